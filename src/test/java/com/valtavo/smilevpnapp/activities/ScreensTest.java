/*
 * Follows navigation from the main screen into the menu, FAQ and premium screens, building each
 * target activity from the intent the click started. The premium test spans two screens: a
 * purchase made on GetPremiumActivity must reach the already running main activity through the
 * billing listener it registered.
 */
package com.valtavo.smilevpnapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.valtavo.smilevpnapp.R;

import config.AppConfig;
import config.AppPreferences;
import i.m_2;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ScreensTest extends AppTestCase {
    @Test
    public void menuOpensPremiumAndFaq() {
        Intent menu = click(launch(), R.id.imgmenu);
        assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());

        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class, menu).setup().get();
        assertEquals(GetPremiumActivity.class.getName(), click(activity, R.id.menu_premium).getComponent().getClassName());
        assertEquals(Faq.class.getName(), click(activity, R.id.menu_faq).getComponent().getClassName());
    }

    @Test
    public void faqShowsQuestionsAndAnswers() {
        Intent faq = click(launch(), R.id.imgfaq);
        Faq activity = Robolectric.buildActivity(Faq.class, faq).setup().get();
        assertTrue(text(activity, R.id.faq_text).contains("What does premium give?"));
    }

    @Test
    public void premiumPurchaseFailsUnpaidAndGrantsPremiumWhenPaid() {
        MainActivity main = launch();
        Intent premium = click(main, R.id.premium);
        GetPremiumActivity activity = Robolectric.buildActivity(GetPremiumActivity.class, premium).setup().get();

        // No purchase has been let through, so subscribe returns false. The status text shows the
        // failure and the screen stays open.
        activity.findViewById(R.id.six_months).performClick();
        assertEquals("The purchase did not go through.", text(activity, R.id.purchase_status));
        assertFalse(activity.isFinishing());
        assertFalse(main.isPremium);

        // Only the next purchase goes through; subscribe clears the flag as it uses it.
        m_2.letNextPurchaseThrough();
        activity.findViewById(R.id.six_months).performClick();
        assertTrue(activity.isFinishing());
        // subscribe calls the listeners directly, so main's premium flag, hidden badge and stored
        // product id are checked without idling.
        assertTrue(main.isPremium);
        assertEquals(View.GONE, main.premium.getVisibility());
        assertEquals(AppConfig.sixMonthSku, new AppPreferences(main).getString("inappskuunit", ""));
    }
}
