package com.rensavio.chat.ui.fragment;

class DynamicAdapterRefresher implements Runnable {
    final DynamicResponseCallback outer;

    DynamicAdapterRefresher(DynamicResponseCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Only notifies the adapter. The list was already filled by the callback before this was
        // posted.
        this.outer.fragment.adapter.notifyDataSetChanged();
    }
}
