package com.valtavo.smilevpnapp.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valtavo.smilevpnapp.R;

import config.AppConfig;
import i.m_2;

/**
 * The three subscriptions. A tap asks billing to subscribe; a purchase that goes through reaches the main
 * screen's billing listener and closes this screen.
 */
public class GetPremiumActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_premium);
        subscribeOnClick(R.id.one_month, AppConfig.oneMonthSku);
        subscribeOnClick(R.id.six_months, AppConfig.sixMonthSku);
        subscribeOnClick(R.id.one_year, AppConfig.yearSku);
    }

    /**
     * Each button is bound to one subscription id, all taken from AppConfig.
     */
    private void subscribeOnClick(int buttonId, final String productId) {
        findViewById(buttonId).setOnClickListener(v -> {
            // Only a purchase that went through closes the screen; a failed one stays open with
            // the status shown, so the user can tap again.
            if (m_2.subscribe(this, productId)) {
                finish();
            } else {
                ((TextView) findViewById(R.id.purchase_status)).setText(R.string.purchase_failed);
            }
        });
    }
}
