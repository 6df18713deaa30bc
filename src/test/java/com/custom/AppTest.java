/*
 * Each test starts AppActivity, runs the main looper, then calls OhayooHelper or UmengHelper the
 * way the game's script does. It checks the outcome in three places: scripts logged under the
 * bridge's tag, messages logged under the helpers' tags, and Android state, meaning dialogs, views
 * in the content frame and whether the process was killed. The setup snapshots what start-up
 * produced and then clears the log, so each test reads only what its own calls produce. Tests that
 * need an ad or request held by OhayooHelper reach it through reflection.
 */
package com.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.custom.ohayoo.OhayooHelper;
import com.custom.umeng.UmengHelper;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;
import com.ss.union.game.sdk.core.LGSDKDevKit;
import com.ss.union.game.sdk.core.realName.entity.LGRealNameRewardInfo;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What the app does once started: Robolectric creates the manifest's UmengApplication, then each
 * test starts AppActivity, and calls the helpers as the game's script does.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The activity that startApp started; assertBanner looks for the banner in its content frame.
     */
    private AppActivity activity;
    /**
     * Snapshots taken before ShadowLog.clear, the only way the start-up test can still see what
     * start-up produced.
     */
    private List<String> startScripts;
    private List<String> startLog;

    @Before
    public void startApp() {
        // setup() takes the activity through create, start and resume, so AppActivity.onCreate has
        // called initSDK by the time it returns.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Without this idle, scripts that start-up posted to the main looper would run after the
        // clear and show up in the test's own scripts() instead of startScripts.
        idle();
        startScripts = scripts();
        startLog = log("OhayooHelper");
        // Clearing the log here means log() and scripts() later return only what the test's own
        // calls logged.
        ShadowLog.clear();
    }

    /**
     * Robolectric holds tasks posted to the main looper until it is idled, so every test idles
     * before it reads results that may be posted.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The messages come back in the order they were logged, so the assertions that compare whole
     * lists also check their order.
     */
    private static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    // What the bridge evaluated for the game's script.
    private static List<String> scripts() {
        return log("Cocos2dxJavascriptJavaBridge");
    }

    // OhayooHelper keeps its ads and ad requests in static fields, which outlive each test.
    private static Field helperField(String name) throws NoSuchFieldException {
        // getDeclaredField finds only fields declared on OhayooHelper itself, so renaming one
        // breaks these tests with NoSuchFieldException. Because the fields are static, callers
        // pass null to get and set.
        Field field = OhayooHelper.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static AlertDialog assertDialog(String title, String message, String button) {
        // This is the most recently shown dialog, so the checks below apply to whichever dialog
        // the test showed last.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        assertEquals(button, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        return dialog;
    }

    @Test
    public void startInitsTheSdkLogsInAndChecksRealName() {
        assertTrue(startLog.contains("onSuccess LGGlobalLoginCallback.Login"));
        // Comparing the whole list pins the order, verify before init completed, and shows that
        // start-up sent nothing else to the script.
        assertEquals(Arrays.asList("app.ads.ohayoo.onVerify('no')", "app.ads.ohayoo.onInitCompleted()"), startScripts);
    }

    @Test
    public void initFailureShowsTheNoNetworkDialog() {
        // With no context, the second activity's initSDK fails. The test then expects the dialog
        // and an empty script list, so a failed init reaches the script with nothing at all.
        OhayooHelper.setContext(null);
        Robolectric.buildActivity(AppActivity.class).setup();
        idle();
        assertDialog("提示", "当前无网络，请开启网络", "确定");
        assertEquals(Collections.emptyList(), scripts());
    }

    @Test
    public void sdkEventsReachTheScriptOrEndTheGame() {
        // These public callback fields were filled in when OhayooHelper registered them during
        // start-up, so this test relies on startApp having run.
        LGSDKDevKit.RealNameManager realName = LGSDKDevKit.getRealNameManager();
        realName.globalRealNameAuthCallback.onSuccess(true, true, new LGRealNameRewardInfo());
        idle();
        assertEquals(Arrays.asList("app.ads.ohayoo.onVerify('yes')"), scripts());
        // The dialog is checked without idling, so a failed real-name check shows it right away on
        // this thread.
        realName.globalRealNameAuthCallback.onFail(-1, "refused");
        assertDialog("提示", "实名认证失败！", "确定");
        realName.antiAddictionGlobalCallback.onTriggerAntiAddiction();
        // ShadowProcess only records the kill, so the test JVM keeps running and can assert on it.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void messageDialogButtonEndsTheGame() {
        OhayooHelper.messageDialog("标题", "内容", "好");
        AlertDialog dialog = assertDialog("标题", "内容", "好");
        // Showing the dialog does not end the game; only the button click below does, after the
        // looper is idled.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void privacyWindowOpensAndCloses() {
        OhayooHelper.openPrivacyWindow();
        // A single call logs both lines, opened and then closed, in this order.
        assertEquals(Arrays.asList("openPrivacyWindow onShow", "openPrivacyWindow onClose"), log("OhayooHelper"));
    }

    @Test
    public void userFeedbackOpensAndCloses() {
        OhayooHelper.openUserFeedback();
        assertEquals(Arrays.asList("openUserFeedback onOpenSuccess", "openUserFeedback onClose"), log("OhayooHelper"));
    }

    @Test
    public void ageLimitIsTheResourceValue() {
        assertEquals(12, OhayooHelper.getAgeLimit());
        assertEquals(Arrays.asList("getAgeLimit: 12"), log("OhayooHelper"));
    }

    @Test
    public void rewardedVideoLoadsAndClosesRewarded() {
        // The first show comes before any load, so it fails with 'no video ad'. After the load,
        // the video plays through and closes with 'yes', the rewarded case.
        OhayooHelper.showVideo();
        OhayooHelper.loadVideo("onVideo", 1);
        OhayooHelper.showVideo();
        idle();
        assertEquals(Arrays.asList("app.ads.ohayoo.onVideoFailToShow('no video ad')", "app.ads.ohayoo.onVideoLoaded()",
                "app.ads.ohayoo.onVideoClose('yes')"), scripts());
    }

    @Test
    public void rewardedVideoClosedBeforeItsRewardClosesUnrewarded() throws Exception {
        OhayooHelper.loadVideo("onVideo", 1);
        OhayooHelper.showVideo();
        // Firing the close before idling makes it arrive ahead of the play-through that showVideo
        // posted, so the reward is never verified and the close carries 'no'. The expected list
        // holds one close only, so after that early close the posted play-through sends no further
        // script.
        LGMediationAdRewardVideoAd ad = (LGMediationAdRewardVideoAd) helperField("rewardVideoAd").get(null);
        ad.interactionCallback.onRewardedAdClosed();
        idle();
        assertEquals(Arrays.asList("app.ads.ohayoo.onVideoLoaded()", "app.ads.ohayoo.onVideoClose('no')"), scripts());
    }

    @Test
    public void rewardedVideoThatFailsToShowTellsTheScript() throws Exception {
        OhayooHelper.loadVideo("onVideo", 1);
        OhayooHelper.showVideo();
        LGMediationAdRewardVideoAd ad = (LGMediationAdRewardVideoAd) helperField("rewardVideoAd").get(null);
        // A show failure reaches the script as 'video show error' and is not followed by any
        // close.
        ad.interactionCallback.onRewardedAdShowFail(0, "not ready");
        idle();
        assertEquals(Arrays.asList("app.ads.ohayoo.onVideoLoaded()", "app.ads.ohayoo.onVideoFailToShow('video show error')"), scripts());
    }

    /**
     * The content frame must hold exactly the banner. Under the 1080x2340dp config used below, a
     * 900-wide banner centred across 1080 has its left margin at (1080 − 900) / 2 = 90.
     */
    private void assertBanner(int x, int y) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getChildAt(0).getLayoutParams();
        assertEquals(Arrays.asList(900, 135, x, y), Arrays.asList(params.width, params.height, params.leftMargin, params.topMargin));
    }

    @Test
    @Config(qualifiers = "w1080dp-h2340dp")
    public void bannerShowsCentredAtTheTopOrBottomAndCloses() {
        // The banner is activated before it is loaded; the load that follows still shows it, at
        // the top for 1 (y = 0).
        OhayooHelper.setBannerActive(true, 1);
        OhayooHelper.loadBanner("onBanner", 0, 0);
        idle();
        assertBanner(90, 0);
        // Deactivating removes the view and sends onBannerClose to the script.
        OhayooHelper.setBannerActive(false, 1);
        idle();
        assertEquals(0, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        // This time the order is load, then activate; 2 places the banner at the bottom, with y =
        // 2340 − 135 = 2205.
        OhayooHelper.loadBanner("onBanner", 0, 0);
        OhayooHelper.setBannerActive(true, 2);
        idle();
        assertBanner(90, 2340 - 135);
        assertEquals(Arrays.asList("app.ads.ohayoo.onBannerLoaded()", "app.ads.ohayoo.onBannerClose()",
                "app.ads.ohayoo.onBannerLoaded()"), scripts());
    }

    @Test
    public void interstitialLoadsShowsAndCloses() {
        // Showing before any load fails with 'empty'. The full play-through then yields loaded,
        // show and close, in that order.
        OhayooHelper.showIntertitial();
        OhayooHelper.loadIntertitial("onIntertitial", 1);
        OhayooHelper.showIntertitial();
        idle();
        assertEquals(Arrays.asList("app.ads.ohayoo.onIntertitialFailToShow('empty')", "app.ads.ohayoo.onIntertitialLoaded()",
                "app.ads.ohayoo.onInterstitialAdShow()", "app.ads.ohayoo.onIntertitialClose()"), scripts());
    }

    @Test
    public void splashLoadsShowsAndIsDismissed() throws Exception {
        // The splash request is built once, from the first code id.
        helperField("adSplashAdDTO").set(null, null);
        OhayooHelper.showSplashAd();
        OhayooHelper.loadSplashAd("102112399");
        OhayooHelper.showSplashAd();
        idle();
        assertEquals(Arrays.asList("app.ads.ohayoo.onSplashError('empty')", "app.ads.ohayoo.onSplashLoaded()",
                "app.ads.ohayoo.onSplashShow()", "app.ads.ohayoo.onAdDismiss()"), scripts());
    }

    @Test
    public void splashLoadErrorReachesTheScriptEscaped() throws Exception {
        // Clearing the cached request makes this load build one from the empty code id, which gets
        // an error.
        helperField("adSplashAdDTO").set(null, null);
        OhayooHelper.loadSplashAd("");
        idle();
        // The error text quotes the code id in single quotes, and these reach the script escaped
        // as \' so the script's quoted argument stays whole: the message "...code id ''" becomes
        // "...code id \'\'".
        assertEquals(Arrays.asList("app.ads.ohayoo.onSplashError('onError: -1, no ad for code id \\'\\'')"), scripts());
    }

    @Test
    @Config(shadows = ShadowMobclickAgent.class, instrumentedPackages = "com.umeng.analytics")
    public void analyticsEventsAreSentWithTheirPairsThenLogged() {
        // The events list is static and outlives each test, so it is emptied first.
        ShadowMobclickAgent.events.clear();
        UmengHelper.onLogEvent1("level_start", "level", "1");
        UmengHelper.onLogEvent2("level_end", "level", "result", "1", "win");
        UmengHelper.onCountEvent("share");
        idle();
        // The shadow prints its parameters through a TreeMap, sorted by key, so two pairs always
        // read "level=1, result=win". onCountEvent sends a single pair, count=1.
        assertEquals(Arrays.asList("level_start {level=1}", "level_end {level=1, result=win}", "share {count=1}"), ShadowMobclickAgent.events);
        // Each call logs a "try" line first, then a line for the event it sent, in call order. The
        // count event's second line repeats its id: "share,share".
        assertEquals(Arrays.asList("try onLogEvent1: level_start,level,1", "level_start,level,1",
                "try onLogEvent2: level_end,level,1,result,win", "level_end,level,1,result,win",
                "try onCountEvent: share", "share,share"), log("UmengHelper"));
    }
}
