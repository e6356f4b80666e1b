/*
 * Builds a screen that speaks English names of body parts aloud on tap and, alongside, loads a
 * full-screen ad that is offered through a prompt. Work starts in onCreate, which requests the ad,
 * starts the text-to-speech engine and finds the pitch and speed seek bars. A tap goes to speeek,
 * which picks a word by view id and passes it to speak; speak applies the current seek bar
 * positions to the engine and then says the word. The ad listener's onAdLoaded leads to
 * displayInterstitial, which schedules a prompt on the shared handler, and onDestroy stops the
 * engine and clears that handler.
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

public class body extends AppCompatActivity {


    /**
     * Assigned in onCreate; the listener given to its constructor finishes setup later, and
     * onDestroy shuts it down.
     */
    private TextToSpeech mTTS;

    private EditText mEditText;
    private SeekBar mSeekBarPitch;
    private SeekBar mSeekBarSpeed;
    private Button mButtonSpeak;

    /**
     * One ad per screen: loaded in onCreate and shown from the prompt's OK button.
     */
    private InterstitialAd interstitial;
    private final Handler handler = new Handler();
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body);

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        // loadAd only starts the request; the result arrives later through the listener set right
        // after.
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {

            @Override

            public void onAdLoaded() {

                // Runs when the load succeeds and hands over to displayInterstitial, which
                // re-checks that the ad is ready.
                displayInterstitial();

            }

        });



        mTTS = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // English is requested only after a SUCCESS status; missing data or no support
                    // is logged and nothing else reacts to it.
                    int result = mTTS.setLanguage(Locale.ENGLISH);

                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "Language not supported");
                    }
                } else {
                    Log.e("TTS", "initialization failed");
                }
            }
        });



        // Looked up after setContentView, since the views come from the layout set there; both are
        // read again on each spoken word.
        mSeekBarPitch = findViewById(R.id.seek_bar_pitch);
        mSeekBarSpeed = findViewById(R.id.seek_bar_speed);


    }
    public void speeek(View view) {
        // Ids t1 to t39 each speak one fixed phrase, some of them two words such as ear lobe; an
        // id with no case does nothing.
        switch (view.getId()){
            case R.id.t1:
                speak("Head");
                break;

            case R.id.t2:
                speak("Hair");
                break;

            case R.id.t3:
                speak("Fore head");
                break;
            case R.id.t4:
                speak("Eye");
                break;

            case R.id.t5:
                speak("Eyebrow");
                break;

            case R.id.t6:
                speak("Eyelid");
                break;

            case R.id.t7:
                speak("Pupil");
                break;
            case R.id.t8:
                speak("iris");
                break;

            case R.id.t9:
                speak("eyelash");
                break;

            case R.id.t10:
                speak("nose");
                break;

            case R.id.t11:
                speak("mouth");
                break;
            case R.id.t12:
                speak("lips");
                break;

            case R.id.t13:
                speak("tongue");
                break;

            case R.id.t14:
                speak("cheek");
                break;

            case R.id.t15:
                speak("temple");
                break;
            case R.id.t16:
                speak("ear");
                break;

            case R.id.t17:
                speak("ear lobe");
                break;

            case R.id.t18:
                speak("chin");
                break;

            case R.id.t19:
                speak("throat");
                break;
            case R.id.t20:
                speak("neck");
                break;

            case R.id.t21:
                speak("chest");
                break;
            case R.id.t22:
                speak("nipple");
                break;

            case R.id.t23:
                speak("armpit");
                break;

            case R.id.t24:
                speak("navel");
                break;

            case R.id.t25:
                speak("bellybutton");
                break;
            case R.id.t26:
                speak("stomach");
                break;

            case R.id.t27:
                speak("belly");
                break;

            case R.id.t28:
                speak("arm");
                break;

            case R.id.t29:
                speak("wrist");
                break;
            case R.id.t30:
                speak("finger");
                break;

            case R.id.t31:
                speak("thumb");
                break;

            case R.id.t32:
                speak("index finger");
                break;

            case R.id.t33:
                speak("middle finger");
                break;
            case R.id.t34:
                speak("ring finger");
                break;

            case R.id.t35:
                speak("little finger");
                break;

            case R.id.t36:
                speak("pinkie");
                break;

            case R.id.t37:
                speak("palm");
                break;
            case R.id.t38:
                speak("shoulders");
                break;

            case R.id.t39:
                speak("shoulder blade");
                break;
        }
    }
    private void speak(String s) {

        // Seek bar progress 50 gives the normal pitch/rate; anything below 0.1 is raised to 0.1
        float pitch = (float) mSeekBarPitch.getProgress() / 50;
        // Worked example: progress 75 gives 75 / 50 = 1.5, one and a half times the normal pitch,
        // while progress 2 gives 0.04 and is raised to 0.1.
        if (pitch < 0.1) pitch = 0.1f;
        float speed = (float) mSeekBarSpeed.getProgress() / 50;
        if (speed < 0.1) speed = 0.1f;

        // Both values are set on the engine before each word, so a change on either seek bar
        // applies to the next tap.
        mTTS.setPitch(pitch);
        mTTS.setSpeechRate(speed);

        // QUEUE_FLUSH throws away any word that is still playing or waiting, so only the newest
        // tap is heard; no extra parameters are passed.
        mTTS.speak(s, TextToSpeech.QUEUE_FLUSH, null);
    }
    @Override
    protected void onDestroy() {
        if (mTTS != null) {
            mTTS.stop();
            mTTS.shutdown();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    public void displayInterstitial() {
        // If the ad is not loaded, no prompt is scheduled at all.
        if (interstitial.isLoaded()) {
            // The Handler uses the looper of the thread that created this screen, and the prompt
            // is shown 6000 ms (6 s) later unless onDestroy drops it first.
            handler.postDelayed(new Runnable() {
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(body.this);
                    // The prompt cannot be dismissed by the back key or an outside tap, so its OK
                    // button is the only way to close it.
                    builder.setMessage("The ad will be show")
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Pressing OK shows the full-screen ad and the dialog closes.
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
