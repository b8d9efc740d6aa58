package com.rensavio.chat.ijkplayer.media;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * SurfaceView render target: measures itself to the video's aspect and forwards the SurfaceHolder
 * callbacks to every IRenderCallback.
 */
public class SurfaceRenderView extends SurfaceView implements IRenderView, SurfaceHolder.Callback {

    private final MeasureHelper measureHelper;
    private final List<IRenderCallback> callbacks = new ArrayList<>();
    private SurfaceHolder currentHolder;
    private int format;
    private int width;
    private int height;

    public SurfaceRenderView(Context context) {
        super(context);
        measureHelper = new MeasureHelper(this);
        getHolder().addCallback(this);
        getHolder().setType(SurfaceHolder.SURFACE_TYPE_NORMAL);
    }

    @Override
    public boolean shouldWaitForResize() {
        return true;
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        if (videoWidth > 0 && videoHeight > 0) {
            measureHelper.setVideoSize(videoWidth, videoHeight);
            getHolder().setFixedSize(videoWidth, videoHeight);
            requestLayout();
        }
    }

    @Override
    public void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen) {
        if (videoSarNum > 0 && videoSarDen > 0) {
            measureHelper.setVideoSampleAspectRatio(videoSarNum, videoSarDen);
            requestLayout();
        }
    }

    @Override
    public void setVideoRotation(int degree) {
        measureHelper.setVideoRotation(degree);
        requestLayout();
    }

    @Override
    public void addRenderCallback(IRenderCallback callback) {
        callbacks.add(callback);
        if (currentHolder != null) {
            ISurfaceHolder holder = new InternalSurfaceHolder(this, currentHolder);
            callback.onSurfaceCreated(holder, width, height);
            callback.onSurfaceChanged(holder, format, width, height);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureHelper.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measureHelper.getMeasuredWidth(), measureHelper.getMeasuredHeight());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        currentHolder = holder;
        format = 0;
        width = 0;
        height = 0;
        ISurfaceHolder surfaceHolder = new InternalSurfaceHolder(this, holder);
        for (IRenderCallback callback : callbacks) {
            callback.onSurfaceCreated(surfaceHolder, 0, 0);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        currentHolder = holder;
        this.format = format;
        this.width = width;
        this.height = height;
        ISurfaceHolder surfaceHolder = new InternalSurfaceHolder(this, holder);
        for (IRenderCallback callback : callbacks) {
            callback.onSurfaceChanged(surfaceHolder, format, width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        currentHolder = null;
        ISurfaceHolder surfaceHolder = new InternalSurfaceHolder(this, holder);
        for (IRenderCallback callback : callbacks) {
            callback.onSurfaceDestroyed(surfaceHolder);
        }
    }

    private static final class InternalSurfaceHolder implements ISurfaceHolder {
        private final SurfaceRenderView renderView;
        private final SurfaceHolder surfaceHolder;

        InternalSurfaceHolder(SurfaceRenderView renderView, SurfaceHolder surfaceHolder) {
            this.renderView = renderView;
            this.surfaceHolder = surfaceHolder;
        }

        @Override
        public void bindToMediaPlayer(IMediaPlayer mp) {
            if (mp != null) {
                mp.setDisplay(surfaceHolder);
            }
        }

        @Override
        public IRenderView getRenderView() {
            return renderView;
        }
    }
}
