package com.rensavio.chat.ui.fragment;

import java.util.List;

class SizeUpdateTask implements Runnable {
    final NavMyFragmentHttpCallback owner;
    final List items;
    final int threshold;

    SizeUpdateTask(NavMyFragmentHttpCallback owner, List items, int threshold) {
        this.owner = owner;
        this.items = items;
        this.threshold = threshold;
    }

    @Override
    public void run() {
        // count becomes the list size only when it exceeds threshold, otherwise 0. With
        // threshold 0, three items give 3 and an empty list gives 0.
        if (this.items.size() > threshold) {
            owner.fragment.count = this.items.size();
        } else {
            owner.fragment.count = 0;
        }
    }
}
