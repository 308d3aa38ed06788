/*
 * Opens a single web page full screen: onCreate builds a WebView in code as the whole content
 * view, then loads the address carried by the starting intent.
 */
package com.drabemex.calendar;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page whose address comes in the extra "URL_"; links open in the same WebView.
 */
public class WebActivities extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("URL_"));
    }
}
