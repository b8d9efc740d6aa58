/*
 * Runs the home screen's sign-in once per calendar day, as long as that day's entry stays in
 * AppConfig.dayRecords.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.config.AppConfig;

import java.text.SimpleDateFormat;
import java.util.Date;

class DailySignInRunnable implements Runnable {
    final HomeActivity activity;

    DailySignInRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // The key is today's date as year-month-day in the device's default time zone.
        String eveyDaySave = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        // only once per calendar day
        if (!AppConfig.dayRecords.containsKey(eveyDaySave)) {
            AppConfig.dayRecords.put(eveyDaySave, "YES");
            this.activity.signIn();
        }
    }
}
