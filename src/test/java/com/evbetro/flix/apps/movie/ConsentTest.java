/*
 * Drives page1's consent flow against the consent stubs under two locales. The stub places the
 * device in or out of the EEA by its locale's country, so de-rDE gets the dialog and en-rUS does
 * not. Each test launches twice, and the second launch reads back the status that the first kept
 * in SharedPreferences.
 */
package com.evbetro.flix.apps.movie;

import static com.evbetro.flix.apps.movie.ScreensTest.launch;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    /** What page1 logged about the consent status since the last call. */
    private static List<String> consentLog() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainActivity ----- : ")) {
            messages.add(item.msg);
        }
        // Clearing makes each call return only what was logged since the last one, so checks on
        // the second launch can't match lines from the first.
        ShadowLog.clear();
        return messages;
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void inTheEeaTheFormAsksOnceAndTheChoiceIsKept() throws Exception {
        launch();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        form.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(consentLog().contains("onConsentFormClosed"));
        launch();
        assertTrue(consentLog().contains("NON_PERSONALIZED"));
        // The latest dialog is still the first one, so the second launch built and showed no new
        // form once NON_PERSONALIZED was kept.
        assertSame(form, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void outsideTheEeaNoFormIsShownAndAdsArePersonalized() throws Exception {
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(consentLog().contains("PERSONALIZED else"));
        launch();
        // contains compares whole messages, so this needs a line that is exactly PERSONALIZED,
        // which the first launch's PERSONALIZED else does not satisfy.
        assertTrue(consentLog().contains("PERSONALIZED"));
    }
}
