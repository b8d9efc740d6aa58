/*
 * Runs on the UI thread after SelectChatVideosCallback has rebuilt selectList, placing a new
 * VideoContainerFragment with the first one to three beans into fl_container.
 */
package com.rensavio.chat.ui.fragment;

import com.rensavio.chat.R;

class SelectChatVideoUpdater implements Runnable {
    final SelectChatVideosCallback outer;

    SelectChatVideoUpdater(SelectChatVideosCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // An empty list, such as after a reply with no videos, skips the swap and leaves the
        // current container in place.
        if (this.outer.fragment.selectList != null && this.outer.fragment.selectList.size() > 0) {
            // For example, 9 items give count 3, while 1 or 2 items give count 1, overriding size
            // / 3, which would be 0.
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
            this.outer.fragment.getChildFragmentManager()
                    .beginTransaction().replace(R.id.fl_container, containerFragment).commitAllowingStateLoss();
        }
    }
}
