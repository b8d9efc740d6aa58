/*
 * Connects AnchorDetailActivity's layout to the activity. The constructor looks up each view by id
 * through a ButterKnife Finder and stores it, cast where a type is given, in a field of target.
 * For clickable ids it also attaches a listener built from this binder and target, and keeps a
 * reference to that view in a private field so unbind can later detach the listener. unbind
 * reverses this: it nulls each target field it set, removes the listeners and clears target, so a
 * binder is built once and unbound at most once.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;
import com.rensavio.chat.ijkplayer.media.IjkVideoView;
import com.donkingliang.labels.LabelsView;

/**
 * T may be AnchorDetailActivity or a subclass; because the constructor writes target.hiFl and the
 * other fields directly, every bound field must be visible to this package, and making one private
 * breaks compilation here.
 */
public class AnchorDetailActivityBinder<T extends AnchorDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes; unbind treats null as the sign that bindings
   * were already cleared.
   */
  protected T target;

  /**
   * This field and the fourteen below it each hold one view that got a click listener in the
   * constructor, kept only so unbind can call setOnClickListener(null) on it.
   */
  private View hiFlView;

  private View textChatView;

  private View attentionView;

  private View dynamicContentView;

  private View flDynamicView;

  private View flDynamicPhotoView;

  private View showMenuView;

  private View appointView;

  private View vipAfterChatTView;

  private View vipAfterChatVView;

  /**
   * From here down the views are bound only for clicks: the target gets no field for back,
   * fl_dynamic_tv, fl_dynamic_iv, want_iv or video_chat, so these fields are the binder's only
   * handle on them.
   */
  private View backView;

  private View flDynamicTvView;

  private View flDynamicIvView;

  private View wantIvView;

  private View videoChatView;

  /**
   * Every lookup is required: ButterKnife's Finder throws an IllegalStateException naming the
   * description string when an id is missing, and castView fails likewise when the view has
   * another class, so a layout lacking any of these ids fails here rather than later with a null
   * field.
   */
  public AnchorDetailActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Scratch variable reused for every view that needs a listener, with or without a typed field.
    View view;
    // Clickable views follow four steps: find as a plain View, cast into the typed field, keep the
    // untyped reference for unbind, then attach the listener. The description names both field and
    // method so an error message points at both bindings.
    view = finder.findRequiredView(source, R.id.hiFl, "field 'hiFl' and method 'onClick'");
    target.hiFl = finder.castView(view, R.id.hiFl, "field 'hiFl'", FrameLayout.class);
    hiFlView = view;
    // Each listener receives the binder and the target, so the view holds a path back to the
    // activity until unbind removes the listener.
    view.setOnClickListener(new AnchorDetailClickListener4(this, target));
    // Views that need only a field use findRequiredViewAsType, which does lookup and cast in one
    // call and keeps no separate reference, since nothing has to be detached later.
    target.voiceFl = finder.findRequiredViewAsType(source, R.id.voiceFl, "field 'voiceFl'", FrameLayout.class);
    target.videoFl = finder.findRequiredViewAsType(source, R.id.videoFl, "field 'videoFl'", FrameLayout.class);
    target.tvText = finder.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    view = finder.findRequiredView(source, R.id.text_chat, "field 'text_chat' and method 'onClick'");
    target.text_chat = finder.castView(view, R.id.text_chat, "field 'text_chat'", RelativeLayout.class);
    textChatView = view;
    view.setOnClickListener(new AnchorDetailClickHandler(this, target));
    // Field names do not always match ids: id vp fills the field named ViewPager, and ll_vip_ago
    // and ll_vip_after below fill vipAgo and vipAfter.
    target.ViewPager = finder.findRequiredViewAsType(source, R.id.vp, "field 'ViewPager'", ViewPager.class);
    target.scrollContainer = finder.findRequiredViewAsType(source, R.id.scrollContainer, "field 'scrollContainer'", LinearLayout.class);
    target.videoContainer = finder.findRequiredViewAsType(source, R.id.videoContainer, "field 'videoContainer'", LinearLayout.class);
    target.vipAgo = finder.findRequiredViewAsType(source, R.id.ll_vip_ago, "field 'vipAgo'", LinearLayout.class);
    target.vipAfter = finder.findRequiredViewAsType(source, R.id.ll_vip_after, "field 'vipAfter'", LinearLayout.class);
    target.labelsView = finder.findRequiredViewAsType(source, R.id.labels, "field 'labelsView'", LabelsView.class);
    target.goodAtLabelsView = finder.findRequiredViewAsType(source, R.id.goodAtLabels, "field 'goodAtLabelsView'", LabelsView.class);
    target.stateLabelsView = finder.findRequiredViewAsType(source, R.id.stateLabels, "field 'stateLabelsView'", LabelsView.class);
    target.videoEnter = finder.findRequiredViewAsType(source, R.id.fl_video_enter, "field 'videoEnter'", FrameLayout.class);
    // viewVideo is stored as a plain View with no cast, so any view class under this id is
    // accepted; dynamicGap, viewChat, viewBottom, viewLable, peopleView and llview below work the
    // same way.
    target.viewVideo = finder.findRequiredView(source, R.id.viewVideo, "field 'viewVideo'");
    // Id ll_fans goes to llFans as a LinearLayout, while the separate id ll_fans_num further down
    // goes to the field ll_fans as a TextView; the two are easy to mix up when editing.
    target.llFans = finder.findRequiredViewAsType(source, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
    target.llPerson = finder.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    target.llOnline = finder.findRequiredViewAsType(source, R.id.ll_online, "field 'llOnline'", LinearLayout.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.height = finder.findRequiredViewAsType(source, R.id.height, "field 'height'", TextView.class);
    target.photo = finder.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    target.constellation = finder.findRequiredViewAsType(source, R.id.constellation, "field 'constellation'", TextView.class);
    target.age = finder.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.personalSign = finder.findRequiredViewAsType(source, R.id.personal_sign, "field 'personalSign'", TextView.class);
    view = finder.findRequiredView(source, R.id.attention, "field 'mAttention' and method 'onClick'");
    target.mAttention = finder.castView(view, R.id.attention, "field 'mAttention'", ImageView.class);
    attentionView = view;
    view.setOnClickListener(new AnchorDetailBackListener(this, target));
    target.dynamicPhoto = finder.findRequiredViewAsType(source, R.id.dynamic_photo, "field 'dynamicPhoto'", ImageView.class);
    // The id here is content while the field is dynamicContent; the view under this id must be a
    // TextView, and it gets both a field and a click listener.
    view = finder.findRequiredView(source, R.id.content, "field 'dynamicContent' and method 'onClick'");
    target.dynamicContent = finder.castView(view, R.id.content, "field 'dynamicContent'", TextView.class);
    dynamicContentView = view;
    view.setOnClickListener(new AnchorDetailBackListenerB(this, target));
    view = finder.findRequiredView(source, R.id.fl_dynamic, "field 'flDynamic' and method 'onClick'");
    target.flDynamic = finder.castView(view, R.id.fl_dynamic, "field 'flDynamic'", FrameLayout.class);
    flDynamicView = view;
    view.setOnClickListener(new AnchorDetailBackListenerC(this, target));
    target.dynamicGap = finder.findRequiredView(source, R.id.dynamic_gap, "field 'dynamicGap'");
    view = finder.findRequiredView(source, R.id.fl_dynamic_photo, "field 'fl_dynamic_photo' and method 'onClick'");
    target.fl_dynamic_photo = finder.castView(view, R.id.fl_dynamic_photo, "field 'fl_dynamic_photo'", FrameLayout.class);
    flDynamicPhotoView = view;
    view.setOnClickListener(new AnchorDetailBackListenerD(this, target));
    target.play = finder.findRequiredViewAsType(source, R.id.play, "field 'play'", ImageView.class);
    target.videoView = finder.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", IjkVideoView.class);
    target.ll_video_container = finder.findRequiredViewAsType(source, R.id.ll_video_container, "field 'll_video_container'", LinearLayout.class);
    target.ll_anchor_detail = finder.findRequiredViewAsType(source, R.id.ll_anchor_detail, "field 'll_anchor_detail'", LinearLayout.class);
    target.noVideo = finder.findRequiredViewAsType(source, R.id.noVideo, "field 'noVideo'", ImageView.class);
    target.noVideoTip = finder.findRequiredViewAsType(source, R.id.noVideoTip, "field 'noVideoTip'", TextView.class);
    target.identity_on = finder.findRequiredViewAsType(source, R.id.identity_on, "field 'identity_on'", ImageView.class);
    target.phone_on = finder.findRequiredViewAsType(source, R.id.phone_on, "field 'phone_on'", ImageView.class);
    target.ll_fans = finder.findRequiredViewAsType(source, R.id.ll_fans_num, "field 'll_fans'", TextView.class);
    target.video_on = finder.findRequiredViewAsType(source, R.id.video_on, "field 'video_on'", ImageView.class);
    target.voice_on = finder.findRequiredViewAsType(source, R.id.voice_on, "field 'voice_on'", ImageView.class);
    target.distance = finder.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.tvPersonalName = finder.findRequiredViewAsType(source, R.id.tvPersonalName, "field 'tvPersonalName'", TextView.class);
    target.tvGrilHeight = finder.findRequiredViewAsType(source, R.id.tvGrilHeight, "field 'tvGrilHeight'", TextView.class);
    target.tvGrilWeight = finder.findRequiredViewAsType(source, R.id.tvGrilWeight, "field 'tvGrilWeight'", TextView.class);
    target.tvMin = finder.findRequiredViewAsType(source, R.id.tvMin, "field 'tvMin'", TextView.class);
    target.tvMin_d = finder.findRequiredViewAsType(source, R.id.tvMin_d, "field 'tvMin_d'", TextView.class);
    target.tvGrilHobby = finder.findRequiredViewAsType(source, R.id.tvGrilHobby, "field 'tvGrilHobby'", TextView.class);
    target.tvGrilJob = finder.findRequiredViewAsType(source, R.id.tvGrilJob, "field 'tvGrilJob'", TextView.class);
    target.tvNoMarry = finder.findRequiredViewAsType(source, R.id.tvNoMarry, "field 'tvNoMarry'", TextView.class);
    target.replay = finder.findRequiredViewAsType(source, R.id.replay, "field 'replay'", ImageView.class);
    // Id ll_attention_num fills tvAttention as a TextView, despite the ll_ prefix.
    target.tvAttention = finder.findRequiredViewAsType(source, R.id.ll_attention_num, "field 'tvAttention'", TextView.class);
    view = finder.findRequiredView(source, R.id.show_menu, "field 'imShowMenu' and method 'onClick'");
    target.imShowMenu = finder.castView(view, R.id.show_menu, "field 'imShowMenu'", ImageView.class);
    showMenuView = view;
    view.setOnClickListener(new AnchorDetailButtonListener(this, target));
    target.ivChatRight = finder.findRequiredViewAsType(source, R.id.ivChatRight, "field 'ivChatRight'", ImageView.class);
    target.flVideo = finder.findRequiredViewAsType(source, R.id.flVideo, "field 'flVideo'", FrameLayout.class);
    target.flChat = finder.findRequiredViewAsType(source, R.id.flChat, "field 'flChat'", FrameLayout.class);
    target.placeFl = finder.findRequiredViewAsType(source, R.id.placeFl, "field 'placeFl'", FrameLayout.class);
    target.ll_label = finder.findRequiredViewAsType(source, R.id.ll_label, "field 'll_label'", LinearLayout.class);
    target.viewChat = finder.findRequiredView(source, R.id.viewChat, "field 'viewChat'");
    target.viewBottom = finder.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    target.viewLable = finder.findRequiredView(source, R.id.viewLable, "field 'viewLable'");
    target.peopleView = finder.findRequiredView(source, R.id.people_View, "field 'peopleView'");
    target.llview = finder.findRequiredView(source, R.id.ll_view, "field 'llview'");
    target.llName = finder.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.ll_appoint, "field 'appointLinear' and method 'onClick'");
    target.appointLinear = finder.castView(view, R.id.ll_appoint, "field 'appointLinear'", LinearLayout.class);
    appointView = view;
    view.setOnClickListener(new AnchorDetailTapListener(this, target));
    target.appointContent = finder.findRequiredViewAsType(source, R.id.appoint_content, "field 'appointContent'", TextView.class);
    target.appointDate = finder.findRequiredViewAsType(source, R.id.appoint_date, "field 'appointDate'", TextView.class);
    target.appointAddress = finder.findRequiredViewAsType(source, R.id.appoint_address, "field 'appointAddress'", TextView.class);
    target.appointKm = finder.findRequiredViewAsType(source, R.id.appoint_km, "field 'appointKm'", TextView.class);
    target.appointNumber = finder.findRequiredViewAsType(source, R.id.appoint_number, "field 'appointNumber'", TextView.class);
    target.tvWantPlaceName = finder.findRequiredViewAsType(source, R.id.tvWantPlaceName, "field 'tvWantPlaceName'", TextView.class);
    target.ivWantPlace = finder.findRequiredViewAsType(source, R.id.ivWantPlace, "field 'ivWantPlace'", ImageView.class);
    target.tvWantPlaceAddress = finder.findRequiredViewAsType(source, R.id.tvWantPlaceAddress, "field 'tvWantPlaceAddress'", TextView.class);
    target.llWantPlace = finder.findRequiredViewAsType(source, R.id.llWantPlace, "field 'llWantPlace'", LinearLayout.class);
    target.tvWantNumber = finder.findRequiredViewAsType(source, R.id.want_number, "field 'tvWantNumber'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_vip_after_chat_t, "field 'tvVipater' and method 'onClick'");
    target.tvVipater = finder.castView(view, R.id.btn_vip_after_chat_t, "field 'tvVipater'", TextView.class);
    vipAfterChatTView = view;
    view.setOnClickListener(new AnchorDetailClickListener5(this, target));
    view = finder.findRequiredView(source, R.id.btn_vip_after_chat_v, "field 'chatVipater' and method 'onClick'");
    target.chatVipater = finder.castView(view, R.id.btn_vip_after_chat_v, "field 'chatVipater'", TextView.class);
    vipAfterChatVView = view;
    view.setOnClickListener(new AnchorDetailClickListener(this, target));
    // back has a listener but no field; its description mentions only the method, so a missing
    // back view is reported as a method binding.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new AnchorDetailClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.fl_dynamic_tv, "method 'onClick'");
    flDynamicTvView = view;
    view.setOnClickListener(new AnchorDetailDebouncedClickListener(this, target));
    view = finder.findRequiredView(source, R.id.fl_dynamic_iv, "method 'onClick'");
    flDynamicIvView = view;
    view.setOnClickListener(new AnchorDetailClickListener3(this, target));
    view = finder.findRequiredView(source, R.id.want_iv, "method 'onClick'");
    wantIvView = view;
    view.setOnClickListener(new AnchorDetailDebouncingClickListener(this, target));
    view = finder.findRequiredView(source, R.id.video_chat, "method 'onClick'");
    videoChatView = view;
    // Bindings run top to bottom, so an exception partway leaves the fields and listeners set
    // before it in place, and since the constructor never returns there is no binder on which
    // unbind could be called.
    view.setOnClickListener(new AnchorDetailClickBinding(this, target));
  }

  /**
   * Must follow a completed constructor; it clears the target's fields first, then the listeners,
   * then target itself, and a second call fails on the null check.
   */
  @Override
  public void unbind() {
    // Read into a local so the field can be nulled at the end while the method still writes
    // through target.
    T target = this.target;
    // Guards against a repeat call: after the first unbind this.target is null, so the second
    // throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Every target field assigned in the constructor is set to null, clickable and plain ones
    // alike, so the activity stops holding its views; the five listener-only views have no target
    // field and appear only in the listener section below.
    target.hiFl = null;
    target.voiceFl = null;
    target.videoFl = null;
    target.tvText = null;
    target.text_chat = null;
    target.ViewPager = null;
    target.scrollContainer = null;
    target.videoContainer = null;
    target.vipAgo = null;
    target.vipAfter = null;
    target.labelsView = null;
    target.goodAtLabelsView = null;
    target.stateLabelsView = null;
    target.videoEnter = null;
    target.viewVideo = null;
    target.llFans = null;
    target.llPerson = null;
    target.llOnline = null;
    target.name = null;
    target.height = null;
    target.photo = null;
    target.constellation = null;
    target.age = null;
    target.personalSign = null;
    target.mAttention = null;
    target.dynamicPhoto = null;
    target.dynamicContent = null;
    target.flDynamic = null;
    target.dynamicGap = null;
    target.fl_dynamic_photo = null;
    target.play = null;
    target.videoView = null;
    target.ll_video_container = null;
    target.ll_anchor_detail = null;
    target.noVideo = null;
    target.noVideoTip = null;
    target.identity_on = null;
    target.phone_on = null;
    target.ll_fans = null;
    target.video_on = null;
    target.voice_on = null;
    target.distance = null;
    target.tvPersonalName = null;
    target.tvGrilHeight = null;
    target.tvGrilWeight = null;
    target.tvMin = null;
    target.tvMin_d = null;
    target.tvGrilHobby = null;
    target.tvGrilJob = null;
    target.tvNoMarry = null;
    target.replay = null;
    target.tvAttention = null;
    target.imShowMenu = null;
    target.ivChatRight = null;
    target.flVideo = null;
    target.flChat = null;
    target.placeFl = null;
    target.ll_label = null;
    target.viewChat = null;
    target.viewBottom = null;
    target.viewLable = null;
    target.peopleView = null;
    target.llview = null;
    target.llName = null;
    target.appointLinear = null;
    target.appointContent = null;
    target.appointDate = null;
    target.appointAddress = null;
    target.appointKm = null;
    target.appointNumber = null;
    target.tvWantPlaceName = null;
    target.ivWantPlace = null;
    target.tvWantPlaceAddress = null;
    target.llWantPlace = null;
    target.tvWantNumber = null;
    target.tvVipater = null;
    target.chatVipater = null;

    // Removing each listener drops the view's reference to a listener that holds this binder and
    // target, then the private reference is nulled. All fifteen listener-bearing views are
    // handled, matching the fields declared above.
    hiFlView.setOnClickListener(null);
    hiFlView = null;
    textChatView.setOnClickListener(null);
    textChatView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    dynamicContentView.setOnClickListener(null);
    dynamicContentView = null;
    flDynamicView.setOnClickListener(null);
    flDynamicView = null;
    flDynamicPhotoView.setOnClickListener(null);
    flDynamicPhotoView = null;
    showMenuView.setOnClickListener(null);
    showMenuView = null;
    appointView.setOnClickListener(null);
    appointView = null;
    vipAfterChatTView.setOnClickListener(null);
    vipAfterChatTView = null;
    vipAfterChatVView.setOnClickListener(null);
    vipAfterChatVView = null;
    backView.setOnClickListener(null);
    backView = null;
    flDynamicTvView.setOnClickListener(null);
    flDynamicTvView = null;
    flDynamicIvView.setOnClickListener(null);
    flDynamicIvView = null;
    wantIvView.setOnClickListener(null);
    wantIvView = null;
    videoChatView.setOnClickListener(null);
    videoChatView = null;

    // Cleared last; this is the value the null check at the top of unbind relies on.
    this.target = null;
  }
}
