/*
 * Drives the main screen through launch, connect and disconnect, the server chooser and the
 * traffic counters, checking the texts and drawables the user sees. Each test starts from the
 * state AppTestCase resets, so billing owns nothing unless a test calls m_2.own first. Main-looper
 * idling marks when VPN state reaches the screen. Assertions before idle() see the in-between
 * state; those after it see the settled one.
 */
package com.valtavo.smilevpnapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.valtavo.smilevpnapp.R;

import config.AppConfig;
import i.m_2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;


import unified.vpn.sdk.VpnClient;

public class MainActivityTest extends AppTestCase {
    @Test
    public void opensBoundWithToolbarAndIdleState() {
        MainActivity activity = launch();
        assertEquals("Disconnected", activity.connectionStateTextView.getText().toString());
        assertEquals(View.VISIBLE, activity.premium.getVisibility());
        assertEquals(R.drawable.disconnectedbtn, drawable(activity, R.id.img_connect));
        // The title reaching the support action bar shows that setupViews installed the toolbar.
        activity.setTitle("Locations");
        assertEquals("Locations", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void freeTapShowsTheInterstitialConnectsAndSecondTapDisconnects() {
        MainActivity activity = launch();
        InterstitialAd loaded = UIActivity.getInterstitialAd();
        assertNotNull(loaded);

        activity.img_connect.performClick();
        // The dismissal logged under tag TAG shows that the free path displayed the interstitial
        // before connecting.
        assertEquals("The ad was dismissed.", ShadowLog.getLogsForTag("TAG").get(0).msg);
        // A new interstitial is loaded right after the old one is shown, so the shared reference
        // must change.
        assertNotSame(loaded, UIActivity.getInterstitialAd());
        // Checked before idling: the in-between state right after the click, with the button
        // hidden and the animation running.
        assertEquals("Connecting", text(activity, R.id.connection_state));
        assertEquals(View.INVISIBLE, activity.img_connect.getVisibility());
        assertEquals(View.VISIBLE, activity.uploading_state_animation.getVisibility());

        // Idling delivers the connected state. With no location chosen, the first offered one
        // gives the US flag and name.
        idle();
        assertEquals("Connected", text(activity, R.id.connection_state));
        assertEquals(R.drawable.connected_btn, drawable(activity, R.id.img_connect));
        assertEquals(R.drawable.us, drawable(activity, R.id.country_flag));
        assertEquals("United States", text(activity, R.id.selected_server));
        assertEquals(View.INVISIBLE, activity.uploading_state_animation.getVisibility());

        activity.img_connect.performClick();
        assertEquals("Disconnected", text(activity, R.id.connection_state));
        assertEquals(R.drawable.disconnectedbtn, drawable(activity, R.id.img_connect));
        assertEquals(R.drawable.ic_earth, drawable(activity, R.id.country_flag));
        assertEquals("Select country", text(activity, R.id.selected_server));
    }

    @Test
    public void premiumTapConnectsWithoutAdAndUpdatesStopOnPause() {
        // A holding one-month subscription owned before launch is reported when the activity
        // registers with billing, making the user premium.
        m_2.own(AppConfig.oneMonthSku, true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.img_connect.performClick();
        idle();
        // Nothing logged under TAG means no interstitial was shown.
        assertTrue(ShadowLog.getLogsForTag("TAG").isEmpty());
        assertEquals("Connected", text(activity, R.id.connection_state));

        controller.pause();
        VpnClient.stop();
        // The VPN was stopped after pause, yet 20 seconds of looper time leave the text at
        // Connected, so the periodic updates must have stopped on pause.
        idleFor(20);
        assertEquals("Connected", text(activity, R.id.connection_state));
    }

    @Test
    public void chooserConnectsToTheChosenLocation() {
        MainActivity activity = launch();
        activity.currentServerBtn.performClick();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 is the second offered location code, shown through its Locale display country.
        assertEquals("Germany", shadowOf(chooser).getItems()[1].toString());

        shadowOf(chooser).clickOnItem(1);
        idle();
        assertEquals("Connected", text(activity, R.id.connection_state));
        assertEquals("Germany", text(activity, R.id.selected_server));
        assertEquals(R.drawable.de, drawable(activity, R.id.country_flag));
    }

    @Test
    public void statsShowTheVpnTraffic() {
        MainActivity activity = launch();
        activity.img_connect.performClick();
        idle();
        // 2048 bytes received and 1024 sent. formatTraffic steps by 1024, so the screen should
        // show 2048/1024 = 2.0 KiB down and 1024/1024 = 1.0 KiB up.
        VpnClient.count(2048, 1024);
        // Ten seconds of looper time lets a periodic refresh run and copy the counters to the
        // screen.
        idleFor(10);
        assertEquals("2.0 KiB", text(activity, R.id.downloading_speed));
        assertEquals("1.0 KiB", text(activity, R.id.uploading_speed));
    }
}
