/*
 * Speaks English food words aloud when their views are tapped, and offers a full-screen ad once
 * one has loaded. onCreate starts the ad load and a TextToSpeech engine, then finds the two seek
 * bars. speeek turns the tapped view's id into a word and passes it to speak, which reads both
 * seek bars on every call to set pitch and rate. When the ad loads, displayInterstitial waits six
 * seconds on the handler and then asks the user before showing it. onDestroy releases the engine
 * and drops any prompt still pending.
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

public class food extends AppCompatActivity {

    InterstitialAd mInterstitialAd;
    /**
     * Created in onCreate and shut down in onDestroy, so it must not be used after onDestroy has
     * run.
     */
    private TextToSpeech mTTS;
    private EditText mEditText;
    private SeekBar mSeekBarPitch;
    private SeekBar mSeekBarSpeed;
    private Button mButtonSpeak ;

    private InterstitialAd interstitial;
    /**
     * The activity is built on the main thread, so this handler runs its posted work there, where
     * the dialog can be built; onDestroy clears it.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        interstitial = new InterstitialAd(food.this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitial.loadAd(adRequest);
        // The ad is not shown at once: a successful load hands off to displayInterstitial, which
        // adds a delay and asks the user first.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
        // Setup is asynchronous and onInit reports the outcome later; speak neither waits for that
        // nor checks it.
        mTTS = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    int result = mTTS.setLanguage(Locale.ENGLISH);

                    // A missing or unsupported English voice is only logged, and later calls to
                    // speak still go to the same engine.
                    if (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "Language not supported");
                    }
                } else {
                    Log.e("TTS", "initialization failed");
                }
            }
        });
        // Looked up after setContentView, because these views exist only once the layout is
        // inflated; speak reads both on every call.
        mSeekBarPitch = findViewById(R.id.seek_bar_pitch);
        mSeekBarSpeed = findViewById(R.id.seek_bar_speed);


    }

    /**
     * Public with one View parameter, the form a layout onClick attribute needs; an id outside t1
     * to t31 matches no case and nothing is spoken.
     */
    public void speeek(View v){
        switch (v.getId()) {
            case R.id.t1:
                speak("fresh");
                break;
            case R.id.t2:
                speak("mouldy");
                break;
            case R.id.t3:
                speak("rotten");
                break;
            case R.id.t4:
                speak("stale");
                break;
            case R.id.t5:
                speak("off");
                break;
            case R.id.t6:
                speak("to bake");
                break;
            case R.id.t7:
                speak("to boil");
                break;
            case R.id.t8:
                speak("to fry");
                break;
            case R.id.t9:
                speak("to grill");
                break;
            case R.id.t10:
                speak("to roast");
                break;
            case R.id.t11:
                speak("to steam");
                break;
            case R.id.t12:
                speak("juicy");
                break;
            case R.id.t13:
                speak("ripe");
                break;
            case R.id.t14:
                speak("unripe");
                break;
            case R.id.t15:
                speak("tough");
                break;
            case R.id.t16:
                speak("tender");
                break;
            case R.id.t17:
                speak("bland");
                break;
            case R.id.t18:
                speak("delicious");
                break;
            case R.id.t19:
                speak("horrible");
                break;
            case R.id.t20:
                speak("salty");
                break;
            case R.id.t21:
                speak("sickly");
                break;
            case R.id.t22:
                speak("sour");
                break;
            case R.id.t23:
                speak("sweet");
                break;
            case R.id.t24:
                speak("tasty");
                break;
            case R.id.t25:
                speak("hot");
                break;
            case R.id.t26:
                speak("mild");
                break;
            case R.id.t27:
                speak("breakfast");
                break;
            case R.id.t28:
                speak("lunch");
                break;
            case R.id.t29:
                speak("dinner");
                break;
            case R.id.t30:
                speak("ingredient");
                break;
            case R.id.t31:
                speak("recipe");
                break;

        }
    }

    /**
     * The bars are read at call time, so a moved slider affects the next word without any change
     * listener.
     */
    private void speak(String text) {
        // seek bar progress 50 maps to 1.0 (normal); values are kept at 0.1 or above
        float pitch = (float) mSeekBarPitch.getProgress() / 50;
        // Progress 0 gives 0.0, which is raised to 0.1; progress 25 gives 0.5 and is kept.
        if (pitch < 0.1) pitch = 0.1f;
        float speed = (float) mSeekBarSpeed.getProgress() / 50;
        if (speed < 0.1) speed = 0.1f;

        mTTS.setPitch(pitch);
        mTTS.setSpeechRate(speed);

        // QUEUE_FLUSH drops whatever is playing or queued, so a quick second tap cuts off the
        // first word.
        mTTS.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
    @Override
    protected void onDestroy() {
        if (mTTS != null) {
            mTTS.stop();
            mTTS.shutdown();
        }
        // Removes the delayed prompt if it has not run yet, so no dialog is built for an activity
        // that is already gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    public void displayInterstitial() {
        // If the ad is not ready, nothing is scheduled.
        if (interstitial.isLoaded()) {

            // Waits 6000 ms before asking; the dialog is not cancelable, so the back key cannot
            // dismiss it and OK is its only button.
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {


                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            food.this);

                    builder.setMessage("The ad will be show")
                            .setCancelable(false)
                            .setPositiveButton("OK",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(
                                                DialogInterface dialog,
                                                int id) {
                                            // This is the only place in this class where the ad is
                                            // shown, so it appears only after the user taps OK.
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
