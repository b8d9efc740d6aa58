/*
 * Binds the views of one anchor list item into the fields of an AnchorAdapter.AnchorViewHolder,
 * and later releases them. The constructor looks up each view by id from the given source through
 * ButterKnife's Finder and writes it into the holder. For ten of the views it also installs a
 * click listener, built from this binding and the holder, and keeps a private reference to that
 * view. unbind() reverses all of this in one pass and works once per binding; a second call
 * throws. Code that reads the holder's view fields therefore belongs between construction and
 * unbind.
 */
package com.rensavio.chat.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;
import com.rensavio.chat.ijkplayer.media.IjkVideoView;
import com.donkingliang.labels.LabelsView;

/**
 * ButterKnife view binding for
 * {@link com.rensavio.chat.ui.adapter.AnchorAdapter.AnchorViewHolder}.
 */
public class AnchorAdapterViewHolderBinding<T extends AnchorAdapter.AnchorViewHolder> implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  protected T viewHolder;
  //关注点击
  private View attentionView;
  /**
   * These fields and the four below keep each view that received a listener, so unbind can still
   * detach the listener after the matching holder field has been cleared.
   */
  private View contentView;
  private View dynamicLayoutView;
  private View dynamicPhotoView;
  private View showMenuView;
  private View appointView;

  private View backView;
  private View dynamicTextView;
  private View dynamicIconView;
  private View wantIconView;

  /**
   * Every lookup here is required: if an id is missing from source, or the view found is not of
   * the requested class, the Finder throws and the holder is left partly filled, because fields
   * assigned before the failure stay set. The quoted strings only describe the failing field or
   * method in that error.
   */
  public AnchorAdapterViewHolderBinding(T viewHolder, Finder finder, Object source) {
    this.viewHolder = viewHolder;

    viewHolder.scrollContainer = finder.findRequiredViewAsType(source, R.id.scrollContainer, "field 'scrollContainer'", LinearLayout.class);
    viewHolder.videoContainer = finder.findRequiredViewAsType(source, R.id.videoContainer, "field 'videoContainer'", LinearLayout.class);
    viewHolder.labelsView = finder.findRequiredViewAsType(source, R.id.labels, "field 'labelsView'", LabelsView.class);
    viewHolder.goodAtLabelsView = finder.findRequiredViewAsType(source, R.id.goodAtLabels, "field 'goodAtLabelsView'", LabelsView.class);
    viewHolder.stateLabelsView = finder.findRequiredViewAsType(source, R.id.stateLabels, "field 'stateLabelsView'", LabelsView.class);
    viewHolder.videoEnter = finder.findRequiredViewAsType(source, R.id.fl_video_enter, "field 'videoEnter'", FrameLayout.class);
    // viewVideo and the other plain findRequiredView calls return a bare View, so no class check
    // is made for those ids.
    viewHolder.viewVideo = finder.findRequiredView(source, R.id.viewVideo, "field 'viewVideo'");

    viewHolder.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    viewHolder.height = finder.findRequiredViewAsType(source, R.id.height, "field 'height'", TextView.class);
    viewHolder.photo = finder.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    viewHolder.constellation = finder.findRequiredViewAsType(source, R.id.constellation, "field 'constellation'", TextView.class);
    viewHolder.age = finder.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    viewHolder.personalSign = finder.findRequiredViewAsType(source, R.id.personal_sign, "field 'personalSign'", TextView.class);

    // Scratch variable shared by every clickable view: fetch it once as a plain View, cast it into
    // its holder field, remember it in a private field, attach its listener, then reuse the
    // variable for the next one.
    View view;
    view = finder.findRequiredView(source, R.id.attention, "field 'mAttention' and method 'onClick'");
    // castView checks the view already found against ImageView; attentionView keeps an untyped
    // reference to the same object, used only to detach the listener in unbind.
    viewHolder.mAttention = finder.castView(view, R.id.attention, "field 'mAttention'", ImageView.class);
    attentionView = view;
    // The listener gets both this binding and the holder; mAttention is assigned above, so it is
    // already set when the listener is created.
    view.setOnClickListener(new AnchorHolderClickListenerD(this, viewHolder));

    viewHolder.dynamicPhoto = finder.findRequiredViewAsType(source, R.id.dynamic_photo, "field 'dynamicPhoto'", ImageView.class);
    // content, fl_dynamic and fl_dynamic_photo follow the same steps as attention, each with its
    // own listener class.
    view = finder.findRequiredView(source, R.id.content, "field 'dynamicContent' and method 'onClick'");
    viewHolder.dynamicContent = finder.castView(view, R.id.content, "field 'dynamicContent'", TextView.class);
    contentView = view;
    view.setOnClickListener(new AnchorHolderClickListenerE(this, viewHolder));

    view = finder.findRequiredView(source, R.id.fl_dynamic, "field 'flDynamic' and method 'onClick'");
    viewHolder.flDynamic = finder.castView(view, R.id.fl_dynamic, "field 'flDynamic'", FrameLayout.class);
    dynamicLayoutView = view;
    view.setOnClickListener(new AnchorHolderClickListenerF(this, viewHolder));


    // dynamicGap is stored untyped and gets no listener, so unbind only clears its holder field.
    viewHolder.dynamicGap = finder.findRequiredView(source, R.id.dynamic_gap, "field 'dynamicGap'");
    view = finder.findRequiredView(source, R.id.fl_dynamic_photo, "field 'fl_dynamic_photo' and method 'onClick'");
    viewHolder.fl_dynamic_photo = finder.castView(view, R.id.fl_dynamic_photo, "field 'fl_dynamic_photo'", FrameLayout.class);
    dynamicPhotoView = view;
    view.setOnClickListener(new AnchorHolderClickListenerG(this, viewHolder));

    viewHolder.play = finder.findRequiredViewAsType(source, R.id.play, "field 'play'", ImageView.class);
    // videoView is typed as the project's IjkVideoView, so the layout's video_view must be that
    // class or the cast throws.
    viewHolder.videoView = finder.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", IjkVideoView.class);
    viewHolder.ll_video_container = finder.findRequiredViewAsType(source, R.id.ll_video_container, "field 'll_video_container'", LinearLayout.class);
    viewHolder.ll_anchor_detail = finder.findRequiredViewAsType(source, R.id.ll_anchor_detail, "field 'll_anchor_detail'", LinearLayout.class);
    viewHolder.noVideo = finder.findRequiredViewAsType(source, R.id.noVideo, "field 'noVideo'", ImageView.class);
    viewHolder.noVideoTip = finder.findRequiredViewAsType(source, R.id.noVideoTip, "field 'noVideoTip'", TextView.class);

    viewHolder.identity_on = finder.findRequiredViewAsType(source, R.id.identity_on, "field 'identity_on'", ImageView.class);
    viewHolder.phone_on = finder.findRequiredViewAsType(source, R.id.phone_on, "field 'phone_on'", ImageView.class);
    // The id ll_fans_num is bound as a TextView; for the check, only the class of the view in the
    // layout matters, not the field or id name.
    viewHolder.ll_fans = finder.findRequiredViewAsType(source, R.id.ll_fans_num, "field 'll_fans'", TextView.class);
    viewHolder.video_on = finder.findRequiredViewAsType(source, R.id.video_on, "field 'video_on'", ImageView.class);
    viewHolder.voice_on = finder.findRequiredViewAsType(source, R.id.voice_on, "field 'voice_on'", ImageView.class);

    viewHolder.distance = finder.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    viewHolder.tvPersonalName = finder.findRequiredViewAsType(source, R.id.tvPersonalName, "field 'tvPersonalName'", TextView.class);
    viewHolder.tvGrilHeight = finder.findRequiredViewAsType(source, R.id.tvGrilHeight, "field 'tvGrilHeight'", TextView.class);
    viewHolder.tvGrilWeight = finder.findRequiredViewAsType(source, R.id.tvGrilWeight, "field 'tvGrilWeight'", TextView.class);
    viewHolder.tvMin = finder.findRequiredViewAsType(source, R.id.tvMin, "field 'tvMin'", TextView.class);
    viewHolder.tvMin_d = finder.findRequiredViewAsType(source, R.id.tvMin_d, "field 'tvMin_d'", TextView.class);
    viewHolder.tvGrilHobby = finder.findRequiredViewAsType(source, R.id.tvGrilHobby, "field 'tvGrilHobby'", TextView.class);
    viewHolder.tvGrilJob = finder.findRequiredViewAsType(source, R.id.tvGrilJob, "field 'tvGrilJob'", TextView.class);
    viewHolder.tvNoMarry = finder.findRequiredViewAsType(source, R.id.tvNoMarry, "field 'tvNoMarry'", TextView.class);
    viewHolder.replay = finder.findRequiredViewAsType(source, R.id.replay, "field 'replay'", ImageView.class);
    viewHolder.tvAttention = finder.findRequiredViewAsType(source, R.id.ll_attention_num, "field 'tvAttention'", TextView.class);

    view = finder.findRequiredView(source, R.id.show_menu, "field 'imShowMenu' and method 'onClick'");
    viewHolder.imShowMenu = finder.castView(view, R.id.show_menu, "field 'imShowMenu'", ImageView.class);
    showMenuView = view;
    view.setOnClickListener(new AnchorHolderClickListenerH(this, viewHolder));
    viewHolder.ivChatRight = finder.findRequiredViewAsType(source, R.id.ivChatRight, "field 'ivChatRight'", ImageView.class);
    viewHolder.flVideo = finder.findRequiredViewAsType(source, R.id.flVideo, "field 'flVideo'", FrameLayout.class);
    viewHolder.flChat = finder.findRequiredViewAsType(source, R.id.flChat, "field 'flChat'", FrameLayout.class);
    viewHolder.placeFl = finder.findRequiredViewAsType(source, R.id.placeFl, "field 'placeFl'", FrameLayout.class);
    viewHolder.ll_label = finder.findRequiredViewAsType(source, R.id.ll_label, "field 'll_label'", LinearLayout.class);

    // viewChat, viewBottom and viewLable are kept as plain Views, so any view class is accepted
    // for these ids.
    viewHolder.viewChat = finder.findRequiredView(source, R.id.viewChat, "field 'viewChat'");
    viewHolder.viewBottom = finder.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    viewHolder.viewLable = finder.findRequiredView(source, R.id.viewLable, "field 'viewLable'");

    viewHolder.peopleView = finder.findRequiredView(source, R.id.people_View, "field 'peopleView'");
    // ll_appoint is the only LinearLayout given a listener; the appoint text fields bound after it
    // get none.
    view = finder.findRequiredView(source, R.id.ll_appoint, "field 'appointLinear' and method 'onClick'");
    viewHolder.appointLinear = finder.castView(view, R.id.ll_appoint, "field 'appointLinear'", LinearLayout.class);
    appointView = view;
    view.setOnClickListener(new AnchorHolderClickListenerI(this, viewHolder));

    viewHolder.appointContent = finder.findRequiredViewAsType(source, R.id.appoint_content, "field 'appointContent'", TextView.class);
    viewHolder.appointDate = finder.findRequiredViewAsType(source, R.id.appoint_date, "field 'appointDate'", TextView.class);
    viewHolder.appointAddress = finder.findRequiredViewAsType(source, R.id.appoint_address, "field 'appointAddress'", TextView.class);
    viewHolder.appointKm = finder.findRequiredViewAsType(source, R.id.appoint_km, "field 'appointKm'", TextView.class);
    viewHolder.appointNumber = finder.findRequiredViewAsType(source, R.id.appoint_number, "field 'appointNumber'", TextView.class);

    //want
    viewHolder.tvWantPlaceName = finder.findRequiredViewAsType(source, R.id.tvWantPlaceName, "field 'tvWantPlaceName'", TextView.class);
    viewHolder.ivWantPlace = finder.findRequiredViewAsType(source, R.id.ivWantPlace, "field 'ivWantPlace'", ImageView.class);
    viewHolder.tvWantPlaceAddress = finder.findRequiredViewAsType(source, R.id.tvWantPlaceAddress, "field 'tvWantPlaceAddress'", TextView.class);
    viewHolder.llWantPlace = finder.findRequiredViewAsType(source, R.id.llWantPlace, "field 'llWantPlace'", LinearLayout.class);
    viewHolder.tvWantNumber = finder.findRequiredViewAsType(source, R.id.want_number, "field 'tvWantNumber'", TextView.class);
    //返回
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    // back and the three views after it are looked up only to attach a listener; they have no
    // holder field, so the private field is the only reference kept for unbind.
    backView = view;
    view.setOnClickListener(new AnchorHolderClickListenerJ(this, viewHolder));

    view = finder.findRequiredView(source, R.id.fl_dynamic_tv, "method 'onClick'");
    dynamicTextView = view;
    view.setOnClickListener(new AnchorHolderClickListenerK(this, viewHolder));
    view = finder.findRequiredView(source, R.id.fl_dynamic_iv, "method 'onClick'");
    dynamicIconView = view;
    view.setOnClickListener(new AnchorHolderClickListenerL(this, viewHolder));
    view = finder.findRequiredView(source, R.id.want_iv, "method 'onClick'");
    wantIconView = view;
    view.setOnClickListener(new AnchorHolderClickListenerC(this, viewHolder));
  }



  /**
   * Releases the bindings. It works at most once per binding, because it clears viewHolder as its
   * last step and a second call then fails the null check.
   */
  @Override
  public void unbind() {
    // Local copy, so holder fields can still be cleared below while the binding's own field is
    // reset only at the end.
    T viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clears every holder field the constructor set, so the holder no longer refers to the old
    // item views.
    viewHolder.scrollContainer = null;
    viewHolder.videoContainer = null;
    viewHolder.labelsView = null;
    viewHolder.goodAtLabelsView = null;
    viewHolder.stateLabelsView = null;
    viewHolder.videoEnter = null;
    viewHolder.viewVideo = null;

    viewHolder.name = null;
    viewHolder.height = null;
    viewHolder.photo = null;
    viewHolder.constellation = null;
    viewHolder.age = null;
    viewHolder.personalSign = null;

    viewHolder.mAttention = null;

    viewHolder.dynamicPhoto = null;
    viewHolder.dynamicContent = null;
    viewHolder.flDynamic = null;
    viewHolder.dynamicGap = null;
    viewHolder.fl_dynamic_photo = null;

    viewHolder.play = null;
    viewHolder.videoView = null;
    viewHolder.ll_video_container = null;
    viewHolder.ll_anchor_detail = null;
    viewHolder.noVideo = null;
    viewHolder.noVideoTip = null;
    viewHolder.identity_on = null;
    viewHolder.phone_on = null;
    viewHolder.ll_fans = null;
    viewHolder.video_on = null;
    viewHolder.voice_on = null;
    viewHolder.distance = null;
    viewHolder.tvPersonalName = null;
    viewHolder.tvGrilHeight = null;
    viewHolder.tvGrilWeight = null;
    viewHolder.tvMin = null;
    viewHolder.tvMin_d = null;
    viewHolder.tvGrilHobby = null;
    viewHolder.tvGrilJob = null;
    viewHolder.tvNoMarry = null;
    viewHolder.replay = null;
    viewHolder.tvAttention = null;
    viewHolder.imShowMenu = null;
    viewHolder.ivChatRight = null;
    viewHolder.flVideo = null;
    viewHolder.flChat = null;
    viewHolder.placeFl = null;
    viewHolder.ll_label = null;
    viewHolder.viewChat = null;
    viewHolder.viewBottom = null;
    viewHolder.viewLable = null;

    viewHolder.peopleView = null;
    viewHolder.appointLinear = null;
    viewHolder.appointContent = null;
    viewHolder.appointDate = null;
    viewHolder.appointAddress = null;
    viewHolder.appointKm = null;
    viewHolder.appointNumber = null;

    viewHolder.tvWantPlaceName = null;
    viewHolder.ivWantPlace = null;
    viewHolder.tvWantPlaceAddress = null;
    viewHolder.llWantPlace = null;
    viewHolder.tvWantNumber = null;
    // Each listener view is detached before its reference is dropped. All ten fields are non-null
    // here: the constructor either set every one or threw, and a constructor that threw leaves no
    // binding to unbind.
    attentionView.setOnClickListener(null);
    attentionView = null;
    contentView.setOnClickListener(null);
    contentView = null;
    dynamicLayoutView.setOnClickListener(null);
    dynamicLayoutView = null;
    dynamicPhotoView.setOnClickListener(null);
    dynamicPhotoView = null;
    showMenuView.setOnClickListener(null);
    showMenuView = null;
    appointView.setOnClickListener(null);
    appointView = null;
    backView.setOnClickListener(null);
    backView = null;
    dynamicTextView.setOnClickListener(null);
    dynamicTextView = null;
    dynamicIconView.setOnClickListener(null);
    dynamicIconView = null;
    wantIconView.setOnClickListener(null);
    wantIconView = null;
    // Marks the binding as spent; any later unbind throws from the check at the top.
    this.viewHolder = null;
  }
}
