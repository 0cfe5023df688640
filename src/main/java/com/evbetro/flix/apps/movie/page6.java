/*
 * Choice screen with a spinning image. It loads an interstitial in onCreate, and a click on any of
 * three images starts page7 and then tries the ad. Back press replaces this screen with a fresh
 * page6, also trying the ad.
 */
package com.evbetro.flix.apps.movie;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class page6  extends AppCompatActivity {
    InterstitialAd mInterstitialAd ;
    private InterstitialAd interstitial;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page6);


        // The layout must contain imageView11; if it does not, findViewById returns null and
        // startAnimation throws during onCreate.
        ImageView rotate = findViewById(R.id.imageView11);
        Animation rotation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotation.setDuration(3000);
        rotate.startAnimation(rotation);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.inters));

        AdRequest adRequest = new AdRequest
                .Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);


    }



    /**
     * Shared click handler for imageView7, imageView8 and imageView9, and each case opens page7
     * the same way. A view with any other id starts nothing but still reaches showInterstitial.
     */
    public void page7(View view) {
        switch(view.getId()) {
            case R.id.imageView7:

                startActivity(new Intent(this,page7.class));
               break;
            case R.id.imageView8:

                startActivity(new Intent(this,page7.class));
                break;
            case R.id.imageView9:

                startActivity(new Intent(this,page7.class));
                break;

        }

        // Runs after the switch for every click, so the ad attempt follows the navigation and does
        // not depend on which image was tapped.
        showInterstitial();
        }

    @Override
    public void onBackPressed() {

        // Back starts another page6 in its place and shows the ad if it is loaded.
        startActivity(new Intent(this,page6.class));
        showInterstitial();
        finish();

    }
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) { mInterstitialAd.show(); }


    }
}
