// Stand-in for the AMap 2D map SDK (served jar not used: it calls out to the network): only the members this app calls.
package com.amap.api.maps2d.model;

/** A marker placed on the map from its options. */
public final class Marker {

    final MarkerOptions options;
    boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    /** Shows the title above the marker. */
    public void showInfoWindow() {
        infoWindowShown = true;
    }
}
