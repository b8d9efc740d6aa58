package com.rensavio.chat.ui.activity;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds VideoChatViewActivity's views by layout id; its buttons use the layout's onClick methods.
 */
public class VideoChatViewActivityBinding<T extends VideoChatViewActivity> implements Unbinder {
  protected T target;

  public VideoChatViewActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.acceptController = finder.findRequiredViewAsType(source, R.id.acceptController, "field 'acceptController'", LinearLayout.class);
    target.controlPanel = finder.findRequiredViewAsType(source, R.id.control_panel, "field 'controlPanel'", RelativeLayout.class);
    target.callTime = finder.findRequiredViewAsType(source, R.id.call_time_calc, "field 'callTime'", TextView.class);
    target.videoCover = finder.findRequiredViewAsType(source, R.id.videoCover, "field 'videoCover'", FrameLayout.class);
    target.loading = finder.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.loadingTips = finder.findRequiredViewAsType(source, R.id.loadingTips, "field 'loadingTips'", TextView.class);
    target.mGift = finder.findRequiredViewAsType(source, R.id.gift, "field 'mGift'", ImageView.class);
    target.noMoneyTip = finder.findRequiredViewAsType(source, R.id.noMoneyTip, "field 'noMoneyTip'", ImageView.class);
    target.mPhotoSmall = finder.findRequiredViewAsType(source, R.id.photo_small, "field 'mPhotoSmall'", ImageView.class);
    target.mPeerPhoto = finder.findRequiredViewAsType(source, R.id.photo, "field 'mPeerPhoto'", ImageView.class);
    target.mName = finder.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.tips = finder.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.btn_cancel = finder.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", ImageView.class);
    target.txt_cancel = finder.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txt_cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.acceptController = null;
    target.controlPanel = null;
    target.callTime = null;
    target.videoCover = null;
    target.loading = null;
    target.loadingTips = null;
    target.mGift = null;
    target.noMoneyTip = null;
    target.mPhotoSmall = null;
    target.mPeerPhoto = null;
    target.mName = null;
    target.tips = null;
    target.btn_cancel = null;
    target.txt_cancel = null;

    this.target = null;
  }
}
