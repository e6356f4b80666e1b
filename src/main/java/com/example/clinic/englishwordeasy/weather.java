/*
 * Speaks English weather words aloud when their views are tapped, and offers one interstitial ad
 * after it loads. onCreate starts the ad load and the text-to-speech engine, which both report
 * back later through callbacks, and finds the pitch and speed seek bars that every spoken word
 * depends on. speeek turns the tapped view's id into a fixed word for speak, which converts the
 * seek bar positions into pitch and rate and then sends the utterance. A loaded ad makes
 * displayInterstitial post a delayed dialog on handler, and onDestroy shuts the engine down and
 * cancels any dialog not yet posted.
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

public class weather extends AppCompatActivity {

    /**
     * Created in onCreate and ready only once onInit reports success; speak sets pitch and rate on
     * it per word, and onDestroy stops and shuts it down.
     */
    private TextToSpeech mTTS;
    private EditText mEditText;
    private SeekBar mSeekBarPitch;
    private SeekBar mSeekBarSpeed;
    private Button mButtonSpeak;
    /**
     * Requested once in onCreate and shown only from the dialog's OK button.
     */
    private InterstitialAd interstitial;
    /**
     * Carries the delayed dialog runnable; onDestroy empties it so the runnable cannot outlive the
     * screen.
     */
    private final Handler handler = new Handler();

    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather);

        AdRequest request = new AdRequest.Builder().build();

        interstitial = new InterstitialAd(weather.this);

        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));

        // The load finishes later; the listener set on the next call reacts to success by calling
        // displayInterstitial.
        interstitial.loadAd(request);

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });

        // Binding to the engine is asynchronous, so English is selected inside onInit rather than
        // right after construction.
        mTTS = new TextToSpeech(this, new TextToSpeech.OnInitListener() {

            @Override
            public void onInit(int status) {

                if (status == TextToSpeech.SUCCESS) {
                    int result = mTTS.setLanguage(Locale.ENGLISH);

                    // A missing or unsupported English voice is only logged; taps keep calling
                    // speak on the same engine.
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "Language not supported");
                    }

                } else {
                    Log.e("TTS", "initialization failed");
                }

            }
        });

        
        // Must follow setContentView so the ids resolve; speak reads both bars on each call.
        mSeekBarPitch = findViewById(R.id.seek_bar_pitch);
        mSeekBarSpeed = findViewById(R.id.seek_bar_speed);


    }

    /**
     * Maps the tapped view's id, t1 through t52, to one weather word; for example, t41 gives
     * "weather forecast". Ids outside these cases fall through the switch and nothing is spoken.
     */
    public void speeek(View v) {

        switch (v.getId()){


            case R.id.t1:
                speak("sun");
                break;

            case R.id.t2:
                speak("sunshine");
                break;

            case R.id.t3:
                speak("snow");
                break;

            case R.id.t4:
                speak("hail");
                break;

            case R.id.t5:
                speak("rain");
                break;

            case R.id.t6:
                speak("sleet");
                break;

            case R.id.t7:
                speak("shower");
                break;

            case R.id.t8:
                speak("fog");
                break;

            case R.id.t9:
                speak("mist");
                break;

            case R.id.t10:
                speak("cloud");
                break;

            case R.id.t11:
                speak("rainbow");
                break;

            case R.id.t12:
                speak("wind");
                break;

            case R.id.t13:
                speak("breeze");
                break;

            case R.id.t14:
                speak("thunder");
                break;

            case R.id.t15:
                speak("lightning");
                break;

            case R.id.t16:
                speak("storm");
                break;

            case R.id.t17:
                speak("gale");
                break;

            case R.id.t18:
                speak("tornado");
                break;

            case R.id.t19:
                speak("flood");
                break;

            case R.id.t20:
                speak("frost");
                break;

            case R.id.t21:
                speak("ice");
                break;

            case R.id.t22:
                speak("drought");
                break;

            case R.id.t23:
                speak("heat wave");
                break;

            case R.id.t24:
                speak("windy");
                break;

            case R.id.t25:
                speak("cloudy");
                break;

            case R.id.t26:
                speak("foggy");
                break;

            case R.id.t27:
                speak("icy");
                break;

            case R.id.t28:
                speak("dry");
                break;

            case R.id.t29:
                speak("wet");
                break;

            case R.id.t30:
                speak("hot");
                break;

            case R.id.t31:
                speak("cloud");
                break;

            case R.id.t32:
                speak("chilly");
                break;


            case R.id.t33:
                speak("sunny");
                break;


            case R.id.t34:
                speak("fine");
                break;


            case R.id.t35:
                speak("rainy");
                break;


            case R.id.t36:
                speak("dull");
                break;


            case R.id.t37:
                speak("overcast");
                break;



            case R.id.t38:
                speak("humid");
                break;

            case R.id.t39:
                speak("hailstone");
                break;

            case R.id.t40:
                speak("raindrop");
                break;

            case R.id.t41:
                speak("weather forecast");
                break;

            case R.id.t42:
                speak("rain fall");
                break;

            case R.id.t43:
                speak("temperature");
                break;

            case R.id.t44:
                speak("thermometer");
                break;

            case R.id.t45:
                speak("high pressure");
                break;

            case R.id.t46:
                speak("low pressure");
                break;

            case R.id.t47:
                speak("degree");
                break;

            case R.id.t48:
                speak("celsius");
                break;

            case R.id.t49:
                speak("fahrenheit");
                break;

            case R.id.t50:
                speak("climate");
                break;

            case R.id.t51:
                speak("global warming");
                break;

            case R.id.t52:
                speak("climate change");
                break;
        }
    }

    private void speak(String text) {
        // Progress over 50 gives the pitch: 50 gives 1.0, the normal value, and 75 gives 1.5;
        // results below 0.1, such as progress 0 or 4 (0.08), become 0.1 so the pitch stays above
        // zero.
        float pitch = (float) mSeekBarPitch.getProgress() / 50;
        if (pitch < 0.1) pitch = 0.1f;

        // Rate uses the same scale: progress 100 gives double speed (2.0), and progress 0 is held
        // at 0.1.
        float speed = (float) mSeekBarSpeed.getProgress() / 50;
        if (speed < 0.1) speed = 0.1f;

        mTTS.setPitch(pitch);
        mTTS.setSpeechRate(speed);

        // QUEUE_FLUSH replaces anything still playing or queued, so quick taps each interrupt the
        // previous word.
        mTTS.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override

    protected void onDestroy() {
        // stop ends any word in progress before shutdown releases the engine.
        if (mTTS != null) {
            mTTS.stop();
            mTTS.shutdown();
        }
        // Cancels the dialog runnable if it is still waiting, so no dialog is created after this
        // screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Runs from onAdLoaded. When the ad is not loaded it does nothing; otherwise it schedules one
     * dialog per load callback.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            // After 6000 ms a dialog appears that cannot be cancelled with back or an outside
            // touch; the ad shows only when OK is pressed.
            handler.postDelayed(new Runnable() {
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(weather.this);
                    builder.setMessage("The ad will be show")
                            .setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            interstitial.show();
                        }
                    });
                    // The title is set on the created dialog; show needs the activity alive, which
                    // the handler cleanup in onDestroy keeps true.
                    AlertDialog alert = builder.create();

                    alert.setTitle("Showing ads");
                    alert.show();
                }

            }, 6000);

        }

    }
}
