// Stand-in for the Ohayoo SDK: a banner, a plain solid-coloured view of the requested size placed over the
// activity's content.
package com.ss.union.game.sdk.ad.ad_mediation.type;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeBannerAdDTO;

public class LGMediationAdBannerAd {
    public interface InteractionCallback {
        void onAdClicked();

        void onAdShow();

        void onAdShowFail(int slotID, String error);

        void onAdOpened();

        void onAdLeftApplication();

        void onAdClosed();
    }

    private final LGMediationAdNativeBannerAdDTO dto;
    private InteractionCallback interactionCallback;
    private View view;

    public LGMediationAdBannerAd(LGMediationAdNativeBannerAdDTO dto) {
        this.dto = dto;
    }

    public void setInteractionCallback(InteractionCallback callback) {
        interactionCallback = callback;
    }

    public void show(Activity activity, int x, int y) {
        view = new View(activity);
        view.setBackgroundColor(Color.rgb(255, 152, 0));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dto.expectedImageSize.width, dto.expectedImageSize.height);
        params.leftMargin = x;
        params.topMargin = y;
        activity.addContentView(view, params);
        if (interactionCallback != null) {
            interactionCallback.onAdShow();
        }
    }

    public void remove() {
        if (view != null) {
            ((ViewGroup) view.getParent()).removeView(view);
            view = null;
        }
    }
}
