/*
 * Draws a month of sign-in data into SignInActivity's calendar views on the UI thread. It shows
 * the counts, hides days past the month's end, shows day cells up to the current day and marks
 * each signed day.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import com.rensavio.chat.R;
import com.rensavio.chat.model.entity.SignWrapper;

class SignInUpdateTask implements Runnable {
    final SignInCallback2 callback;
    final SignWrapper wrapper;

    SignInUpdateTask(SignInCallback2 signincallback2, SignWrapper signwrapper)
    {
        callback = signincallback2;
        wrapper = signwrapper;
      
    }

    @Override
    public void run() {
        // A null wrapper leaves every view untouched.
        if (wrapper != null) {
            callback.activity.ll_calendar.setVisibility(View.VISIBLE);
            callback.activity.signInCurMon.setVisibility(View.VISIBLE);
            callback.activity.signInNum.setVisibility(View.VISIBLE);
            callback.activity.signInCurMon.setText("本月签到天数" + wrapper.getSignInCurMonth() + "天");
            callback.activity.signInNum.setText("您已经连续签到" + wrapper.getSignNumAmount() + "天");


            // dayViews and signDayViews must each hold 31 entries. Example: maxDate 30 hides only
            // index 30, which is day 31.
            int maxDays = wrapper.getMaxDate();
            for (int i = maxDays; i < 31; i++) {
                callback.activity.dayViews[i].setVisibility(View.INVISIBLE);
                callback.activity.signDayViews[i].setVisibility(View.INVISIBLE);
            }

            // This loop runs after the hiding loop, so any day up to curDay is shown again even
            // past maxDate. Example: curDay 10 shows indices 0 to 9 and hides the labels for
            // indices 10 to 30, leaving those day cells as they were set before.
            for (int i = 0; i < 31; i++) {
                if (i <= wrapper.getCurDay() - 1) {
                    callback.activity.dayViews[i].setVisibility(View.VISIBLE);
                    callback.activity.signDayViews[i].setVisibility(View.VISIBLE);
                } else {
                    callback.activity.signDayViews[i].setVisibility(View.INVISIBLE);
                }
            }

            if (wrapper.getSignDays() != null && wrapper.getSignDays().size() > 0) {
                for (Integer day : wrapper.getSignDays()) {
                    // Days are 1-based, so day 1 maps to index 0; a day outside 1 to 31 would fall
                    // outside the arrays.
                    callback.activity.dayViews[day - 1].setBackgroundResource(R.drawable.shape_circle_pink);
                    callback.activity.dayViews[day - 1].setTextColor(callback.activity.getResources().getColor(R.color.white));
                    callback.activity.dayViews[day - 1].setTextSize(16);
                    callback.activity.signDayViews[day - 1].setTextColor(callback.activity.getResources().getColor(R.color.pink));
                    callback.activity.signDayViews[day - 1].setText("已签到");
                }
            }
        }


    }
}
