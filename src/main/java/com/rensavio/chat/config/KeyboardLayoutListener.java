package com.rensavio.chat.config;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final KeyboardVisibilityHelper owner;

    KeyboardLayoutListener(KeyboardVisibilityHelper helper) {
        super();
        this.owner = helper;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        this.owner.decorView.getWindowVisibleDisplayFrame(rect);
        int height = rect.height();
        System.out.println(height + "");
        if(this.owner.lastHeight == 0) {
            this.owner.lastHeight = height;
            return;
        }

        if(this.owner.lastHeight == height) {
            return;
        }

        // 可见区域变小超过200像素视为键盘弹出，变大超过200像素视为收起
        if(this.owner.lastHeight - height > 200) {
            if(this.owner.listener != null) {
                this.owner.listener.onKeyboardShown(this.owner.lastHeight - height);
            }
        }
        else if(height - this.owner.lastHeight <= 200) {
            return;
        }
        else if(this.owner.listener != null) {
            this.owner.listener.onKeyboardHidden(height - this.owner.lastHeight);
        }

        this.owner.lastHeight = height;
    }
}
