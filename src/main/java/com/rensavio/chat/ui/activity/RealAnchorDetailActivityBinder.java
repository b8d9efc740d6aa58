package com.rensavio.chat.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;
import com.donkingliang.labels.LabelsView;

/**
 * Binds RealAnchorDetailActivity's views by layout id and routes its four click targets to the
 * activity's onClick.
 */
public class RealAnchorDetailActivityBinder<T extends RealAnchorDetailActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View vipAfterChatTView;

  private View vipAfterChatVView;

  private View showMenuView;

  public RealAnchorDetailActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.age = finder.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.height = finder.findRequiredViewAsType(source, R.id.height, "field 'height'", TextView.class);
    target.labelsView = finder.findRequiredViewAsType(source, R.id.labels, "field 'labelsView'", LabelsView.class);
    target.stateLabelsView = finder.findRequiredViewAsType(source, R.id.stateLabels, "field 'stateLabelsView'", LabelsView.class);
    target.photo = finder.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    target.videoContainer = finder.findRequiredViewAsType(source, R.id.videoContainer, "field 'videoContainer'", LinearLayout.class);
    target.vipAfter = finder.findRequiredViewAsType(source, R.id.ll_vip_after, "field 'vipAfter'", LinearLayout.class);
    target.constellation = finder.findRequiredViewAsType(source, R.id.constellation, "field 'constellation'", TextView.class);
    target.distance = finder.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.personalSign = finder.findRequiredViewAsType(source, R.id.personal_sign, "field 'personalSign'", TextView.class);
    target.videoEnter = finder.findRequiredViewAsType(source, R.id.fl_video_enter, "field 'videoEnter'", FrameLayout.class);
    target.llOnline = finder.findRequiredViewAsType(source, R.id.ll_online, "field 'llOnline'", LinearLayout.class);
    target.llview = finder.findRequiredView(source, R.id.ll_view, "field 'llview'");
    view = finder.findRequiredView(source, R.id.btn_vip_after_chat_t, "field 'tvVipater' and method 'onClick'");
    target.tvVipater = finder.castView(view, R.id.btn_vip_after_chat_t, "field 'tvVipater'", TextView.class);
    vipAfterChatTView = view;
    view.setOnClickListener(new RealAnchorDetailClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.btn_vip_after_chat_v, "field 'chatVipater' and method 'onClick'");
    target.chatVipater = finder.castView(view, R.id.btn_vip_after_chat_v, "field 'chatVipater'", TextView.class);
    vipAfterChatVView = view;
    view.setOnClickListener(new RealAnchorDetailClickListener22(this, target));
    target.mAttention = finder.findRequiredViewAsType(source, R.id.attention, "field 'mAttention'", ImageView.class);
    target.viewVideo = finder.findRequiredView(source, R.id.viewVideo, "field 'viewVideo'");
    target.noVideo = finder.findRequiredViewAsType(source, R.id.noVideo, "field 'noVideo'", ImageView.class);
    target.noVideoTip = finder.findRequiredViewAsType(source, R.id.noVideoTip, "field 'noVideoTip'", TextView.class);
    target.ll_video_container = finder.findRequiredViewAsType(source, R.id.ll_video_container, "field 'll_video_container'", LinearLayout.class);
    target.ll_label = finder.findRequiredViewAsType(source, R.id.ll_label, "field 'll_label'", LinearLayout.class);
    target.ll_anchor_detail = finder.findRequiredViewAsType(source, R.id.ll_anchor_detail, "field 'll_anchor_detail'", LinearLayout.class);
    target.voice_on = finder.findRequiredViewAsType(source, R.id.voice_on, "field 'voice_on'", ImageView.class);
    target.video_on = finder.findRequiredViewAsType(source, R.id.video_on, "field 'video_on'", ImageView.class);
    target.phone_on = finder.findRequiredViewAsType(source, R.id.phone_on, "field 'phone_on'", ImageView.class);
    target.identity_on = finder.findRequiredViewAsType(source, R.id.identity_on, "field 'identity_on'", ImageView.class);
    view = finder.findRequiredView(source, R.id.show_menu, "field 'imShowMenu' and method 'onClick'");
    target.imShowMenu = finder.castView(view, R.id.show_menu, "field 'imShowMenu'", ImageView.class);
    showMenuView = view;
    view.setOnClickListener(new RealAnchorDetailClickListener4(this, target));
    target.ViewPager = finder.findRequiredViewAsType(source, R.id.vp, "field 'ViewPager'", ViewPager.class);
    target.tvMin = finder.findRequiredViewAsType(source, R.id.tvMin, "field 'tvMin'", TextView.class);
    target.tvMin_d = finder.findRequiredViewAsType(source, R.id.tvMin_d, "field 'tvMin_d'", TextView.class);
    target.scrollContainer = finder.findRequiredViewAsType(source, R.id.scrollContainer, "field 'scrollContainer'", LinearLayout.class);
    target.llName = finder.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.goodAtLabelsView = finder.findRequiredViewAsType(source, R.id.goodAtLabels, "field 'goodAtLabelsView'", LabelsView.class);
    target.realBg = finder.findRequiredViewAsType(source, R.id.real_img_bg, "field 'realBg'", ImageView.class);
    target.flVideo = finder.findRequiredViewAsType(source, R.id.flVideo, "field 'flVideo'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new RealAnchorDetailClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.name = null;
    target.age = null;
    target.height = null;
    target.labelsView = null;
    target.stateLabelsView = null;
    target.photo = null;
    target.videoContainer = null;
    target.vipAfter = null;
    target.constellation = null;
    target.distance = null;
    target.personalSign = null;
    target.videoEnter = null;
    target.llOnline = null;
    target.llview = null;
    target.tvVipater = null;
    target.chatVipater = null;
    target.mAttention = null;
    target.viewVideo = null;
    target.noVideo = null;
    target.noVideoTip = null;
    target.ll_video_container = null;
    target.ll_label = null;
    target.ll_anchor_detail = null;
    target.voice_on = null;
    target.video_on = null;
    target.phone_on = null;
    target.identity_on = null;
    target.imShowMenu = null;
    target.ViewPager = null;
    target.tvMin = null;
    target.tvMin_d = null;
    target.scrollContainer = null;
    target.llName = null;
    target.goodAtLabelsView = null;
    target.realBg = null;
    target.flVideo = null;

    backView.setOnClickListener(null);
    backView = null;
    vipAfterChatTView.setOnClickListener(null);
    vipAfterChatTView = null;
    vipAfterChatVView.setOnClickListener(null);
    vipAfterChatVView = null;
    showMenuView.setOnClickListener(null);
    showMenuView = null;

    this.target = null;
  }
}
