/*
 * Receives the images picked for a report, appends their paths to imagePaths and refreshes the
 * image adapter. A pick that would bring the total above four is rejected whole with a toast.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.R;
import com.rensavio.chat.utils.AppUtils;
import com.caimuhao.rxpicker.bean.ImageItem;

import java.util.List;

import io.reactivex.functions.Consumer;

class ReportImageConsumer implements Consumer<List<ImageItem>> {
    final Activity_Report activity;

    ReportImageConsumer(Activity_Report activity) {
        this.activity = activity;
    }

    @Override
    public void accept(List<ImageItem> list) {
        // For example, three stored paths plus two picked make five, so neither picked image is
        // added.
        if (this.activity.imagePaths.size() + list.size() > 4) {
            AppUtils.showToast(this.activity, this.activity.getString(R.string.add_photo_four));
            return;
        }
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                this.activity.imagePaths.add(list.get(i).getPath());
            }
            this.activity.imageAdapter.notifyDataSetChanged();
        }
    }
}
