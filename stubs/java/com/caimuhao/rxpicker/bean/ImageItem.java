// Stand-in for RxPicker 1.x (not served): only the members this app calls.
package com.caimuhao.rxpicker.bean;

public class ImageItem {

    private final String path;

    public ImageItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
