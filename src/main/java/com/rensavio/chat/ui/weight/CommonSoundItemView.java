package com.rensavio.chat.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.rensavio.chat.R;

/**
 * A voice clip item: tapping plays or stops the clip through the shared SoundPlayer, and the wave
 * moves while it plays.
 */
public class CommonSoundItemView extends FrameLayout {

    private String soundPath;
    LineWaveVoiceView waveView;

    public CommonSoundItemView(Context context) {
        this(context, null);
    }

    public CommonSoundItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_common_sound_item, this, true);
        waveView = (LineWaveVoiceView) findViewById(R.id.sound_wave);
        setOnClickListener(new SoundItemClickListener(this));
    }

    public void setSoundPath(String soundPath) {
        this.soundPath = soundPath;
    }

    void handleClick() {
        SoundPlayer.getInstance().play(soundPath, new SoundWaveStateListener(this));
    }
}
