/*
 * Runnable that shows the fragment's myDynamic view when the entity's isData flag is true and
 * hides it otherwise.
 */
package com.rensavio.chat.ui.fragment;

import com.rensavio.chat.ui.entity.QueryRedEntity;

class DynamicVisibilityTask implements Runnable {
    final DynamicHolder owner;
    final QueryRedEntity entity;

    DynamicVisibilityTask(DynamicHolder owner, QueryRedEntity entity) {
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public void run() {
        // 0 is View.VISIBLE and 8 is View.GONE.
        owner.fragment.myDynamic.setVisibility(entity.isData() ? 0 : 8);
    }
}
