// Stand-in for the Ohayoo SDK: what its full-screen ads share. Showing plays the ad through on the main
// looper, as if watched; a test raises other events through the kept callback, and a destroyed ad
// plays no more.
package com.ss.union.game.sdk.ad.ad_mediation.type;

import android.os.Handler;
import android.os.Looper;

abstract class PlayedAd<C> {
    public C interactionCallback;

    public void setInteractionCallback(C callback) {
        interactionCallback = callback;
    }

    abstract void playThrough(C callback);

    void play() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (interactionCallback != null) {
                    playThrough(interactionCallback);
                }
            }
        });
    }

    public void destroy() {
        interactionCallback = null;
    }
}
