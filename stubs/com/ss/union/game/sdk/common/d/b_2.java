// Stand-in for the Ohayoo SDK: c() ends the game.
package com.ss.union.game.sdk.common.d;

import android.os.Process;

public class b_2 {
    public static void c() {
        Process.killProcess(Process.myPid());
    }
}
