/*
 * Butter Knife style binding that fills five view fields of a ChatManagerActivity from source at
 * construction and sets them back to null on unbind.
 */
package com.rensavio.chat.ui.activity;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class ChatManagerActivityBinding<T extends ChatManagerActivity> implements Unbinder {
  protected T target;

  public ChatManagerActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes findRequiredViewAsType
    // throw, so the constructor fails before the activity can use the fields.
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.tvMyCreat = finder.findRequiredViewAsType(source, R.id.tvMyCreat, "field 'tvMyCreat'", RadioButton.class);
    target.tvMyAccept = finder.findRequiredViewAsType(source, R.id.tvMyAccept, "field 'tvMyAccept'", RadioButton.class);
    target.managerRecycler = finder.findRequiredViewAsType(source, R.id.managerRecycler, "field 'managerRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // unbind may be called once; target is nulled last, so a repeat call throws.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target.ivLeft = null;
    this.target.radiogroup = null;
    this.target.tvMyCreat = null;
    this.target.tvMyAccept = null;
    this.target.managerRecycler = null;

    this.target = null;
  }
}
