// Stand-in for the Ohayoo SDK: a splash, shown and dismissed (see PlayedAd).
package com.ss.union.game.sdk.ad.ad_mediation.type;

import android.app.Activity;

public class LGMediationAdSplashAd extends PlayedAd<LGMediationAdSplashAd.InteractionCallback> {
    public interface InteractionCallback {
        void onAdShow();

        void onAdShowFail(int slotID, String error);

        void onAdClicked();

        void onAdDismiss();

        void onAdSkip();
    }

    public void showAd(Activity activity) {
        play();
    }

    @Override
    void playThrough(InteractionCallback callback) {
        callback.onAdShow();
        callback.onAdDismiss();
    }
}
