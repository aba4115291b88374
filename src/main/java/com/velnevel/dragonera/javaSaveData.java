package com.velnevel.dragonera;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Static wrapper over one SharedPreferences file; the fields stay null until an instance is
 * constructed, so getters return fallbacks and setters do nothing before that.
 */
@SuppressLint("CommitPrefEdits")
public class javaSaveData {
    public static SharedPreferences sharedPrefs = null;
    public static SharedPreferences.Editor prefsEditor = null;

    /**
     * Must run once before any static accessor, and after Cocos2dxActivity.curActivity is set.
     */
    public javaSaveData() {
        sharedPrefs = Cocos2dxActivity.curActivity.getApplicationContext().getSharedPreferences("yourapp.preferences", 0);
        prefsEditor = sharedPrefs.edit();
    }

    public static int getInt(String str) {
        Log.e("阿明", "调用成功了，获取当前" + str);
        try {
            // A missing key yields -9999; a failure, such as an unset field or a stored non-int,
            // yields 0.
            return sharedPrefs.getInt(str, -9999);
        } catch (Exception e) {
            return 0;
        }
    }

    public static void setInt(String str, int i) {
        Log.e("阿明", "调用成功了，存储" + str + i);
        try {
            prefsEditor.putInt(str, i);
            // commit() writes synchronously, so each setter blocks until the value is on disk.
            prefsEditor.commit();
        } catch (Exception e) {
        }
    }

    public static float getFloat(String str) {
        Log.e("阿明", "调用成功了，获取当前" + str);
        try {
            return sharedPrefs.getFloat(str, -9999.0f);
        } catch (Exception e) {
            return 0.0f;
        }
    }

    public static void setFloat(String str, float f) {
        Log.e("阿明", "调用成功了，存储" + str + f);
        try {
            prefsEditor.putFloat(str, f);
            prefsEditor.commit();
        } catch (Exception e) {
        }
    }

    public static String getString(String str) {
        Log.e("阿明", "调用成功了，获取当前" + str);
        try {
            // Missing key yields "isNull"; a failure yields an empty string.
            return sharedPrefs.getString(str, "isNull");
        } catch (Exception e) {
            return "";
        }
    }

    public static void setString(String str, String str2) {
        Log.e("阿明", "调用成功了，存储" + str + str2);
        try {
            prefsEditor.putString(str, str2);
            prefsEditor.commit();
        } catch (Exception e) {
        }
    }
}
