/*
 * Binds nine views of NavMyReleaseDynamicDetailActivity by id and clears them again in unbind().
 * It sets no click listeners, so unbinding only nulls fields.
 */
package com.rensavio.chat.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

/**
 * The type parameter lets a subclass of the activity reuse the same bindings.
 */
public class NavMyReleaseDynamicDetailBinder<T extends NavMyReleaseDynamicDetailActivity> implements Unbinder {
   protected T target;

   /**
    * source is the root that finder searches for each id; target receives the found views.
    */
   public NavMyReleaseDynamicDetailBinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is absent or the view is not of the given class, and the
      // message names the field.
      target.dynamicRecycler = finder.findRequiredViewAsType(source, R.id.dynamicRecycler, "field 'dynamicRecycler'", RecyclerView.class);
      target.tvDynamicName = finder.findRequiredViewAsType(source, R.id.tvDynamicName, "field 'tvDynamicName'", TextView.class);
      target.tvDynamicAge = finder.findRequiredViewAsType(source, R.id.tvDynamicAge, "field 'tvDynamicAge'", TextView.class);
      target.tvDynamicContent = finder.findRequiredViewAsType(source, R.id.tvDynamicContent, "field 'tvDynamicContent'", TextView.class);
      target.tv_number = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
      // ivTime is bound to the time id as a TextView, not an ImageView.
      target.ivTime = finder.findRequiredViewAsType(source, R.id.time, "field 'ivTime'", TextView.class);
      target.ivDynamicPhoto = finder.findRequiredViewAsType(source, R.id.ivDynamicPhoto, "field 'ivDynamicPhoto'", ImageView.class);
      target.commentRecycler = finder.findRequiredViewAsType(source, R.id.commentRecycler, "field 'commentRecycler'", RecyclerView.class);
      target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
   }

   @Override
   public void unbind() {
      T target = this.target;
      // Calling unbind() twice throws, because target is cleared at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.dynamicRecycler = null;
      target.tvDynamicName = null;
      target.tvDynamicAge = null;
      target.tvDynamicContent = null;
      target.tv_number = null;
      target.ivTime = null;
      target.ivDynamicPhoto = null;
      target.commentRecycler = null;
      target.back = null;

      this.target = null;
   }
}
