/*
 * A hold-to-record button. Pressing it starts recording through the shared AudioRecordManager into
 * the path the listener gives. Sliding up 150 px or more marks the take for cancellation, and
 * releasing either stops and keeps the file or cancels and deletes it. The listener steers the
 * flow: isReady gates the start, onContinue and onWillCancel report the cancel zone while moving,
 * onFinish reports a saved file, and onError reports a failure or cancellation. Without a
 * listener, touches are still consumed but nothing records.
 */
package com.rensavio.chat.ui.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

@SuppressLint("AppCompatCustomView")
public class RecordAudioView extends Button {
    /**录音操作的回调接口*/
    public interface RecordAudioListener {
        boolean isReady();
        void onContinue();
        boolean onFinish();
        void onWillCancel();
        boolean onError();
        String getFilePath();
    }

    private RecordAudioListener listener;          // 录音生命周期监听器
    private AudioRecordManager recordManager;      // 录音管理类
    /**
     * Becomes true only after the manager has started, so a failed or skipped start makes release
     * do nothing.
     */
    private boolean recording;              // 是否正在录制中
    private boolean cancelled;              // 是否取消录制
    /**
     * The y value is relative to this view, not the screen.
     */
    private float startY;                   // 记录按下时的触摸位置
    private Context context;                // 上下文环境

    public RecordAudioView(Context context) {
        super(context);
        init(context);
    }

    public RecordAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecordAudioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**完成录制操作*/
    private void finishRecording() {
        if (recording) {
            if (cancelled) {
                // Cleared before cancelling so a later up or cancel event does not cancel or stop
                // a second time.
                recording = false;
                recordManager.cancelRecording();
                listener.onError();     //录制失败/取消录制
            } else {
                stopRecording();        //停止录音
            }
        }
    }

    /**初始化*/
    private void init(Context context) {
        this.context = context;
        recordManager = AudioRecordManager.getInstance();
    }

    /**根据坐标判断是否进入取消区域*/
    private void handleMove(MotionEvent event) {
        float currentY = event.getY();  //当前的y坐标
        cancelled = isInCancelZone(currentY);   //根据坐标判断是否进入取消区域
        if (cancelled) {
            //进入取消区域
            listener.onWillCancel();
        } else {
            //没进入取消区间时，正常录音
            listener.onContinue();
        }
    }

    /**根据坐标判断是否进入取消区域*/
    private boolean isInCancelZone(float y) {
        // For example, a start of 400 and a current y of 230 give 170, which cancels; dragging
        // down gives a negative distance, which never cancels.
        float distance = startY - y;
        return distance >= 150;     //当移动Y轴距离大于150时，取消录音
    }

    /**开始录制*/
    private void startRecording() {
        if (listener.isReady()) {
            //判断是否做好准备工作
            String filePath = listener.getFilePath();
            try {
                recordManager.prepare(filePath);
                recordManager.startRecording();
                recording = true;
            } catch (Exception e) {
                listener.onError();
            }
        }
    }

    /**停止录制*/
    private void stopRecording() {
        if (recording) {
            try {
                // Cleared before stopping so that, even if stop throws, the view no longer counts
                // as recording; the manager resets its own state in its finally block.
                recording = false;
                recordManager.stopRecording();
                listener.onFinish();
            } catch (Exception e) {
                listener.onError();                 //录制失败
            }
        }
    }

    //检测触摸事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The result of super is ignored and true is always returned, so this view keeps receiving
        // the rest of each gesture.
        super.onTouchEvent(event);
        if (listener != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    setSelected(true);
                    //按下的时候的Y坐标
                    startY = event.getY();
                    cancelled = false;
                    //通知监听器处于正常录音状态
                    listener.onContinue();
                    //开始录制
                    startRecording();
                    break;

                case MotionEvent.ACTION_MOVE:
                    //上滑/下滑，录制取消状态判断
                     handleMove(event);
                    break;

                case MotionEvent.ACTION_CANCEL:
                    // A system cancel, such as a parent taking the gesture, always discards the
                    // take instead of saving it.
                    cancelled = true;
                    finishRecording();
                    break;

                case MotionEvent.ACTION_UP:
                    setSelected(false);
                    finishRecording();
                    break;
            }
        }
        return true;
    }

    /**设置监听器*/
    public void setRecordAudioListener(RecordAudioListener listener) {
        this.listener = listener;
    }
}
