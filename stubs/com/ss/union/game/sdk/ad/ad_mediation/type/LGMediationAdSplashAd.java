// Stand-in for the Ohayoo SDK: a splash, shown and dismissed on the main looper; a destroyed ad shows no
// more.
package com.ss.union.game.sdk.ad.ad_mediation.type;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class LGMediationAdSplashAd {
    public interface InteractionCallback {
        void onAdShow();

        void onAdShowFail(int i, String s);

        void onAdClicked();

        void onAdDismiss();

        void onAdSkip();
    }

    private InteractionCallback interactionCallback;

    public void setInteractionCallback(InteractionCallback callback) {
        interactionCallback = callback;
    }

    public void showAd(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                InteractionCallback callback = interactionCallback;
                if (callback == null) {
                    return;
                }
                callback.onAdShow();
                callback.onAdDismiss();
            }
        });
    }

    public void destroy() {
        interactionCallback = null;
    }
}
