// Stand-in for the Ohayoo SDK.
package com.ss.union.game.sdk.core.init.callback;

public interface LGSdkInitCallback {
    void onInitSuccess(String appId, String region, String gameId, String gameName);

    void onInitFailed(int errCode, String errMsg);
}
