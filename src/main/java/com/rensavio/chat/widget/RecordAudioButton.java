package com.rensavio.chat.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.rensavio.chat.R;

/**
 * Hold-to-talk button that only reports the gesture; the listener does the recording. Pressing
 * starts, sliding up 150 px or more from the press point asks to cancel, sliding back continues,
 * and releasing stops.
 */
@SuppressLint("AppCompatCustomView")
public class RecordAudioButton extends Button {

    public interface OnRecordListener {
        void onStartRecord();

        void onWillCancelRecord();

        void onContinueRecord();

        void onStopRecord();
    }

    private static final int CANCEL_DISTANCE = 150;

    private OnRecordListener listener;
    private float startY;
    private boolean cancelling;

    public RecordAudioButton(Context context) {
        super(context);
    }

    public RecordAudioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordAudioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnVoiceButtonCallBack(OnRecordListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (listener == null) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setSelected(true);
                setText(R.string.record_release_to_send);
                startY = event.getY();
                cancelling = false;
                listener.onStartRecord();
                break;
            case MotionEvent.ACTION_MOVE:
                boolean inCancelZone = startY - event.getY() >= CANCEL_DISTANCE;
                if (inCancelZone && !cancelling) {
                    cancelling = true;
                    listener.onWillCancelRecord();
                } else if (!inCancelZone && cancelling) {
                    cancelling = false;
                    listener.onContinueRecord();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (!cancelling) {
                    cancelling = true;
                    listener.onWillCancelRecord();
                }
                setSelected(false);
                setText(R.string.record_hold_to_talk);
                listener.onStopRecord();
                break;
            case MotionEvent.ACTION_UP:
                setSelected(false);
                setText(R.string.record_hold_to_talk);
                listener.onStopRecord();
                break;
        }
        return true;
    }
}
