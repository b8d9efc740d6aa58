/*
 * On the UI thread, picks up to three beans from the fragment's selectList and swaps a new
 * VideoContainerFragment holding them into fl_container.
 */
package com.rensavio.chat.ui.fragment;

import com.rensavio.chat.R;

class SelectChatFragmentUpdater implements Runnable {
    final SelectChatResponseCallback outer;

    SelectChatFragmentUpdater(SelectChatResponseCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        if (this.outer.fragment.selectList != null && this.outer.fragment.selectList.size() > 0) {
            // count is size / 3 for three or more items, e.g. 7 items give count 2; lists of one
            // or two items set count to 1 instead of 0, and lists of three or more use their first
            // three beans.
            this.outer.fragment.count = this.outer.fragment.selectList.size() / 3;
            if (this.outer.fragment.selectList.size() == 1) {
                this.outer.fragment.selectedBean1 = this.outer.fragment.selectList.get(0);
                this.outer.fragment.count = 1;
            } else if (this.outer.fragment.selectList.size() != 2) {
                this.outer.fragment.selectedBean1 = this.outer.fragment.selectList.get(0);
                this.outer.fragment.selectedBean2 = this.outer.fragment.selectList.get(1);
                this.outer.fragment.selectedBean3 = this.outer.fragment.selectList.get(2);
            } else {
                this.outer.fragment.selectedBean1 = this.outer.fragment.selectList.get(0);
                this.outer.fragment.selectedBean2 = this.outer.fragment.selectList.get(1);
                this.outer.fragment.count = 1;
            }
            VideoContainerFragment containerFragment = VideoContainerFragment
                    .newInstance(this.outer.fragment.selectedBean1, this.outer.fragment.selectedBean2, this.outer.fragment.selectedBean3);
            // commitAllowingStateLoss lets the swap go through even if the fragment's state has
            // already been saved, since the reply can arrive at any time.
            this.outer.fragment.getChildFragmentManager()
                    .beginTransaction().replace(R.id.fl_container, containerFragment).commitAllowingStateLoss();
        }
    }
}
