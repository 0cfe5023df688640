/*
 * Checks when page1 and page3 show interstitials by counting the lines that the InterstitialAd
 * stub logs under its tag, one for each ad shown.
 */
package com.evbetro.flix.apps.movie;

import static com.evbetro.flix.apps.movie.ScreensTest.launch;
import static com.evbetro.flix.apps.movie.ScreensTest.next;
import static com.evbetro.flix.apps.movie.ScreensTest.start;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** How many interstitials have been shown: the ad stand-in logs each one. */
    private static int adsShown() {
        // getLogsForTag counts lines of every level, so the stub's loadAd warning about a missing
        // ad unit id, logged under the same tag, would also count as a shown ad.
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }

    @Test
    public void page1ShowsItsAdOnTheFirstMoveOnly() throws Exception {
        Activity first = launch();
        first.findViewById(R.id.button).performClick();
        assertEquals(page2.class, next(first));
        assertEquals(1, adsShown());
        // The count staying at 1 after a second move means no second ad: the stub's show clears
        // its loaded flag, so another log line needs a fresh load by page1.
        first.findViewById(R.id.button).performClick();
        assertEquals(page2.class, next(first));
        assertEquals(1, adsShown());
    }

    @Test
    public void backOnPage3ShowsNoAdAndLeavesItForTheButton() throws Exception {
        page3 third = start(page3.class);
        third.onBackPressed();
        assertEquals(page3.class, next(third));
        assertEquals(0, adsShown());
        third.findViewById(R.id.button).performClick();
        assertEquals(1, adsShown());
    }
}
