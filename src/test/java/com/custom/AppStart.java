package com.custom;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.custom.ohayoo.OhayooHelper;
import com.custom.umeng.UmengHelper;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app in Robolectric, then does the engine's part: calls the helpers once each as the
 * game's script does, and prints what reached the script and what the helpers logged. Not part of
 * the test run; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void run() {
        // setup() runs create, start and resume, so initSDK has already run when the helper calls
        // below are made.
        Robolectric.buildActivity(AppActivity.class).setup();

        OhayooHelper.messageDialog("提示", "欢迎", "确定");
        OhayooHelper.openPrivacyWindow();
        OhayooHelper.openUserFeedback();
        System.out.println("getAgeLimit() = " + OhayooHelper.getAgeLimit());
        OhayooHelper.loadVideo("onVideo", 1);
        OhayooHelper.showVideo();
        OhayooHelper.loadBanner("onBanner", 0, 0);
        OhayooHelper.setBannerActive(true, 2);
        OhayooHelper.loadIntertitial("onIntertitial", 1);
        OhayooHelper.showIntertitial();
        OhayooHelper.loadSplashAd("102112399");
        OhayooHelper.showSplashAd();
        UmengHelper.init("appkey", "channel", false);
        UmengHelper.onLogEvent1("level_start", "level", "1");
        UmengHelper.onLogEvent2("level_end", "level", "result", "1", "win");
        UmengHelper.onCountEvent("share");
        // Robolectric's main looper runs posted tasks only when idled, so played ads and the
        // scripts they send show up only from here on.
        shadowOf(Looper.getMainLooper()).idle();

        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Only the helpers' and the bridge's tags are printed; other framework logs are left
            // out.
            if (item.tag.equals("OhayooHelper") || item.tag.equals("UmengHelper") || item.tag.equals("Cocos2dxJavascriptJavaBridge")) {
                System.out.println(item.tag + ": " + item.msg);
            }
        }
    }
}
