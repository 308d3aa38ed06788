/*
 * Launches the app as its launcher would and checks the home screen that results: a hidden action
 * bar, seven section buttons handled by the activity, a banner view in banner_container and a
 * loaded interstitial. The static interstitial is cleared after the test so it cannot carry into
 * other tests.
 */
package com.drabemex.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.drabemex.calendar.admanager.IntertitialUtils;
import com.facebook.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start, as a launcher starts it: the README's start command runs this test. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void clearStaticState() {
        IntertitialUtils.admobInterstitialAd = null;
    }

    @Test
    public void launcherStartsHomeScreenWithButtonsBannerAndLoadedInterstitial() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the manifest's launcher entry, so the next assertion fails if another activity
        // is declared as the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // setup drives the activity through create, start and resume, so all start-up work has run
        // before the checks.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        assertFalse(activity.getSupportActionBar().isShowing());
        int[] buttons = {R.id.btn_calendars, R.id.btn_Panchang, R.id.btn_Muhurat, R.id.btn_Vrats_Upavas,
                R.id.btn_Festivals, R.id.btn_Jyotish, R.id.btn_Lyrics};
        for (int id : buttons) {
            assertEquals(activity, shadowOf(activity.<View>findViewById(id)).getOnClickListener());
        }
        ViewGroup banner = activity.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // With the stub InterstitialAd, loadAd marks the ad loaded at once, so this holds only if
        // start-up requested an ad.
        assertTrue(IntertitialUtils.admobInterstitialAd.isLoaded());
    }
}
