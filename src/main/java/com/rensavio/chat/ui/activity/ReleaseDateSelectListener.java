/*
 * Applies a value picked in a ListDialog bottom picker to ReleaseDateActivity. isDate chooses
 * whether the date text or the time text is updated; isDate is unboxed, so it must not be null.
 */
package com.rensavio.chat.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.rensavio.chat.ui.dialog.ListDialog;
import com.rensavio.chat.utils.AppUtils;

class ReleaseDateSelectListener implements ListDialog.BottomPickerDialog.OnValueSelectedListener {
  private final ReleaseDateActivity activity;

  private final Boolean isDate;

  ReleaseDateSelectListener(ReleaseDateActivity activity, Boolean isDate) {
    this.activity = activity;
    this.isDate = isDate;
  }

  @Override
    public void onValueSelected(String value) {
      if (isDate) {
        // Today's entry carries a suffix after the date and is stored as the bare date. Only the
        // seven-day option hides the time field.
        if (!TextUtils.equals(AppUtils.getCurrentDate() + " （今天）", value)) {
          activity.tvDate.setText(value);
          if (TextUtils.equals("七天内有效", value)) {
            activity.tvTime.setVisibility(View.GONE);
          } else {
            activity.tvTime.setVisibility(View.VISIBLE);
          }
        } else {
          activity.tvDate.setText(AppUtils.getCurrentDate());
          activity.tvTime.setVisibility(View.VISIBLE);
        }
      } else {
        if (!TextUtils.equals("时间随意", value)) {
          activity.tvTime.setText(value);
        } else {
          activity.tvTime.setText("随意");
        }
      }
    }
}
