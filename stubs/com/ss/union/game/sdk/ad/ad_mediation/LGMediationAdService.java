// Stand-in for the Ohayoo SDK's mediation ad service: no ad network. A request with a code id gets a
// stand-in ad at once; an empty code id gets an error.
package com.ss.union.game.sdk.ad.ad_mediation;

import android.app.Activity;
import android.text.TextUtils;

import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdBaseConfigAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdInterstitialFullAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeBannerAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdSplashAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdBannerAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdInterstitialFullAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdSplashAd;

public class LGMediationAdService {
    private static final int NO_AD = -1;

    public interface MediationAdListener {
        void onError(int code, String message);
    }

    public interface MediationRewardVideoAdListener extends MediationAdListener {
        void onRewardVideoAdLoad(LGMediationAdRewardVideoAd ad);

        void onRewardVideoCached(LGMediationAdRewardVideoAd ad);
    }

    public interface MediationInterstitialFullAdListener extends MediationAdListener {
        void onInterstitialFullAdLoad(LGMediationAdInterstitialFullAd ad);

        void onInterstitialFullCached(LGMediationAdInterstitialFullAd ad);
    }

    public interface MediationBannerAdListener extends MediationAdListener {
        void onBannerAdLoad(LGMediationAdBannerAd ad);
    }

    public interface MediationSplashAdListener extends MediationAdListener {
        void onTimeout();

        void onSplashAdLoad(LGMediationAdSplashAd ad);
    }

    // Answers a request that gets no ad with an error.
    private static boolean noAd(LGMediationAdBaseConfigAdDTO dto, MediationAdListener listener) {
        if (!TextUtils.isEmpty(dto.codeID)) {
            return false;
        }
        listener.onError(NO_AD, "no ad for code id '" + dto.codeID + "'");
        return true;
    }

    public void loadRewardVideoAd(Activity activity, LGMediationAdRewardVideoAdDTO dto, MediationRewardVideoAdListener listener) {
        if (noAd(dto, listener)) {
            return;
        }
        LGMediationAdRewardVideoAd ad = new LGMediationAdRewardVideoAd(dto);
        listener.onRewardVideoAdLoad(ad);
        listener.onRewardVideoCached(ad);
    }

    public void loadInterstitialFullAd(Activity activity, LGMediationAdInterstitialFullAdDTO dto, MediationInterstitialFullAdListener listener) {
        if (noAd(dto, listener)) {
            return;
        }
        LGMediationAdInterstitialFullAd ad = new LGMediationAdInterstitialFullAd();
        listener.onInterstitialFullAdLoad(ad);
        listener.onInterstitialFullCached(ad);
    }

    public void loadBannerAd(Activity activity, LGMediationAdNativeBannerAdDTO dto, MediationBannerAdListener listener) {
        if (noAd(dto, listener)) {
            return;
        }
        listener.onBannerAdLoad(new LGMediationAdBannerAd(dto));
    }

    public void loadSplashAd(Activity activity, LGMediationAdSplashAdDTO dto, MediationSplashAdListener listener) {
        if (noAd(dto, listener)) {
            return;
        }
        listener.onSplashAdLoad(new LGMediationAdSplashAd());
    }
}
