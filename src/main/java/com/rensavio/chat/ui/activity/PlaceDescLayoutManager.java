/*
 * LinearLayoutManager built from a context alone, so it has the default vertical orientation.
 * canScrollHorizontally always returns false, so the list never scrolls sideways.
 */
package com.rensavio.chat.ui.activity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

class PlaceDescLayoutManager extends LinearLayoutManager {
    final PlaceDescActivity activity;

    PlaceDescLayoutManager(PlaceDescActivity placeDescActivity, Context context) {
        super(context);
        this.activity = placeDescActivity;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
