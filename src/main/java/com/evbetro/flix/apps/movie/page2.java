/*
 * Second page of the chain. It starts loading an interstitial in onCreate; its layout click opens
 * page3, and back replaces it with a new page2. Both navigations show the ad only if loading has
 * finished.
 */
package com.evbetro.flix.apps.movie;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class page2 extends AppCompatActivity {
    InterstitialAd mInterstitialAd ;
    private InterstitialAd interstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page2);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.inters));

        AdRequest adRequest = new AdRequest
                .Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    public void page3(View view) {
        startActivity(new Intent(this,page3.class));
        // page3 is asked to start before the ad check, so the next screen launches whether or not
        // an ad is ready.
        showInterstitial();}

    @Override
    public void onBackPressed() {

        // Back starts another page2 in its place instead of returning to the previous screen.
        startActivity(new Intent(this,page2.class));
        showInterstitial();
        finish();

}
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) { mInterstitialAd.show(); }


    }


}
