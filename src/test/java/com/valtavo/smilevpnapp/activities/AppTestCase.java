package com.valtavo.smilevpnapp.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import config.AppConfig;
import i.m_2;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unified.vpn.sdk.VpnClient;

/**
 * Starts the app as its host does and puts the services' stand-ins and the switches back after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    @After
    public void resetServices() {
        // Idled first so work the test left queued runs before the services are reset, not in the
        // next test.
        idle();
        VpnClient.stop();
        // Billing and the interstitial are static, so they outlive each activity and must be
        // cleared here.
        m_2.reset();
        UIActivity.setInterstitialAd(null);
        // Restoring the defaults keeps one test's switches out of the next.
        AppConfig.adsEnabled = true;
        AppConfig.premiumEnabled = true;
    }

    static MainActivity launch() {
        // setup drives the activity through create, start, resume and visible.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper's tasks due in the next seconds, the periodic updates among them. */
    static void idleFor(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int drawable(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Clicks the view and answers the activity that the click started. */
    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        // Null when the click started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }
}
