// Stand-in for the AMap 2D map SDK (served jar not used: it calls out to the network): only the members this app calls.
package com.amap.api.maps2d;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Holds the AMap (the stand-in loads and draws no map tiles) and passes the lifecycle on to it. */
public class MapView extends FrameLayout {

    private AMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        map = new AMap();
        if (savedInstanceState != null && savedInstanceState.containsKey("amap_camera_zoom")) {
            map.restoreCamera(savedInstanceState);
        }
    }

    public AMap getMap() {
        return map;
    }

    public void onResume() {
        map.onResume();
    }

    public void onPause() {
        map.onPause();
    }

    public void onSaveInstanceState(Bundle outState) {
        map.saveCamera(outState);
    }

    public void onDestroy() {
        map.onDestroy();
    }
}
