// Stand-in for the Audience Network SDK, which can't be had here: a plain view that shows no ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    /**
     * Placement id and size are ignored here; the SDK's view uses them to request and size its
     * banner.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
