package com.rensavio.chat.ui.weight.tip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.rensavio.chat.R;

/**
 * Floating recording tip: a microphone with a volume level, the elapsed seconds and a hint line.
 * The level image is a level-list drawable, so setLevel picks its frame.
 */
public class TipPopup extends PopupWindow {

    private ImageView iconView;
    private ImageView levelView;
    private TextView timeView;
    private TextView hintView;

    public TipPopup(Context context) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.popup_record_tip, null);
        iconView = (ImageView) root.findViewById(R.id.tip_icon);
        levelView = (ImageView) root.findViewById(R.id.tip_level);
        timeView = (TextView) root.findViewById(R.id.tip_time);
        hintView = (TextView) root.findViewById(R.id.tip_hint);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setOutsideTouchable(false);
    }

    public void showRecordingState() {
        iconView.setImageResource(R.drawable.record_microphone);
        levelView.setVisibility(View.VISIBLE);
        hintView.setText(R.string.record_slide_cancel);
    }

    public void showCancelState() {
        iconView.setImageResource(R.drawable.record_cancel);
        levelView.setVisibility(View.GONE);
        hintView.setText(R.string.record_release_cancel);
    }

    public void showShortState() {
        iconView.setImageResource(R.drawable.record_too_short);
        levelView.setVisibility(View.GONE);
        hintView.setText(R.string.record_too_short);
    }

    public void setLevel(int level) {
        levelView.setImageLevel(level);
    }

    public void setTime(int time) {
        timeView.setText(time + "\"");
    }
}
