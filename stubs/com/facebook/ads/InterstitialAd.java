/*
 * Stand-in for the ad SDK's full-screen ad. There is no ad network here, so it never loads;
 * show() tells its listener that the ad was displayed and then dismissed.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        // Always false here, whereas the SDK's method returns true after a successful load.
        return false;
    }

    /** Drops the listener, which holds the activity that set it. */
    public void destroy() {
        listener = null;
    }

    public void show() {
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }
}
