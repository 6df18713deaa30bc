// Stand-in for the Ohayoo SDK's account manager: no account server. A guest is logged in on this device, and
// the feedback page opens and is closed at once.
package com.ss.union.game.sdk;

import android.app.Activity;

import com.ss.union.game.sdk.account.callback.LGGlobalLoginCallback;
import com.ss.union.game.sdk.common.result.LGSDKResult;
import com.ss.union.game.sdk.core.base.account.model.User;
import com.ss.union.game.sdk.feedback.callback.LGUserFeedbackCallback;

public class LGAccountManager {
    private static final int LOGIN = 1;
    private static final AccountService accountService = new AccountService();
    private static final FeedbackService feedbackService = new FeedbackService();

    public static AccountService getAccountService() {
        return accountService;
    }

    public static FeedbackService getFeedbackService() {
        return feedbackService;
    }

    public static class AccountService {
        private LGGlobalLoginCallback globalLoginCallback;

        public void setGlobalLoginCallback(LGGlobalLoginCallback callback) {
            globalLoginCallback = callback;
        }

        public void loginNormal(Activity activity) {
            if (activity == null) {
                globalLoginCallback.onFail(new LGSDKResult(), LOGIN);
            } else {
                globalLoginCallback.onSuccess(new User(), LOGIN);
            }
        }
    }

    public static class FeedbackService {
        public void openUserFeedback(Activity activity, LGUserFeedbackCallback callback) {
            if (activity == null) {
                callback.onOpenFail(-1, "no activity to open the feedback page on");
                return;
            }
            callback.onOpenSuccess();
            callback.onClose(true);
        }
    }
}
