/*
 * Debug logging helpers that write either a message or an object serialized to JSON with Gson.
 * They use the default tag "log" or a given one, and put "<NULL>" in place of null text. isDebug
 * returns false as written, so every log method does nothing.
 */
package ru.raldeno.fallgamlet.fitness.utils;

import android.util.Log;

import com.google.gson.Gson;

public class LogUtils {

    private static final String NULL = "<NULL>";
    private static final String TAG = "log";
    private static final Gson gson = new Gson();


    public static void log(Object obj) {
        if (isDebug()) {
            String s = gson.toJson(obj);
            Log.d(TAG, s != null ? s : NULL);
        }
    }

    public static void log(String tag, Object obj) {
        if (isDebug()) {
            String s = gson.toJson(obj);
            Log.d(tag, gson.toJson(obj));
        }
    }

    public static void log(String tag, Object obj, Throwable tr) {
        if (isDebug()) {
            String s = gson.toJson(obj);
            Log.d(tag, s != null ? s : NULL, tr);
        }
    }

    public static void log(String message) {
        if (isDebug()) {
            Log.d(TAG, message != null ? message : NULL);
        }
    }

    public static void log(String tag, String message) {
        if (isDebug()) {
            Log.d(tag, message != null ? message : NULL);
        }
    }

    public static void log(String tag, String message, Throwable tr) {
        if (isDebug()) {
            Log.d(tag, message != null ? message : NULL, tr);
        }
    }

    /**
     * Each log method checks this first, so it alone turns all output on or off.
     */
    public static boolean isDebug() {
        return false;
    }
}
