// Stand-in for the AMap 2D map SDK (served jar not used: it calls out to the network): only the members this app calls.
package com.amap.api.maps2d;

import android.location.Location;

/** Supplies the user's position to the map once its my-location layer is enabled. */
public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
