// Stand-in for RxPicker 1.x (not served): only the members this app calls.
package com.caimuhao.rxpicker;

import android.app.Activity;
import android.content.Intent;

import com.caimuhao.rxpicker.bean.ImageItem;
import com.caimuhao.rxpicker.ui.RxPickerActivity;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Picker settings; start() opens the picker on subscription and emits the chosen images once. */
public class RxPicker {

    private boolean single = true;
    private boolean camera;
    private int minCount = 1;
    private int maxCount = 9;

    public static RxPicker of() {
        return new RxPicker();
    }

    public RxPicker single(boolean single) {
        this.single = single;
        return this;
    }

    public RxPicker camera(boolean camera) {
        this.camera = camera;
        return this;
    }

    public RxPicker limit(int minCount, int maxCount) {
        this.minCount = minCount;
        this.maxCount = maxCount;
        return this;
    }

    public Observable<List<ImageItem>> start(final Activity activity) {
        return Observable.create(new ObservableOnSubscribe<List<ImageItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ImageItem>> emitter) {
                RxPickerActivity.emitter = emitter;
                Intent intent = new Intent(activity, RxPickerActivity.class);
                intent.putExtra("single", single);
                intent.putExtra("camera", camera);
                intent.putExtra("min", minCount);
                intent.putExtra("max", maxCount);
                activity.startActivity(intent);
            }
        });
    }
}
