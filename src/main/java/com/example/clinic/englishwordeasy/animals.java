/*
 * Runs a screen that speaks an English animal name when one of its views is tapped, and that also
 * loads a full-screen ad and offers it through a prompt. onCreate starts the ad load and the
 * text-to-speech engine, then looks up the pitch and speed seek bars. speeek turns the tapped
 * view's id into a word and passes it to speak, which reads both seek bars on every call, so
 * moving them affects the next word. When the ad finishes loading, its listener calls
 * displayInterstitial, and onDestroy releases the speech engine and cancels any pending prompt.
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

public class animals extends AppCompatActivity {


    /**
     * Created in onCreate but usable only after its onInit callback reports success; shut down in
     * onDestroy.
     */
    private TextToSpeech mTTS;

    private EditText mEditText;
    private SeekBar mSeekBarPitch;
    private SeekBar mSeekBarSpeed;
    private Button mButtonSpeak;

    private InterstitialAd interstitial;
    private final Handler handler = new Handler();
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animals);


        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitial.loadAd(adRequest);
        // The listener reacts to the load started just above, so the ad prompt begins without any
        // action from the user.
        interstitial.setAdListener(new AdListener() {

            @Override

            public void onAdLoaded() {

                displayInterstitial();

            }

        });




        // Setup runs asynchronously; a failed start or a missing English voice is only logged, and
        // the screen keeps running.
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



        // Both lookups need the layout set above; speak reads them on each tap.
        mSeekBarPitch = findViewById(R.id.seek_bar_pitch);
        mSeekBarSpeed = findViewById(R.id.seek_bar_speed);


    }
    public void speeek(View view) {
        // Ids t1 to t21 each map to one word; any other id matches no case and nothing is spoken.
        switch (view.getId()){
            case R.id.t1:
                speak("cat");
                break;

            case R.id.t2:
                speak("dog");
                break;

            case R.id.t3:
                speak("cow");
                break;
            case R.id.t4:
                speak("horse");
                break;

            case R.id.t5:
                speak("sheep");
                break;

            case R.id.t6:
                speak("donkey");
                break;

            case R.id.t7:
                speak("rabbit");
                break;
            case R.id.t8:
                speak("chicken");
                break;

            case R.id.t9:
                speak("deer");
                break;

            case R.id.t10:
                speak("giraffe");
                break;

            case R.id.t11:
                speak("monkey");
                break;
            case R.id.t12:
                speak("bear");
                break;

            case R.id.t13:
                speak("elephant");
                break;

            case R.id.t14:
                speak("tiger");
                break;

            case R.id.t15:
                speak("fox");
                break;
            case R.id.t16:
                speak("lion");
                break;

            case R.id.t17:
                speak("snake");
                break;

            case R.id.t18:
                speak("pig");
                break;

            case R.id.t19:
                speak("frog");
                break;
            case R.id.t20:
                speak("hamster");
                break;

            case R.id.t21:
                speak("rat");
                break;



        }
    }
    private void speak(String s) {

        // Seek bar progress 50 gives the normal pitch/rate; anything below 0.1 is raised to 0.1
        float pitch = (float) mSeekBarPitch.getProgress() / 50;
        // For example, progress 25 gives 25 / 50 = 0.5, and progress 3 gives 0.06, which is raised
        // to 0.1; progress 5 gives exactly 0.1 and is kept.
        if (pitch < 0.1) pitch = 0.1f;
        float speed = (float) mSeekBarSpeed.getProgress() / 50;
        if (speed < 0.1) speed = 0.1f;

        mTTS.setPitch(pitch);
        mTTS.setSpeechRate(speed);

        // QUEUE_FLUSH drops anything still being spoken or queued, so a quick second tap cuts off
        // the first word.
        mTTS.speak(s, TextToSpeech.QUEUE_FLUSH, null);
    }
    @Override
    protected void onDestroy() {
        // stop ends any word being spoken, then shutdown frees the engine's resources.
        if (mTTS != null) {
            mTTS.stop();
            mTTS.shutdown();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            // The Handler posts to the looper of the thread that created this screen, and
            // onDestroy drops the post. The dialog appears 6000 ms (6 s) later.
            handler.postDelayed(new Runnable() {
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(animals.this);
                    // With setCancelable(false) the back key and outside taps do not close the
                    // prompt, so only OK closes it, and that button shows the ad.
                    builder.setMessage("The ad will be show")
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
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
