// Stand-in for the AMap location SDK (not served; a device/cloud location service): only the members this app calls.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
