/*
 * Checks the shared behaviour that MainActivity inherits from UIActivity: rating, sharing, the
 * privacy link, how purchases decide premium, banner and interstitial ads, and the toast, dialog
 * and icon-animation helpers. Billing outcomes are set with m_2.own before launch, because owned
 * purchases are reported as the activity registers its listener. Stored values are read straight
 * from the preferences file, so the tests see exactly what the activity wrote.
 */
package com.valtavo.smilevpnapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.valtavo.smilevpnapp.R;

import config.AppConfig;
import config.AppPreferences;
import i.g_2;
import i.m_2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;


public class UIActivityTest extends AppTestCase {
    /**
     * The web store listing; the share text and the rating fallback both end with it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.valtavo.smilevpnapp";

    /**
     * Opens the file AppPreferences uses, by its NAME, without going through an activity.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(AppPreferences.NAME, Context.MODE_PRIVATE);
    }

    @Test
    public void rateOpensTheStoreElseTheWebListing() {
        MainActivity activity = launch();
        // Without activity checking, Robolectric records any started intent, so this click shows
        // that the store app's scheme is tried first.
        assertEquals(Uri.parse("market://details?id=com.valtavo.smilevpnapp"), click(activity, R.id.imgrate).getData());

        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only a browser is registered for the web listing, and activity checking is on, so the
        // store scheme no longer resolves and the click falls back to the web link.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE)), browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals(Uri.parse(STORE), click(activity, R.id.imgrate).getData());
    }

    @Test
    public void shareSendsTheAppNameAndStoreLink() {
        Intent chooser = click(launch(), R.id.imgshare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The text is a newline, the app name, a blank line, then the store link.
        assertEquals("\nVPN Client\n\n" + STORE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyViewsThePolicyLink() {
        Intent view = click(launch(), R.id.imgprivacy);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.com/privacy"), view.getData());
    }

    @Test
    public void recognisedSubscriptionGrantsPremiumWithoutInterstitial() {
        g_2.a_2 purchase = m_2.own(AppConfig.yearSku, true);
        MainActivity activity = launch();
        assertTrue(activity.isPremium);
        assertEquals(View.GONE, activity.premium.getVisibility());
        // The product id and the purchase time are both stored, and the time equals the purchase's
        // v().
        assertEquals(AppConfig.yearSku, prefs().getString("inappskuunit", ""));
        assertEquals(purchase.v(), prefs().getLong("purchasetime", 0));
        // A premium user gets no interstitial loaded at all.
        assertNull(UIActivity.getInterstitialAd());
    }

    @Test
    public void otherPurchasesLeaveTheUserFreeAndKeepWhatWasStored() {
        prefs().edit().putString("inappskuunit", AppConfig.oneMonthSku).apply();
        m_2.own("another_product", true);
        // Neither an unknown product nor a six-month subscription that does not hold counts, so
        // the user stays free and the seeded product id survives.
        m_2.own(AppConfig.sixMonthSku, false);
        MainActivity activity = launch();
        assertFalse(activity.isPremium);
        assertEquals(View.VISIBLE, activity.premium.getVisibility());
        assertEquals(AppConfig.oneMonthSku, prefs().getString("inappskuunit", ""));
    }

    @Test
    public void premiumDisabledHidesTheBadgeAndKeepsTheUserFree() {
        AppConfig.premiumEnabled = false;
        prefs().edit().putBoolean("primium_state", true).apply();
        MainActivity activity = launch();
        assertEquals(View.GONE, activity.premium.getVisibility());
        // Seeded true but read back false with a default of true, so the activity must have
        // written false when premium is disabled.
        assertFalse(prefs().getBoolean("primium_state", true));
    }

    @Test
    public void bannerLandsOnlyWhenAdsAreEnabled() {
        RelativeLayout adView = launch().findViewById(R.id.adView);
        assertTrue(adView.getChildAt(0) instanceof AdView);

        AppConfig.adsEnabled = false;
        // Clears the ad left by the first launch, so the null check below reflects only the second
        // launch.
        UIActivity.setInterstitialAd(null);
        adView = launch().findViewById(R.id.adView);
        assertEquals(0, adView.getChildCount());
        assertNull(UIActivity.getInterstitialAd());
    }

    @Test
    public void interstitialLoadedForAFreeUserIsClearedOnceShown() {
        MainActivity activity = launch();
        assertNotNull(UIActivity.getInterstitialAd());
        UIActivity.getInterstitialAd().show(activity);
        // Showing the ad fires its dismiss callback, which must clear the shared reference.
        assertNull(UIActivity.getInterstitialAd());
    }

    @Test
    public void toastsDialogsAndIconAnimation() {
        MainActivity activity = launch();
        activity.showToast("Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        activity.showError("no network");
        // showError prefixes the message with "Error: ".
        assertEquals("Error: no network", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        ImageView icon = activity.country_flag;
        // The first frame appears at once, and two seconds of looper time advance the icon to the
        // next frame.
        activity.animateIcons(icon, new int[]{R.drawable.us, R.drawable.de}, 0, false);
        assertEquals(R.drawable.us, shadowOf(icon.getDrawable()).getCreatedFromResId());
        idleFor(2);
        assertEquals(R.drawable.de, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
