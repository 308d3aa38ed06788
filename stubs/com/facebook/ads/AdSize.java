// Stand-in for the Audience Network SDK, which can't be had here: only what the app calls.
package com.facebook.ads;

public class AdSize {
    /**
     * Carries no dimensions here, unlike the SDK's constant, which holds a height of 50.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
