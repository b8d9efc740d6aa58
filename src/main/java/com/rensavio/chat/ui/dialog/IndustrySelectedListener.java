package com.rensavio.chat.ui.dialog;

import com.rensavio.chat.widget.WheelView;

/**
 * A new industry refills the career wheel with that industry's careers.
 */
class IndustrySelectedListener extends WheelView.OnItemSelectedListener {
    final CareerDialog dialog;

    IndustrySelectedListener(CareerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(int selectedIndex, String item) {
        dialog.showCareers(selectedIndex);
    }
}
