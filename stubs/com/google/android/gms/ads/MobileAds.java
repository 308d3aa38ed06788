// Stand-in for the Google Mobile Ads SDK, which can't be had here: only what the app calls.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * The SDK's initialize sets up its mediation adapters; this call does nothing at all.
 */
public class MobileAds {
    /** Nothing to set up: the stand-in serves no ads from a network. */
    public static void initialize(Context context) {
    }
}
