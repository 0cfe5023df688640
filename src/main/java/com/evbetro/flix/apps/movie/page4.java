/*
 * A plain screen: onCreate inflates activity_page4, and the layout's click handler page5 starts
 * page5 with an explicit intent and no flags, without finishing, so this screen stays on the back
 * stack.
 */
package com.evbetro.flix.apps.movie;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Fourth screen, opened by page3. Its button leads into the timed loop that starts at page5.
 */
public class page4 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page4);
    }

    /**
     * Layout click handler. It opens page5.
     */
    public void page5(View view) {
        startActivity(new Intent(this,page5.class));
    }
}
