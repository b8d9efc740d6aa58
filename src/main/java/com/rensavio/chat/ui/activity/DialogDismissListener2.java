/*
 * Click listener that dismisses the Dialog given to its constructor, whichever view it is attached
 * to.
 */
package com.rensavio.chat.ui.activity;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener2 implements View.OnClickListener {
   final AnchorMoreMenuClickListener listener;
   final Dialog dialog;

   DialogDismissListener2(final AnchorMoreMenuClickListener listener, final Dialog dialog) {
      this.listener = listener;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      dialog.dismiss();
   }
}
