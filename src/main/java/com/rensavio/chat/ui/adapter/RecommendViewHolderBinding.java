/*
 * Binds the views of a DynamicAdapter.RecommendViewHolder. The constructor finds each required
 * view in source through Finder and assigns it straight to the holder's fields, so those fields
 * must not be private. unbind clears the same fields and drops the target. The binding is single
 * use, and a second unbind throws IllegalStateException. Adding a view to the holder needs both a
 * lookup line here and a matching null-out in unbind.
 */
package com.rensavio.chat.ui.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class RecommendViewHolderBinding<T extends DynamicAdapter.RecommendViewHolder> implements Unbinder {
    /**
     * Becomes null after unbind; that null is how a repeated unbind is detected.
     */
    protected T target;

    public RecommendViewHolderBinding(T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type. The
        // description string names the holder field in that error.
        target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.photo = finder.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
        target.topic = finder.findRequiredViewAsType(source, R.id.topic, "field 'topic'", TextView.class);
        target.onlyOneImage = finder.findRequiredViewAsType(source, R.id.onlyOneImage, "field 'onlyOneImage'", ImageView.class);
        target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.likeIcon = finder.findRequiredViewAsType(source, R.id.like_icon, "field 'likeIcon'", ImageView.class);
        target.llLiked = finder.findRequiredViewAsType(source, R.id.ll_liked, "field 'llLiked'", LinearLayout.class);
        target.likeNum = finder.findRequiredViewAsType(source, R.id.like_num, "field 'likeNum'", TextView.class);
        // The field and id names differ here (mAttention against attention), so match them by id,
        // not by name.
        target.mAttention = finder.findRequiredViewAsType(source, R.id.attention, "field 'mAttention'", TextView.class);
        target.topInfo = finder.findRequiredViewAsType(source, R.id.top_info, "field 'topInfo'", LinearLayout.class);
        target.play = finder.findRequiredViewAsType(source, R.id.play, "field 'play'", ImageView.class);
        target.comment = finder.findRequiredViewAsType(source, R.id.comment, "field 'comment'", ImageView.class);
        target.fl_dynamic_photo = finder.findRequiredViewAsType(source, R.id.fl_dynamic_photo, "field 'fl_dynamic_photo'", FrameLayout.class);
        target.tvSayHi = finder.findRequiredViewAsType(source, R.id.tvSayHi, "field 'tvSayHi'", TextView.class);
        target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the check and the clears work on one reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.name = null;
        target.photo = null;
        target.topic = null;
        target.onlyOneImage = null;
        target.time = null;
        target.likeIcon = null;
        target.llLiked = null;
        target.likeNum = null;
        target.mAttention = null;
        target.topInfo = null;
        target.play = null;
        target.comment = null;
        target.fl_dynamic_photo = null;
        target.tvSayHi = null;
        target.tvNumber = null;

        // Dropping the target makes any later unbind fail the check above instead of clearing
        // twice.
        this.target = null;
    }
}
