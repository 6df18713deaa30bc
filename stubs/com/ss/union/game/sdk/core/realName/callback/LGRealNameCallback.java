// Stand-in for the Ohayoo SDK.
package com.ss.union.game.sdk.core.realName.callback;

import com.ss.union.game.sdk.core.realName.entity.LGRealNameRewardInfo;

public interface LGRealNameCallback {
    void onSuccess(boolean isSuccess, boolean isAuth, LGRealNameRewardInfo rewardInfo);

    void onFail(int code, String message);
}
