/*
 * Bridges a Cocos2d-x game's JavaScript layer to an Ohayoo/LG game SDK for init, login, real-name
 * checks, privacy and feedback windows, and rewarded video, banner, interstitial and splash ads.
 * Each public static method is meant to be called from script. Each result comes back as a call
 * like app.ads.ohayoo.onXxx(...) sent through runScriptString. Ad objects, their DTOs and flags
 * live in static fields shared by all calls. Each ad kind follows a load step that caches the ad,
 * then a show step. Close or failure callbacks destroy the ad, so every show needs a fresh load.
 */
package com.custom.ohayoo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.ejjwinceii.puzzlegame.R;
import com.ss.union.game.sdk.LGAccountManager;
import com.ss.union.game.sdk.account.callback.LGGlobalLoginCallback;
import com.ss.union.game.sdk.ad.LGAdManager;
import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdBaseConfigAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdInterstitialFullAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeBannerAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdSplashAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdBannerAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdInterstitialFullAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdSplashAd;
import com.ss.union.game.sdk.common.d.b_2;
import com.ss.union.game.sdk.common.result.LGSDKResult;
import com.ss.union.game.sdk.core.LGSDKCore;
import com.ss.union.game.sdk.core.LGSDKDevKit;
import com.ss.union.game.sdk.core.antiAddiction.callback.LGAntiAddictionGlobalCallback;
import com.ss.union.game.sdk.core.base.account.model.User;
import com.ss.union.game.sdk.core.init.callback.LGSdkInitCallback;
import com.ss.union.game.sdk.core.personalProtection.LGPersonalWindowCallback;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;
import com.ss.union.game.sdk.core.realName.entity.LGRealNameRewardInfo;
import com.ss.union.game.sdk.feedback.callback.LGUserFeedbackCallback;

