package com.evbetro.flix.apps.movie;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Last screen. Its button leads back to page5, so the screens form a loop: page5, page6, page7,
 * page8, page9, page5.
 */
public class page9  extends AppCompatActivity {
    InterstitialAd mInterstitialAd ;
    private InterstitialAd interstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page9);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.inters));

        AdRequest adRequest = new AdRequest
                .Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Layout click handler named page9. It returns to the page5 below and closes the screens above
     * it, which restarts the timed part of the loop, and then shows the ad if loaded.
     */
    public void page9(View view) {
        startActivity(new Intent(this,page5.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        showInterstitial();
    }

    @Override
    public void onBackPressed() {

        // Back starts another page9 in its place and shows the ad if it is loaded.
        startActivity(new Intent(this,page9.class));
        showInterstitial();
        finish();

    }


    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) { mInterstitialAd.show(); }


    }
}
