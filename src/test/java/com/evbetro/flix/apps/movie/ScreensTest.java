/*
 * Holds the screen-flow tests and the helpers that AdsTest and ConsentTest import. launch starts
 * whatever the manifest names as launcher, start builds a given activity, and next reads the
 * intent that an activity started. Tests click views or press back, then compare the class from
 * next with the expected screen. The timed tests advance the main looper's clock instead of
 * waiting.
 */
package com.evbetro.flix.apps.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Starts the launcher activity as Android does, from the manifest's MAIN/LAUNCHER entry. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no activity is declared as launcher, and
        // getComponent below would then throw.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException when the launcher entry names a class that is not
        // an Activity.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the activity is on screen
        // and its onCreate work has run.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Unlike launch, this builds the activity with a default intent, so nothing from the
     * manifest's launcher entry reaches it.
     */
    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The screen that the activity started next, or null. */
    static Class<?> next(Activity activity) throws Exception {
        // getNextStartedActivity removes the intent it returns, so a second call reads the next
        // start or null; AdsTest's second click depends on this.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : Class.forName(intent.getComponent().getClassName());
    }

    @Test
    public void startsPage1FromTheLauncher() throws Exception {
        page1 activity = (page1) launch();
        assertNotNull(activity.getSupportActionBar());
        assertTrue(activity.findViewById(R.id.button).isShown());
    }

    @Test
    public void timedScreensMoveOnAfterFiveSeconds() throws Exception {
        assertMovesOnAfterFiveSeconds(page5.class, page6.class);
        assertMovesOnAfterFiveSeconds(page8.class, page9.class);
    }

    private static void assertMovesOnAfterFiveSeconds(Class<? extends Activity> screen, Class<?> following)
            throws Exception {
        // The delay is posted in onCreate, so the clock is measured from there.
        Activity activity = Robolectric.buildActivity(screen).create().get();
        // 4999 ms leaves the jump pending and 1 ms more reaches exactly 5000 ms, so the test fixes
        // the delay at 5000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(4999, TimeUnit.MILLISECONDS);
        assertNull(next(activity));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS);
        assertEquals(following, next(activity));
    }

    @Test
    public void backOnATimedScreenCancelsTheOldCopysJump() throws Exception {
        ActivityController<page8> controller = Robolectric.buildActivity(page8.class).setup();
        page8 timed = controller.get();
        timed.onBackPressed();
        assertEquals(page8.class, next(timed));
        // The new copy covers the old one, which Android then stops and, once finished, destroys.
        controller.pause().stop().destroy();
        // Five seconds covers the old copy's 5000 ms delay, so a null result shows that destroy
        // removed its pending jump.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertNull(next(timed));
    }

    @Test
    public void everyChoiceOpensTheNextChoiceScreen() throws Exception {
        page6 choices = start(page6.class);
        for (int id : new int[] {R.id.imageView7, R.id.imageView8, R.id.imageView9}) {
            choices.findViewById(id).performClick();
            assertEquals(page7.class, next(choices));
        }
        page7 second = start(page7.class);
        second.findViewById(R.id.imageView8).performClick();
        assertEquals(page8.class, next(second));
    }

    @Test
    public void page3LeadsThroughPage4IntoTheLoop() throws Exception {
        page3 third = start(page3.class);
        third.findViewById(R.id.button).performClick();
        assertEquals(page4.class, next(third));
        page4 fourth = start(page4.class);
        fourth.findViewById(R.id.button).performClick();
        assertEquals(page5.class, next(fourth));
    }

    @Test
    public void page9LoopsBackToPage5() throws Exception {
        page9 last = start(page9.class);
        last.findViewById(R.id.button).performClick();
        // The intent is read directly, not through next, because its flags are checked as well as
        // its target.
        Intent loop = shadowOf(last).getNextStartedActivity();
        assertEquals(page5.class.getName(), loop.getComponent().getClassName());
        // The loop returns to the page5 below instead of stacking a new round of screens.
        assertTrue((loop.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void backStartsTheSameScreenAgain() throws Exception {
        page5 timed = start(page5.class);
        timed.onBackPressed();
        assertEquals(page5.class, next(timed));
        // isFinishing shows that the old copy is finished, so the screen is replaced instead of
        // stacked.
        assertTrue(timed.isFinishing());
        page2 ad = start(page2.class);
        ad.onBackPressed();
        assertEquals(page2.class, next(ad));
        assertTrue(ad.isFinishing());
    }
}
