/*
 * Reports a tapped image's path, size and on-screen position to the adapter's action listener.
 */
package com.rensavio.chat.ui.adapter;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

class ViewPositionClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final String imagePath;

    ViewPositionClickListener(MessageAdapter adapter, String imagePath) {
        this.adapter = adapter;
        this.imagePath = imagePath;
    }

    @Override
    public void onClick(View view) {
        int[] location = new int[2];
        // From KitKat on, the top of the visible display frame is added to y; for example, a view
        // at y 300 with a frame top of 72 reports 372.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Rect frame = new Rect();
            adapter.context.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            int statusBarHeight = frame.top;
            view.getLocationOnScreen(location);
            location[1] = location[1] + statusBarHeight;
        } else {
            view.getLocationOnScreen(location);
        }
        // invalidate only schedules a redraw, and the size is read from the current layout.
        view.invalidate();
        int width = view.getWidth();
        int height = view.getHeight();
        if (adapter.actionListener != null) {
            adapter.actionListener.onMediaPicked(imagePath, width, height, location[0], location[1], 0, true);
        }
    }
}
