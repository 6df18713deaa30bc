// Stand-in for the Ohayoo SDK: a splash request.
package com.ss.union.game.sdk.ad.ad_mediation.dto;

public class LGMediationAdSplashAdDTO extends LGMediationAdBaseConfigAdDTO {
    public boolean preLoad;
    public int splashButtonType;
}
