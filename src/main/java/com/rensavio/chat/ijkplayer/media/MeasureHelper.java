/*
 * Computes the display size of a video view from the parent's measure specs and the video's size,
 * rotation and sample aspect ratio. Callers set the video facts and the aspect mode, call measure
 * with the specs, then read getMeasuredWidth and getMeasuredHeight; those two values change only
 * when measure runs. Aspect mode 3 skips all calculation, and an unknown video size falls back to
 * View.getDefaultSize.
 */
package com.rensavio.chat.ijkplayer.media;

import android.view.View;

import java.lang.ref.WeakReference;

public final class MeasureHelper {

    /**
     * 0 fits inside the space, 1 fills it, 3 takes the specs as given, 4 forces 16:9 and 5 forces
     * 4:3; any other value sizes from the video's own pixels, capped by the space.
     */
    private int aspectMode = 0;                     //长宽比


    /**
     * Held weakly, so this helper does not keep the view from being garbage collected.
     */
    private WeakReference<View> viewRef;            //当前View


    private int videoHeight;                        //视频信息,高度


    private int videoWidth;                         //视频信息,宽度


    /**
     * Only 90 and 270 swap width and height; any other value is measured as unrotated.
     */
    private int videoRotation;                      //视频信息,顺时针旋转角度

    /**
     * Used only when both numerator and denominator are positive; it then scales the video's own
     * ratio in the default branch.
     */
    private int sampleAspectNum;                    //视频信息,样本纵横比,分子

    private int sampleAspectDen;                    //视频信息,样本纵横比，分母

    private int measuredWidth;                      //当前View的MeasuredWidth

    private int measuredHeight;                     //当前View的MeasuredHeight

    public MeasureHelper(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }

    /**
     * 设置长宽比
     */
    public void setAspectRatio(int aspectMode) {
        this.aspectMode = aspectMode;
    }

