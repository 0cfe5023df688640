/*
 * Third page: it loads an interstitial on creation, and its layout click opens page4 and then
 * tries the ad.
 */
package com.evbetro.flix.apps.movie;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class page3 extends AppCompatActivity {
    InterstitialAd mInterstitialAd ;
    private InterstitialAd interstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page3);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.inters));

        AdRequest adRequest = new AdRequest
                .Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);

    }

    public void page4(View view) {
        startActivity(new Intent(this,page4.class));
        showInterstitial();
    }

    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) { mInterstitialAd.show(); }


    }

    @Override
    public void onBackPressed() {

        // Unlike the click handler, back never calls showInterstitial; it starts a fresh page3 and
        // finishes this one, so the user stays on this page with no ad.
        startActivity(new Intent(this,page3.class));
        finish();
    }
}
