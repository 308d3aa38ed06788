/*
 * Adds one banner ad to the given activity's screen on each call, so calling it twice adds two
 * banners; the placement id comes from string resources.
 */
package com.drabemex.calendar.admanager;

import android.app.Activity;
import android.view.ViewGroup;

import com.drabemex.calendar.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * Puts an Audience Network banner into the activity's banner_container and loads it.
 */
public class BannerAdsOnActivity {
    public void loadBannerOnActivity(Activity mActivity) {
        AdView adView = new AdView(mActivity, mActivity.getString(R.string.FACEBOOK_BANNER_PLACEMENT_ID),
                AdSize.BANNER_HEIGHT_50);
        // The layout must hold banner_container, or findViewById gives null and addView throws.
        ViewGroup bannerContainer = mActivity.findViewById(R.id.banner_container);
        bannerContainer.addView(adView);
        adView.loadAd();
    }
}
