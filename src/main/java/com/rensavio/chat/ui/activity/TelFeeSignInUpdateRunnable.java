/*
 * Refreshes TelFeeActivity's sign-in views from its telFee after a TelFeeResponseCallback, and
 * does nothing when telFee is null. It shows the claim period as a reformatted date range and sets
 * the progress bar and streak text from the sign-in count out of 20. It also decides whether the
 * claim button stays usable.
 */
package com.rensavio.chat.ui.activity;

import android.text.InputType;
import android.util.Log;
import android.view.View;

import com.rensavio.chat.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class TelFeeSignInUpdateRunnable implements Runnable {
    final TelFeeResponseCallback callback;

    TelFeeSignInUpdateRunnable(TelFeeResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.activity.telFee != null) {
            Date startDate = null;
            Date endDate = null;
            try {
                // Both strings are parsed with the pattern yyyy-MM-dd and reformatted with year,
                // month and day markers. A parse failure is only printed, which leaves that date
                // null before formatting.
                startDate = new SimpleDateFormat("yyyy-MM-dd").parse(callback.activity.telFee.getStartSignInTime());
                endDate = new SimpleDateFormat("yyyy-MM-dd").parse(callback.activity.telFee.getEndSignInTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String startDateStr = new SimpleDateFormat("yyyy年MM月dd日").format(startDate);
            String endDateStr = new SimpleDateFormat("yyyy年MM月dd日").format(endDate);
            callback.activity.getTime.setVisibility(View.VISIBLE);
            callback.activity.getTime.setText("领取时间: " + startDateStr + " - " + endDateStr);
            callback.activity.progressBar.setProgress(callback.activity.telFee.getSignInNum());
            callback.activity.signLevel.setText("您已连续签到（" + callback.activity.telFee.getSignInNum() + "/20）");

            // The button gets the claim background only at exactly 20 sign-ins with a get state of
            // "未领取". In every other case it is made unclickable and unfocusable. A "已领取" state
            // also fills in the stored phone, locks the phone field against input and relabels the
            // button.
            if (callback.activity.telFee.getSignInNum() == 20 && callback.activity.telFee.getGetState().equals("未领取")) {
                Log.d("TelFeeActivity", "设置领取底色");
                callback.activity.feeObtain.setBackgroundResource(R.drawable.selector_boy_register_ok_btn_bg);
            } else {
                if (callback.activity.telFee.getGetState().equals("已领取")) {
                    callback.activity.phone.setText(callback.activity.telFee.getPhone());
                    callback.activity.phone.setFocusableInTouchMode(false);
                    callback.activity.phone.setFocusable(false);
                    callback.activity.phone.setInputType(InputType.TYPE_NULL);
                    callback.activity.feeObtain.setText("已领取");
                }
                callback.activity.feeObtain.setClickable(false);
                callback.activity.feeObtain.setFocusable(false);

            }
        }
    }
}
