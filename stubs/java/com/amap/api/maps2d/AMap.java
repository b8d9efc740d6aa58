// Stand-in for the AMap 2D map SDK (served jar not used: it calls out to the network): only the members this app calls.
package com.amap.api.maps2d;

import android.location.Location;
import android.os.Bundle;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * The map's state: camera (centre and zoom), markers and the my-location layer. Enabling the layer activates
 * the LocationSource; the positions it reports become the user's position. Nothing is drawn.
 */
public final class AMap {

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private LatLng cameraTarget = new LatLng(39.90923, 116.397428);
    private float cameraZoom = 10;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private Location myLocation;

    private final LocationSource.OnLocationChangedListener myLocationListener = new LocationSource.OnLocationChangedListener() {
        @Override
        public void onLocationChanged(Location location) {
            myLocation = location;
            cameraTarget = new LatLng(location.getLatitude(), location.getLongitude());
        }
    };

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(myLocationListener);
            } else {
                locationSource.deactivate();
            }
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            cameraTarget = update.target;
        }
        if (update.zoom != null) {
            cameraZoom = update.zoom;
        }
    }

    /** The stand-in has no animation: the camera moves at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** The my-location layer stops while the map is paused and starts again on resume. */
    void onPause() {
        if (myLocationEnabled && locationSource != null) {
            locationSource.deactivate();
        }
    }

    void onResume() {
        if (myLocationEnabled && locationSource != null) {
            locationSource.activate(myLocationListener);
        }
    }

    void onDestroy() {
        onPause();
        myLocationEnabled = false;
    }

    void saveCamera(Bundle outState) {
        outState.putDouble("amap_camera_latitude", cameraTarget.latitude);
        outState.putDouble("amap_camera_longitude", cameraTarget.longitude);
        outState.putFloat("amap_camera_zoom", cameraZoom);
    }

    void restoreCamera(Bundle savedState) {
        cameraTarget = new LatLng(savedState.getDouble("amap_camera_latitude"), savedState.getDouble("amap_camera_longitude"));
        cameraZoom = savedState.getFloat("amap_camera_zoom");
    }
}
