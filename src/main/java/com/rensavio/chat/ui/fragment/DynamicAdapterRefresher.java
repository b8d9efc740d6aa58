/*
 * Appends the callback's parsed beans to the fragment's dynamicList, then tells the adapter to
 * redraw all rows.
 */
package com.rensavio.chat.ui.fragment;

class DynamicAdapterRefresher implements Runnable {
    final DynamicResponseCallback outer;

    DynamicAdapterRefresher(DynamicResponseCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.fragment.dynamicList.addAll(this.outer.loaded);
        this.outer.fragment.adapter.notifyDataSetChanged();
    }
}
