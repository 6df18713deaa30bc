// Stand-in for the Ohayoo SDK: an interstitial request.
package com.ss.union.game.sdk.ad.ad_mediation.dto;

public class LGMediationAdInterstitialFullAdDTO extends LGMediationAdBaseConfigAdDTO {
    public String userID;
    public int videoPlayOrientation;
}
