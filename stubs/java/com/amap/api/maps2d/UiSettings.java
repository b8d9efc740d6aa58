// Stand-in for the AMap 2D map SDK (served jar not used: it calls out to the network): only the members this app calls.
package com.amap.api.maps2d;

public final class UiSettings {

    boolean myLocationButtonEnabled;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
