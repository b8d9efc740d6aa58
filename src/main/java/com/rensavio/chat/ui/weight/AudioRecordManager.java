/*
 * Process-wide singleton wrapping one MediaRecorder through the READY, START and STOP states. A
 * caller calls prepare(path) and then startRecording. stopRecording keeps the file,
 * cancelRecording stops and deletes it, and getVolume reads amplitude only while recording. Each
 * method checks status first, so a call in the wrong state does nothing. Only instance creation is
 * synchronized; the recording state itself is not.
 */
package com.rensavio.chat.ui.weight;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

public class AudioRecordManager {

    /**录音的状态，准备录制->正在录制->停止录制*/
    public enum RecordStatus {READY, START, STOP };

    private MediaRecorder recorder;
    private String outputPath;
    private RecordStatus status = RecordStatus.STOP;
    /**
     * volatile lets the double-checked locking in getInstance keep other threads from seeing a
     * half-built instance.
     */
    private volatile static AudioRecordManager instance = null;

    private AudioRecordManager() {
    }

    public static AudioRecordManager getInstance() {
        if (instance == null) {
            synchronized (AudioRecordManager.class) {
                if (instance == null) {
                    instance = new AudioRecordManager();
                }
            }
        }
        return instance;
    }

    /**准备录音*/
    public void prepare(String outputPath) {
        this.outputPath = outputPath;
        this.status = RecordStatus.READY;
    }

    /**取消录音*/
    public void cancelRecording() {
        if (status == RecordStatus.START) {
            // The path is copied first because stopRecording sets outputPath to null.
            String path = outputPath;
            stopRecording();
            new File(path).delete();
        }
    }

    /**获得录音音量大小*/
    public float getVolume() {
        if (status == RecordStatus.START) {
            // getMaxAmplitude returns the peak since the previous call, at most 32767, so the
            // result is below 1; for example, 16384 gives 0.5.
            return (1.0F * recorder.getMaxAmplitude()) / 32768;
        }
        return 0;
    }

    /**开始录音*/
    public void startRecording() {
        // When the state is not READY (never prepared, or already started), nothing happens and
        // nothing is thrown.
        if (status == RecordStatus.READY) {
            recorder = new MediaRecorder();
            //设置输入源：麦克风
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            //设置输出格式
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            //设置音频编码方式
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            //设置输出路径outputPath
            recorder.setOutputFile(outputPath);
            //准备录音
            try {
                // A prepare failure is printed, the recorder is released and the failure is thrown
                // on to the caller, so status never becomes START.
                recorder.prepare();
            } catch (IOException e) {
                e.printStackTrace();
                recorder.release();
                recorder = null;
                throw new IllegalStateException(e);
            }
            //开始录音
            try {
                recorder.start();
            } catch (RuntimeException e) {
                // On a start failure the recorder is freed and the exception rethrown; status
                // stays READY, so a later call would try to start again.
                recorder.release();
                recorder = null;
                throw e;
            }
            status = RecordStatus.START;
        }
    }

    /**停止录制并保存文件*/
    public void stopRecording() {
        if (status == RecordStatus.START) {
            // MediaRecorder.stop throws if no valid audio was captured; finally still frees the
            // recorder and resets the state before the exception reaches the caller.
            try {
                //停止录音
                recorder.stop();
            } finally {
                //释放资源
                recorder.release();
                recorder = null;
                //设置状态为录音停止状态
                status = RecordStatus.STOP;
                //录音文件路径清零
                outputPath = null;
            }
        }
    }
}
