/*
 * Shows the FAQ screen by inflating activity_faq once in onCreate, after the superclass call; the
 * questions and answers come from that layout.
 */
package com.valtavo.smilevpnapp.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valtavo.smilevpnapp.R;

/**
 * The app's questions and answers.
 */
public class Faq extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
    }
}
