/*
 * Start screen whose single click handler maps the tapped view's id to the topic activity of the
 * same name and starts it. The tests find each button by its topic class name and expect one tap
 * to start that topic's screen.
 */
package com.example.clinic.englishwordeasy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Start screen: one button per topic, and a tap opens that topic's word screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * The handler is public and takes one View, the shape a layout onClick attribute needs. Only
     * the id picks the target: a tap on R.id.jop starts jop.
     */
    public void openTopic(View view) {
        // There is no default case, so an id outside these thirteen falls through and starts
        // nothing.
        switch (view.getId()) {
            case R.id.animals:
                startActivity(new Intent(this, animals.class));
                break;

            case R.id.body:
                startActivity(new Intent(this, body.class));
                break;

            case R.id.city:
                startActivity(new Intent(this, city.class));
                break;

            case R.id.clouthes:
                startActivity(new Intent(this, clouthes.class));
                break;

            case R.id.color:
                startActivity(new Intent(this, color.class));
                break;

            case R.id.countries:
                startActivity(new Intent(this, countries.class));
                break;

            case R.id.family:
                startActivity(new Intent(this, family.class));
                break;

            case R.id.food:
                startActivity(new Intent(this, food.class));
                break;

            case R.id.fruits:
                startActivity(new Intent(this, fruits.class));
                break;

            case R.id.jop:
                startActivity(new Intent(this, jop.class));
                break;

            case R.id.sports:
                startActivity(new Intent(this, sports.class));
                break;

            case R.id.weather:
                startActivity(new Intent(this, weather.class));
                break;

            case R.id.week:
                startActivity(new Intent(this, week.class));
                break;
        }
    }
}
