// Stand-in for the Ohayoo SDK's dev kit: no real-name server and no privacy page. The SDK's own events,
// anti-addiction and the global real-name result, are raised through the kept callbacks.
package com.ss.union.game.sdk.core;

import com.ss.union.game.sdk.core.antiAddiction.callback.LGAntiAddictionGlobalCallback;
import com.ss.union.game.sdk.core.personalProtection.LGPersonalWindowCallback;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;
import com.ss.union.game.sdk.core.realName.entity.LGRealNameRewardInfo;

public class LGSDKDevKit {
    private static final RealNameManager realNameManager = new RealNameManager();
    private static final PersonalProtectionService personalProtectionService = new PersonalProtectionService();

    public static RealNameManager getRealNameManager() {
        return realNameManager;
    }

    public static PersonalProtectionService getPersonalProtectionService() {
        return personalProtectionService;
    }

    public static class RealNameManager {
        public LGAntiAddictionGlobalCallback antiAddictionGlobalCallback;
        public LGRealNameCallback globalRealNameAuthCallback;

        public void setAntiAddictionGlobalCallback(LGAntiAddictionGlobalCallback callback) {
            antiAddictionGlobalCallback = callback;
        }

        public void setGlobalRealNameAuthCallback(LGRealNameCallback callback) {
            globalRealNameAuthCallback = callback;
        }

        public void checkDeviceRealName(LGRealNameCallback callback) {
            if (!LGSDKCore.initialized) {
                callback.onFail(-1, "the SDK is not initialised");
                return;
            }
            // This device has no real-name record.
            callback.onSuccess(true, false, new LGRealNameRewardInfo());
        }
    }

    public static class PersonalProtectionService {
        public void openPersonalPrivacySettingWindow(LGPersonalWindowCallback callback) {
            callback.onShow();
            callback.onClose();
        }
    }
}
