/*
 * Timed screen. It spins an image and, 5000 ms after creation, opens page6 through a Runnable
 * posted on a Handler. onStop removes the pending Runnable and onRestart posts it again, so the
 * full delay starts over each time the screen comes back into view. Back press replaces it with a
 * new page5, which starts its own timer.
 */
package com.evbetro.flix.apps.movie;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class page5  extends AppCompatActivity {
    /**
     * Created with the activity, so it posts to the main thread that builds activities, where
     * startActivity may be called.
     */
    private final Handler handler = new Handler();
    private Runnable next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page5);

        ImageView rotate = findViewById(R.id.imageView6);
        Animation rotation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        // setDuration replaces whatever duration the rotate resource declares, giving one turn
        // every 3000 ms.
        rotation.setDuration(3000);
        rotate.startAnimation(rotation);


        next = new Runnable() {

            public void run() {


                   Intent nextScreen = new Intent(page5.this, page6.class);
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

        startActivity(new Intent(this,page5.class));
        finish();
    }
}
