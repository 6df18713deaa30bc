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

    public interface MediationRewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(LGMediationAdRewardVideoAd ad);

        void onRewardVideoCached(LGMediationAdRewardVideoAd ad);
    }

    public interface MediationInterstitialFullAdListener {
        void onError(int code, String message);

        void onInterstitialFullAdLoad(LGMediationAdInterstitialFullAd ad);

        void onInterstitialFullCached(LGMediationAdInterstitialFullAd ad);
    }

    public interface MediationBannerAdListener {
        void onError(int code, String message);

        void onBannerAdLoad(LGMediationAdBannerAd ad);
    }

    public interface MediationSplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(LGMediationAdSplashAd ad);
    }

    // Returns why no ad is served for the request, or null when one is.
    private static String noAdReason(LGMediationAdBaseConfigAdDTO dto) {
        return TextUtils.isEmpty(dto.codeID) ? "no ad for code id '" + dto.codeID + "'" : null;
    }

    public void loadRewardVideoAd(Activity activity, LGMediationAdRewardVideoAdDTO dto, MediationRewardVideoAdListener listener) {
        String reason = noAdReason(dto);
        if (reason != null) {
            listener.onError(NO_AD, reason);
            return;
        }
        LGMediationAdRewardVideoAd ad = new LGMediationAdRewardVideoAd(dto);
        listener.onRewardVideoAdLoad(ad);
        listener.onRewardVideoCached(ad);
    }

    public void loadInterstitialFullAd(Activity activity, LGMediationAdInterstitialFullAdDTO dto, MediationInterstitialFullAdListener listener) {
        String reason = noAdReason(dto);
        if (reason != null) {
            listener.onError(NO_AD, reason);
            return;
        }
        LGMediationAdInterstitialFullAd ad = new LGMediationAdInterstitialFullAd();
        listener.onInterstitialFullAdLoad(ad);
        listener.onInterstitialFullCached(ad);
    }

    public void loadBannerAd(Activity activity, LGMediationAdNativeBannerAdDTO dto, MediationBannerAdListener listener) {
        String reason = noAdReason(dto);
        if (reason != null) {
            listener.onError(NO_AD, reason);
            return;
        }
        listener.onBannerAdLoad(new LGMediationAdBannerAd(dto));
    }

    public void loadSplashAd(Activity activity, LGMediationAdSplashAdDTO dto, MediationSplashAdListener listener) {
        String reason = noAdReason(dto);
        if (reason != null) {
            listener.onError(NO_AD, reason);
            return;
        }
        listener.onSplashAdLoad(new LGMediationAdSplashAd());
    }
}
