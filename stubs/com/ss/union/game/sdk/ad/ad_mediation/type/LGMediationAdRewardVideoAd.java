// Stand-in for the Ohayoo SDK: a rewarded video (see PlayedAd).
package com.ss.union.game.sdk.ad.ad_mediation.type;

import android.app.Activity;

import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;

public class LGMediationAdRewardVideoAd extends PlayedAd<LGMediationAdRewardVideoAd.InteractionCallback> {
    public interface InteractionCallback {
        void onRewardClick();

        void onRewardedAdShow();

        void onRewardedAdShowFail(int slotID, String err);

        void onSkippedVideo();

        void onVideoComplete();

        void onRewardVerify(boolean verify, float rewardAmount, String rewardName);

        void onVideoError();

        void onRewardedAdClosed();
    }

    private final LGMediationAdRewardVideoAdDTO dto;

    public LGMediationAdRewardVideoAd(LGMediationAdRewardVideoAdDTO dto) {
        this.dto = dto;
    }

    public void showRewardVideoAd(Activity activity) {
        play();
    }

    @Override
    void playThrough(InteractionCallback callback) {
        callback.onRewardedAdShow();
        callback.onVideoComplete();
        callback.onRewardVerify(true, dto.rewardAmount, dto.rewardName);
        callback.onRewardedAdClosed();
    }
}
