package com.rensavio.chat.ui.service;

import android.util.Log;

import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;

class SettingApplyTask implements Runnable {

    final SettingResponseCallback holder;

    SettingApplyTask(SettingResponseCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        for (int i = 0; i < holder.service.settingList.size(); i++) {
            Log.i("2021年3月4日开关", "run: " + holder.service.settingList.get(i).getKeys() + "对应的是" + holder.service.settingList.get(i).getValues());
            SpUtils.putString(ChatApplication.getAppContext(), holder.service.settingList.get(i).getKeys(), holder.service.settingList.get(i).getValues());
        }
        AppUtils.preventScreenshots = SpUtils.getString(ChatApplication.getAppContext(), "screenshot.show", "on").equals("on");
    }
}
