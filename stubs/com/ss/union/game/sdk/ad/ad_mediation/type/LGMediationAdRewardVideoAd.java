// Stand-in for the Ohayoo SDK: a rewarded video, played through on the main looper as if watched. A test
// raises other events through the kept callback; a destroyed ad plays no more.
package com.ss.union.game.sdk.ad.ad_mediation.type;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;

public class LGMediationAdRewardVideoAd {
    public interface InteractionCallback {
        void onRewardClick();

        void onRewardedAdShow();

        void onRewardedAdShowFail(int slotID, String err);

        void onSkippedVideo();

        void onVideoComplete();

        void onRewardVerify(boolean verify, float rewardMount, String rewardName);

        void onVideoError();

        void onRewardedAdClosed();
    }

    private final LGMediationAdRewardVideoAdDTO dto;
    public InteractionCallback interactionCallback;

    public LGMediationAdRewardVideoAd(LGMediationAdRewardVideoAdDTO dto) {
        this.dto = dto;
    }

    public void setInteractionCallback(InteractionCallback callback) {
        interactionCallback = callback;
    }

    public void showRewardVideoAd(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                InteractionCallback callback = interactionCallback;
                if (callback == null) {
                    return;
                }
                callback.onRewardedAdShow();
                callback.onVideoComplete();
                callback.onRewardVerify(true, dto.rewardAmount, dto.rewardName);
                callback.onRewardedAdClosed();
            }
        });
    }

    public void destroy() {
        interactionCallback = null;
    }
}
