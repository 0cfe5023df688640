/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: an ad service is not
 * rebuilt. Only the members that the app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * A full-screen ad. loadAd loads a stand-in ad at once when an ad unit id is set; show logs it in
 * place of a real ad and uses it up, so it shows once per load.
 */
public class InterstitialAd {
    private static final String TAG = "InterstitialAd";
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        // A missing ad unit id only logs a warning here, unlike the Google Mobile Ads SDK, which
        // throws IllegalStateException.
        if (adUnitId == null || adUnitId.isEmpty()) {
            Log.w(TAG, "loadAd: no ad unit id set, nothing loaded");
            return;
        }
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i(TAG, "show: stand-in ad for " + adUnitId);
    }
}
