/*
 * Handles taps on child views of home list rows by flipping the show flag of the GirlBean at the
 * tapped position in HomeActivity's lotList.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import com.rensavio.chat.model.entity.GirlBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

class HomeItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final HomeActivity homeActivity;

    HomeItemChildClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Each element is cast to GirlBean, so lotList must hold only that type; a tap on a shown
        // item hides it and a tap on a hidden one shows it.
        if (!((GirlBean) this.homeActivity.lotList.get(position)).isShow()) {
            ((GirlBean) this.homeActivity.lotList.get(position)).setShow(true);
        } else {
            ((GirlBean) this.homeActivity.lotList.get(position)).setShow(false);
        }
    }
}
