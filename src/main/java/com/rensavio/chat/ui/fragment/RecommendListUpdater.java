/*
 * Runs on the UI thread after recommendations arrive. It gives the recycler view a vertical linear
 * layout and a fresh RecomendAdapter over the fragment's current girlList.
 */
package com.rensavio.chat.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rensavio.chat.ui.adapter.RecomendAdapter;

class RecommendListUpdater implements Runnable {
    final RecommendResponseCallback outer;

    RecommendListUpdater(RecommendResponseCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.fragment.mRecyclerView.setLayoutManager(new LinearLayoutManager(this.outer.fragment.getContext()));
        RecomendAdapter recomendAdapter = new RecomendAdapter(this.outer.fragment.activity, this.outer.fragment.girlList);
        this.outer.fragment.mRecyclerView.setAdapter(recomendAdapter);
        // Each run replaces the adapter, so the adapter set by any earlier run is discarded.
        recomendAdapter.notifyDataSetChanged();
    }
}
