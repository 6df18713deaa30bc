// Stand-in for the Cocos2d-x JavaScript bridge: there is no JavaScript VM here, so each script is
// logged under this class's name, where what reaches the game's script can be read.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.d("Cocos2dxJavascriptJavaBridge", script);
    }
}
