// Stand-in for the AMap search SDK (not served; a cloud search service): only the members this app calls.
package com.amap.api.services.core;

public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_CLIENT_IO_EXCEPTION = 1902;

    public AMapException(String errorMessage) {
        super(errorMessage);
    }
}
