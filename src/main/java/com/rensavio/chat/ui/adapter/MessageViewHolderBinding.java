/*
 * Binds the views of one chat message row to a MyViewHolder's fields and clears them again. The
 * constructor looks up each view by resource id in source through the Finder and casts it to the
 * field's type. unbind then sets every one of those fields to null and drops the target, so the
 * two must run in that order, each at most once. Fields ending in _l or _r, or named Left and
 * Right, come in pairs looked up from separate ids.
 */
package com.rensavio.chat.ui.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;
import com.rensavio.chat.widget.RoundRectImageView;

/**
 * The type parameter lets one binding serve MyViewHolder or any subclass of it.
 */
public class MessageViewHolderBinding<T extends MessageAdapter.MyViewHolder> implements Unbinder {
    /**
     * Held only between construction and unbind; null afterwards marks the binding as spent.
     */
    protected T target;

    public MessageViewHolderBinding(T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing from source or the view has another
        // type, quoting the field description in the error, so a layout lacking any of these ids
        // cannot be bound.
        target.photo_l = finder.findRequiredViewAsType(source, R.id.item_photo_l, "field 'photo_l'", ImageView.class);
        target.image_and_video_l = finder.findRequiredViewAsType(source, R.id.image_and_video_l, "field 'image_and_video_l'", RoundRectImageView.class);
        target.play_l = finder.findRequiredViewAsType(source, R.id.play_l, "field 'play_l'", ImageView.class);
        target.textViewOtherMsg = finder.findRequiredViewAsType(source, R.id.item_msg_l, "field 'textViewOtherMsg'", TextView.class);

        target.photo_r = finder.findRequiredViewAsType(source, R.id.item_photo_r, "field 'photo_r'", ImageView.class);
        target.image_and_video_r = finder.findRequiredViewAsType(source, R.id.image_and_video_r, "field 'image_and_video_r'", RoundRectImageView.class);

        // Field names and resource ids differ here (paiyipai from weixin_pyp, llPyp from
        // ll_weixin_pyp), so match by id when changing the layout.
        target.paiyipai = finder.findRequiredViewAsType(source, R.id.weixin_pyp, "field 'paiyipai'", TextView.class);
        target.paiyipaiJump = finder.findRequiredViewAsType(source, R.id.weixin_pyp_jump, "field 'paiyipaiJump'", TextView.class);
        target.llPyp = finder.findRequiredViewAsType(source, R.id.ll_weixin_pyp, "field 'llPyp'", LinearLayout.class);

        target.play_r = finder.findRequiredViewAsType(source, R.id.play_r, "field 'play_r'", ImageView.class);
        target.textViewSelfMsg = finder.findRequiredViewAsType(source, R.id.item_msg_r, "field 'textViewSelfMsg'", TextView.class);

        target.layoutLeft = finder.findRequiredViewAsType(source, R.id.item_layout_l, "field 'layoutLeft'", RelativeLayout.class);
        target.layoutRight = finder.findRequiredViewAsType(source, R.id.item_layout_r, "field 'layoutRight'", RelativeLayout.class);

        target.fl_container_l = finder.findRequiredViewAsType(source, R.id.fl_container_l, "field 'fl_container_l'", FrameLayout.class);
        target.fl_container_r = finder.findRequiredViewAsType(source, R.id.fl_container_r, "field 'fl_container_r'", FrameLayout.class);
        target.sendTime = finder.findRequiredViewAsType(source, R.id.send_time, "field 'sendTime'", TextView.class);
        target.call_l = finder.findRequiredViewAsType(source, R.id.item_call_l, "field 'call_l'", TextView.class);
        target.call_r = finder.findRequiredViewAsType(source, R.id.item_call_r, "field 'call_r'", TextView.class);
        target.voice_r = finder.findRequiredViewAsType(source, R.id.item_voice_r, "field 'voice_r'", TextView.class);
        target.voice_l = finder.findRequiredViewAsType(source, R.id.item_voice_l, "field 'voice_l'", TextView.class);
        // ll_voice_l is typed as a LinearLayout but bound from fl_voice_l, so that view must be a
        // LinearLayout in the layout.
        target.ll_voice_l = finder.findRequiredViewAsType(source, R.id.fl_voice_l, "field 'll_voice_l'", LinearLayout.class);
        target.item_voice_l_image = finder.findRequiredViewAsType(source, R.id.item_voice_l_image, "field 'item_voice_l_image'", ImageView.class);
        target.fl_map_container = finder.findRequiredViewAsType(source, R.id.fl_map_container, "field 'fl_map_container'", FrameLayout.class);
        target.mapImage = finder.findRequiredViewAsType(source, R.id.mapImage, "field 'mapImage'", ImageView.class);
        target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.readImage = finder.findRequiredViewAsType(source, R.id.readImage, "field 'readImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails fast here instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each view lets the row's views be reclaimed while the holder object lives on.
        target.photo_l = null;
        target.image_and_video_l = null;
        target.play_l = null;
        target.textViewOtherMsg = null;
        target.photo_r = null;
        target.image_and_video_r = null;
        target.paiyipai = null;
        target.paiyipaiJump = null;
        target.llPyp = null;
        target.play_r = null;
        target.textViewSelfMsg = null;
        target.layoutLeft = null;
        target.layoutRight = null;
        target.fl_container_l = null;
        target.fl_container_r = null;
        target.sendTime = null;
        target.call_l = null;
        target.call_r = null;
        target.voice_r = null;
        target.voice_l = null;
        target.ll_voice_l = null;
        target.item_voice_l_image = null;
        target.fl_map_container = null;
        target.mapImage = null;
        target.title = null;
        target.readImage = null;

        // Clearing the target last makes any later unbind hit the check above.
        this.target = null;
    }
}
