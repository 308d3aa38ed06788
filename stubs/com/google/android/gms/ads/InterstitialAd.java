// Stand-in for the Google Mobile Ads SDK, which can't be had here: only what the app calls.
// An ad loads at once, and show() draws nothing: it closes the ad as if the user had closed it.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The ad unit id is ignored here; the SDK uses it to choose which ad to load.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Loads at once and never fails, calling onAdLoaded on the caller's thread, whereas the SDK
     * loads over the network and may call onAdFailedToLoad later.
     */
    public void loadAd(AdRequest adRequest) {
        loaded = true;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        // Clearing loaded means a second show does nothing until loadAd runs again.
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
