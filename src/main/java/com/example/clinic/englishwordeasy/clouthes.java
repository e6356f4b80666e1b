/*
 * Speaks a clothing word whenever one of the screen's word views is tapped, using the platform
 * text-to-speech engine with pitch and rate taken from two seek bars at that moment. onCreate
 * starts an interstitial ad load and builds the engine, and speeek maps the tapped view's id to a
 * word and passes it to speak. When the ad has loaded, displayInterstitial waits six seconds on
 * the shared Handler and then shows a dialog whose OK button displays the ad. onDestroy releases
 * the engine and cancels that pending task.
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

public class clouthes extends AppCompatActivity {
    /**
     * Built in onCreate and shut down in onDestroy; each speak call goes through it, so it must
     * not be used after shutdown.
     */
    private TextToSpeech mTTS;
    private EditText mEditText;
    /**
     * On every speak call, progress from this bar and from the speed bar is divided by 50 to give
     * pitch and rate.
     */
    private SeekBar mSeekBarPitch;
    private SeekBar mSeekBarSpeed;
    private Button mButtonSpeak;


    private InterstitialAd interstitial;
    /**
     * Created during construction on the main thread, so its delayed dialog task runs there;
     * onDestroy removes every task it still holds.
     */
    private final Handler handler = new Handler();
    InterstitialAd mInterstitialAd;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clouthes);

        // Loading is asynchronous: the listener below starts the dialog only after the ad arrives,
        // and displayInterstitial still re-checks isLoaded.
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
            // onInit runs after the constructor has returned, so mTTS is already assigned here. A
            // missing or unsupported English voice is only logged, and later speak calls still
            // reach the engine.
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

        // speak reads both bars on every call, so they must be found here before any tap reaches
        // speeek.
        mSeekBarPitch = findViewById(R.id.seek_bar_pitch);
        mSeekBarSpeed = findViewById(R.id.seek_bar_speed);


    }

    /**
     * Looks up the word for the tapped view's id; for example, a view with id t3 says "sweater".
     * An id that matches no case leaves without speaking.
     */
    public void speeek(View view) {
        switch (view.getId()){
            case R.id.t1:
                speak("coat");
                break;
            case R.id.t2:
                speak("jacket");
                break;
            case R.id.t3:
                speak("sweater");
                break;
            case R.id.t4:
                speak("shirt");
                break;
            case R.id.t5:
                speak("pants");
                break;
            case R.id.t6:
                speak("jeans");
                break;
            case R.id.t7:
                speak("short");
                break;
            case R.id.t8:
                speak("cap");
                break;
            case R.id.t9:
                speak("tie");
                break;
            case R.id.t10:
                speak("shoes");
                break;
            case R.id.t11:
                speak("boot");
                break;
            case R.id.t12:
                speak("belt");
                break;
            case R.id.t13:
                speak("sandal");
                break;
            case R.id.t14:
                speak("flops");
                break;
            case R.id.t15:
                speak("bathrobe");
                break;
            case R.id.t16:
                speak("briefs");
                break;
            case R.id.t17:
                speak("boxers");
                break;
            case R.id.t18:
                speak("sock");
                break;
            case R.id.t19:
                speak("stilettos");
                break;
            case R.id.t20:
                speak("trainers");
                break;
            case R.id.t21:
                speak("wellingtons");
                break;
            case R.id.t22:
                speak("shoelace");
                break;
            case R.id.t23:
                speak("leather jacket");
                break;
            case R.id.t24:
                speak("gloves");
                break;
            case R.id.t25:
                speak("under pants");
                break;
            case R.id.t26:
                speak("blazer");
                break;
            case R.id.t27:
                speak("suit");
                break;
            case R.id.t28:
                speak("vest");
                break;
            case R.id.t29:
                speak("shirt");
                break;
            case R.id.t30:
                speak("blouse");
                break;
            case R.id.t31:
                speak("stockings");
                break;
            case R.id.t32:
                speak("tights");
                break;
            case R.id.t33:
                speak("high heels");
                break;
            case R.id.t34:
                speak("rain coat");
                break;
            case R.id.t35:
                speak("pullover");
                break;
            case R.id.t36:
                speak("jumper");
                break;
            case R.id.t37:
                speak("thong");
                break;
            case R.id.t38:
                speak("dinner jacket");
                break;
            case R.id.t39:
                speak("tracksuit");
                break;
            case R.id.t40:
                speak("dress");
                break;
            case R.id.t41:
                speak("purse");
                break;
            case R.id.t42:
                speak("veil");
                break;
            case R.id.t43:
                speak("slip");
                break;
            case R.id.t44:
                speak("panties");
                break;
        }
    }

    /**
     * Divides progress by 50, so progress 50 gives 1.0 (the engine's normal pitch or rate), 100
     * gives 2.0 and 25 gives 0.5. Pitch and rate are set before speak because they only affect
     * speech queued afterwards.
     */
    private void speak(String text) {
        float pitch = (float) mSeekBarPitch.getProgress() / 50;
        // Low progress would give a near-zero pitch; for example, progress 4 gives 0.08, so it is
        // raised to 0.1.
        if (pitch < 0.1) pitch = 0.1f;
        float speed = (float) mSeekBarSpeed.getProgress() / 50;
        if (speed < 0.1) speed = 0.1f;

        mTTS.setPitch(pitch);
        mTTS.setSpeechRate(speed);

        // QUEUE_FLUSH drops any word still playing or waiting, so a quick second tap cuts off the
        // first word instead of queuing behind it.
        mTTS.speak(text, TextToSpeech.QUEUE_FLUSH, null);

    }

    /**
     * Removing all Handler callbacks cancels a dialog task still inside its six-second delay, so
     * no dialog is built for an activity that is already destroyed.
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
     * Does nothing unless the ad reports loaded. Otherwise, after 6000 ms, it shows a dialog that
     * setCancelable(false) keeps open against back presses and outside touches, so OK, which shows
     * the ad, is the only way to close it.
     */
    public void displayInterstitial() {

        if (interstitial.isLoaded()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(clouthes.this);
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
