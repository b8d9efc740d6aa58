/*
 * Click handler that opens CoinActivity from the fragment's activity and then dismisses the
 * fragment's chargeTipDialog.
 */
package com.rensavio.chat.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.rensavio.chat.ui.activity.CoinActivity;

class CoinPurchaseClickListener implements View.OnClickListener {
    final VideoContainerFragment fragment;

    CoinPurchaseClickListener(VideoContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), CoinActivity.class);
        // getActivity() must be non-null when the click arrives, because it is used both to build
        // the Intent and to start it.
        fragment.getActivity().startActivity(intent);
        fragment.chargeTipDialog.dismiss();
    }
}
