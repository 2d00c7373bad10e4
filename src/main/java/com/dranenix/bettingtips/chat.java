/*
 * Shows a web chat page: onCreate sets up a WebView with JavaScript, zoom, DOM storage and file
 * and content access, then loads chatUrl. The back image gets a ChatBackClickListener built with
 * this activity. The inner ChatWebViewClient keeps every navigation in the same WebView and shows
 * or hides the progress bar on page start and finish.
 */
package com.dranenix.bettingtips;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import b.b.c.j;

import app.tips.ui.ChatBackClickListener;

public class chat extends j {
    public ProgressBar progressBar;
    public WebView webView;
    public ImageView backButton;
    public ChatWebViewClient webViewClient;
    public String chatUrl = "https://tawk.to/chat/YOUR_TAWK_PROPERTY_ID/YOUR_TAWK_WIDGET_ID";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat);

        // The client is an inner class and reads this activity's progressBar. That field is
        // assigned before loadUrl, so the first page event finds it set.
        webViewClient = new ChatWebViewClient();
        progressBar = (ProgressBar) findViewById(R.id.prbar);

        webView = (WebView) findViewById(R.id.cwv);
        backButton = (ImageView) findViewById(R.id.bck);


        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(false);

        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAllowContentAccess(true);


        webView.setWebViewClient(this.webViewClient);

        webView.loadUrl(chatUrl);

        backButton.setOnClickListener(new ChatBackClickListener(this));
    }


    public class ChatWebViewClient extends WebViewClient {
        public ChatWebViewClient() {

        }

        /**
         * Loads each requested URL in this same view and returns true, so links never open in an
         * external app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }

        /**
         * Runs on every page start, including redirects, so the bar shows again until the matching
         * onPageFinished hides it.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // load errors are ignored
        }

    }


}
