/*
 * Checks both launch routes under Robolectric. With no stored header the splash screen must open
 * WelcomeActivity, and with one it must open HomeTabActivity; it finishes itself each time.
 */
package com.velvitec.smartstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.velvitec.smartstudy.presentation.dashboard.HomeTabActivity;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.needsupport.WelcomeActivity;
import com.velvitec.smartstudy.utility.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void withoutSessionOpensWelcome() {
        // setup drives the activity through create, start and resume, so the redirect has already
        // happened when it returns.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // onCreate must assign the shared controller before routing.
        assertNotNull(SplashActivity.fireBaseDataController);
        assertEquals(WelcomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withSessionOpensHome() {
        // Any non-empty header counts as a session; its value is not checked.
        Screens.store(Preference.KEY_HEADER, "Bearer token");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(HomeTabActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