import java.util.ArrayList;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class OhayooHelper {
    private static final String TAG = "OhayooHelper";
    /**
     * Only gates some of the Log.d calls, such as those in runScriptString, getAgeLimit and the
     * load and show entry points; the other Log.d calls always run.
     */
    private static boolean isDebug = true;

    /**
     * Built once by the first loadVideo and reused afterwards, so only the first call's
     * videoPlayOrientation takes effect.
     */
    private static LGMediationAdRewardVideoAdDTO rewardVideoADDTO = null;
    /**
     * Set only when the SDK reports the video cached, and cleared by destroyVideoAd; showVideo
     * treats null as "no video ad".
     */
    private static LGMediationAdRewardVideoAd rewardVideoAd = null;
    /**
     * Passed as the DTO codeID for rewarded video loads.
     */
    private static String videoId = "102112341";

    /**
     * Used only as the context for LGSDKCore.init, so it stays null there unless setContext ran
     * before initSDK.
     */
    private static Context appContext = null;
    /**
     * Only its null-ness matters: while null, runScriptString queues scripts instead of evaluating
     * them.
     */
    private static Context cocosContext = null;
    /**
     * Holds scripts produced before initSDK; initSDK flushes it in arrival order and then empties
     * it.
     */
    private static ArrayList<String> scriptQueue = new ArrayList<>();

    /**
     * All dialogs, ads, login and feedback calls use the Cocos activity context; most of them cast
     * it to Activity, so it must be an Activity at call time.
     */
    private static Context getContext()
    {
        return Cocos2dxActivity.getContext();
    }

    public static void setContext(Context context)
    {
        appContext = context;
    }

    private static FrameLayout bannerContainer;
    private static LGMediationAdBannerAd bannerAd;
    private static FrameLayout.LayoutParams bannerParams;
    /**
     * isBannerActive records what script last asked for, while isBannerShown records whether
     * show() was already called on the current bannerAd; both are needed so a late-loading banner
     * can still appear and a shown one is not shown twice.
     */
    private static boolean isBannerActive = false;
    private static boolean isBannerShown = false;
    /**
     * A value of 1 puts the banner at the top edge; any other value puts it at the bottom.
     */
    private static int bannerPlace = 2;
    private static String bannerId = "102112366";
    /**
     * Width and height default to 600x90 and are switched to 900x135 by the first loadBanner on
     * screens at least 1080 pixels wide; the same values also drive placement in setBannerActive.
     */
    private static int bannerWidth = 600;
    private static int bannerHeight = 90;
    private static LGMediationAdNativeBannerAdDTO bannerADDTO = null;


    /**
     * Shows a long toast; the work is posted through Cocos2dxHelper.runOnGLThread rather than
     * called directly.
     */
    private static void toastShow(final String msg) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Dialog creation is posted with runOnUiThread because SDK callbacks that call this may arrive
     * off the UI thread; the positive button is the only action the dialog wires up.
     */
    public static void messageDialog(final String title, final String text, final String buttonText) {
        Runnable dialogTask = new Runnable() {
            @Override
            public void run() {
                DialogInterface.OnClickListener buttonListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        b_2.c();
                    }
                };
                new AlertDialog.Builder(getContext())
                        .setTitle(title)
                        .setMessage(text)
                        .setPositiveButton(buttonText, buttonListener)
                        .show();
            }
        };
        ((Activity) getContext()).runOnUiThread(dialogTask);
    }

    // Escapes text placed inside a single-quoted JavaScript string literal
    private static String escapeJs(String text) {
        // Backslashes are escaped first so the backslashes added by the later replacements are not
        // doubled again; for example it's becomes it\'s and a newline becomes \n.
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Script calls made before initSDK has stored a Cocos context are held in scriptQueue until
     * initSDK evaluates them. After that, each call is posted to the GL thread, because the
     * JavaScript bridge is evaluated on the GL thread and SDK callbacks can arrive on other threads.
     */
    private static void runScriptString(final String script) {
        if (isDebug) {
            Log.d(TAG, script);
        }
        // Once cocosContext is set, later calls skip the queue and post straight to the GL thread.
        if (cocosContext == null) {
            scriptQueue.add(script);
        }
        else {
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString(script);
                }
            });
        }
    }

    /**
     * Must run after setContext, because appContext is what LGSDKCore.init receives.
     */
    public static void initSDK(Context context) {
        Log.d(TAG, "initSDK");
        // The context is stored before the flush loop, so each queued script goes down the
        // GL-thread branch of runScriptString instead of being queued again.
        cocosContext = context;
        for (String script : scriptQueue) {
            runScriptString(script);
        }
        scriptQueue.clear();
        // Global callbacks are registered before LGSDKCore.init so events raised during or soon
        // after init are already handled.
        LGSDKDevKit.getRealNameManager().setAntiAddictionGlobalCallback(new LGAntiAddictionGlobalCallback() {
            @Override
            public void onTriggerAntiAddiction() {
                Log.d(TAG, "onTriggerAntiAddiction");
                b_2.c();
            }
        });
        // Real-name results from any SDK flow reach script as onVerify('yes') or onVerify('no'),
        // based only on isAuth; a failure shows a native dialog instead of notifying script.
        LGSDKDevKit.getRealNameManager().setGlobalRealNameAuthCallback(new LGRealNameCallback() {
            @Override
            public void onSuccess(boolean isSuccess, boolean isAuth, LGRealNameRewardInfo rewardInfo) {
                Log.d(TAG, String.format("onSuccess LGRealNameCallback: %s", isAuth));
                runScriptString(String.format("app.ads.ohayoo.onVerify('%s')", isAuth ? "yes" : "no"));
            }

            @Override
            public void onFail(int code, String message) {
                OhayooHelper.messageDialog("提示", "实名认证失败！", "确定");
            }
        });
        // Installs the global login callback before init so the loginNormal issued on init success
        // reports to it.
        initLGAccountSDK();

        // On success the flow is login, then the device real-name check, then onInitCompleted to
        // script; on failure only a network dialog appears, so script never hears of the failure.
        LGSDKCore.init(appContext, new LGSdkInitCallback() {
            @Override
            public void onInitSuccess(String appId, String region, String gameId, String gameName) {
                Log.d(TAG, "onInitSuccess");
                loginNormal();
                checkDeviceRealName();
                runScriptString(String.format("app.ads.ohayoo.onInitCompleted()"));
            }

            @Override
            public void onInitFailed(int errCode, String errMsg) {
                OhayooHelper.messageDialog("提示", "当前无网络，请开启网络", "确定");
            }
        });
    }

    private static void initLGAccountSDK() {
        LGAccountManager.getAccountService().setGlobalLoginCallback(new LGGlobalLoginCallback() {
            @Override
            public void onSuccess(User user, int loginType) {
                // Only login types 1, 2 and 3 are logged, as login, account bind and account
                // switch; any other type is ignored, as is the User object.
                switch (loginType) {
                    case 1:
                        Log.d(TAG, "onSuccess LGGlobalLoginCallback.Login");
                        break;
                    case 2:
                        Log.d(TAG, "onSuccess LGGlobalLoginCallback.AccountBind");
                        break;
                    case 3:
                        Log.d(TAG, "onSuccess LGGlobalLoginCallback.SwitchAccount");
                        break;
                }
            }

            @Override
            public void onFail(LGSDKResult errorResult, int loginType) {
                switch (loginType) {
                    case 1:
                        Log.d(TAG, "onFail LGGlobalLoginCallback.Login");
                        break;
                    case 2:
                        Log.d(TAG, "onFail LGGlobalLoginCallback.AccountBind");
                        break;
                    case 3:
                        Log.d(TAG, "onFail LGGlobalLoginCallback.SwitchAccount");
                        break;
                }
            }
        });
    }

    /**
     * Starts the SDK's standard login on the current activity; the result arrives only through the
     * global callback set in initLGAccountSDK.
     */
    private static void loginNormal() {
        LGAccountManager.getAccountService().loginNormal((Activity) getContext());
    }

    /**
     * Reports through the same onVerify call as the global real-name callback, so script handles
     * both sources alike; a failure shows the no-network dialog.
     */
    private static void checkDeviceRealName() {
        LGSDKDevKit.getRealNameManager().checkDeviceRealName(new LGRealNameCallback() {
            @Override
            public void onSuccess(boolean isSuccess, boolean isAuth, LGRealNameRewardInfo rewardInfo) {
                Log.d(TAG, String.format("onSuccess checkDeviceRealName: %s", isAuth));
                runScriptString(String.format("app.ads.ohayoo.onVerify('%s')", isAuth ? "yes" : "no"));
            }

            @Override
            public void onFail(int code, String message) {
                OhayooHelper.messageDialog("提示", "当前无网络，请开启网络", "确定");
            }
        });
    }

    /**
     * Open and close events are only logged; nothing is reported back to script.
     */
    public static void openPrivacyWindow() {
        LGSDKDevKit.getPersonalProtectionService().openPersonalPrivacySettingWindow(new LGPersonalWindowCallback() {
            @Override
            public void onShow() {
                Log.d(TAG, "openPrivacyWindow onShow");
            }

            @Override
            public void onClose() {
                Log.d(TAG, "openPrivacyWindow onClose");
            }
        });
    }

    /**
     * Success, failure and close are only logged, so script receives no result from the feedback
     * window.
     */
    public static void openUserFeedback() {
        LGAccountManager.getFeedbackService().openUserFeedback((Activity) getContext(), new LGUserFeedbackCallback() {
            @Override
            public void onOpenFail(int errorCode, String errorMsg) {
                Log.d(TAG, String.format("openUserFeedback onOpenFail: %s", errorMsg));
            }

            @Override
            public void onOpenSuccess() {
                Log.d(TAG, "openUserFeedback onOpenSuccess");
            }

            @Override
            public void onClose(boolean isSuccess) {
                Log.d(TAG, "openUserFeedback onClose");
            }
        });
    }

    /**
     * Reads the integer resource lg_age_tips_type from the app's resources; the value is returned
     * as is, with no range check.
     */
    public static int getAgeLimit() {
        int ageLimit = getContext().getResources().getInteger(R.integer.lg_age_tips_type);
        if (isDebug) {
            Log.d(TAG, "getAgeLimit: " + ageLimit);
        }
        return ageLimit;
    }


    /**
     * The callback argument is not read; results always reach script through the fixed
     * onVideoFailToLoad and onVideoLoaded calls.
     */
    public static void loadVideo(String callback, int videoPlayOrientation) {
        if (isDebug) {
            Log.d(TAG, "loadVideo: " + videoId);
        }

        // Because the DTO is cached, later calls reuse its codeID, reward fields and orientation
        // from the first call.
        if (rewardVideoADDTO == null) {
            rewardVideoADDTO = new LGMediationAdRewardVideoAdDTO();
            rewardVideoADDTO.context = getContext();
            rewardVideoADDTO.codeID = videoId;
            rewardVideoADDTO.userID = "user123";
            rewardVideoADDTO.rewardName = "金币";
            rewardVideoADDTO.rewardAmount = 3;
            rewardVideoADDTO.videoPlayOrientation = videoPlayOrientation;
            rewardVideoADDTO.mediaExtraKey = "";
            rewardVideoADDTO.mediaExtra = "";
            rewardVideoADDTO.isPopDownLoadWindow = true;
        }

        // Each call starts a new load; a cached ad from an earlier load is replaced only when the
        // new one reports cached.
        LGAdManager.getMediationAdService().loadRewardVideoAd((Activity)getContext(), rewardVideoADDTO, new LGMediationAdService.MediationRewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                String result = String.format("onError: %d, %s", code, message);
                Log.d(TAG, result);
                // The error text is escaped because it is built from SDK data and sits inside a
                // single-quoted JavaScript literal.
                runScriptString(String.format("app.ads.ohayoo.onVideoFailToLoad('%s')", escapeJs(result)));
            }

            @Override
            public void onRewardVideoAdLoad(LGMediationAdRewardVideoAd ad) {
                Log.d(TAG, "onRewardVideoAdLoad");
            }

            // Script is told only once the video is cached, not at onRewardVideoAdLoad, because
            // showVideo needs rewardVideoAd, which is set only here.
            @Override
            public void onRewardVideoCached(LGMediationAdRewardVideoAd ad) {
                Log.d(TAG, "onRewardVideoCached");
                runScriptString(String.format("app.ads.ohayoo.onVideoLoaded()"));
                rewardVideoAd = ad;
            }
        });
    }

    /**
     * Reset before each show, then set by a skip, completion or reward verification;
     * onRewardedAdClosed reports it to script as 'yes' or 'no'.
     */
    private static boolean isVideoRewarded = false;
    public static void showVideo() {
        if (isDebug) {
            Log.d(TAG, "showVideo");
        }
        if (rewardVideoAd != null) {
            isVideoRewarded = false;
            // A new callback is installed on every show so it resets and reports the reward flag
            // for this showing.
            rewardVideoAd.setInteractionCallback(new LGMediationAdRewardVideoAd.InteractionCallback() {
                @Override
                public void onRewardClick() {}

                @Override
                public void onRewardedAdShow() {}

                @Override
                public void onRewardedAdShowFail(int slotID, String err) {
                    // Show failure, playback error and close each destroy the ad first, so the
                    // next showVideo reports "no video ad" until loadVideo caches another.
                    destroyVideoAd();
                    runScriptString(String.format("app.ads.ohayoo.onVideoFailToShow('%s')", "video show error"));
                }

                @Override
                public void onSkippedVideo() {
                    isVideoRewarded = true;
                }

                @Override
                public void onVideoComplete() {
                    isVideoRewarded = true;
                }

                @Override
                public void onRewardVerify(boolean verify, float rewardAmount, String rewardName) {
                    isVideoRewarded = true;
                }

                @Override
                public void onVideoError() {
                    destroyVideoAd();
                    runScriptString(String.format("app.ads.ohayoo.onVideoFailToShow('%s')", "video show error"));
                }

                @Override
                public void onRewardedAdClosed() {
                    destroyVideoAd();
                    // For example, watching to the end and then closing sends onVideoClose('yes');
                    // closing with no skip, completion or verify event sends onVideoClose('no').
                    runScriptString(String.format("app.ads.ohayoo.onVideoClose('%s')", isVideoRewarded ? "yes" : "no"));
                }
            });
            rewardVideoAd.showRewardVideoAd((Activity)getContext());
        }
        else {
            // Without a cached ad script gets an immediate failure rather than waiting on the SDK.
            runScriptString(String.format("app.ads.ohayoo.onVideoFailToShow('%s')", "no video ad"));
        }
    }

    /**
     * Null-checked so it can be called more than once, as the show callbacks may do.
     */
    private static void destroyVideoAd() {
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
            rewardVideoAd = null;
        }
    }

    //Banner

    public static void loadBanner(String callback, int anchor, int type) {
        if (isDebug) {
            Log.d(TAG, "loadBanner: " + bannerId);
        }
        // Any current banner is removed first, which also sends onBannerClose to script for it
        // before the new load starts.
        destroyBannerAd();

        if (bannerADDTO == null) {
            // The screen size is checked only while the DTO is first built, so the banner size is
            // fixed for the rest of the session.
            if (getScreenWidth() >= 1080) {
                bannerWidth = 900;
                bannerHeight = 135;
            }
            bannerADDTO = new LGMediationAdNativeBannerAdDTO();
            bannerADDTO.context = getContext();
            bannerADDTO.codeID = bannerId;
            bannerADDTO.isPopDownLoadWindow = true;
            bannerADDTO.allowShowCloseBtn = true;
            bannerADDTO.expectedImageSize = new LGMediationAdBaseConfigAdDTO.ExpectedImageSize(bannerWidth, bannerHeight);
        }
        // The callback argument and the anchor and type arguments are not read; placement comes
        // from bannerPlace and the banner size fields.
        LGAdManager.getMediationAdService().loadBannerAd((Activity)getContext(), bannerADDTO, new LGMediationAdService.MediationBannerAdListener() {
            @Override
            public void onError(int code, String message) {
                String result = String.format("onError: %d, %s", code, message);
                Log.d(TAG, result);
                runScriptString(String.format("app.ads.ohayoo.onBannerFailToLoad('%s')", escapeJs(result)));
            }

            @Override
            public void onBannerAdLoad(LGMediationAdBannerAd ad) {
                // The ad is stored before anything else so setBannerInteractionListener and
                // setBannerActive find it non-null.
                bannerAd = ad;
                runScriptString(String.format("app.ads.ohayoo.onBannerLoaded()"));
                setBannerInteractionListener();
                // Makes a banner requested by setBannerActive(true, …) before it finished loading
                // appear as soon as it loads, at the last requested place.
                if (isBannerActive) {
                    setBannerActive(true, bannerPlace);
                }
            }
        });
    }

    /**
     * onBannerClose is sent only when a banner existed, and isBannerShown is cleared so the next
     * loaded banner can be shown.
     */
    private static void destroyBannerAd() {
        if (bannerAd != null) {
            isBannerShown = false;
            bannerAd.remove();
            bannerAd = null;
            runScriptString(String.format("app.ads.ohayoo.onBannerClose()"));
        }
    }

    /**
     * Requires bannerAd to be non-null, as onBannerAdLoad ensures; show failure and close both
     * remove the banner, and only those two events do anything.
     */
    private static void setBannerInteractionListener() {
        bannerAd.setInteractionCallback(new LGMediationAdBannerAd.InteractionCallback() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdShowFail(int slotID, String error) {
                destroyBannerAd();
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
                destroyBannerAd();
            }
        });
    }

    /**
     * May be called before any banner has loaded: the request is recorded and replayed by
     * onBannerAdLoad.
     */
    public static void setBannerActive(final boolean active, final int place) {
        if (isDebug) {
            Log.d(TAG, "setBannerActive:" + active + ", " + place);
        }
        // Fields are written on the calling thread before posting, so the posted task and
        // onBannerAdLoad both see the latest request.
        isBannerActive = active;
        bannerPlace = place;
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Deactivating removes and destroys the banner instead of hiding it, so showing it
                // again needs another loadBanner.
                if (bannerAd != null) {
                    if (isBannerActive) {
                        if (!isBannerShown) {
                            isBannerShown = true;
                            // The banner is centred horizontally and placed at the top or bottom;
                            // for example on a 1080x1920 screen with a 900x135 banner, x is
                            // (1080-900)/2 = 90 and y is 0 for place 1 or 1920-135 = 1785
                            // otherwise.
                            bannerAd.show((Activity)getContext(), (getScreenWidth() - bannerWidth) / 2, bannerPlace == 1 ? 0 : getScreenHeight() - bannerHeight);
                        }
                    } else {
                        destroyBannerAd();
                    }
                }
            }
        });
    }

    /**
     * Uses getRealMetrics, so the size is the full display including system bars, matching the
     * pixel offsets used to place the banner.
     */
    private static int getScreenWidth() {
        WindowManager windowManager = ((Activity)getContext()).getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.widthPixels;
    }

    private static int getScreenHeight() {
        WindowManager windowManager = ((Activity)getContext()).getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    //Intertitial
    private static LGMediationAdInterstitialFullAd interstitialAd = null;
    /**
     * Passed as the DTO codeID for interstitial loads.
     */
    private static String intertitialId = "102112342";
    private static LGMediationAdInterstitialFullAdDTO interstitialAdDTO = null;
    /**
     * The callback argument is not read; as with video, only the first call's orientation is kept
     * because the DTO is built once.
     */
    public static void loadIntertitial(String callback, int videoPlayOrientation) {
        if (isDebug) {
            Log.d(TAG, "loadIntertitial: " + intertitialId);
        }

        if (interstitialAdDTO == null) {
            interstitialAdDTO = new LGMediationAdInterstitialFullAdDTO();
            interstitialAdDTO.context = getContext();
            interstitialAdDTO.codeID = intertitialId;
            interstitialAdDTO.videoPlayOrientation = videoPlayOrientation;
            interstitialAdDTO.userID = "user123";
            interstitialAdDTO.isPopDownLoadWindow = true;
        }

        LGAdManager.getMediationAdService().loadInterstitialFullAd((Activity)getContext(), interstitialAdDTO, new LGMediationAdService.MediationInterstitialFullAdListener() {
            @Override
            public void onError(int code, String message) {
                String result = String.format("onError: %d, %s", code, message);
                Log.d(TAG, result);
                // The escaped SDK error text goes to script inside a single-quoted literal.
                runScriptString(String.format("app.ads.ohayoo.onIntertitialFailToLoad('%s')", escapeJs(result)));
            }

            @Override
            public void onInterstitialFullAdLoad(LGMediationAdInterstitialFullAd ad) {

            }

            // The ad is stored only on the cached event; onInterstitialFullAdLoad does nothing, so
            // showIntertitial succeeds only after this point.
            @Override
            public void onInterstitialFullCached(LGMediationAdInterstitialFullAd ad) {
                interstitialAd = ad;
                runScriptString(String.format("app.ads.ohayoo.onIntertitialLoaded()"));
            }
        });
    }

    public static void showIntertitial() {
        if (isDebug) {
            Log.d(TAG, "showIntertitial");
        }
        // A new callback is installed for each showing, and it reports show, failure and close to
        // script.
        if (interstitialAd != null) {
            interstitialAd.setInteractionCallback(new LGMediationAdInterstitialFullAd.InteractionCallback() {
                @Override
                public void onInterstitialFullClick() {

                }

                @Override
                public void onSkippedVideo() {

                }

                // Script hears onInterstitialAdShow when display starts; other load and show
                // callbacks use the Intertitial spelling.
                @Override
                public void onInterstitialFullShow() {
                    runScriptString(String.format("app.ads.ohayoo.onInterstitialAdShow()"));
                }

                @Override
                public void onInterstitialFullShowFail(int slotID, String err) {
                    // Show failure, playback error and close all destroy the ad, so one loaded
                    // interstitial can be shown only once.
                    destroyInterstitialAd();
                    runScriptString(String.format("app.ads.ohayoo.onIntertitialFailToShow('video error')"));
                }

                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onVideoError() {
                    destroyInterstitialAd();
                    runScriptString(String.format("app.ads.ohayoo.onIntertitialFailToShow('video error')"));
                }

                @Override
                public void onInterstitialFullClosed() {
                    destroyInterstitialAd();
                    runScriptString(String.format("app.ads.ohayoo.onIntertitialClose()"));
                }
            });
            interstitialAd.showInterstitialFullAd((Activity)getContext());
        }
        else {
            // With no cached interstitial script gets onIntertitialFailToShow('empty') right away.
            runScriptString(String.format("app.ads.ohayoo.onIntertitialFailToShow('empty')"));
        }
    }

    /**
     * Null-checked so repeated destroy calls from different callbacks do nothing after the first.
     */
    private static void destroyInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    //SplashAd
    private static LGMediationAdSplashAdDTO adSplashAdDTO = null;
    /**
     * Set by onSplashAdLoad when the SDK returns a non-null ad, and cleared by destroySplashAd
     * after dismissal or show failure.
     */
    private static LGMediationAdSplashAd splashAd;
    private static String splashId = "";

    /**
     * Timeouts, errors and null loads all go to script through onSplashError, with a reason of
     * 'timeout', the escaped error text or 'empty'.
     */
    public static void loadSplashAd(String codeId) {
        if (isDebug) {
            Log.d(TAG, "loadSplashAd..." + codeId);
        }
        splashId = codeId;

        // Built once, so its codeID comes from the first codeId passed in; later calls reuse that
        // DTO unchanged.
        if (adSplashAdDTO == null) {
            adSplashAdDTO = new LGMediationAdSplashAdDTO();
            adSplashAdDTO.context = getContext();
            adSplashAdDTO.codeID = codeId;
            // The expected image size is the full real screen size, the same measure used for
            // banner placement.
            adSplashAdDTO.expectedImageSize = new LGMediationAdBaseConfigAdDTO.ExpectedImageSize(getScreenWidth(),getScreenHeight());
            adSplashAdDTO.isPopDownLoadWindow = true;
            adSplashAdDTO.preLoad = true;
            adSplashAdDTO.splashButtonType = 1;
        }

        LGAdManager.getMediationAdService().loadSplashAd((Activity)getContext(), adSplashAdDTO, new LGMediationAdService.MediationSplashAdListener() {
            @Override
            public void onError(int code, String message) {
                String result = String.format("onError: %d, %s", code, message);
                Log.d(TAG, result);
                runScriptString(String.format("app.ads.ohayoo.onSplashError('%s')", escapeJs(result)));
            }

            @Override
            public void onTimeout() {
                runScriptString(String.format("app.ads.ohayoo.onSplashError('%s')", "timeout"));
            }

            @Override
            public void onSplashAdLoad(LGMediationAdSplashAd ad) {
                // A load callback without an ad is treated as an error so showSplashAd never
                // receives a null ad.
                if (ad == null) {
                    runScriptString(String.format("app.ads.ohayoo.onSplashError('%s')", "empty"));
                    return;
                }
                splashAd = ad;
                // The listener is attached before script is told the splash loaded, so a
                // showSplashAd called in response already has callbacks in place.
                setSplashInteractionListener();
                runScriptString(String.format("app.ads.ohayoo.onSplashLoaded()"));
            }
        });
    }

    /**
     * Requires splashAd to be non-null, as onSplashAdLoad ensures; only show, show failure and
     * dismissal reach script.
     */
    private static void setSplashInteractionListener() {
        splashAd.setInteractionCallback(new LGMediationAdSplashAd.InteractionCallback() {
            @Override
            public void onAdShow() {
                runScriptString(String.format("app.ads.ohayoo.onSplashShow()"));
            }

            @Override
            public void onAdShowFail(int slotID, String error) {
                destroySplashAd();
                runScriptString(String.format("app.ads.ohayoo.onSplashError('%s')", "show fail"));
            }

            @Override
            public void onAdClicked() {

            }

            // The ad is destroyed before script hears onAdDismiss, so another loadSplashAd is
            // needed before the next show.
            @Override
            public void onAdDismiss() {
                destroySplashAd();
                runScriptString(String.format("app.ads.ohayoo.onAdDismiss()"));
            }

            @Override
            public void onAdSkip() {

            }
        });
    }

    /**
     * Null-checked so a show failure followed by another callback does not destroy the ad twice.
     */
    private static void destroySplashAd() {
        if (splashAd != null) {
            splashAd.destroy();
            splashAd = null;
        }
    }

    /**
     * Shows the ad cached by loadSplashAd; without one script gets onSplashError('empty') and
     * nothing is displayed.
     */
    public static void showSplashAd() {
        if (isDebug) {
            Log.d(TAG, "showSplashAd...");
        }
        if (splashAd != null) {
            splashAd.showAd((Activity) getContext());
        }
        else {
            runScriptString(String.format("app.ads.ohayoo.onSplashError('%s')", "empty"));
        }
    }
}
