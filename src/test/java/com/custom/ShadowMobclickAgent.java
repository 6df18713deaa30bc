package com.custom;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Records the events that the app sends to Umeng, in place of sending them. */
@Implements(MobclickAgent.class)
public class ShadowMobclickAgent {
    /**
     * Static, so it keeps events across tests; readers clear it first.
     */
    static final List<String> events = new ArrayList<>();

    @Implementation
    protected static void onEvent(Context context, String id, Map<String, String> params) {
        // TreeMap prints pairs sorted by key, so the text is stable.
        events.add(id + " " + new TreeMap<>(params));
    }
}
