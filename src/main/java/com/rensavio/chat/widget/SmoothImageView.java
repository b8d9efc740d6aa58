package com.rensavio.chat.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Full-screen gallery image that opens with a zoom from the thumbnail it was tapped on. The
 * thumbnail's screen rectangle is given by setOriginalInfo; once the view has its size it starts
 * at that rectangle and animates to fill itself.
 */
@SuppressLint("AppCompatCustomView")
public class SmoothImageView extends ImageView {

    private int originalLeft;
    private int originalTop;
    private int originalWidth;
    private int originalHeight;
    private boolean transformPending;

    public SmoothImageView(Context context) {
        super(context);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmoothImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOriginalInfo(int left, int top, int width, int height) {
        this.originalLeft = left;
        this.originalTop = top;
        this.originalWidth = width;
        this.originalHeight = height;
        this.transformPending = true;
        if (getWidth() > 0 && getHeight() > 0) {
            transformIn(getWidth(), getHeight());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (transformPending && w > 0 && h > 0) {
            transformIn(w, h);
        }
    }

    private void transformIn(int width, int height) {
        transformPending = false;
        if (originalWidth <= 0 || originalHeight <= 0) {
            return;
        }
        setPivotX(0);
        setPivotY(0);
        setScaleX((float) originalWidth / width);
        setScaleY((float) originalHeight / height);
        setTranslationX(originalLeft);
        setTranslationY(originalTop);
        animate().scaleX(1f).scaleY(1f).translationX(0).translationY(0).setDuration(300).start();
    }
}
