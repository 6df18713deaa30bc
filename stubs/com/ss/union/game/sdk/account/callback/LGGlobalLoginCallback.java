// Stand-in for the Ohayoo SDK.
package com.ss.union.game.sdk.account.callback;

import com.ss.union.game.sdk.common.result.LGSDKResult;
import com.ss.union.game.sdk.core.base.account.model.User;

public interface LGGlobalLoginCallback {
    void onSuccess(User user, int loginType);

    void onFail(LGSDKResult errorResult, int loginType);
}
