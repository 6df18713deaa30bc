/*
 * Reports custom Umeng events through static entry points. Each method logs the attempt, builds a
 * string map of attributes, and posts a MobclickAgent.onEvent call to the UI thread of the
 * activity returned by AppActivity.getContext. An exception thrown while scheduling is caught and
 * logged, so callers never see it; an exception thrown later inside the posted task is outside
 * that catch.
 */
package com.custom.umeng;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.cocos2dx.javascript.AppActivity;

public class UmengHelper {

    private static final String TAG = "UmengHelper";

    /**
     * The context is fetched from AppActivity on every call, so it must be an Activity when an
     * event is sent, or the cast in the callers throws and their catch logs it.
     */
    private static Context getContext() {
        return AppActivity.getContext();
    }

    public static void init(String appKey, String channel, boolean isDebug) {

    }

    public static void onLogEvent1(final String id, final String k, final String v) {
        Log.d(TAG, "try onLogEvent1: " + id + "," + k + "," + v);

        try {
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    HashMap<String, String> params = new HashMap<>();
                    params.put(k, v);
                    MobclickAgent.onEvent(getContext(), id, params);
                    Log.d(TAG, id + "," + k + "," + v);
                }
            };
            ((Activity) getContext()).runOnUiThread(task);
        }
        catch(Exception e) {
            Log.d(TAG, "onLogEvent1 error:" + e.getMessage());
        }
    }

    public static void onLogEvent2(final String id, final String k1, final String k2, final String v1, final String v2) {
        Log.d(TAG, "try onLogEvent2: " + id + "," + k1 + "," + v1 + "," + k2 + "," + v2);
        
        try {
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    HashMap<String, String> params = new HashMap<>();
                    params.put(k1, v1);
                    // When k1 equals k2, the second put replaces the first, so only v2 is sent
                    // under that key.
                    params.put(k2, v2);
                    MobclickAgent.onEvent(getContext(), id, params);
                    Log.d(TAG, id + "," + k1 + "," + v1 + "," + k2 + "," + v2);
                }
            };
            ((Activity) getContext()).runOnUiThread(task);
        }
        catch(Exception e) {
            Log.d(TAG, "onLogEvent2 error:" + e.getMessage());
        }
    }

    public static void onCountEvent(final String id) {
        Log.d(TAG, "try onCountEvent: " + id);
        
        try {
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    HashMap<String, String> params = new HashMap<>();
                    // Every count event carries the same fixed attribute count=1, so only the
                    // event id varies between calls.
                    params.put("count", "1");
                    MobclickAgent.onEvent(getContext(), id, params);
                    Log.d(TAG, id + "," + id);
                }
            };
            ((Activity) getContext()).runOnUiThread(task);
        }
        catch(Exception e) {
            Log.d(TAG, "onCountEvent error:" + e.getMessage());
        }
    }
}
