/*
 * When a child view in a list item is clicked, opens ImagePreviewActivity with the activity's
 * photoPaths as imgUrls, the clicked position and isHomeClick set to false. It is started for a
 * result with request code 320, which onActivityResult can use to tell this reply apart from
 * others.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;

class ReleaseDynamicItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final ReleaseDynamicActivity activity;

    ReleaseDynamicItemClickListener(ReleaseDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        // photoPaths is cast to Serializable, so it must hold a serializable list such as an
        // ArrayList, or the cast fails at runtime.
        intent.putExtra("imgUrls", (Serializable) activity.photoPaths);
        intent.putExtra("position", position);
        intent.putExtra("isHomeClick", false);
        activity.startActivityForResult(intent, 320);
    }
}