    /**
     * Turns the two measure specs into a width and height kept in measuredWidth and
     * measuredHeight; it does not call setMeasuredDimension itself.
     */
    public void measure(int measureSpecWidth, int measureSpecHeight) {
        //因为视频旋转角度为90或270时，整个View的宽高是颠倒的
        if (this.videoRotation == 90 || this.videoRotation == 270) {
            // After the swap, a 90 or 270 degree video's width is fitted against the parent's
            // height, and the results stay in that swapped frame.
            int tempSpec = measureSpecWidth; //互换宽高测量值
            measureSpecWidth = measureSpecHeight;
            measureSpecHeight = tempSpec;
        }

        //获取View的默认宽高
        int defaultWidth = View.getDefaultSize(videoWidth, measureSpecWidth);
        // These defaults are used only when the video size is not known.
        int defaultHeight = View.getDefaultSize(videoHeight, measureSpecHeight);

        //模式3时直接使用测量值
        int width = measureSpecWidth;
        int height = measureSpecHeight;

        //根据不同的长宽比设置，计算View的大小,让它尽量撑满
        if (aspectMode != 3) {
            // Both dimensions also serve as divisors below, so this check keeps a zero size from
            // dividing by zero.
            if (videoWidth > 0 && videoHeight > 0) {
                int widthSpecMode = View.MeasureSpec.getMode(measureSpecWidth);
                width = View.MeasureSpec.getSize(measureSpecWidth);
                int heightSpecMode = View.MeasureSpec.getMode(measureSpecHeight);
                height = View.MeasureSpec.getSize(measureSpecHeight);


                if (widthSpecMode == View.MeasureSpec.AT_MOST && heightSpecMode == View.MeasureSpec.AT_MOST) {
                    //当宽高测量模式均为AT_MOST时
                    float widthSpecSize = width;
                    float heightSpecSize = height;

                    //计算宽高比，用来校正目标View的宽高
                    float specAspectRatio = widthSpecSize / heightSpecSize;

                    //目标长宽比
                    float displayAspectRatio;
                    switch (aspectMode) {
                        case 4: //16:9长宽比
                            displayAspectRatio = 16.0f / 9.0f;
                            if (videoRotation == 90 || videoRotation == 270) {
                                displayAspectRatio = 9.0f / 16.0f;
                            }
                            break;
                        case 5: //4:3长宽比
                            displayAspectRatio = 4.0f / 3.0f;
                            if (videoRotation == 90 || videoRotation == 270) {
                                displayAspectRatio = 3.0f / 4.0f;
                            }
                            break;
                        default:
                            // For example, a 1920x1080 video gives 1.778; with a sample aspect of
                            // 4:3 this becomes 2.370.
                            displayAspectRatio = (float) videoWidth / (float) videoHeight;
                            if (sampleAspectNum > 0 && sampleAspectDen > 0) {
                                displayAspectRatio = displayAspectRatio * sampleAspectNum / sampleAspectDen;
                            }
                            break;
                    }

                    //目标长宽比与当前aspect比较，来设置宽高
                    boolean shouldBeWider = displayAspectRatio > specAspectRatio;
                    switch (aspectMode) {
                        case 1:     //填充
                            if (shouldBeWider) {
                                // Fill example: 1080x1920 space, ratio 1.778 is wider, so width =
                                // 1920 * 1.778 = 3413, overflowing sideways while the height
                                // fills.
                                width = (int) (heightSpecSize * displayAspectRatio);
                            } else {
                                height = (int) (widthSpecSize / displayAspectRatio);
                            }
                            break;
                        case 0:     //默认模式，适应屏幕
                        case 4: //16:9长宽比
                        case 5: //4:3长宽比
                            if (shouldBeWider) {
                                // Fit example: the same space gives height = 1080 / 1.778 = 607,
                                // and the width stays 1080.
                                height = (int) (widthSpecSize / displayAspectRatio);
                            } else {
                                width = (int) (heightSpecSize * displayAspectRatio);
                            }
                            break;
                        default: //按实际视频大小轮廓
                            if (shouldBeWider) {
                                // too wide, fix width
                                width = Math.min(videoWidth, width);
                                height = (int) (width / displayAspectRatio);
                            } else {
                                // too tall, fix height
                                height = Math.min(videoHeight, height);
                                width = (int) (height * displayAspectRatio);
                            }
                            break;
                    }
                } else if (widthSpecMode == View.MeasureSpec.EXACTLY && heightSpecMode == View.MeasureSpec.EXACTLY) {
                    //宽高均确定，按视频比例缩小其中一边
                    if (videoWidth * height < width * videoHeight) {
                        width = videoWidth * height / videoHeight;
                    } else if (videoWidth * height > width * videoHeight) {
                        height = videoHeight * width / videoWidth;
                    }
                } else if (widthSpecMode == View.MeasureSpec.EXACTLY) {
                    //宽度确定，高度不确定,将根据适当的比例去调整高度
                    int scaledHeight = videoHeight * width / videoWidth;
                    if (heightSpecMode != View.MeasureSpec.AT_MOST || scaledHeight <= height) {
                        //按比例调整的高度可用，则以原比例调整高度
                        height = scaledHeight;
                    }
                } else if (heightSpecMode == View.MeasureSpec.EXACTLY) {
                    //高度确定，宽度不确定
                    //按比例调整宽度
                    int scaledWidth = videoWidth * height / videoHeight;
                    //判断调整后的宽度是否超出最大可用宽度
                    if (widthSpecMode != View.MeasureSpec.AT_MOST || scaledWidth <= width) {
                        // Under an AT_MOST width too small for the scaled width, the width stays
                        // at the limit.
                        width = scaledWidth;
                    }
                } else {
                    //高宽均不确定
                    int targetWidth = videoWidth;
                    if (heightSpecMode == View.MeasureSpec.AT_MOST && videoHeight > height) {
                        //当高度模式为MeasureSpec.AT_MOST,且原视频高度超出最大可用高度,则按比例调整宽度
                        targetWidth = videoWidth * height / videoHeight;
                    } else {
                        height = videoHeight;
                    }
                    if (widthSpecMode == View.MeasureSpec.AT_MOST && targetWidth > width) {
                        //当宽度模式为MeasureSpec.AT_MOST,且调整出的宽度超出最大可用宽度，则按比例调整高度
                        height = videoHeight * width / videoWidth;
                    } else {
                        // When the width limit is hit, the height above is recomputed from that
                        // width, overriding any earlier height adjustment.
                        width = targetWidth;
                    }
                }
            } else {
                // 无法获取原始视频大小，使用默认宽高
                width = defaultWidth;
                height = defaultHeight;
            }
        }
        // Stored for the getters; nothing else is updated.
        measuredWidth = width;
        measuredHeight = height;
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    public void setVideoRotation(int videoRotation) {
        this.videoRotation = videoRotation;
    }

    /**
     * A zero or negative value in either argument turns off sample-aspect scaling.
     */
    public void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen) {
        this.sampleAspectNum = videoSarNum;
        this.sampleAspectDen = videoSarDen;

    }

    /**
     * If either value is zero, measure falls back to the default sizes.
     */
    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }
}
