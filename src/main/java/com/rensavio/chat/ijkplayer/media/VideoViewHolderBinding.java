/*
 * Binds a video view holder's fields to views found by id in the source, and wires the video-enter
 * view to a debounced click listener. The constructor has to run before the holder's views are
 * used, and Finder's required lookups fail when an id is absent. unbind nulls every bound field,
 * detaches the click listener and clears the target, so calling unbind twice throws
 * IllegalStateException.
 */
package com.rensavio.chat.ijkplayer.media;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;
import com.donkingliang.labels.LabelsView;

public class VideoViewHolderBinding<T extends VideoAdapter.VideoViewHolder> implements Unbinder {
  protected T target;

  private View videoEnterView;

  public VideoViewHolderBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.scrollContainer = finder.findRequiredViewAsType(source, R.id.scrollContainer, "field 'scrollContainer'", LinearLayout.class);
    target.videoContainer = finder.findRequiredViewAsType(source, R.id.videoContainer, "field 'videoContainer'", LinearLayout.class);
    target.videoLayout = finder.findRequiredViewAsType(source, R.id.layout_video, "field 'videoLayout'", FrameLayout.class);
    target.showView = finder.findRequiredViewAsType(source, R.id.showview, "field 'showView'", RelativeLayout.class);
    target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.videoCoverBg = finder.findRequiredViewAsType(source, R.id.image_bg, "field 'videoCoverBg'", ImageView.class);
    target.labelsView = finder.findRequiredViewAsType(source, R.id.labels, "field 'labelsView'", LabelsView.class);
    target.goodAtLabelsView = finder.findRequiredViewAsType(source, R.id.goodAtLabels, "field 'goodAtLabelsView'", LabelsView.class);
    // The view is looked up once as a plain View, then cast for the field and also kept in
    // videoEnterView, so unbind can remove its listener after the target field is cleared.
    View view = finder.findRequiredView(source, R.id.fl_video_enter, "field 'videoEnter' and method 'onClick'");
    target.videoEnter = finder.castView(view, R.id.fl_video_enter, "field 'videoEnter'", FrameLayout.class);
    videoEnterView = view;
    view.setOnClickListener(new VideoEnterClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scrollContainer = null;
    target.videoContainer = null;
    target.videoLayout = null;
    target.showView = null;
    target.back = null;
    target.videoCoverBg = null;
    target.labelsView = null;
    target.goodAtLabelsView = null;
    target.videoEnter = null;

    // Removing the listener drops its references to this binding and to the holder.
    videoEnterView.setOnClickListener(null);
    videoEnterView = null;

    this.target = null;
  }
}
