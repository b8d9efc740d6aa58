/*
 * Watches a text field for ReleaseDateActivity and switches the background of its tvPublish view:
 * gray while the text is empty, pink once any text is present. Only onTextChanged acts; the other
 * two callbacks are empty.
 */
package com.rensavio.chat.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.rensavio.chat.R;

class ReleaseDateTextWatcher implements TextWatcher {
  final ReleaseDateActivity activity;

  ReleaseDateTextWatcher(ReleaseDateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    // isEmpty covers both null and zero length, so clearing the field turns the background back to
    // gray.
    if (TextUtils.isEmpty(text)) {
      this.activity.tvPublish.setBackgroundResource(R.drawable.bg_gray_ten_round);
    } else {
      this.activity.tvPublish.setBackgroundResource(R.drawable.bg_pink_ten_round);
    }
  }

  @Override
  public void afterTextChanged(Editable editable) {
  }
}
