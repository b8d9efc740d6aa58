/*
 * Reads and writes player options in the app's default SharedPreferences, with each key taken from
 * a string resource. Only the application context is kept, so no activity context is retained.
 * Boolean options default to false when unset, the pixel format defaults to an empty string, and
 * the player choice is stored as a string and parsed into an int.
 */
package com.rensavio.chat.ijkplayer.media;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.rensavio.chat.R;

public class PlayerSettings {

    private Context context;
    private SharedPreferences preferences;

    public PlayerSettings(Context context) {
        this.context = context.getApplicationContext();
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    /**
     * Surface and texture flags use separate keys, so setting one does not clear the other; commit
     * writes synchronously on the calling thread, and its result is ignored.
     */
    public void setSurfaceViewEnabled(boolean enabled) {
        //拿到key值
        String key = context.getString(R.string.pref_key_enable_surface_view);
        // 实例化SharedPreferences.Editor对象
        SharedPreferences.Editor editor = preferences.edit();
        // 用putBoolean的方法保存数据
        editor.putBoolean(key, enabled);
        // 提交当前数据
        editor.commit();
    }

    public boolean isBackgroundPlayEnabled() {
        String key = context.getString(R.string.pref_key_enable_background_play);
        return preferences.getBoolean(key, false);
    }


    public void setTextureViewEnabled(boolean enabled) {
        String key = context.getString(R.string.pref_key_enable_texture_view);
        // 实例化SharedPreferences.Editor对象
        SharedPreferences.Editor editor = preferences.edit();
        // 用putBoolean的方法保存数据
        editor.putBoolean(key, enabled);
        // 提交当前数据
        editor.commit();
    }

    public boolean isDetachedSurfaceTextureEnabled() {
        String key = context.getString(R.string.pref_key_enable_detached_surface_texture);
        return preferences.getBoolean(key, false);
    }

    public boolean isNoViewEnabled() {
        String key = context.getString(R.string.pref_key_enable_no_view);
        return preferences.getBoolean(key, false);
    }

    public boolean isSurfaceViewEnabled() {
        String key = context.getString(R.string.pref_key_enable_surface_view);
        return preferences.getBoolean(key, false);
    }

    public boolean isTextureViewEnabled() {
        String key = context.getString(R.string.pref_key_enable_texture_view);
        return preferences.getBoolean(key, false);
    }


    /**
     * Returns an empty string when no pixel format has been stored.
     */
    public String getPixelFormat() {
        String key = context.getString(R.string.pref_key_pixel_format);
        return preferences.getString(key, "");
    }

    // player value
    public int getPlayer() {
        // An unset or non-numeric value fails parsing and yields 0, e.g. "2" gives 2 and "abc"
        // gives 0.
        String key = context.getString(R.string.pref_key_player);
        String value = preferences.getString(key, "");
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // mediacodec
    public boolean isMediaCodecEnabled() {
        String key = context.getString(R.string.pref_key_using_media_codec);
        return preferences.getBoolean(key, false);
    }

    /**
     * Read independently of the MediaCodec flag, so it can be true while MediaCodec itself is off.
     */
    public boolean isMediaCodecAutoRotateEnabled() {
        String key = context.getString(R.string.pref_key_using_media_codec_auto_rotate);
        return preferences.getBoolean(key, false);
    }


    public boolean isOpenSlEsEnabled() {
        String key = context.getString(R.string.pref_key_using_opensl_es);
        return preferences.getBoolean(key, false);
    }

}
