package com.rensavio.chat.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView the VIP screen declares in its layout for the auto-scrolling free list.
 */
public class CustomReclerView extends RecyclerView {

    public CustomReclerView(Context context) {
        super(context);
    }

    public CustomReclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomReclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
