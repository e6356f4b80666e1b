/*
 * Speaks a family-relationship word for each tapped view with the platform text-to-speech engine,
 * using pitch and rate from two seek bars. onCreate requests an interstitial ad and builds the
 * engine, and speeek maps the view id to a word for speak. After the ad loads, displayInterstitial
 * shows a dialog six seconds later whose OK button opens the ad. onDestroy frees the engine and
 * cancels that pending dialog.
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

public class family extends AppCompatActivity {
    private TextToSpeech mTTS;
    private EditText mEditText;
    private SeekBar mSeekBarPitch;
    private SeekBar mSeekBarSpeed;
    private Button mButtonSpeak;

    private InterstitialAd interstitial;
    /**
     * Main-thread handler that carries the delayed dialog task until it runs or onDestroy removes
     * it.
     */
    private final Handler handler = new Handler();
    InterstitialAd mInterstitialAd;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family);


        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitial.loadAd(adRequest);
        // The ad loads in the background; this callback is what starts the delayed dialog.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });


        mTTS = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            // mTTS is already assigned when onInit runs. A failed language setup is only logged,
            // and speak still sends words to the engine.
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    int result = mTTS.setLanguage(Locale.ENGLISH);

                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "Language not supported");
                    }
                } else {
                    Log.e("TTS", "initialization failed");
                }
            }
        });

        mSeekBarPitch = findViewById(R.id.seek_bar_pitch);
        mSeekBarSpeed = findViewById(R.id.seek_bar_speed);


    }

    /**
     * Speaks the word for the tapped view's id; for example, t1 says "grand father". Ids with no
     * matching case do nothing.
     */
    public void speeek(View view) {
        switch (view.getId()){
            case R.id.t1:
                speak("grand father");
                break;
            case R.id.t2:
                speak("grand mother");
                break;
            case R.id.t3:
                speak("father");
                break;
            case R.id.t4:
                speak("mother");
                break;
            case R.id.t5:
                speak("brother");
                break;
            case R.id.t6:
                speak("sister");
                break;
            case R.id.t7:
                speak("uncle");
                break;
            case R.id.t8:
                speak("aunt");
                break;
            case R.id.t9:
                speak("cousin");
                break;
            case R.id.t10:
                speak("husband");
                break;
            case R.id.t11:
                speak("wife");
                break;
            case R.id.t12:
                speak("son");
                break;
            case R.id.t13:
                speak("daughter");
                break;

        }
    }

    /**
     * Dividing progress by 50 sets pitch and rate; for example, progress 50 gives the normal 1.0
     * and 100 gives 2.0. Both are set before speak because they apply only to speech that follows.
     */
    private void speak(String text) {
        float pitch = (float) mSeekBarPitch.getProgress() / 50;
        // Progress under 5 gives less than 0.1, so the value is floored at 0.1.
        if (pitch < 0.1) pitch = 0.1f;
        float speed = (float) mSeekBarSpeed.getProgress() / 50;
        if (speed < 0.1) speed = 0.1f;

        mTTS.setPitch(pitch);
        mTTS.setSpeechRate(speed);

        // QUEUE_FLUSH interrupts any word still being spoken.
        mTTS.speak(text, TextToSpeech.QUEUE_FLUSH, null);

    }

    /**
     * Clearing the Handler keeps a dialog that is still waiting out its six seconds from opening
     * after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (mTTS != null) {
            mTTS.stop();
            mTTS.shutdown();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();

    }
    /**
     * Schedules nothing if the ad is not loaded. Otherwise, after 6000 ms, it opens a dialog that
     * cannot be cancelled and whose OK button shows the ad.
     */
    public void displayInterstitial() {

        if (interstitial.isLoaded()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(family.this);
                    builder.setMessage("The ad will be show")
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    interstitial.show();
                                }
                            });
                    final AlertDialog alertDialog = builder.create();
                    alertDialog.setTitle("Showing ads");
                    alertDialog.show();

                }
            }, 6000);
        }
    }
}
