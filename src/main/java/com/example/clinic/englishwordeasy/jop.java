/*
 * Speaks English job and occupation words when their views are tapped, and offers a full-screen ad
 * once one has loaded. onCreate sets the layout, starts loading the interstitial, creates a
 * TextToSpeech engine whose onInit sets English, and looks up two seek bars. Taps reach speeek,
 * which chooses one of 49 words by view id and passes it to speak; speak turns the bar positions
 * into pitch and rate and flushes any earlier speech. A successful ad load calls
 * displayInterstitial, which schedules a confirmation dialog six seconds later through the
 * handler. onDestroy shuts down the engine and cancels anything still waiting on the handler.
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

public class jop extends AppCompatActivity {

    InterstitialAd mInterstitialAd;
    /**
     * Created in onCreate, used by speak, and stopped and shut down in onDestroy; calls made after
     * shutdown have no working engine behind them.
     */
    private TextToSpeech mTTS;
    private EditText mEditText;

    private SeekBar mSeekBarPitch;
    private SeekBar mSeekBarSpeed;
    private Button mButtonSpeak ;
    private InterstitialAd interstitial;
    /**
     * Created with the activity, so it posts to the main thread; it holds only the delayed prompt,
     * which onDestroy removes.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the findViewById calls, which search this inflated layout.
        setContentView(R.layout.activity_jop);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        interstitial = new InterstitialAd(jop.this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        // The load runs in the background; the listener set next reacts when it completes.
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Calling displayInterstitial here means the six-second countdown starts from load
                // completion, not from onCreate.
                displayInterstitial();
            }
        });
        // Construction returns at once and onInit runs later, so the language is set only after
        // the engine reports its status.
        mTTS = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // English is requested only when setup succeeded; if setup failed, setLanguage
                    // is never called.
                    int result = mTTS.setLanguage(Locale.ENGLISH);

                    // A bad result is only logged and nothing is disabled, so taps still call
                    // speak on this engine.
                    if (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "Language not supported");
                    }
                } else {
                    Log.e("TTS", "initialization failed");
                }
            }
        });
        // Kept as fields because speak reads both bars each time a word is spoken.
        mSeekBarPitch = findViewById(R.id.seek_bar_pitch);
        mSeekBarSpeed = findViewById(R.id.seek_bar_speed);


    }


    /**
     * Each of the 49 cases, t1 to t49, speaks a fixed string for its view id; any other id matches
     * no case and the method returns silently.
     */
    public void speeek(View v) {
        switch (v.getId()) {
            case R.id.t1:
                speak("mason");
                break;
            case R.id.t2:
                speak("electrician");
                break;
            case R.id.t3:
                speak("doctor");
                break;
            case R.id.t4:
                speak("secretary");
                break;
            case R.id.t5:
                speak("accountant");
                break;
            case R.id.t6:
                speak("merchant");
                break;
            case R.id.t7:
                speak("welder");
                break;
            case R.id.t8:
                speak("clerk");
                break;
            case R.id.t9:
                speak("salesman");
                break;
            case R.id.t10:
                speak("blacksmith");
                break;
            case R.id.t11:
                speak("judge");
                break;
            case R.id.t12:
                speak("ambassador");
                break;
            case R.id.t13:
                speak("journalist");
                break;
            case R.id.t14:
                speak("pilot");
                break;
            case R.id.t15:
                speak("nurse");
                break;
            case R.id.t16:
                speak("lawyer");
                break;
            case R.id.t17:
                speak("baker");
                break;
            case R.id.t18:
                speak("waiter");
                break;
            case R.id.t19:
                speak("engineer");
                break;
            case R.id.t20:
                speak("mechanist");
                break;
            case R.id.t21:
                speak("surgeon");
                break;
            case R.id.t22:
                speak("teacher");
                break;
            case R.id.t23:
                speak("actor");
                break;
            case R.id.t24:
                speak("actress");
                break;
            case R.id.t25:
                speak("author");
                break;
            case R.id.t26:
                speak("bank manager");
                break;
            case R.id.t27:
                speak("butcher");
                break;
            case R.id.t28:
                speak("chemist");
                break;
            case R.id.t29:
                speak("chief of police");
                break;
            case R.id.t30:
                speak("civil servant");
                break;
            case R.id.t31:
                speak("cook");
                break;
            case R.id.t32:
                speak("decorator");
                break;
            case R.id.t33:
                speak("dentist");
                break;
            case R.id.t34:
                speak("detective");
                break;
            case R.id.t35:
                speak("driver");
                break;
            case R.id.t36:
                speak("editor");
                break;
            case R.id.t37:
                speak("fireman");
                break;
            case R.id.t38:
                speak("hair dresser");
                break;
            case R.id.t39:
                speak("janitor");
                break;
            case R.id.t40:
                speak("maid");
                break;
            case R.id.t41:
                speak("musician");
                break;
            case R.id.t42:
                speak("novelist");
                break;
            case R.id.t43:
                speak("painter");
                break;
            case R.id.t44:
                speak("poet");
                break;
            case R.id.t45:
                speak("policeman");
                break;
            case R.id.t46:
                speak("programmer");
                break;
            case R.id.t47:
                speak("scientist");
                break;
            case R.id.t48:
                speak("singer");
                break;
            case R.id.t49:
                speak("waitress");
                break;
        }
    }

    /**
     * Reads both bars, divides by 50 with a floor of 0.1, sets pitch and rate, then speaks, in
     * that order so the new settings apply to this word.
     */
    private void speak(String text) {
        // seek bar progress 50 maps to 1.0 (normal); values are kept at 0.1 or above
        float pitch = (float) mSeekBarPitch.getProgress() / 50;
        // Progress 0 gives 0.0, which is raised to 0.1; progress 50 gives 1.0 and is kept.
        if (pitch < 0.1) pitch = 0.1f;
        float speed = (float) mSeekBarSpeed.getProgress() / 50;
        // Same rule for speed: progress 100 gives 2.0, and progress 3 gives 0.06, which becomes
        // 0.1.
        if (speed < 0.1) speed = 0.1f;

        mTTS.setPitch(pitch);
        mTTS.setSpeechRate(speed);

        // QUEUE_FLUSH cancels the current utterance and anything queued, so only the most recently
        // tapped word is heard.
        mTTS.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
    @Override
    protected void onDestroy() {
        // The engine is stopped before shutdown, so speech in progress ends before the engine is
        // released.
        if (mTTS != null) {
            mTTS.stop();
            mTTS.shutdown();
        }
        // Passing null removes every callback and message on this handler, including the pending
        // ad prompt.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    public void displayInterstitial() {
        // Returns without doing anything when the ad is not yet loaded.
        if (interstitial.isLoaded()) {

            // The runnable runs after 6000 ms unless onDestroy removes it first.
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {


                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            jop.this);

                    // The dialog cannot be cancelled, so the user has to tap OK to dismiss it, and
                    // that tap shows the ad.
                    builder.setMessage("The ad will be show")
                            .setCancelable(false)
                            .setPositiveButton("OK",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(
                                                DialogInterface dialog,
                                                int id) {
                                            // Runs only after the user taps OK in the prompt.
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
