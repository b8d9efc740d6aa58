/*
 * Takes the weight chosen in WeightDialog and stores it in EditInfoActivity as the field, the
 * shown text and the cached value.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.ui.dialog.chat.WeightDialog;

class WeightSelectCallback implements WeightDialog.OnGetWeightListener {
    final EditInfoActivity activity;

    WeightSelectCallback(EditInfoActivity editinfoactivity)
    {
        activity = editinfoactivity;
      
    }

    public void onGet(int weight1) {
        activity.weight = weight1;
        // Example: 55 is shown and cached as 55kg.
        activity.mWeight.setText(weight1 + "kg");
        activity.cacheField("weight", activity.weight + "kg");
    }
}
