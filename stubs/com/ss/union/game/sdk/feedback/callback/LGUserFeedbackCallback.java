// Stand-in for the Ohayoo SDK.
package com.ss.union.game.sdk.feedback.callback;

public interface LGUserFeedbackCallback {
    void onOpenFail(int errorCode, String errorMsg);

    void onOpenSuccess();

    void onClose(boolean isSuccess);
}
