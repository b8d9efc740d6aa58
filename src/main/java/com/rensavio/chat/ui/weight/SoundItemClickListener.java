/*
 * Passes each click on a sound item straight to the item view's handleClick.
 */
package com.rensavio.chat.ui.weight;

import android.view.View;

class SoundItemClickListener implements View.OnClickListener{

    final CommonSoundItemView view;

    SoundItemClickListener(CommonSoundItemView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.handleClick();
    }
}
