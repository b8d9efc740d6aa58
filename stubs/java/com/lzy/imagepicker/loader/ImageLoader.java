// Stand-in for lzy ImagePicker 0.6.x (not served): only the members this app calls.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

/** Draws the picker's thumbnails; the app supplies it through ImagePicker.setImageLoader. */
public interface ImageLoader extends Serializable {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
