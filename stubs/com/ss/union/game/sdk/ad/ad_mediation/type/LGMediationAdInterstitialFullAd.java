// Stand-in for the Ohayoo SDK: an interstitial, played through on the main looper as if watched; a
// destroyed ad plays no more.
package com.ss.union.game.sdk.ad.ad_mediation.type;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class LGMediationAdInterstitialFullAd {
    public interface InteractionCallback {
        void onInterstitialFullClick();

        void onSkippedVideo();

        void onInterstitialFullShow();

        void onInterstitialFullShowFail(int slotID, String err);

        void onVideoComplete();

        void onVideoError();

        void onInterstitialFullClosed();
    }

    private InteractionCallback interactionCallback;

    public void setInteractionCallback(InteractionCallback callback) {
        interactionCallback = callback;
    }

    public void showInterstitialFullAd(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                InteractionCallback callback = interactionCallback;
                if (callback == null) {
                    return;
                }
                callback.onInterstitialFullShow();
                callback.onVideoComplete();
                callback.onInterstitialFullClosed();
            }
        });
    }

    public void destroy() {
        interactionCallback = null;
    }
}
