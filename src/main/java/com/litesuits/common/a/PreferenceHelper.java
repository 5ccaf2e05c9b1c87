/*
 * Wraps one private SharedPreferences file, opened once by name in the constructor, and reads and
 * writes boolean values by key through it.
 */
package com.litesuits.common.a;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreference 偏好设置存储数据的帮助类
 *
 */
public class PreferenceHelper {
    private SharedPreferences preferences;
    private static final String TAG = PreferenceHelper.class.getSimpleName();

    /**
     * @param name 偏好设置文件名称
     */
    @SuppressLint("CommitPrefEdits")
    public PreferenceHelper(Context cxt, String name) {
        preferences = cxt.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        // Returns defaultValue when the key has no stored value.
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // Each call opens a new editor and commits it, which writes synchronously before
        // returning.
        preferences.edit().putBoolean(key, value).commit();
    }

}
