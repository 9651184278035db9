/*
 * Shows the menu layout and wires its two entries, each click starting the premium or FAQ screen
 * with an explicit intent.
 */
package com.valtavo.smilevpnapp.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valtavo.smilevpnapp.R;

/**
 * Entries that open the app's other screens: premium and the FAQ.
 */
public class MenuActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, or findViewById returns null and
        // setOnClickListener throws.
        setContentView(R.layout.activity_menu);
        findViewById(R.id.menu_premium).setOnClickListener(v -> startActivity(new Intent(this, GetPremiumActivity.class)));
        findViewById(R.id.menu_faq).setOnClickListener(v -> startActivity(new Intent(this, Faq.class)));
    }
}
