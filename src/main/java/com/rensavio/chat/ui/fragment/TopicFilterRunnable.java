/*
 * Filters topicData in place by background picture, copies the kept topics onto the end of
 * topicList without clearing it, and refreshes topicAdapter.
 */
package com.rensavio.chat.ui.fragment;

class TopicFilterRunnable implements Runnable {
    final TopicRequestCallback outer;

    TopicFilterRunnable(TopicRequestCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        if (this.outer.fragment.topicData.size() > 0) {
            // Drop topics without a jpg background, show the rest
            for (int i = 0; i < this.outer.fragment.topicData.size(); i++) {
                if (!this.outer.fragment.topicData.get(i).getBgPic().contains("jpg")) {
                    this.outer.fragment.topicData.remove(i);
                    // Stepping back rechecks the item that shifted into slot i; e.g. removing
                    // b.png at index 1 of a.jpg, b.png, c.jpg moves c.jpg into index 1.
                    i--;
                } else {
                    this.outer.fragment.topicList.add(this.outer.fragment.topicData.get(i));
                }
            }
            this.outer.fragment.topicAdapter.notifyDataSetChanged();
        }
    }
}
