// Stand-in for lzy ImagePicker 0.6.x (not served): only the members this app calls.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    /** Full path of the image file, or its URL for images already on the server. */
    public String path;
}
