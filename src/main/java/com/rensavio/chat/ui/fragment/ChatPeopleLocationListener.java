package com.rensavio.chat.ui.fragment;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

/**
 * One-shot location result of ChatPeopleFragment.initLocation. A fix starts the lookup that gives
 * each date a nearby place name.
 */
class ChatPeopleLocationListener implements AMapLocationListener {
    final ChatPeopleFragment fragment;

    ChatPeopleLocationListener(ChatPeopleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null && location.getErrorCode() == 0) {
            fragment.fetchAddress(location.getLatitude(), location.getLongitude());
        } else if (location != null) {
            Log.e("AmapErr", "定位失败," + location.getErrorCode() + ": " + location.getErrorInfo());
        }
    }
}
