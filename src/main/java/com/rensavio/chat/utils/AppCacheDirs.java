package com.rensavio.chat.utils;

import com.rensavio.chat.ui.app.ChatApplication;

import java.io.File;

/**
 * Folders the app writes pictures to.
 */
public class AppCacheDirs {

    /**
     * The folder at the path, made first when it does not exist.
     */
    public static File ensureDirectory(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Glide's disk cache, inside the app's cache folder.
     */
    public static File getCacheDir() {
        return ensureDirectory(new File(ChatApplication.getInstance().getCacheDir(), "glide").getPath());
    }
}
