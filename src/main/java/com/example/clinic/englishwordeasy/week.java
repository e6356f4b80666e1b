/*
 * Speaks English day names aloud when their views are tapped, and offers one interstitial ad after
 * it loads. onCreate starts the ad load and the text-to-speech engine, both answered later through
 * callbacks, and finds the pitch and speed seek bars. speeek picks a day from the tapped view's id
 * and speak applies the seek bar settings before sending it. A loaded ad schedules a delayed
 * dialog through handler, and onDestroy shuts down the engine and cancels that dialog if it is
 * still pending.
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

public class week extends AppCompatActivity {

    private TextToSpeech mTTS;
    private EditText mEditText;
    private SeekBar mSeekBarPitch;
    private SeekBar mSeekBarSpeed;
    private Button mButtonSpeak;
    private InterstitialAd interstitial;
    /**
     * Holds the delayed dialog runnable; onDestroy clears it.
     */
    private final Handler handler = new Handler();

    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_week);


        AdRequest request = new AdRequest.Builder().build();

        interstitial = new InterstitialAd(week.this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));

        interstitial.loadAd(request);

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });

        // English is selected in onInit because the engine binds asynchronously.
        mTTS = new TextToSpeech(this, new TextToSpeech.OnInitListener() {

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
     * Maps ids t1 through t7 to the days in order from "saturday" to "friday"; any other id speaks
     * nothing.
     */
    public void speeek(View v) {



        switch (v.getId()){


            case R.id.t1:
                speak("saturday");
                break;

            case R.id.t2:
                speak("sunday");
                break;

            case R.id.t3:
                speak("monday");
                break;

            case R.id.t4:
                speak("tuesday");
                break;

            case R.id.t5:
                speak("wednesday");
                break;

            case R.id.t6:
                speak("thursday");
                break;

            case R.id.t7:
                speak("friday");
                break;



        }
    }

    private void speak(String text) {
        // Progress over 50 sets pitch and rate: 50 gives 1.0, 100 gives 2.0, and anything below
        // 0.1, such as progress 0, is raised to 0.1.
        float pitch = (float) mSeekBarPitch.getProgress() / 50;
        if (pitch < 0.1) pitch = 0.1f;

        float speed = (float) mSeekBarSpeed.getProgress() / 50;
        if (speed < 0.1) speed = 0.1f;

        mTTS.setPitch(pitch);
        mTTS.setSpeechRate(speed);

        // QUEUE_FLUSH cuts off any word still playing, so the latest tap wins.
        mTTS.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override

    protected void onDestroy() {
        if (mTTS != null) {
            mTTS.stop();
            mTTS.shutdown();
        }
        // Drops the dialog runnable if its 6000 ms have not yet passed, so no dialog is built for
        // a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * Called from onAdLoaded. It does nothing unless the ad is loaded; otherwise it waits 6000 ms
     * and then shows a dialog that cannot be cancelled, and only its OK button shows the ad.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            handler.postDelayed(new Runnable() {
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(week.this);
                    builder.setMessage("The ad will be show")
                            .setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            interstitial.show();
                        }
                    });
                    AlertDialog alert = builder.create();

                    alert.setTitle("Showing ads");
                    alert.show();
                }

            }, 6000);

        }

    }
}
