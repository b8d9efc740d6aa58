// Stand-in for the AMap location SDK (not served; a device/cloud location service): only the members this app calls.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Answers with a fixed position instead of the device's: the one given to setFixedLocation, else the system
 * property "amap.location" ("latitude,longitude"). With neither set, every answer is an error (code 6).
 * Answers go to the listener on the main looper: once after startLocation() with setOnceLocation(true),
 * otherwise every interval until stopLocation().
 */
public class AMapLocationClient {

    private static final int NO_POSITION_ERROR = 6;

    private static volatile double[] fixedLocation;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(currentLocation());
            }
            if (!option.isOnceLocation()) {
                mainHandler.postDelayed(this, option.getInterval());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    /** For tests: the position every client answers from now on (overrides the system property). */
    public static void setFixedLocation(double latitude, double longitude) {
        fixedLocation = new double[]{latitude, longitude};
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        mainHandler.removeCallbacks(locate);
        mainHandler.post(locate);
    }

    public void stopLocation() {
        mainHandler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation currentLocation() {
        AMapLocation location = new AMapLocation("lbs");
        location.setTime(System.currentTimeMillis());
        double[] position = fixedLocation;
        String property = System.getProperty("amap.location");
        if (position == null && property != null) {
            String[] parts = property.split(",");
            position = new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        }
        if (position == null) {
            location.setError(NO_POSITION_ERROR, "no position set (amap.location)");
        } else {
            location.setLatitude(position[0]);
            location.setLongitude(position[1]);
        }
        return location;
    }
}
