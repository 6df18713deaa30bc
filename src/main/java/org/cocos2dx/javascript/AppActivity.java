package org.cocos2dx.javascript;

import android.os.Bundle;

import com.custom.ohayoo.OhayooHelper;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's launcher activity. UmengApplication.onCreate has already called
 * OhayooHelper.setContext, as initSDK requires.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, so the activity's own set-up is done before the SDK starts.
        OhayooHelper.initSDK(this);
    }
}
