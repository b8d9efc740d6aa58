/*
 * Binds VideoContainerFragment's container field and three player fields from the source, and
 * attaches a separate click listener to each of the three tap frames. The frames are kept in
 * fields so unbind can detach their listeners. unbind also nulls the fragment's bound fields and
 * may run only once.
 */
package com.rensavio.chat.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;
import com.rensavio.chat.ijkplayer.media.IjkVideoView;

public class VideoContainerUnbinder<T extends VideoContainerFragment> implements Unbinder {
  protected T target;

  private View videoClickView1;

  private View videoClickView2;

  private View videoClickView3;

  public VideoContainerUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or has another type; the quoted text
    // names the field in that error.
    target.mLinearLayout = finder.findRequiredViewAsType(source, R.id.ll_video_container, "field 'mLinearLayout'", LinearLayout.class);
    target.mVideoView1 = finder.findRequiredViewAsType(source, R.id.video1, "field 'mVideoView1'", IjkVideoView.class);
    target.mVideoView2 = finder.findRequiredViewAsType(source, R.id.video2, "field 'mVideoView2'", IjkVideoView.class);
    target.mVideoView3 = finder.findRequiredViewAsType(source, R.id.video3, "field 'mVideoView3'", IjkVideoView.class);
    view = finder.findRequiredView(source, R.id.fl_video_1, "method 'onClick'");
    videoClickView1 = view;
    // Each listener gets both this unbinder and the fragment.
    view.setOnClickListener(new VideoContainerClickOne(this,target));
    view = finder.findRequiredView(source, R.id.fl_video_2, "method 'onClick'");
    videoClickView2 = view;
    view.setOnClickListener(new VideoContainerClickTwo(this,target));
    view = finder.findRequiredView(source, R.id.fl_video_3, "method 'onClick'");
    videoClickView3 = view;
    view.setOnClickListener(new VideoContainerClickThree(this,target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinearLayout = null;
    target.mVideoView1 = null;
    target.mVideoView2 = null;
    target.mVideoView3 = null;

    // Listeners are removed so the frames stop holding references that reach the fragment.
    videoClickView1.setOnClickListener(null);
    videoClickView1 = null;
    videoClickView2.setOnClickListener(null);
    videoClickView2 = null;
    videoClickView3.setOnClickListener(null);
    videoClickView3 = null;

    this.target = null;
  }
}
