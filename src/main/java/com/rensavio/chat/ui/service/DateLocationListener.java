package com.rensavio.chat.ui.service;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

/**
 * One-shot location result of MyDateService.startLocation. A fix stores the coordinates, refreshes
 * city and time-of-day, searches nearby places until that search has answered (active), and
 * resolves the date addresses in the background.
 */
class DateLocationListener implements AMapLocationListener {
    final MyDateService service;

    DateLocationListener(MyDateService service) {
        this.service = service;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null && location.getErrorCode() == 0) {
            MyDateService.latitude = location.getLatitude();
            MyDateService.longitude = location.getLongitude();
            service.updateTimeInfo();
            if (service.active) {
                service.fetchNearbyPlaces(MyDateService.latitude + "", MyDateService.longitude + "");
            }
            service.fetchAddressInBackground(MyDateService.latitude, MyDateService.longitude);
        } else if (location != null) {
            Log.e("AmapErr", "定位失败," + location.getErrorCode() + ": " + location.getErrorInfo());
        }
    }
}
