/*
 * Drives the home screen by clicking its buttons and reading which activity each click starts. It
 * checks that each button opens its page in WebActivities, that an interstitial is shown at most
 * once a minute, and that back closes the screen. The time of the last shown ad is read from the
 * preference KEY_Curr_Timestamp. Static ad state is reset after every test so that tests can run
 * in any order.
 */
package com.drabemex.calendar.admanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.drabemex.calendar.MainActivity;
import com.drabemex.calendar.R;
import com.drabemex.calendar.WebActivities;
import com.drabemex.calendar.utils.SharedPreferenceUtils;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen's jobs, tapped from MainActivity as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class IntertitialUtilsTest {
    /**
     * JUnit makes a new test object for each test, so each test gets a freshly set-up activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @After
    public void clearStaticState() {
        IntertitialUtils.admobInterstitialAd = null;
        // Restores the flag values each test expects at its start.
        IntertitialUtils.ad_show_flag = true;
        IntertitialUtils.ad_show_flag_OnBackPressd = false;
        SharedPreferenceUtils.sharedPreferenceUtils = null;
    }

    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        // Gives null when the click started nothing, which the assertNotNull calls below rely on.
        return shadowOf(activity).getNextStartedActivity();
    }

    private long storedAdTime() {
        return SharedPreferenceUtils.getInstance(activity).getLong("KEY_Curr_Timestamp");
    }

    @Test
    public void eachButtonOpensItsSectionPage() {
        int[] buttons = {R.id.btn_calendars, R.id.btn_Panchang, R.id.btn_Muhurat, R.id.btn_Vrats_Upavas,
                R.id.btn_Festivals, R.id.btn_Jyotish, R.id.btn_Lyrics};
        String[] pages = {"calendars/vedic-calendars", "panchang/hindu-panchangs", "muhurat/muhurat",
                "vrats/hindu-vrat-list", "festivals/hindu-festivals-collection", "utilities/astrology-utilities",
                "lyrics/devotional-lyrics"};
        for (int i = 0; i < buttons.length; i++) {
            Intent intent = tap(buttons[i]);
            assertEquals(WebActivities.class.getName(), intent.getComponent().getClassName());
            String url = intent.getStringExtra("URL_");
            assertTrue(url, url.startsWith("https://") && url.endsWith("/" + pages[i] + ".html"));
            WebActivities page = Robolectric.buildActivity(WebActivities.class, intent).setup().get();
            ViewGroup content = page.findViewById(android.R.id.content);
            // The WebView is the whole content view, so it is the first child of
            // android.R.id.content.
            assertEquals(url, shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
        }
    }

    @Test
    public void anAdIsShownAtMostOnceAMinute() {
        assertNotNull(tap(R.id.btn_calendars));
        long shownAt = storedAdTime();
        // The first tap is due for an ad, so showing it stores a non-zero time.
        assertNotEquals(0, shownAt);

        assertNotNull(tap(R.id.btn_Panchang));
        // A second tap inside the minute shows no ad, so the stored time stays unchanged.
        assertEquals(shownAt, storedAdTime());

        // Moving the stored time back 60,000 ms, one full minute, makes the next tap due again.
        SharedPreferenceUtils.getInstance(activity).putLong("KEY_Curr_Timestamp", shownAt - 60_000);
        assertNotNull(tap(R.id.btn_Muhurat));
        assertTrue(storedAdTime() >= shownAt);

        // A new InterstitialAd that has never called loadAd reports isLoaded false.
        IntertitialUtils.admobInterstitialAd = new InterstitialAd(activity);
        SharedPreferenceUtils.getInstance(activity).putLong("KEY_Curr_Timestamp", shownAt - 60_000);
        assertNotNull("a due ad that has not loaded still opens the page", tap(R.id.btn_Lyrics));
    }

    @Test
    public void backFinishesTheHomeScreen() {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
