/*
 * Speaks English sports words aloud when their views are tapped, and offers one interstitial ad
 * once it has loaded. onCreate starts the ad load and the text-to-speech engine, which both answer
 * later through callbacks, and looks up the two seek bars that speak reads on every tap. speeek
 * maps the tapped view's id to a fixed word and passes it to speak, which scales pitch and rate
 * from the seek bars before sending the utterance. When the ad loads, displayInterstitial posts a
 * delayed confirmation dialog through handler, and onDestroy releases the speech engine and drops
 * any dialog still waiting to run.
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

public class sports extends AppCompatActivity {

    /**
     * Built in onCreate and usable only after onInit reports success; speak uses it for every
     * word, and onDestroy stops and shuts it down.
     */
    private TextToSpeech mTTS;
    private EditText mEditText;
    private SeekBar mSeekBarPitch;
    private SeekBar mSeekBarSpeed;
    private Button mButtonSpeak;
    /**
     * Loaded once per onCreate; displayInterstitial shows it only after the user confirms the
     * dialog.
     */
    private InterstitialAd interstitial;
    /**
     * Holds the delayed dialog runnable; onDestroy clears it so nothing posted here runs after the
     * screen is gone.
     */
    private final Handler handler = new Handler();

    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sports);

        AdRequest request = new AdRequest.Builder().build();

        interstitial = new InterstitialAd(sports.this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));

        // Loading is asynchronous; the result arrives through the listener set next, which turns a
        // successful load into the delayed dialog.
        interstitial.loadAd(request);

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });

        // The engine binds asynchronously, so the language can only be set inside onInit, once the
        // engine reports its status.
        mTTS = new TextToSpeech(this, new TextToSpeech.OnInitListener() {

            @Override
            public void onInit(int status) {

                if (status == TextToSpeech.SUCCESS) {
                    int result = mTTS.setLanguage(Locale.ENGLISH);

                    // A missing or unsupported English voice is only logged; nothing disables
                    // speak, so taps still reach the engine.
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "Language not supported");
                    }

                } else {
                    Log.e("TTS", "initialization failed");
                }

            }
        });

        
        // Looked up after setContentView so the ids resolve in this layout; speak reads both on
        // every call.
        mSeekBarPitch = findViewById(R.id.seek_bar_pitch);
        mSeekBarSpeed = findViewById(R.id.seek_bar_speed);


    }

    /**
     * Takes the tapped view and speaks the word tied to its id, t1 through t48; for example, t7
     * gives "beach volleyball". An id outside these cases matches nothing, and nothing is spoken.
     */
    public void speeek(View v) {

        switch (v.getId()){

            case R.id.t1:
                speak("American football");
                break;

            case R.id.t2:
                speak("archery");
                break;

            case R.id.t3:
                speak("athletics");
                break;

            case R.id.t4:
                speak("badminton");
                break;

            case R.id.t5:
                speak("baseball");
                break;

            case R.id.t6:
                speak("basketball");
                break;

            case R.id.t7:
                speak("beach volleyball");
                break;

            case R.id.t8:
                speak("bowls");
                break;

            case R.id.t9:
                speak("boxing");
                break;

            case R.id.t10:
                speak("canoeing");
                break;

            case R.id.t11:
                speak("cricket");
                break;

            case R.id.t12:
                speak("cycling");
                break;

            case R.id.t13:
                speak("darts");
                break;

            case R.id.t14:
                speak("fishing");
                break;

            case R.id.t15:
                speak("diving");
                break;

            case R.id.t16:
                speak("golf");
                break;

            case R.id.t17:
                speak("football");
                break;

            case R.id.t18:
                speak("gymnastic");
                break;

            case R.id.t19:
                speak("handball");
                break;

            case R.id.t20:
                speak("hockey");
                break;

            case R.id.t21:
                speak("horse racing");
                break;

            case R.id.t22:
                speak("horse riding");
                break;

            case R.id.t23:
                speak("hunting");
                break;

            case R.id.t24:
                speak("ice hockey");
                break;

            case R.id.t25:
                speak("ice skating");
                break;

            case R.id.t26:
                speak("inline skating");
                break;

            case R.id.t27:
                speak("jogging");
                break;

            case R.id.t28:
                speak("judo");
                break;

            case R.id.t29:
                speak("karate");
                break;

            case R.id.t30:
                speak("kick boxing");
                break;

            case R.id.t31:
                speak("martial arts");
                break;

            case R.id.t32:
                speak("moto racing");
                break;

            case R.id.t33:
                speak("netball");
                break;

            case R.id.t34:
                speak("rowing");
                break;

            case R.id.t35:
                speak("running");
                break;

            case R.id.t36:
                speak("scuba diving");
                break;

            case R.id.t37:
                speak("shooting");
                break;

            case R.id.t38:
                speak("squash");
                break;

            case R.id.t39:
                speak("swimming");
                break;

            case R.id.t40:
                speak("table tennis");
                break;


            case R.id.t41:
                speak("tennis");
                break;


            case R.id.t42:
                speak("volleyball");
                break;


            case R.id.t43:
                speak("walking");
                break;


            case R.id.t44:
                speak("water polo");
                break;


            case R.id.t45:
                speak("water skiing");
                break;



            case R.id.t46:
                speak("weightlifting");
                break;

            case R.id.t47:
                speak("wrestling");
                break;

            case R.id.t48:
                speak("yoga");
                break;







        }
    }

    private void speak(String text) {
        // Progress is divided by 50, so 50 gives the normal pitch of 1.0 and 100 gives 2.0; values
        // under 0.1, such as progress 0 or 4 (0.08), are raised to 0.1 so the pitch never reaches
        // zero.
        float pitch = (float) mSeekBarPitch.getProgress() / 50;
        if (pitch < 0.1) pitch = 0.1f;

        // Same scaling for the rate: progress 25 gives 0.5, half speed, and progress 0 is clamped
        // to 0.1.
        float speed = (float) mSeekBarSpeed.getProgress() / 50;
        if (speed < 0.1) speed = 0.1f;

        mTTS.setPitch(pitch);
        mTTS.setSpeechRate(speed);

        // QUEUE_FLUSH drops whatever is still playing or queued, so a new tap cuts off the
        // previous word instead of waiting behind it.
        mTTS.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override

    protected void onDestroy() {
        // Stopping first halts any word still being spoken, then shutdown releases the engine
        // bound in onCreate.
        if (mTTS != null) {
            mTTS.stop();
            mTTS.shutdown();
        }
        // Removes the dialog runnable if its 6000 ms have not yet passed, so the dialog is never
        // built for a screen that is being destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Called from onAdLoaded. If the ad is not loaded it does nothing; otherwise it schedules one
     * confirmation dialog, so each load callback schedules its own dialog.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            // After 6000 ms a dialog appears that back and outside touches cannot dismiss. The ad
            // shows only once OK is pressed. handler posts to the looper of the thread that
            // created this screen.
            handler.postDelayed(new Runnable() {
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(sports.this);
                    builder.setMessage("The ad will be show")
                            .setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            interstitial.show();
                        }
                    });
                    // The title is set on the built dialog rather than on the builder; show must
                    // follow create, and it needs this activity still alive, which onDestroy keeps
                    // true by clearing the handler.
                    AlertDialog alert = builder.create();

                    alert.setTitle("Showing ads");
                    alert.show();
                }

            }, 6000);

        }

    }
}
