// Stand-in for the AMap search SDK (not served; a cloud search service): only the members this app calls.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/** Suggests places of the stand-in's place list (see PlaceList) whose title, tags or address hold the keyword. */
public final class Inputtips {

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    /** Reports the suggestions to the listener on the main looper. */
    public void requestInputtipsAsyn() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<Tip> tips = new ArrayList<>();
                try {
                    for (PoiItem place : PlaceList.find(query.keyword, null, query.cityLimit ? query.city : null,
                            query.location, Integer.MAX_VALUE)) {
                        tips.add(new Tip(place.getTitle(), place.getLatLonPoint(),
                                place.getProvinceName() + place.getAdName(), place.getSnippet()));
                    }
                } catch (AMapException e) {
                    listener.onGetInputtips(tips, AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION);
                    return;
                }
                listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }
}
