/*
 * Speaks a country name for each tapped word view through the platform text-to-speech engine,
 * applying the pitch and rate set on two seek bars at the time of the tap. onCreate starts an
 * interstitial ad request, creates the engine and finds the seek bars. speeek translates the view
 * id into a name, and speak applies the settings and flushes earlier speech. Once the ad loads,
 * displayInterstitial schedules a six-second task on the shared Handler that opens a dialog whose
 * OK button shows the ad, and onDestroy stops and shuts down the engine and removes that task if
 * it has not yet run.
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

public class countries extends AppCompatActivity {
    /**
     * The single speech engine for this screen: created in onCreate, used by each speak call and
     * shut down in onDestroy.
     */
    private TextToSpeech mTTS;
    private EditText mEditText;
    /**
     * Progress on this bar becomes the pitch through division by 50; mSeekBarSpeed below is scaled
     * the same way into the speech rate.
     */
    private SeekBar mSeekBarPitch;
    private SeekBar mSeekBarSpeed;
    private Button mButtonSpeak;


    /**
     * Holds the ad from request to display; only the dialog's OK button calls show on it.
     */
    private InterstitialAd interstitial;
    /**
     * Initialised during construction on the main thread, so posted tasks run on that thread. The
     * delayed dialog task lives only here, which lets onDestroy cancel it.
     */
    private final Handler handler = new Handler();
    InterstitialAd mInterstitialAd;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_countries);


        // Requests the ad without blocking; the result arrives later through onAdLoaded, so the
        // speech engine and seek bars are set up while the ad is still loading.
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            // Called when the ad content is ready; it schedules the dialog rather than showing the
            // ad immediately.
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });



        mTTS = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            // Runs after the TextToSpeech constructor has returned, so mTTS is set here. English
            // is requested for every name, and a missing or unsupported language is only logged,
            // so later speak calls still go to the engine.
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

        // These must be found before any tap, since speak reads both bars unconditionally.
        mSeekBarPitch = findViewById(R.id.seek_bar_pitch);
        mSeekBarSpeed = findViewById(R.id.seek_bar_speed);


    }

    /**
     * Maps the tapped view's id to the name passed to speak; for example, t63 speaks "saudi
     * arabia". The names do not follow id order alphabetically: t1 starts at germany, t28 starts
     * again at afghanistan and t58 continues at poland. An id that matches no case leaves the
     * switch without speaking.
     */
    public void speeek(View view) {
        switch (view.getId()){
            case R.id.t1:
                speak("germany");
                break;
            case R.id.t2:
                speak("greece");
                break;
            case R.id.t3:
                speak("haiti");
                break;
            case R.id.t4:
                speak("india");
                break;
            case R.id.t5:
                speak("ireland");
                break;
            case R.id.t6:
                speak("italy");
                break;
            case R.id.t7:
                speak("japan");
                break;
            case R.id.t8:
                speak("kazakhstan");
                break;
            case R.id.t9:
                speak("korea south");
                break;
            case R.id.t10:
                speak("lesotho");
                break;
            case R.id.t11:
                speak("libya");
                break;
            case R.id.t12:
                speak("macedonia");
                break;
            case R.id.t13:
                speak("malawi");
                break;
            case R.id.t14:
                speak("maldives");
                break;
            case R.id.t15:
                speak("malta");
                break;
            case R.id.t16:
                speak("mauritania");
                break;
            case R.id.t17:
                speak("mexico");
                break;
            case R.id.t18:
                speak("mongolia");
                break;
            case R.id.t19:
                speak("morocco");
                break;
            case R.id.t20:
                speak("nether land");
                break;
            case R.id.t21:
                speak("newzealand");
                break;
            case R.id.t22:
                speak("niger");
                break;
            case R.id.t23:
                speak("nigeria");
                break;
            case R.id.t24:
                speak("norway");
                break;
            case R.id.t25:
                speak("oman");
                break;
            case R.id.t26:
                speak("pakistan");
                break;
            case R.id.t27:
                speak("philippines");
                break;
            case R.id.t28:
                speak("afghanistan");
                break;
            case R.id.t29:
                speak("albania");
                break;
            case R.id.t30:
                speak("algeria");
                break;
            case R.id.t31:
                speak("argentina");
                break;
            case R.id.t32:
                speak("angola");
                break;
            case R.id.t33:
                speak("australia");
                break;
            case R.id.t34:
                speak("azerbaijan");
                break;
            case R.id.t35:
                speak("bahrain");
                break;
            case R.id.t36:
                speak("barbados");
                break;
            case R.id.t37:
                speak("belgium");
                break;
            case R.id.t38:
                speak("benin");
                break;
            case R.id.t39:
                speak("bolivia");
                break;
            case R.id.t40:
                speak("botswana");
                break;
            case R.id.t41:
                speak("brunei");
                break;
            case R.id.t42:
                speak("burkinafaso");
                break;
            case R.id.t43:
                speak("cambodia");
                break;
            case R.id.t44:
                speak("canada");
                break;
            case R.id.t45:
                speak("chile");
                break;
            case R.id.t46:
                speak("colombia");
                break;
            case R.id.t47:
                speak("congo");
                break;
            case R.id.t48:
                speak("costa rica");
                break;
            case R.id.t49:
                speak("croatia");
                break;
            case R.id.t50:
                speak("cyprus");
                break;
            case R.id.t51:
                speak("denmark");
                break;
            case R.id.t52:
                speak("dominica");
                break;
            case R.id.t53:
                speak("egypt");
                break;
            case R.id.t54:
                speak("estonia");
                break;
            case R.id.t55:
                speak("fiji");
                break;
            case R.id.t56:
                speak("france");
                break;
            case R.id.t57:
                speak("the gambia");
                break;
            case R.id.t58:
                speak("poland");
                break;
            case R.id.t59:
                speak("portugal");
                break;
            case R.id.t60:
                speak("qatar");
                break;
            case R.id.t61:
                speak("russia");
                break;
            case R.id.t62:
                speak("rwanda");
                break;
            case R.id.t63:
                speak("saudi arabia");
                break;
            case R.id.t64:
                speak("senegal");
                break;
            case R.id.t65:
                speak("serbia");
                break;
            case R.id.t66:
                speak("singapore");
                break;
            case R.id.t67:
                speak("slovakia");
                break;
            case R.id.t68:
                speak("somalia");
                break;
            case R.id.t69:
                speak("south africa");
                break;
            case R.id.t70:
                speak("spain");
                break;
            case R.id.t71:
                speak("sudan");
                break;
            case R.id.t72:
                speak("sweden");
                break;
            case R.id.t73:
                speak("switzerland");
                break;
            case R.id.t74:
                speak("syria");
                break;
            case R.id.t75:
                speak("tanzania");
                break;
            case R.id.t76:
                speak("thailand");
                break;
            case R.id.t77:
                speak("tunisia");
                break;
            case R.id.t78:
                speak("Turkey");
                break;
            case R.id.t79:
                speak("uganda");
                break;
            case R.id.t80:
                speak("ukraine");
                break;
            case R.id.t81:
                speak("Emirates");
                break;
            case R.id.t82:
                speak("united kingdom");
                break;
            case R.id.t83:
                speak("united states");
                break;
            case R.id.t84:
                speak("venezuela");
                break;
            case R.id.t85:
                speak("yemen");
                break;
            case R.id.t86:
                speak("zambia");
                break;
            case R.id.t87:
                speak("zimbabwe");
                break;
            case R.id.t88:
                speak("austria");
                break;
            case R.id.t89:
                speak("brazil");
                break;
            case R.id.t90:
                speak("cameroon");
                break;
            case R.id.t91:
                speak("chad");
                break;

        }
    }

    /**
     * Scales each bar by dividing its progress by 50: progress 50 gives 1.0, the engine's normal
     * pitch or rate; 100 gives 2.0 and 20 gives 0.4. Pitch and rate are set on the engine before
     * speak because they only affect speech queued after they are set.
     */
    private void speak(String text) {
        float pitch = (float) mSeekBarPitch.getProgress() / 50;
        // Keeps pitch from reaching zero: progress 0 gives 0 and progress 3 gives 0.06, and both
        // are raised to 0.1.
        if (pitch < 0.1) pitch = 0.1f;
        float speed = (float) mSeekBarSpeed.getProgress() / 50;
        // The rate gets the same 0.1 floor.
        if (speed < 0.1) speed = 0.1f;

        mTTS.setPitch(pitch);
        mTTS.setSpeechRate(speed);

        // QUEUE_FLUSH discards any name still playing or queued, so tapping a second name cuts the
        // first off instead of waiting behind it.
        mTTS.speak(text, TextToSpeech.QUEUE_FLUSH, null);

    }

    /**
     * stop ends current speech before shutdown frees the engine. removeCallbacksAndMessages(null)
     * then clears every pending Handler task, including a dialog still inside its six-second
     * delay, so no dialog is built for a destroyed activity.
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
     * Returns without scheduling when isLoaded is false. Otherwise it posts a task that, 6000 ms
     * later, builds a dialog with setCancelable(false), so back presses and outside touches do not
     * close it and the OK button, which shows the ad, is the way out.
     */
    public void displayInterstitial() {

        if (interstitial.isLoaded()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // countries.this is needed because this inside the Runnable refers to the
                    // Runnable, not the activity.
                    final AlertDialog.Builder builder = new AlertDialog.Builder(countries.this);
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
