/*
 * Second choice screen, built like page6: it spins an image and loads an interstitial in onCreate.
 * A click on any of three images starts page8 and then tries the ad, and back press replaces this
 * screen with a fresh page7.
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

public class page7   extends AppCompatActivity {
    InterstitialAd mInterstitialAd ;
    private InterstitialAd interstitial;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page7);


        // Uses the same view id as page6, so activity_page7 must also contain imageView11 or
        // startAnimation throws on a null view.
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
     * Handles clicks from imageView7, imageView8 and imageView9, and all three open page8. A view
     * with any other id opens nothing, yet showInterstitial still runs after the switch.
     */
    public void page8(View view) {
        switch(view.getId()) {
            case R.id.imageView7:

                startActivity(new Intent(this,page8.class));
                break;
            case R.id.imageView8:

                startActivity(new Intent(this,page8.class));
                break;
            case R.id.imageView9:

                startActivity(new Intent(this,page8.class));
                break;

        }

        showInterstitial();

    }

    @Override
    public void onBackPressed() {
        // Back starts another page7 in its place and shows the ad if it is loaded.
        startActivity(new Intent(this,page7.class));
        showInterstitial();
        finish();

    }

    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) { mInterstitialAd.show(); }


    }
}
