// Stand-in for the Ohayoo SDK: an interstitial (see PlayedAd).
package com.ss.union.game.sdk.ad.ad_mediation.type;

import android.app.Activity;

public class LGMediationAdInterstitialFullAd extends PlayedAd<LGMediationAdInterstitialFullAd.InteractionCallback> {
    public interface InteractionCallback {
        void onInterstitialFullClick();

        void onSkippedVideo();

        void onInterstitialFullShow();

        void onInterstitialFullShowFail(int slotID, String err);

        void onVideoComplete();

        void onVideoError();

        void onInterstitialFullClosed();
    }

    public void showInterstitialFullAd(Activity activity) {
        play();
    }

    @Override
    void playThrough(InteractionCallback callback) {
        callback.onInterstitialFullShow();
        callback.onVideoComplete();
        callback.onInterstitialFullClosed();
    }
}
