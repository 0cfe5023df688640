/*
 * Timed screen like page5. It spins an image and, 5000 ms after creation, opens page9 through a
 * Runnable posted on a Handler. onStop cancels the pending Runnable and onRestart posts it again,
 * so each return to this screen waits the full 5000 ms. Back press recreates page8, which starts a
 * new timer.
 */
package com.evbetro.flix.apps.movie;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class page8  extends AppCompatActivity {
    /**
     * Created with the activity, so the delayed Runnable runs on the main thread, where it may
     * start page9.
     */
    private final Handler handler = new Handler();
    private Runnable next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page8);

        ImageView rotate = findViewById(R.id.imageView6);
        Animation rotation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotation.setDuration(3000);
        // Overrides the rotate resource's duration: the image turns once every 3000 ms while the
        // 5000 ms timer runs.
        rotate.startAnimation(rotation);


        next = new Runnable() {

            public void run() {


                Intent nextScreen = new Intent(page8.this, page9.class);
                startActivity(nextScreen);

            }

        };
        handler.postDelayed(next, 5000L);

    }

    /** A screen that is left, or covered by another, does not jump; it waits anew on return. */
    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(next);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        handler.postDelayed(next, 5000L);
    }

    @Override
    public void onBackPressed() {

        startActivity(new Intent(this,page8.class));
        finish();

    }
}
