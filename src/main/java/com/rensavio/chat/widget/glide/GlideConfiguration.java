/*
 * Glide module that, if Glide has not been set up yet, installs a new builder. The builder has a
 * disk cache in AppCacheDirs.getCacheDir() capped at 1024 * 1024 * 1000 = 1,048,576,000 bytes.
 */
package com.rensavio.chat.widget.glide;

import android.content.Context;

import com.rensavio.chat.utils.AppCacheDirs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.module.GlideModule;

public class GlideConfiguration implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        if (!Glide.isSetup()) {
            builder = new GlideBuilder(context);
            builder.setDiskCache(DiskLruCacheWrapper.get(AppCacheDirs.getCacheDir(), 1024 * 1024 * 1000));
            Glide.setup(builder);
        }
    }

    @Override
    public void registerComponents(Context context, Glide glide) {

    }
}
