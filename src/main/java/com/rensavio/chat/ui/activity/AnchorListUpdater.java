/*
 * Fills an activity's appointment panel from values cached through SpUtils, run as a Runnable
 * built around the callback it is given. It reads a JSON array of entries stored under the
 * anchor's nick name and checks keys tied to the first entry. If any is missing it shows the "no
 * marry" state. Otherwise it shows a count and, when a create_time_ value exists, the first
 * entry's content, address, appointKm and date. Every view and the anchor are reached through
 * callback.activity, so that activity's views must be bound before run executes.
 */
package com.rensavio.chat.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.rensavio.chat.model.entity.AnchorWrapper;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;

import java.util.List;

class AnchorListUpdater implements Runnable {
    final AnchorAppQueryCallback callback;

    AnchorListUpdater(AnchorAppQueryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // An anchor whose getAppNumber is zero or negative only has ivChatRight hidden;
        // appointLinear and tvNoMarry keep whatever visibility they already had.
        if (this.callback.activity.anchor.getAppNumber() <= 0) {
            this.callback.activity.ivChatRight.setVisibility(View.INVISIBLE);
            return;
        }
        // The list is stored as a JSON array string under nickName + "AppQuery"; the empty default
        // means nothing was saved.
        String personList = SpUtils.getString(ChatApplication.getInstance(), this.callback.activity.anchor.getNickName() + "AppQuery", "");
        // The array is parsed before the checks below; list.get(0) in those checks is only reached
        // once personList is known to be non-empty, because || stops at the first true test.
        List<AnchorWrapper.AppQueryListEntity.DataBean> list = JSON.parseArray(personList, AnchorWrapper.AppQueryListEntity.DataBean.class);
        // Any one missing piece switches to the empty state: no stored list, no content_ value for
        // the first entry, or no appoint_ value for it. The content_ key joins the anchor's nick
        // name with the entry's createTime; the appoint_ key uses the entry's own name instead.
        if (TextUtils.isEmpty(personList)
                || TextUtils.isEmpty(SpUtils.getString(ChatApplication.getInstance(), "content_" + this.callback.activity.anchor.getNickName() + "_" + list.get(0).getCreateTime(), ""))
                || TextUtils.isEmpty(SpUtils.getString(ChatApplication.getInstance(), "appoint_" + list.get(0).getName() + "km" + list.get(0).getCreateTime(), ""))){
            this.callback.activity.appointLinear.setVisibility(View.GONE);
            this.callback.activity.ivChatRight.setVisibility(View.INVISIBLE);
            this.callback.activity.tvNoMarry.setVisibility(View.VISIBLE);
            return;
        }

        // Counts entries that have stored content. For example, three entries with content saved
        // for only the first and third give "2". The check above guarantees at least 1.
        int appointNumber = 0;
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(SpUtils.getString(ChatApplication.getInstance(), "content_" + this.callback.activity.anchor.getNickName() + "_" + list.get(i).getCreateTime(), ""))) {
                appointNumber++;
            }
        }
        this.callback.activity.appointNumber.setText(appointNumber + "");
        this.callback.activity.appointLinear.setVisibility(View.VISIBLE);
        this.callback.activity.tvNoMarry.setVisibility(View.GONE);
        // Detail texts are filled only when a create_time_ value exists for the first entry.
        // Otherwise the count is shown, ivChatRight stays as it was, and the detail texts keep
        // their old values.
        if (!TextUtils.isEmpty(SpUtils.getString(ChatApplication.getInstance(), "create_time_" + this.callback.activity.anchor.getNickName() + "_" + list.get(0).getCreateTime(), ""))) {
            this.callback.activity.ivChatRight.setVisibility(View.VISIBLE);
            this.callback.activity.appointContent.setText(SpUtils.getString(ChatApplication.getInstance(), "content_" + this.callback.activity.anchor.getNickName() + "_" + list.get(0).getCreateTime(), ""));
            // With no location_ value for the nick name, the address falls back to the "address" +
            // name + "_" + createTime key, and then to an empty string.
            this.callback.activity.appointAddress.setText(SpUtils.getString(ChatApplication.getInstance(), "location_" + this.callback.activity.anchor.getNickName() + "_" + list.get(0).getCreateTime(), SpUtils.getString(ChatApplication.getInstance(), "address" + list.get(0).getName() + "_" + list.get(0).getCreateTime(), "")));
            this.callback.activity.appointKm.setText(SpUtils.getString(ChatApplication.getInstance(), "appoint_" + list.get(0).getName() + "km" + list.get(0).getCreateTime(), ""));
            this.callback.activity.appointDate.setText(SpUtils.getString(ChatApplication.getInstance(), "time" + this.callback.activity.anchor.getNickName() + "_" + list.get(0).getCreateTime(), ""));
        }
    }
}
