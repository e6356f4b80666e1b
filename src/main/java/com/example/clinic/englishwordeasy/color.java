/*
 * Speaks a colour name for each tapped word view through the platform text-to-speech engine, with
 * pitch and rate read from two seek bars on every tap. onCreate requests an interstitial ad and
 * creates the engine, and speeek turns a view id into a colour name for speak. A finished ad load
 * makes displayInterstitial post a six-second task on the shared Handler that opens a dialog whose
 * OK button shows the ad. onDestroy shuts the engine down and clears that task.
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

public class color extends AppCompatActivity {
    /**
     * Created in onCreate and released in onDestroy; speak uses it for every word.
     */
    private TextToSpeech mTTS;
    private EditText mEditText;
    private SeekBar mSeekBarPitch;
    private SeekBar mSeekBarSpeed;
    private Button mButtonSpeak;

    private InterstitialAd interstitial;
    /**
     * Bound to the main thread at construction; it holds the delayed dialog task so that onDestroy
     * can cancel it.
     */
    private final Handler handler = new Handler();
    InterstitialAd mInterstitialAd;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color);


        // The load finishes later; onAdLoaded below is what starts the delayed dialog.
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });





        mTTS = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            // By the time onInit runs, mTTS has been assigned. A language problem is only logged
            // and does not block later speak calls.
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

        // Looked up here because speak dereferences both bars on every call.
        mSeekBarPitch = findViewById(R.id.seek_bar_pitch);
        mSeekBarSpeed = findViewById(R.id.seek_bar_speed);


    }

    /**
     * Picks the colour for the tapped view's id; for example, t16 speaks "light brown" as two
     * words. Unmatched ids fall out of the switch without speaking.
     */
    public void speeek(View view) {
        switch (view.getId()){
            case R.id.t1:
                speak("White");
            break;
            case R.id.t2:
                speak("Black");
            break;
            case R.id.t3:
                speak("red");
            break;
            case R.id.t4:
                speak("green");
            break;
            case R.id.t5:
                speak("blue");
            break;
            case R.id.t6:
                speak("yellow");
            break;
            case R.id.t7:
                speak("orange");
                break;
            case R.id.t8:
                speak("pink");
                break;
            case R.id.t9:
                speak("brown");
                break;
            case R.id.t10:
                speak("beige");
                break;
            case R.id.t11:
                speak("grey");
                break;
            case R.id.t12:
                speak("turquoise");
                break;
            case R.id.t13:
                speak("maroon");
                break;
            case R.id.t14:
                speak("purple");
                break;
            case R.id.t15:
                speak("violet");
                break;
            case R.id.t16:
                speak("light brown");
                break;
            case R.id.t17:
                speak("light green");
                break;
            case R.id.t18:
                speak("light blue");
                break;
            case R.id.t19:
                speak("dark brown");
                break;
            case R.id.t20:
                speak("dark green");
                break;
            case R.id.t21:
                speak("dark blue");
                break;
            case R.id.t22:
                speak("bright red");
                break;
            case R.id.t23:
                speak("bright green");
                break;
            case R.id.t24:
                speak("bright blue");
                break;
            case R.id.t25:
                speak("navy blue");
                break;
        }
    }

    /**
     * Dividing progress by 50 gives the value; for example, progress 75 makes speech 1.5 times the
     * normal rate. The setters come first because they only apply to speech started after them.
     */
    private void speak(String text) {
        float pitch = (float) mSeekBarPitch.getProgress() / 50;
        // Progress below 5 would give less than 0.1 (progress 0 gives 0), so the value is floored
        // at 0.1.
        if (pitch < 0.1) pitch = 0.1f;
        float speed = (float) mSeekBarSpeed.getProgress() / 50;
        if (speed < 0.1) speed = 0.1f;

        mTTS.setPitch(pitch);
        mTTS.setSpeechRate(speed);

        // QUEUE_FLUSH replaces anything still being spoken with the new word.
        mTTS.speak(text, TextToSpeech.QUEUE_FLUSH, null);

    }

    /**
     * The engine is released first. Then every pending Handler task is dropped, so the ad dialog
     * cannot appear after the activity ends.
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
     * Skips scheduling when isLoaded is false. Otherwise it waits 6000 ms, then shows a dialog
     * that cannot be cancelled and whose OK button calls interstitial.show.
     */
    public void displayInterstitial() {

        if (interstitial.isLoaded()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(color.this);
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
