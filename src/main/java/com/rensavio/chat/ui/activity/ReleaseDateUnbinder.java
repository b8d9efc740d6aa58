/*
 * Butter Knife binding for ReleaseDateActivity. The constructor looks up 13 views in source by id
 * and stores them in the activity's fields. unbind clears those fields and the target again. The
 * quoted field descriptions appear only in the error thrown when a required view is missing or has
 * the wrong type.
 */
package com.rensavio.chat.ui.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class ReleaseDateUnbinder<T extends ReleaseDateActivity> implements Unbinder {
	protected T target;

	public ReleaseDateUnbinder(T target, Finder finder, Object source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is absent or the view is not of the given class,
		// so a layout lacking any of these ids fails here, at bind time.
		target.ivLeft = finder.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
		target.tvType = finder.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
		target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
		target.tvTime = finder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
		// tvAddress and edtInfo are bound as EditText, so their fields must accept that type.
		target.tvAddress = finder.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", EditText.class);
		target.tvTA = finder.findRequiredViewAsType(source, R.id.tvTA, "field 'tvTA'", TextView.class);
		target.tvAA = finder.findRequiredViewAsType(source, R.id.tvAA, "field 'tvAA'", TextView.class);
		target.edtInfo = finder.findRequiredViewAsType(source, R.id.edtInfo, "field 'edtInfo'", EditText.class);
		target.ivCarCheckBox = finder.findRequiredViewAsType(source, R.id.ivCarCheckBox, "field 'ivCarCheckBox'", ImageView.class);
		target.ivPhotoCamara = finder.findRequiredViewAsType(source, R.id.ivPhotoCamara, "field 'ivPhotoCamara'", ImageView.class);
		target.tvPublish = finder.findRequiredViewAsType(source, R.id.tvPublish, "field 'tvPublish'", TextView.class);
		target.llType = finder.findRequiredViewAsType(source, R.id.llType, "field 'llType'", LinearLayout.class);
		target.ivLocation = finder.findRequiredViewAsType(source, R.id.ivLocation, "field 'ivLocation'", ImageView.class);
	}

	@Override
	public void unbind() {
		T t = this.target;
		// A null target means unbind has already run, so a second call throws.
		if (t == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		t.ivLeft = null;
		t.tvType = null;
		t.tvDate = null;
		t.tvTime = null;
		t.tvAddress = null;
		t.tvTA = null;
		t.tvAA = null;
		t.edtInfo = null;
		t.ivCarCheckBox = null;
		t.ivPhotoCamara = null;
		t.tvPublish = null;
		t.llType = null;
		t.ivLocation = null;
		// Cleared last, so the binding no longer holds the activity and cannot be unbound again.
		this.target = null;
	}
}
