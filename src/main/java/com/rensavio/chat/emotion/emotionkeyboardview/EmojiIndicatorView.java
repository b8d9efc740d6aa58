/*
 * Prepares a LinearLayout for indicator dots: the three constructors chain to one that stores the
 * context and converts the default dot size and spacing from dp to pixels.
 */
package com.rensavio.chat.emotion.emotionkeyboardview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.rensavio.chat.base.util.DensityUtil;

/**
 * EmotionLayout Emoji的指示器
 */

public class EmojiIndicatorView extends LinearLayout {

    private Context context;
    /**
     * 默认的指示点的宽高，单位dp
     */
    private int dotSizeDp = 6;

    /**
     * 默认指示点的间距，单位dp
     */
    private int dotSpacingDp = 15;

    /**
     * 指示点的宽高
     */
    private int dotSizePx;

    /**
     * 指示点间的间距
     */
    private int dotSpacingPx;

    public EmojiIndicatorView(Context context) {
        this(context, null);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // The pixel values are computed only once here, so changing the dp fields afterwards does
        // not change them.
        dotSizePx = DensityUtil.dpToPx(context, dotSizeDp);

        dotSpacingPx = DensityUtil.dpToPx(context, dotSpacingDp);

    }

}
