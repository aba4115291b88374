/*
 * Static key-value storage for ints, floats and strings over one private SharedPreferences file.
 * The constructor must run before any getter or setter, because it fills the shared static
 * preferences and editor from the current activity's application context. Until then both fields
 * are null, so the catch blocks make getters return their failure value and setters do nothing.
 */
package com.velnevel.dragonera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;

@SuppressLint("CommitPrefEdits")
public class javaSaveData {
    public static SharedPreferences sharedPrefs = null;
    public static SharedPreferences.Editor prefsEditor = null;

    public javaSaveData() {
        sharedPrefs = Cocos2dxActivity.curActivity.getApplicationContext().getSharedPreferences("yourapp.preferences", Context.MODE_PRIVATE);
        prefsEditor = sharedPrefs.edit();
    }

    public static int getInt(String key) {
        Log.e("阿明", "调用成功了，获取当前" + key);
        try {
            // A missing key gives -9999, while any exception, such as a null field or a value
            // stored as another type, gives 0.
            return sharedPrefs.getInt(key, -9999);
        } catch (Exception e) {
            return 0;
        }
    }

    public static void setInt(String key, int value) {
        Log.e("阿明", "调用成功了，存储" + key + value);
        try {
            prefsEditor.putInt(key, value);
            // Every setter reuses the one shared editor, and commit writes synchronously before
            // returning.
            prefsEditor.commit();
        } catch (Exception e) {
        }
    }

    public static float getFloat(String key) {
        Log.e("阿明", "调用成功了，获取当前" + key);
        try {
            return sharedPrefs.getFloat(key, -9999.0f);
        } catch (Exception e) {
            return 0.0f;
        }
    }

    public static void setFloat(String key, float value) {
        Log.e("阿明", "调用成功了，存储" + key + value);
        try {
            prefsEditor.putFloat(key, value);
            prefsEditor.commit();
        } catch (Exception e) {
        }
    }

    public static String getString(String key) {
        Log.e("阿明", "调用成功了，获取当前" + key);
        try {
            // A missing key yields the text "isNull", while an exception yields an empty string.
            return sharedPrefs.getString(key, "isNull");
        } catch (Exception e) {
            return "";
        }
    }

    public static void setString(String key, String value) {
        Log.e("阿明", "调用成功了，存储" + key + value);
        try {
            prefsEditor.putString(key, value);
            prefsEditor.commit();
        } catch (Exception e) {
        }
    }
}
