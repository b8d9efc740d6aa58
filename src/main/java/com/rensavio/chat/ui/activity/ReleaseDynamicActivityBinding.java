/*
 * View binding for the release dynamic screen: the constructor fills six view fields on the
 * activity and sets listeners on four clickable views, and unbind clears both. The four clickable
 * views are kept in private fields because the back and publish views have no activity field
 * through which unbind could reach them.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class ReleaseDynamicActivityBinding<T extends ReleaseDynamicActivity> implements Unbinder {
  protected T target;

  /**
   * ibBtnOn and ivAddImg are stored here and on the activity; back and publish are stored only
   * here.
   */
  private View ibBtnOnView;

  private View ivAddImgView;

  private View backView;

  private View publishView;

  public ReleaseDynamicActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.edtTextInfo = finder.findRequiredViewAsType(source, R.id.edtTextInfo, "field 'edtTextInfo'", EditText.class);
    target.showImgRecycler = finder.findRequiredViewAsType(source, R.id.showImgRecycler, "field 'showImgRecycler'", RecyclerView.class);
    target.tvYes = finder.findRequiredViewAsType(source, R.id.tvYes, "field 'tvYes'", TextView.class);
    // The view is fetched untyped first because it both gets a listener and is cast into a typed
    // activity field.
    view = finder.findRequiredView(source, R.id.ibBtnOn, "field 'ibBtnOn' and method 'onClick'");
    target.ibBtnOn = finder.castView(view, R.id.ibBtnOn, "field 'ibBtnOn'", ImageView.class);
    ibBtnOnView = view;
    view.setOnClickListener(new ReleaseDynamicClickListener(this, target));
    target.mTopRecyclerView = finder.findRequiredViewAsType(source, R.id.topic_rv, "field 'mTopRecyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.ivAddImg, "field 'ivAddImg' and method 'onClick'");
    target.ivAddImg = finder.castView(view, R.id.ivAddImg, "field 'ivAddImg'", ImageView.class);
    ivAddImgView = view;
    view.setOnClickListener(new ReleaseDynamicPrimaryClick(this, target));
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new ReleaseDynamicSecondaryClick(this, target));
    view = finder.findRequiredView(source, R.id.tvPublishDynamic, "method 'onClick'");
    publishView = view;
    view.setOnClickListener(new ReleaseDynamicPublishListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtTextInfo = null;
    target.showImgRecycler = null;
    target.tvYes = null;
    target.ibBtnOn = null;
    target.mTopRecyclerView = null;
    target.ivAddImg = null;

    // Listeners are removed before the view references are dropped, so the views no longer refer
    // to this binding or the activity.
    ibBtnOnView.setOnClickListener(null);
    ibBtnOnView = null;
    ivAddImgView.setOnClickListener(null);
    ivAddImgView = null;
    backView.setOnClickListener(null);
    backView = null;
    publishView.setOnClickListener(null);
    publishView = null;

    this.target = null;
  }
}
