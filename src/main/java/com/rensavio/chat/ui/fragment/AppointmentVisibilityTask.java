/*
 * Runnable that shows or hides the fragment's myAppointment view, based on the isData flag of the
 * entity given when the task is built.
 */
package com.rensavio.chat.ui.fragment;

import com.rensavio.chat.ui.entity.QueryRedEntity;

class AppointmentVisibilityTask implements Runnable {
    final AppointmentHolder owner;
    final QueryRedEntity entity;

    AppointmentVisibilityTask(AppointmentHolder owner, QueryRedEntity entity) {
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public void run() {
        // 0 and 8 are View.VISIBLE and View.GONE, so a false flag also removes the view from
        // layout.
        owner.fragment.myAppointment.setVisibility(entity.isData() ? 0 : 8);
    }
}
