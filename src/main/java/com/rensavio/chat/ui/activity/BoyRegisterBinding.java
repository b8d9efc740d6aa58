/*
 * Binds BoyRegisterActivity's views by hand through ButterKnife's Finder. The constructor stores
 * five views in the activity's fields and attaches a debounced listener class to each of six
 * views. unbind clears those fields and listeners, and may run only once per binding; a second
 * call throws IllegalStateException.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;
import com.rensavio.chat.widget.WheelView;

public class BoyRegisterBinding<T extends BoyRegisterActivity> implements Unbinder {
    protected T target;
    private View photoView;
    private View okView;
    private View randomNameView;
    private View privacyView;
    private View protocolView;
    private View backView;

    /**
     * Each findRequired lookup throws if its id is missing from source, so a layout lacking any of
     * these ids fails here at bind time and not later.
     */
    public BoyRegisterBinding(final T target, Finder finder, Object source) {
        this.target = target;
        target.age_wv = finder.findRequiredViewAsType(source, R.id.age_wv, "field 'age_wv'", WheelView.class);
        // photo is both a field and a click target. The raw view is found once, cast for the
        // field, and kept in photoView so unbind can detach its listener.
        View view = finder.findRequiredView(source, R.id.photo, "field 'photo' and method 'onClick'");
        target.photo = finder.castView(view, R.id.photo, "field 'photo'", ImageView.class);
        photoView = view;
        view.setOnClickListener(new BoyRegisterClickListener(this, target));
        target.nickName = finder.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", EditText.class);
        target.boyTv = finder.findRequiredViewAsType(source, R.id.register_boy_tv, "field 'boyTv'", TextView.class);
        target.ll_terms = finder.findRequiredViewAsType(source, R.id.ll_terms, "field 'll_terms'", LinearLayout.class);
        // These five views only receive listeners. They are kept in fields solely so unbind can
        // reach them.
        this.okView = finder.findRequiredView(source, R.id.ok, "method 'onClick'");
        this.okView.setOnClickListener(new BoyRegisterClickListener2(this, target));
        this.randomNameView = finder.findRequiredView(source, R.id.random_name, "method 'onClick'");
        this.randomNameView.setOnClickListener(new BoyRegisterClickListener3(this, target));
        this.privacyView = finder.findRequiredView(source, R.id.privacy, "method 'onClick'");
        this.privacyView.setOnClickListener(new BoyRegisterTapListener(this, target));
        this.protocolView = finder.findRequiredView(source, R.id.protocol, "method 'onClick'");
        this.protocolView.setOnClickListener(new BoyRegisterProtocolClick(this, target));
        this.backView = finder.findRequiredView(source, R.id.register_back, "method 'onClick'");
        this.backView.setOnClickListener(new BoyRegisterBackClick(this, target));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran. This guard makes a second call fail instead of
        // touching views that were already nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.age_wv = null;
        target.photo = null;
        target.nickName = null;
        target.boyTv = null;
        target.ll_terms = null;
        // Each listener holds the activity, so it is removed from its view before the view
        // reference is dropped.
        photoView.setOnClickListener(null);
        photoView = null;
        okView.setOnClickListener(null);
        okView = null;
        randomNameView.setOnClickListener(null);
        randomNameView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        protocolView.setOnClickListener(null);
        protocolView = null;
        backView.setOnClickListener(null);
        backView = null;
        // Nulling target last is what arms the already-cleared check at the top.
        this.target = null;
    }
}
