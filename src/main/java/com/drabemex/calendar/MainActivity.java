/*
 * Home screen with seven image buttons, each opening a web page, with ads shown between screens.
 * onCreate inflates the layout, hides the action bar, binds the buttons and registers the activity
 * as their shared click listener, then initializes both ad SDKs, loads a banner and starts loading
 * an interstitial. Each tap sets one static destination flag in IntertitialUtils before calling
 * interstitialAd_show_, which either navigates at once or shows the ad and navigates when it
 * closes. The flag must be set first because goToNext reads it to pick the page.
 */
package com.drabemex.calendar;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.drabemex.calendar.admanager.BannerAdsOnActivity;
import com.drabemex.calendar.admanager.IntertitialUtils;
import com.google.android.gms.ads.MobileAds;

/**
 * One listener, the activity itself, serves every button, and onClick tells them apart by view id.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView btn_calendars;
    private ImageView btn_Panchang;
    private ImageView btn_Muhurat;
    private ImageView btn_Vrats_Upavas;
    private ImageView btn_Festivals;
    private ImageView btn_Jyotish;
    private ImageView btn_Lyrics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().hide();
        // iniViews must run before clickViews, because clickViews dereferences the fields that
        // iniViews fills.
        iniViews();
        clickViews();
        MobileAds.initialize(this);
        AudienceNetworkAds.initialize(MainActivity.this);
        new BannerAdsOnActivity().loadBannerOnActivity(MainActivity.this);
        // Passing this activity matters: the ad's close listener keeps it, so pages opened after
        // an ad are started from this activity, and a pending back press finishes this activity.
        IntertitialUtils.interstitialAd_loadAd(MainActivity.this, MainActivity.this);
    }
    private void iniViews() {
        btn_calendars = findViewById(R.id.btn_calendars);
        btn_Panchang = findViewById(R.id.btn_Panchang);
        btn_Muhurat = findViewById(R.id.btn_Muhurat);
        btn_Vrats_Upavas = findViewById(R.id.btn_Vrats_Upavas);
        btn_Festivals = findViewById(R.id.btn_Festivals);
        btn_Jyotish = findViewById(R.id.btn_Jyotish);
        btn_Lyrics = findViewById(R.id.btn_Lyrics);
    }

    private void clickViews() {
        btn_calendars.setOnClickListener(this);
        btn_Panchang.setOnClickListener(this);
        btn_Muhurat.setOnClickListener(this);
        btn_Vrats_Upavas.setOnClickListener(this);
        btn_Festivals.setOnClickListener(this);
        btn_Jyotish.setOnClickListener(this);
        btn_Lyrics.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_calendars :
                // goToNext clears only the first set flag it finds, in its own fixed order, so
                // exactly one flag should be set per tap.
                IntertitialUtils.ad_show_flag_enter_calendars = true;
                IntertitialUtils.interstitialAd_show_(MainActivity.this, MainActivity.this);

                break;
            case R.id.btn_Panchang :
                IntertitialUtils.ad_show_flag_enter_panchang = true;
                IntertitialUtils.interstitialAd_show_(MainActivity.this, MainActivity.this);

                break;
            case R.id.btn_Muhurat :
                IntertitialUtils.ad_show_flag_enter_muhurat = true;
                IntertitialUtils.interstitialAd_show_(MainActivity.this, MainActivity.this);

                break;
            case R.id.btn_Vrats_Upavas :
                IntertitialUtils.ad_show_flag_enter_upavas = true;
                IntertitialUtils.interstitialAd_show_(MainActivity.this, MainActivity.this);

                break;
            case R.id.btn_Festivals :
                IntertitialUtils.ad_show_flag_enter_festival = true;
                IntertitialUtils.interstitialAd_show_(MainActivity.this, MainActivity.this);

                break;
            case R.id.btn_Jyotish :
                IntertitialUtils.ad_show_flag_enter_jyotish = true;
                IntertitialUtils.interstitialAd_show_(MainActivity.this, MainActivity.this);

                break;
            case R.id.btn_Lyrics  :
                IntertitialUtils.ad_show_flag_enter_lyrics = true;
                IntertitialUtils.interstitialAd_show_(MainActivity.this, MainActivity.this);

                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not call super; the activity closes only when goToNext sees this flag and
        // calls finish, either at once or after the ad is closed.
        IntertitialUtils.ad_show_flag_OnBackPressd = true;
        IntertitialUtils.interstitialAd_show_(MainActivity.this, MainActivity.this);
    }
}
