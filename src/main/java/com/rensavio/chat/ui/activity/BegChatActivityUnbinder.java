/*
 * Binds BegChatActivity's view fields and click listeners through ButterKnife's Finder, and undoes
 * that in unbind. The constructor looks up each required view by id and casts it into a field of
 * the target. It keeps its own references to the four clickable views (publish, hangup, next,
 * back) so unbind can detach their listeners. unbind works once: it nulls the target's fields,
 * removes the listeners, then clears target, so a second call throws.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;
import com.rensavio.chat.widget.RadarView;
import com.donkingliang.labels.LabelsView;

public class BegChatActivityUnbinder<T extends BegChatActivity> implements Unbinder {
   /**
    * Activity whose fields are written; null after unbind, which marks the bindings as cleared.
    */
   protected T target;
   /**
    * These four views are held only so unbind can remove their listeners; the back view has no
    * field on the target at all.
    */
   private View publishView;
   private View backView;
   private View hangupView;
   private View nextView;

   public BegChatActivityUnbinder(final T t, Finder finder, Object obj) {
      this.target = t;
      t.labelsView = finder.findRequiredViewAsType(obj, R.id.labels, "field 'labelsView'", LabelsView.class);
      t.leaveMsg = finder.findRequiredViewAsType(obj, R.id.leave_msg, "field 'leaveMsg'", EditText.class);
      // The untyped view is fetched first so the same object can receive the listener after
      // castView stores it as an ImageView. The description string is what ButterKnife reports if
      // the id is missing from the layout.
      View findRequiredView = finder.findRequiredView(obj, R.id.publish, "field 'publish' and method 'onClick'");
      t.publish = finder.castView(findRequiredView, R.id.publish, "field 'publish'", ImageView.class);
      this.publishView = findRequiredView;
      // publish and back each get their own BegChatClickListener instance; hangup uses
      // BegChatClickListener2 and next uses BegChatClickListener4. Each instance holds this binder
      // and the target.
      findRequiredView.setOnClickListener(new BegChatClickListener(this, t));
      t.flRadar = finder.findRequiredViewAsType(obj, R.id.fl_radar, "field 'flRadar'", FrameLayout.class);
      t.radarView = finder.findRequiredViewAsType(obj, R.id.radar, "field 'radarView'", RadarView.class);
      t.title = finder.findRequiredViewAsType(obj, R.id.title, "field 'title'", TextView.class);
      t.videoCover = finder.findRequiredViewAsType(obj, R.id.videoCover, "field 'videoCover'", FrameLayout.class);
      t.photo = finder.findRequiredViewAsType(obj, R.id.photo, "field 'photo'", ImageView.class);
      t.photoSmall = finder.findRequiredViewAsType(obj, R.id.photo_small, "field 'photoSmall'", ImageView.class);
      t.name = finder.findRequiredViewAsType(obj, R.id.name, "field 'name'", TextView.class);
      t.mState1 = finder.findRequiredViewAsType(obj, R.id.state1, "field 'mState1'", TextView.class);
      t.mState2 = finder.findRequiredViewAsType(obj, R.id.state2, "field 'mState2'", TextView.class);
      t.mState3 = finder.findRequiredViewAsType(obj, R.id.state3, "field 'mState3'", TextView.class);
      View findRequiredView2 = finder.findRequiredView(obj, R.id.hangup, "field 'hangup' and method 'onClick'");
      t.hangup = finder.castView(findRequiredView2, R.id.hangup, "field 'hangup'", ImageView.class);
      this.hangupView = findRequiredView2;
      findRequiredView2.setOnClickListener(new BegChatClickListener2(this, t));
      View findRequiredView3 = finder.findRequiredView(obj, R.id.next, "field 'next' and method 'onClick'");
      t.next = finder.castView(findRequiredView3, R.id.next, "field 'next'", ImageView.class);
      this.nextView = findRequiredView3;
      findRequiredView3.setOnClickListener(new BegChatClickListener4(this, t));
      t.num = finder.findRequiredViewAsType(obj, R.id.num, "field 'num'", TextView.class);
      // back is bound only for its click listener; no target field receives it.
      View findRequiredView4 = finder.findRequiredView(obj, R.id.back, "method 'onClick'");
      this.backView = findRequiredView4;
      findRequiredView4.setOnClickListener(new BegChatClickListener(this, t));
   }

   @Override // butterknife.Unbinder
   public void unbind() {
      T t = this.target;
      // A null target means unbind already ran; failing here stops the nulled view references
      // below from being dereferenced.
      if (t == null) {
         throw new IllegalStateException("Bindings already cleared.");
      }
      // Nulls every field the constructor set, so the activity no longer refers to views from its
      // layout after unbinding.
      t.labelsView = null;
      t.leaveMsg = null;
      t.publish = null;
      t.flRadar = null;
      t.radarView = null;
      t.title = null;
      t.videoCover = null;
      t.photo = null;
      t.photoSmall = null;
      t.name = null;
      t.mState1 = null;
      t.mState2 = null;
      t.mState3 = null;
      t.hangup = null;
      t.next = null;
      t.num = null;
      // Each listener is removed before its reference is dropped, so the view no longer holds a
      // listener that points back to the activity.
      this.publishView.setOnClickListener(null);
      this.publishView = null;
      this.hangupView.setOnClickListener(null);
      this.hangupView = null;
      this.nextView.setOnClickListener(null);
      this.nextView = null;
      this.backView.setOnClickListener(null);
      this.backView = null;
      // Clearing target last makes any repeat call hit the check above.
      this.target = null;
   }
}
