package com.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.custom.ohayoo.OhayooHelper;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The jobs of the app as it starts: Robolectric creates the manifest's UmengApplication, then each
 * test starts AppActivity, and calls the helpers as the game's script does.
 */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    private List<String> startScripts;
    private List<String> startLog;

    @Before
    public void startApp() {
        Robolectric.buildActivity(AppActivity.class).setup();
        idle();
        startScripts = scripts();
        startLog = log("OhayooHelper");
        ShadowLog.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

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

    @Test
    public void startInitsTheSdkLogsInAndChecksRealName() {
        assertTrue(startLog.contains("onSuccess LGGlobalLoginCallback.Login"));
        assertEquals(Arrays.asList("app.ads.ohayoo.onVerify('no')", "app.ads.ohayoo.onInitCompleted()"), startScripts);
    }

    @Test
    public void ageLimitIsTheResourceValue() {
        assertEquals(12, OhayooHelper.getAgeLimit());
        assertEquals(Arrays.asList("getAgeLimit: 12"), log("OhayooHelper"));
    }
}
