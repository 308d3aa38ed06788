// Stand-in for the Audience Network SDK, which can't be had here: only what the app calls.
package com.facebook.ads;

import android.content.Context;

/**
 * The SDK's initialize starts its own setup in the background; this call returns having done
 * nothing.
 */
public class AudienceNetworkAds {
    /** Nothing to set up: the stand-in serves no ads from a network. */
    public static void initialize(Context context) {
    }
}
