// Stand-in for the Ohayoo SDK's core: no server is asked. Init succeeds for a context and fails without one.
package com.ss.union.game.sdk.core;

import android.content.Context;

import com.ss.union.game.sdk.core.init.callback.LGSdkInitCallback;

import java.util.Locale;

public class LGSDKCore {
    static boolean initialized = false;

    public static void init(Context context, LGSdkInitCallback callback) {
        initialized = context != null;
        if (!initialized) {
            callback.onInitFailed(-1, "no context to init with");
            return;
        }
        String gameName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        callback.onInitSuccess(context.getPackageName(), Locale.getDefault().getCountry(), context.getPackageName(), gameName);
    }
}
