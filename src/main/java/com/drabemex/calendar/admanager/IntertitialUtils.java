/*
 * Puts a full-screen interstitial ad in front of navigation at most once a minute, then sends the
 * user to the page they chose or closes the activity. All state is static: one shared ad, the
 * cooldown flag, and a pending flag per destination plus one for back. interstitialAd_loadAd must
 * run first to create the ad and attach its listener. interstitialAd_show_ then decides whether an
 * ad is due and either shows it, leaving onAdClosed to call goToNext, or calls goToNext itself.
 * goToNext consumes one pending flag, starts WebActivities or finishes, and requests the next ad.
 */
package com.drabemex.calendar.admanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.drabemex.calendar.R;
import com.drabemex.calendar.WebActivities;
import com.drabemex.calendar.utils.SharedPreferenceUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class IntertitialUtils {
    public static InterstitialAd admobInterstitialAd;
    /**
     * ad_show_flag is recomputed on every interstitialAd_show_ call, while
     * ad_show_flag_OnBackPressd marks a pending back press.
     */
    public static boolean ad_show_flag = true, ad_show_flag_OnBackPressd = false;
    /**
     * Destination flags are set by the caller just before interstitialAd_show_ and cleared by
     * goToNext.
     */
    public static boolean ad_show_flag_enter_calendars = false;
    public static boolean ad_show_flag_enter_panchang = false;
    public static boolean ad_show_flag_enter_muhurat = false;
    public static boolean ad_show_flag_enter_upavas = false;
    public static boolean ad_show_flag_enter_festival = false;
    public static boolean ad_show_flag_enter_jyotish = false;
    public static boolean ad_show_flag_enter_lyrics = false;

    // ####################################### InterstitialAd
    public static void interstitialAd_loadAd(final Activity mActivity, final Context mContext) {
        try {
            // Each call replaces the shared ad and its listener, and the listener captures
            // mActivity, so later navigation uses the activity given here.
            admobInterstitialAd = new InterstitialAd(mActivity);
            admobInterstitialAd.setAdUnitId(mContext.getString(R.string.GOOGLE_Admob_INTERSTITIAL_KEY));
            AdRequest adRequest = new AdRequest.Builder().build();
            admobInterstitialAd.loadAd(adRequest);
            admobInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    Log.e("", "onAdLoaded");
                    if (admobInterstitialAd.isLoaded()) {
                    } else {
                        Log.d("", "Interstitial ad was not ready to be shown.");
                    }
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when the interstitial ad is closed.
                    super.onAdClosed();
                    // On the shown-ad path this is where navigation happens, after the user
                    // dismisses the ad.
                    goToNext(mActivity, mContext);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // A failed load is only logged; isLoaded stays false, so taps navigate
                    // directly until goToNext requests a new ad.
                    Log.e("onAdFailedToLoad", ":::" + errorCode);
                }
            });
        } catch (Exception e) {

        }
    }

    public static void interstitialAd_show_(final Activity mActivity, final Context mContext) {
        try {
            if (SharedPreferenceUtils.sharedPreferenceUtils == null) {
                SharedPreferenceUtils.sharedPreferenceUtils = SharedPreferenceUtils.getInstance(mContext);
            }
            ad_show_flag = false;

            long old_timestamp = SharedPreferenceUtils.sharedPreferenceUtils.getLong("KEY_Curr_Timestamp");
            long curr_timestamp= Calendar.getInstance().getTimeInMillis();
            // A stored 0 is read as no earlier ad, so the first eligible tap shows one.
            if (old_timestamp == 0) {
                ad_show_flag = true;
            } else {
                long diff = curr_timestamp - old_timestamp;
                // toSeconds truncates: an old time of 1,000,000 ms and a current time of 1,059,999
                // ms give 59 s, so no ad; at 1,060,000 ms it is 60 s and an ad is due.
                long diffInSec = TimeUnit.MILLISECONDS.toSeconds(diff);
                Log.e("curr_timestamp", " :: " + curr_timestamp);
                Log.e("old_timestamp", " :: " + old_timestamp);
                Log.e("diffInSec", " :: " + diffInSec);
                if (diffInSec >= 60) {
                    ad_show_flag = true;
                }
            }
            Log.e("ConstantData.ad_show_flag", " :: " + ad_show_flag);
            // A due ad that has not loaded is skipped, so the tap still goes to its page.
            if (ad_show_flag && admobInterstitialAd != null && admobInterstitialAd.isLoaded()) {
                // The time is stored only when an ad is actually shown, so skipped taps do not
                // restart the one-minute wait.
                SharedPreferenceUtils.sharedPreferenceUtils.putLong("KEY_Curr_Timestamp", curr_timestamp);
                // No navigation happens here; onAdClosed calls goToNext once the ad is dismissed.
                interstitialAd_show();
            } else {
                goToNext(mActivity, mContext);
            }
        } catch (Exception e) {
            // If anything throws, the error is logged and no navigation takes place.
            Log.e("interstitialAd_show ", " :: " + e.toString());
        }
    }

    public static void interstitialAd_show() {
        try {
            if (admobInterstitialAd != null) {
                if (admobInterstitialAd.isLoaded()) {
                    admobInterstitialAd.show();
                }
            }
        } catch (Exception e) {
            Log.e("interstitialAd.show", e.toString());

        }
    }

    public static void goToNext(final Activity mActivity, Context mContext) {
        try {
            Intent intent = new Intent(mActivity, WebActivities.class);
            // Back wins over any destination; destinations are then checked in a fixed order, and
            // only the first set flag is cleared per call.
            if (ad_show_flag_OnBackPressd) {
                ad_show_flag_OnBackPressd = false;
                mActivity.finish();
            } else if (ad_show_flag_enter_calendars) {
                ad_show_flag_enter_calendars = false;
                // The page address travels in the extra "URL_", and each branch differs only in
                // that value.
                intent.putExtra("URL_","https://www.drikpanchang.com/calendars/vedic-calendars.html");
                mActivity.startActivity(intent);
            } else if (ad_show_flag_enter_panchang) {
                ad_show_flag_enter_panchang = false;
                intent.putExtra("URL_","https://www.drikpanchang.com/panchang/hindu-panchangs.html");
                mActivity.startActivity(intent);
            } else if (ad_show_flag_enter_muhurat) {
                ad_show_flag_enter_muhurat = false;
                intent.putExtra("URL_","https://www.drikpanchang.com/muhurat/muhurat.html");
                mActivity.startActivity(intent);
            } else if (ad_show_flag_enter_upavas) {
                ad_show_flag_enter_upavas = false;
                intent.putExtra("URL_","https://www.drikpanchang.com/vrats/hindu-vrat-list.html");
                mActivity.startActivity(intent);
            } else if (ad_show_flag_enter_jyotish) {
                ad_show_flag_enter_jyotish = false;
                intent.putExtra("URL_","https://www.drikpanchang.com/utilities/astrology-utilities.html");
                mActivity.startActivity(intent);
            } else if (ad_show_flag_enter_festival) {
                ad_show_flag_enter_festival = false;
                intent.putExtra("URL_","https://www.drikpanchang.com/festivals/hindu-festivals-collection.html");
                mActivity.startActivity(intent);
            } else if (ad_show_flag_enter_lyrics) {
                ad_show_flag_enter_lyrics = false;
                intent.putExtra("URL_","https://www.drikpanchang.com/lyrics/devotional-lyrics.html");
                mActivity.startActivity(intent);
            }
            // A new ad is requested after every navigation, reusing the instance and listener from
            // interstitialAd_loadAd, so the next due tap can find one loaded.
            AdRequest adRequest = new AdRequest.Builder().build();
            admobInterstitialAd.loadAd(adRequest);
            ad_show_flag = false;
        } catch (Exception e) {

        }
    }
}
