/*
 * Binds eighteen views of VoiceChatViewActivity by id into its fields and clears them again on
 * unbind; unlike the registration binder it attaches no click listeners. Each
 * findRequiredViewAsType call throws when the id is missing from the source or the view is not the
 * requested class, and its string names the field in that error. unbind works once; a second call
 * throws IllegalStateException.
 */
package com.rensavio.chat.ui.activity;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;
import com.wang.avi.AVLoadingIndicatorView;

public class VoiceChatViewActivityBinder<T extends VoiceChatViewActivity> implements Unbinder {
  protected T target;

  /**
   * source is what the Finder searches; lookups happen one after another, so a missing id aborts
   * the constructor with the earlier fields already set.
   */
  public VoiceChatViewActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.ivScaleVoice = finder.findRequiredViewAsType(source, R.id.ivScaleVoice, "field 'ivScaleVoice'", ImageView.class);
    target.ivCancleVoice = finder.findRequiredViewAsType(source, R.id.ivCancleVoice, "field 'ivCancleVoice'", ImageView.class);
    target.ivSmallPhoto = finder.findRequiredViewAsType(source, R.id.ivSmallPhoto, "field 'ivSmallPhoto'", ImageView.class);
    target.ivBigPhoto = finder.findRequiredViewAsType(source, R.id.ivBigPhoto, "field 'ivBigPhoto'", ImageView.class);
    target.ivGift = finder.findRequiredViewAsType(source, R.id.ivGift, "field 'ivGift'", ImageView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.voiceAddress = finder.findRequiredViewAsType(source, R.id.voiceAddress, "field 'voiceAddress'", TextView.class);
    target.voiceTime = finder.findRequiredViewAsType(source, R.id.voiceTime, "field 'voiceTime'", TextView.class);
    target.tips = finder.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.llRefuse = finder.findRequiredViewAsType(source, R.id.llRefuse, "field 'llRefuse'", LinearLayout.class);
    target.tvRefuseText = finder.findRequiredViewAsType(source, R.id.tvRefuseText, "field 'tvRefuseText'", TextView.class);
    target.loadingTips = finder.findRequiredViewAsType(source, R.id.loadingTips, "field 'loadingTips'", TextView.class);
    target.llCloseVoice = finder.findRequiredViewAsType(source, R.id.llCloseVoice, "field 'llCloseVoice'", LinearLayout.class);
    target.llAnswerVoice = finder.findRequiredViewAsType(source, R.id.llAnswerVoice, "field 'llAnswerVoice'", LinearLayout.class);
    // The requested class must match the layout's view: noMoneyTip is bound as an ImageView.
    target.noMoneyTip = finder.findRequiredViewAsType(source, R.id.noMoneyTip, "field 'noMoneyTip'", ImageView.class);
    target.ivAnswerVoice = finder.findRequiredViewAsType(source, R.id.ivAnswerVoice, "field 'ivAnswerVoice'", ImageView.class);
    // loading must be declared in the layout as an AVLoadingIndicatorView, or the typed lookup
    // throws.
    target.loading = finder.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.tipFrameLayout = finder.findRequiredViewAsType(source, R.id.tipFrameLayout, "field 'tipFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Every field set in the constructor is cleared here so the activity stops holding its views;
    // a field added above but not cleared here would keep its view.
    target.ivScaleVoice = null;
    target.ivCancleVoice = null;
    target.ivSmallPhoto = null;
    target.ivBigPhoto = null;
    target.ivGift = null;
    target.name = null;
    target.voiceAddress = null;
    target.voiceTime = null;
    target.tips = null;
    target.llRefuse = null;
    target.tvRefuseText = null;
    target.loadingTips = null;
    target.llCloseVoice = null;
    target.llAnswerVoice = null;
    target.noMoneyTip = null;
    target.ivAnswerVoice = null;
    target.loading = null;
    target.tipFrameLayout = null;

    // Clearing target last marks the binder as unbound for the check above.
    this.target = null;
  }
}
