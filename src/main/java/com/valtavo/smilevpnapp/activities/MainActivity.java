package com.valtavo.smilevpnapp.activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import com.valtavo.smilevpnapp.R;

import java.util.List;
import java.util.Locale;

import unified.vpn.sdk.k0_2;
import unified.vpn.sdk.SessionTraffic;
import unified.vpn.sdk.VpnClient;

/**
 * The launcher: UIActivity's main screen over the VPN SDK. Premium users connect straight away; free users
 * first see the loaded interstitial.
 */
public class MainActivity extends UIActivity {
    /** Where the VPN connects: the first offered location until one is chosen. */
    public String location = VpnClient.locations().get(0);

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded at launch so an interstitial can be ready by the first connect tap.
        loadInterstitialAd();
    }

    @Override
    public void setupViews() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    @Override
    public void onClick(View v) {
        // No view is given this activity as its listener: each click is bound on its own.
    }

    @Override
    public void checkPremiumStatus(k0_2<Boolean> callback) {
        // Answers at once from the flag, with no billing query.
        callback.b(isPremium);
    }

    @Override
    public void checkTrialStatus(k0_2<Boolean> isTrial) {
        // The app offers no trial.
        isTrial.b(false);
    }

    @Override
    public void onConnectAllowed() {
        toggleVpn();
    }

    @Override
    public void onConnectDenied() {
        // The ad may not have loaded or may already be shown; the connect goes ahead either way.
        if (getInterstitialAd() != null) {
            getInterstitialAd().show(this);
        }
        // The next tap needs a fresh ad, so the one just shown is replaced here.
        loadInterstitialAd();
        toggleVpn();
    }

    /**
     * Connects when idle and disconnects when connected, then lets the screen follow the VPN.
     */
    private void toggleVpn() {
        if (isConnected) {
            VpnClient.stop();
        } else {
            VpnClient.start(location);
        }
        // Both directions need the periodic updates, or the screen would not catch up with the
        // VPN's new state.
        startPeriodicUpdates();
    }

    @Override
    public void fetchCountry(k0_2<String> callback) {
        callback.b(VpnClient.location());
    }

    @Override
    public void refreshStats() {
        SessionTraffic traffic = VpnClient.traffic();
        // Received bytes are the download figure and sent bytes the upload figure.
        updateSpeedText(traffic.received(), traffic.sent());
        handleSessionResult(traffic);
    }

    @Override
    public void openServerChooser() {
        // Names and codes share an index, so the tapped row's index picks its code.
        final List<String> codes = VpnClient.locations();
        String[] names = new String[codes.size()];
        for (int i = 0; i < names.length; i++) {
            // An empty language with a country code gives the country's name in the device locale,
            // e.g. "DE" shows as Germany.
            names[i] = new Locale("", codes.get(i)).getDisplayCountry();
        }
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            location = codes.get(which);
            // Choosing a row connects straight away, with no ad and no premium check.
            VpnClient.start(location);
            startPeriodicUpdates();
        }).show();
    }
}
