/*
 * View binding for the dynamic details screen: the constructor looks up twenty views in the source
 * and assigns them to the activity's fields, and unbind sets every one of those fields back to
 * null. No click listeners are wired here, so unlike the care question and release dynamic
 * bindings this one keeps no view references of its own and unbind has only the activity's fields
 * to clear.
 */
package com.rensavio.chat.ui.activity;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class DynamicDetailsActivityBinding<T extends DynamicDetailsActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect that it has
   * already run.
   */
  protected T target;

  /**
   * source is whatever the Finder searches, such as an activity or a view. findRequiredViewAsType
   * throws if an id is absent or the view is not of the given class, so a layout missing any of
   * these ids fails in this constructor rather than later.
   */
  public DynamicDetailsActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.photo = finder.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    target.topic = finder.findRequiredViewAsType(source, R.id.topic, "field 'topic'", TextView.class);
    target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.onlyOneImage = finder.findRequiredViewAsType(source, R.id.onlyOneImage, "field 'onlyOneImage'", ImageView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tvCommentNum = finder.findRequiredViewAsType(source, R.id.tvCommentNum, "field 'tvCommentNum'", TextView.class);
    target.likeIcon = finder.findRequiredViewAsType(source, R.id.like_icon, "field 'likeIcon'", ImageView.class);
    target.likeNum = finder.findRequiredViewAsType(source, R.id.like_num, "field 'likeNum'", TextView.class);
    target.tvWrite = finder.findRequiredViewAsType(source, R.id.tv_write, "field 'tvWrite'", TextView.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.comment_scroll, "field 'scrollView'", ScrollView.class);
    target.commentRecycler = finder.findRequiredViewAsType(source, R.id.commentRecycler, "field 'commentRecycler'", RecyclerView.class);
    target.topInfo = finder.findRequiredViewAsType(source, R.id.top_info, "field 'topInfo'", LinearLayout.class);
    target.play = finder.findRequiredViewAsType(source, R.id.play, "field 'play'", ImageView.class);
    target.comment = finder.findRequiredViewAsType(source, R.id.comment, "field 'comment'", ImageView.class);
    target.llLiked = finder.findRequiredViewAsType(source, R.id.ll_liked, "field 'llLiked'", LinearLayout.class);
    target.fl_dynamic_photo = finder.findRequiredViewAsType(source, R.id.fl_dynamic_photo, "field 'fl_dynamic_photo'", FrameLayout.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.likeIcons = finder.findRequiredViewAsType(source, R.id.like_icon_s, "field 'likeIcons'", ImageView.class);
    target.ViewPager = finder.findRequiredViewAsType(source, R.id.vp, "field 'ViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws IllegalStateException, because target was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field assigned in the constructor is nulled here; a field added to the constructor but
    // not here stays referenced after unbind.
    target.name = null;
    target.photo = null;
    target.topic = null;
    target.back = null;
    target.onlyOneImage = null;
    target.time = null;
    target.tvCommentNum = null;
    target.likeIcon = null;
    target.likeNum = null;
    target.tvWrite = null;
    target.scrollView = null;
    target.commentRecycler = null;
    target.topInfo = null;
    target.play = null;
    target.comment = null;
    target.llLiked = null;
    target.fl_dynamic_photo = null;
    target.tvNumber = null;
    target.likeIcons = null;
    target.ViewPager = null;

    // Dropping target releases the binding's hold on the activity; after this the binding cannot
    // be unbound again.
    this.target = null;
  }
}
