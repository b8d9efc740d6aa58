// Stand-in for RxPicker 1.x (not served): only the members this app calls.
package com.caimuhao.rxpicker.ui;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.caimuhao.rxpicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableEmitter;

/**
 * The lzy ImagePicker stand-in's grid, led by a camera cell when "camera" is set. Single mode emits the tapped
 * image; otherwise taps toggle up to "max" images and "确定" (enabled from "min") emits them. A photo taken with
 * the camera is emitted with the current selection. Leaving the picker completes the stream without a value.
 */
public class RxPickerActivity extends ImageGridActivity {

    /** The subscriber of the RxPicker.start() stream now waiting for this picker. */
    public static ObservableEmitter<List<ImageItem>> emitter;

    @Override
    protected void readSettings() {
        multiMode = !getIntent().getBooleanExtra("single", true);
        showCamera = getIntent().getBooleanExtra("camera", false);
        minCount = getIntent().getIntExtra("min", 1);
        maxCount = getIntent().getIntExtra("max", 9);
        doneLabel = "确定";
        cameraLabel = "拍照";
    }

    @Override
    protected void display(com.lzy.imagepicker.bean.ImageItem item, ImageView cell, int size) {
        Glide.with(this).load(new File(item.path)).centerCrop().into(cell);
    }

    @Override
    protected void finishWith(ArrayList<com.lzy.imagepicker.bean.ImageItem> items) {
        List<ImageItem> chosen = new ArrayList<>();
        for (com.lzy.imagepicker.bean.ImageItem item : items) {
            chosen.add(new ImageItem(item.path));
        }
        if (emitter != null) {
            emitter.onNext(chosen);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && emitter != null) {
            emitter.onComplete();
            emitter = null;
        }
    }
}
