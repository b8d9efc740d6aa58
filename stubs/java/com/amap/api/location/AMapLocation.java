// Stand-in for the AMap location SDK (not served; a device/cloud location service): only the members this app calls.
package com.amap.api.location;

import android.location.Location;

/** A fix, or an error when getErrorCode() is not 0. */
public class AMapLocation extends Location {

    private int errorCode;
    private String errorInfo = "success";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    void setError(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }
}
