/*
 * Acts on the choice made in the bottom menu by opening ImageGridActivity for a result with
 * request code 100. Item 0 adds the TAKE extra, item 1 opens the grid plainly, and any other
 * position does nothing.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.rensavio.chat.ui.dialog.BottomMenuDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;

class AlbumPickerItemClickListener implements BottomMenuDialog.AvatarPickItemCallback {
    final AlbumActivity activity;

    AlbumPickerItemClickListener(AlbumActivity albumActivity) {
        this.activity = albumActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (position != 0) {
            if (position == 1) {
                // The limit is what is left of the quota. For example, maxSelectCount 9 with 3
                // images already held allows 6 more.
                ImagePicker.getInstance().setSelectLimit(this.activity.maxSelectCount - this.activity.imageItems.size());
                this.activity.startActivityForResult(new Intent(this.activity, ImageGridActivity.class), 100);
                return;
            }
            return;
        }
        ImagePicker.getInstance().setSelectLimit(this.activity.maxSelectCount - this.activity.imageItems.size());
        Intent intent = new Intent(this.activity, ImageGridActivity.class);
        intent.putExtra("TAKE", true);
        this.activity.startActivityForResult(intent, 100);
    }
}
