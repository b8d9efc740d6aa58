package com.rensavio.chat.ui.entity;

/**
 * EventBus event: reload the conversation list.
 */
public class GirlPagerRefreshEntity {
    private boolean refresh;

    public GirlPagerRefreshEntity(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
