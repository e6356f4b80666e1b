/*
 * Runs every topic screen under Robolectric and checks its words, voice settings, ad prompt and
 * teardown. The helpers open a screen and reach its private mTTS field and its numbered word views
 * t1..tN by resource name. Tests loop over SCREENS, so each rule is checked on all thirteen
 * screens. Some tests reset the static ShadowTextToSpeech and ShadowAlertDialog state first,
 * because language availability and the latest dialog would otherwise carry over between screens.
 */
package com.example.clinic.englishwordeasy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TopicScreensTest {

    /** Each topic screen and its number of words, t1..tN. */
    static final Object[][] SCREENS = {
            {animals.class, 21}, {body.class, 39}, {city.class, 55}, {clouthes.class, 44},
            {color.class, 25}, {countries.class, 91}, {family.class, 13}, {food.class, 31},
            {fruits.class, 39}, {jop.class, 49}, {sports.class, 48}, {weather.class, 52},
            {week.class, 7},
    };

    /**
     * setup() runs create, start and resume. The controller is returned so a test can drive pause,
     * stop and destroy later.
     */
    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> open(Object[] screen) {
        return Robolectric.buildActivity((Class<Activity>) screen[0]).setup();
    }

    /**
     * Reads the screen's private speech engine by reflection, so the field must keep the name
     * mTTS.
     */
    private static TextToSpeech tts(Activity activity) {
        return ReflectionHelpers.getField(activity, "mTTS");
    }

    /**
     * Word views are found by the resource name "t" plus the number. For a number past the last
     * word the lookup gives null, which the count check relies on.
     */
    private static View word(Activity activity, int number) {
        return activity.findViewById(activity.getResources()
                .getIdentifier("t" + number, "id", activity.getPackageName()));
    }

    @Test
    public void everyWordSpeaksItsOwnText() throws Exception {
        for (Object[] screen : SCREENS) {
            Activity activity = open(screen).get();
            ShadowTextToSpeech speech = shadowOf(tts(activity));
            // speeek receives the pitch slider here and must not speak anything by itself.
            activity.getClass().getMethod("speeek", View.class)
                    .invoke(activity, activity.findViewById(R.id.seek_bar_pitch));
            assertNull(speech.getLastSpokenText());

            int count = (Integer) screen[1];
            for (int i = 1; i <= count; i++) {
                TextView word = (TextView) word(activity, i);
                assertTrue(word.performClick());
                assertEquals(activity + " t" + i, word.getText().toString(), speech.getLastSpokenText());
                // QUEUE_FLUSH means a new tap cuts off the word still being spoken instead of
                // queueing after it.
                assertEquals(TextToSpeech.QUEUE_FLUSH, speech.getQueueMode());
            }
            // Makes the count exact: t(N+1) must not exist, so a word added to a layout must also
            // be added to SCREENS.
            assertNull(activity + " has more words", word(activity, count + 1));
        }
    }

    @Test
    public void animalAndBodyWordsAreTheRightWords() {
        Activity animal = open(SCREENS[0]).get();
        // Checks two fixed words, t5 on animals and t39 on body, so that a word's text is tied to
        // its number.
        word(animal, 5).performClick();
        assertEquals("sheep", shadowOf(tts(animal)).getLastSpokenText());
        Activity part = open(SCREENS[1]).get();
        word(part, 39).performClick();
        assertEquals("shoulder blade", shadowOf(tts(part)).getLastSpokenText());
    }

    @Test
    public void slidersSetPitchAndRateWithAFloorOfATenth() {
        for (Object[] screen : SCREENS) {
            Activity activity = open(screen).get();
            SeekBar pitch = activity.findViewById(R.id.seek_bar_pitch);
            SeekBar speed = activity.findViewById(R.id.seek_bar_speed);
            // The engine's parameter bundle holds pitch and rate as the set value times 100.
            Bundle params = ReflectionHelpers.getField(tts(activity), "mParams");

            word(activity, 1).performClick();
            assertEquals(100, params.getInt("pitch"));
            assertEquals(100, params.getInt("rate"));

            // The value is progress divided by 50 with a floor of 0.1: pitch 75 gives 1.5 (150),
            // and speed 2 gives 0.04, raised to 0.1 (10).
            pitch.setProgress(75);
            speed.setProgress(2);
            word(activity, 1).performClick();
            assertEquals(150, params.getInt("pitch"));
            assertEquals(10, params.getInt("rate"));

            // Pitch 0 is floored to 0.1 (10), and speed 25 gives 0.5 (50).
            pitch.setProgress(0);
            speed.setProgress(25);
            word(activity, 1).performClick();
            assertEquals(10, params.getInt("pitch"));
            assertEquals(50, params.getInt("rate"));
        }
    }

    @Test
    public void voiceChoosesEnglishAndOnlyLogsFailures() {
        // With English available, a successful init sets English and writes nothing under the TTS
        // tag.
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        for (Object[] screen : SCREENS) {
            ShadowTextToSpeech speech = shadowOf(tts(open(screen).get()));
            speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
            assertEquals(Locale.ENGLISH, speech.getCurrentLanguage());
        }
        assertTrue(ShadowLog.getLogsForTag("TTS").isEmpty());

        // After reset English is no longer available. A successful init then logs "Language not
        // supported" and a failed init logs "initialization failed", each screen logs exactly
        // these two lines, and a tap still speaks.
        ShadowTextToSpeech.reset();
        for (Object[] screen : SCREENS) {
            Activity activity = open(screen).get();
            ShadowTextToSpeech speech = shadowOf(tts(activity));
            speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
            speech.getOnInitListener().onInit(TextToSpeech.ERROR);
            word(activity, 1).performClick();
            assertEquals(((TextView) word(activity, 1)).getText().toString(), speech.getLastSpokenText());
        }
        // Thirteen screens with two lines each makes 26.
        assertEquals(2 * SCREENS.length, ShadowLog.getLogsForTag("TTS").size());
        assertEquals("Language not supported", ShadowLog.getLogsForTag("TTS").get(0).msg);
        assertEquals("initialization failed", ShadowLog.getLogsForTag("TTS").get(1).msg);
    }

    @Test
    public void loadedAdIsOfferedSixSecondsLaterInADialogWhoseOkShowsIt() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (Object[] screen : SCREENS) {
            ShadowAlertDialog.reset();
            Activity activity = open(screen).get();
            InterstitialAd ad = ReflectionHelpers.getField(activity, "interstitial");
            assertTrue(ad.isLoaded());

            // The prompt is due six seconds after the screen opens: none at 5.9 s, shown at 6.0 s.
            looper.idleFor(Duration.ofMillis(5900));
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            looper.idleFor(Duration.ofMillis(100));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Showing ads", shadowOf(dialog).getTitle());
            assertEquals("The ad will be show", shadowOf(dialog).getMessage());
            assertFalse(shadowOf(dialog).isCancelable());

            // OK shows the ad, which consumes it so isLoaded turns false.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            looper.idle();
            assertFalse(ad.isLoaded());

            ShadowAlertDialog.reset();
            // With the ad already consumed, calling displayInterstitial again offers no prompt
            // even after six seconds.
            ReflectionHelpers.callInstanceMethod(activity, "displayInterstitial");
            looper.idleFor(Duration.ofSeconds(6));
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        }
    }

    @Test
    public void leavingAScreenStopsAndShutsDownSpeechAndDropsTheAdPrompt() {
        for (Object[] screen : SCREENS) {
            ShadowAlertDialog.reset();
            ActivityController<Activity> controller = open(screen);
            ShadowTextToSpeech speech = shadowOf(tts(controller.get()));
            // Destroying the screen must both stop and shut down speech. It must also cancel the
            // pending six-second prompt, which the idle below would otherwise show.
            controller.pause().stop().destroy();
            assertTrue(speech.isStopped());
            assertTrue(speech.isShutdown());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        }
    }
}
