/*
 * On click, shows a short toast, posts a CommissionEvent on the default EventBus, then finishes
 * CommissionActivity.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.rensavio.chat.bus.event.CommissionEvent;

import org.greenrobot.eventbus.EventBus;

class CommissionPayClickListener implements View.OnClickListener {
    final CommissionActivity activity;

    CommissionPayClickListener(CommissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(activity, "应约成功", Toast.LENGTH_SHORT).show();
        // The event is posted before finish, so subscribers receive it even as this screen closes.
        EventBus.getDefault().post(new CommissionEvent());
        activity.finish();
    }
}
