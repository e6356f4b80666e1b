/*
 * Presents a screen of English words for streets, shops and public places, speaking each one aloud
 * when its view is tapped, while a full-screen ad is loaded and offered through a prompt. onCreate
 * sets the layout, requests the ad, starts the text-to-speech engine and looks up the pitch and
 * speed seek bars that later shape every spoken word. speeek maps a tapped view's id to its phrase
 * and calls speak, which reads the seek bars, configures the engine and speaks. An ad that
 * finishes loading triggers displayInterstitial, which schedules a non-cancelable prompt six
 * seconds out, and onDestroy releases the engine and drops anything still scheduled.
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

public class city extends AppCompatActivity {


    /**
     * Not ready to speak until onInit reports success; assigned in onCreate and shut down in
     * onDestroy.
     */
    private TextToSpeech mTTS;

    private EditText mEditText;
    private SeekBar mSeekBarPitch;
    private SeekBar mSeekBarSpeed;
    private Button mButtonSpeak;

    /**
     * Loaded once per screen in onCreate; its show call sits behind the prompt's OK button.
     */
    private InterstitialAd interstitial;
    private final Handler handler = new Handler();
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        // A plain request with no extra settings; the ad is then loaded under the unit id read
        // from string resources.
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitial.loadAd(adRequest);
        // The listener is attached right after loadAd starts, and onAdLoaded starts the prompt
        // flow with no user action.
        interstitial.setAdListener(new AdListener() {

            @Override

            public void onAdLoaded() {

                displayInterstitial();

            }

        });




        // The constructor returns at once and calls onInit later; when its status is not SUCCESS
        // the failure is logged and no language is set.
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



        // These come from the layout set earlier in this method and must be found before any tap
        // reaches speak.
        mSeekBarPitch = findViewById(R.id.seek_bar_pitch);
        mSeekBarSpeed = findViewById(R.id.seek_bar_speed);


    }
    public void speeek(View view) {
        // Ids t1 to t55 each map to one phrase, several of them multi-word such as bus stop or
        // parking meter; an id without a case speaks nothing.
        switch (view.getId()){
            case R.id.t1:
                speak("avenue");
                break;

            case R.id.t2:
                speak("bus stop");
                break;

            case R.id.t3:
                speak("high street");
                break;
            case R.id.t4:
                speak("lamppost");
                break;

            case R.id.t5:
                speak("parking meter");
                break;

            case R.id.t6:
                speak("pedestrian");
                break;

            case R.id.t7:
                speak("side street");
                break;
            case R.id.t8:
                speak("signpost");
                break;

            case R.id.t9:
                speak("square");
                break;

            case R.id.t10:
                speak("street");
                break;

            case R.id.t11:
                speak("taxi rank");
                break;
            case R.id.t12:
                speak("telephone box");
                break;

            case R.id.t13:
                speak("antique shop");
                break;

            case R.id.t14:
                speak("bakery");
                break;

            case R.id.t15:
                speak("barbers");
                break;
            case R.id.t16:
                speak("beauty salon");
                break;

            case R.id.t17:
                speak("betting shop");
                break;

            case R.id.t18:
                speak("bookshop");
                break;

            case R.id.t19:
                speak("butchers");
                break;
            case R.id.t20:
                speak("car showroom");
                break;

            case R.id.t21:
                speak("pharmacy");
                break;
            case R.id.t22:
                speak("clothes shop");
                break;

            case R.id.t23:
                speak("DIY store");
                break;

            case R.id.t24:
                speak("dress shop");
                break;

            case R.id.t25:
                speak("electrical shop");
                break;
            case R.id.t26:
                speak("estate agents");
                break;

            case R.id.t27:
                speak("florists");
                break;

            case R.id.t28:
                speak("garden center");
                break;

            case R.id.t29:
                speak("general store");
                break;
            case R.id.t30:
                speak("gift shop");
                break;

            case R.id.t31:
                speak("kiosk");
                break;

            case R.id.t32:
                speak("newsagents");
                break;

            case R.id.t33:
                speak("shoe shop");
                break;
            case R.id.t34:
                speak("sports shop");
                break;

            case R.id.t35:
                speak("supermarket");
                break;

            case R.id.t36:
                speak("tailors");
                break;

            case R.id.t37:
                speak("toy shop");
                break;
            case R.id.t38:
                speak("car bank");
                break;

            case R.id.t39:
                speak("cemetery");
                break;
            case R.id.t40:
                speak("park");
                break;

            case R.id.t41:
                speak("town square");
                break;

            case R.id.t42:
                speak("train station");
                break;

            case R.id.t43:
                speak("zoo");
                break;
            case R.id.t44:
                speak("bank");
                break;

            case R.id.t45:
                speak("cafe");
                break;

            case R.id.t46:
                speak("church");
                break;

            case R.id.t47:
                speak("cinema");
                break;
            case R.id.t48:
                speak("gym");
                break;

            case R.id.t49:
                speak("health center");
                break;
            case R.id.t50:
                speak("hospital");
                break;

            case R.id.t51:
                speak("hotel");
                break;

            case R.id.t52:
                speak("mosque");
                break;

            case R.id.t53:
                speak("library");
                break;
            case R.id.t54:
                speak("museum");
                break;

            case R.id.t55:
                speak("office block");
                break;











        }
    }
    private void speak(String s) {

        // Seek bar progress 50 gives the normal pitch/rate; anything below 0.1 is raised to 0.1
        float pitch = (float) mSeekBarPitch.getProgress() / 50;
        // Worked example: progress 50 gives 50 / 50 = 1.0, the normal value, progress 100 gives
        // 2.0, and progress 4 gives 0.08, which is raised to 0.1.
        if (pitch < 0.1) pitch = 0.1f;
        float speed = (float) mSeekBarSpeed.getProgress() / 50;
        if (speed < 0.1) speed = 0.1f;

        // Pitch and rate are set before every phrase, so moving either seek bar changes only what
        // is spoken next.
        mTTS.setPitch(pitch);
        mTTS.setSpeechRate(speed);

        // QUEUE_FLUSH discards the phrase still being read and anything queued behind it, so a new
        // tap replaces it at once.
        mTTS.speak(s, TextToSpeech.QUEUE_FLUSH, null);
    }
    @Override
    protected void onDestroy() {
        // stop cuts off current speech; shutdown then releases the engine, which cannot be used
        // again.
        if (mTTS != null) {
            mTTS.stop();
            mTTS.shutdown();
        }
        // A null token removes every pending post on this handler, so a prompt scheduled less than
        // six seconds ago never appears after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    public void displayInterstitial() {
        // Nothing happens unless the ad has finished loading. The Handler posts to the looper of
        // the thread that created this screen, and the delay is 6000 ms (6 s).
        if (interstitial.isLoaded()) {
            handler.postDelayed(new Runnable() {
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(city.this);
                    // setCancelable(false) means the back key and taps outside do not close the
                    // prompt; only OK closes it.
                    builder.setMessage("The ad will be show")
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // OK shows the full-screen ad loaded in onCreate; the dialog
                                    // closes on its own after the button is pressed.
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
