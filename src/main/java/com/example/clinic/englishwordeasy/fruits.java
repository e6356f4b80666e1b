/*
 * Speaks English words for fruits and some vegetables when their views are tapped, and offers a
 * full-screen ad once one has loaded. onCreate inflates the layout, starts an interstitial load,
 * creates a TextToSpeech engine and keeps the pitch and speed seek bars. A tap goes through
 * speeek, which picks a word by view id, to speak, which sets pitch and rate from the bars and
 * speaks the word. The ad listener calls displayInterstitial, which posts a six-second delayed
 * prompt on the handler. onDestroy stops the engine and removes that prompt if it has not yet run.
 */
package com.example.clinic.englishwordeasy;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;

public class fruits extends AppCompatActivity {

    InterstitialAd mInterstitialAd;
    /**
     * The speech engine, used by speak and released in onDestroy; it is not ready until its onInit
     * callback has run.
     */
    private TextToSpeech mTTS;
    private EditText mEditText;
    private SeekBar mSeekBarPitch;
    private SeekBar mSeekBarSpeed;
    private Button mButtonSpeak ;
    private InterstitialAd interstitial;
    /**
     * Holds the delayed ad prompt so onDestroy can remove it; it belongs to the main thread
     * because the activity is created there.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The findViewById calls below depend on this layout being set first.
        setContentView(R.layout.activity_fruits);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        interstitial = new InterstitialAd(fruits.this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitial.loadAd(adRequest);
        // The callback is attached right after loadAd and runs only when the load succeeds; a
        // failed load leaves no prompt at all.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
        // The listener fires later, so an early tap may reach speak before the language below has
        // been set.
        mTTS = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    int result = mTTS.setLanguage(Locale.ENGLISH);
                    // Both failure codes are only logged; the activity keeps the engine and keeps
                    // passing words to it.
                    if (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "Language not supported");
                    }
                } else {
                    Log.e("TTS", "initialization failed");
                }
            }
        });
        // Both bars must be found here, because speak reads their progress on every call.
        mSeekBarPitch = findViewById(R.id.seek_bar_pitch);
        mSeekBarSpeed = findViewById(R.id.seek_bar_speed);


    }
    /**
     * Each case maps one tapped view id to one spoken string; an unlisted id matches no case and
     * the call does nothing.
     */
    public void speeek(View v){
        switch (v.getId()) {
            case R.id.t1:
                speak("apple");
                break;
            case R.id.t2:
                speak("apricot");
                break;
            case R.id.t3:
                speak("avocado");
                break;
            case R.id.t4:
                speak("banana");
                break;
            case R.id.t5:
                speak("black berry");
                break;
            case R.id.t6:
                speak("blue berry");
                break;
            case R.id.t7:
                speak("cantaloupe");
                break;
            case R.id.t8:
                speak("cherries");
                break;
            case R.id.t9:
                speak("coconut");
                break;
            case R.id.t10:
                speak("fig");
                break;
            case R.id.t11:
                speak("grape");
                break;
            case R.id.t12:
                speak("grape fruit");
                break;
            case R.id.t13:
                speak("Kiwi");
                break;
            case R.id.t14:
                speak("lemon");
                break;
            case R.id.t15:
                speak("lime");
                break;
            case R.id.t16:
                speak("mango");
                break;
            case R.id.t17:
                speak("olives");
                break;
            case R.id.t18:
                speak("orange");
                break;
            case R.id.t19:
                speak("peach");
                break;
            case R.id.t20:
                speak("pear");
                break;
            case R.id.t21:
                speak("pineapple");
                break;
            case R.id.t22:
                speak("plum");
                break;
            case R.id.t23:
                speak("raisins");
                break;
            case R.id.t24:
                speak("raspberry");
                break;
            case R.id.t25:
                speak("strawberry");
                break;
            case R.id.t26:
                speak("watermelon");
                break;
            case R.id.t27:
                speak("lettuce");
                break;
            case R.id.t28:
                speak("cabbage");
                break;
            case R.id.t29:
                speak("corn");
                break;
            case R.id.t30:
                speak("tomato");
                break;
            case R.id.t31:
                speak("potato");
                break;
            case R.id.t32:
                speak("yams");
                break;
            case R.id.t33:
                speak("sweet potatoes");
                break;
            case R.id.t34:
                speak("onion");
                break;
            case R.id.t35:
                speak("mushroom");
                break;
            case R.id.t36:
                speak("garlic");
                break;
            case R.id.t37:
                speak("clove");
                break;
            case R.id.t38:
                speak("green onion");
                break;
            case R.id.t39:
                speak("carrot");
                break;


        }
    }

    /**
     * The values are recomputed from the bars on every call, so the most recent slider positions
     * are always the ones used.
     */
    private void speak(String text) {
        // seek bar progress 50 maps to 1.0 (normal); values are kept at 0.1 or above
        float pitch = (float) mSeekBarPitch.getProgress() / 50;
        // Progress 4 gives 0.08, below the floor, so pitch becomes 0.1; progress 75 gives 1.5.
        if (pitch < 0.1) pitch = 0.1f;
        float speed = (float) mSeekBarSpeed.getProgress() / 50;
        // The speed bar uses the same floor, so a bar at 0 still gives a slow rate of 0.1 rather
        // than zero.
        if (speed < 0.1) speed = 0.1f;
        mTTS.setPitch(pitch);
        mTTS.setSpeechRate(speed);
        // QUEUE_FLUSH replaces anything still speaking, so tapping a new word interrupts the
        // previous one.
        mTTS.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before onCreate has assigned the engine.
        if (mTTS != null) {
            mTTS.stop();
            mTTS.shutdown();
        }
        // Clears the delayed prompt before the activity is torn down, so it cannot try to show a
        // dialog afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    public void displayInterstitial() {
        // Only a loaded ad gets a prompt; otherwise the method returns without scheduling
        // anything.
        if (interstitial.isLoaded()) {

            // The 6000 ms delay lets the user stay on the screen before the prompt appears.
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {


                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            fruits.this);

                    // Not cancelable, so the only way out is OK, which shows the ad.
                    builder.setMessage("The ad will be show")
                            .setCancelable(false)
                            .setPositiveButton("OK",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(
                                                DialogInterface dialog,
                                                int id) {
                                            // The ad appears only from this button, after the user
                                            // has agreed.
                                            interstitial.show();
                                        }
                                    });

                    AlertDialog alertDialog = builder.create();
                    alertDialog.setTitle("Showing ads");
                    alertDialog.show();

                }


            }, 6000);


        }
    }
}
