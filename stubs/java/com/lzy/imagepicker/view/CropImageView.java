// Stand-in for lzy ImagePicker 0.6.x (not served): only the members this app calls.
package com.lzy.imagepicker.view;

public class CropImageView {

    /** Shape of the crop frame. */
    public enum Style {
        RECTANGLE
    }
}
