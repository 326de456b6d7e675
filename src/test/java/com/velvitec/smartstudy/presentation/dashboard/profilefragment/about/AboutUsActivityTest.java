/*
 * Opens a fresh AboutUsActivity before each test and checks its texts, its visit record and the
 * intents its rows and buttons start. Each click is read back as the next started intent. Web rows
 * are followed by actually starting the target screen to see the address it loads.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.about;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.velvitec.smartstudy.BuildConfig;
import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.Screens;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.utility.Preference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    private AboutUsActivity about;

    @Before
    public void openScreen() {
        // The screen must assign the controller again, so visits() reads the controller it used
        // and not one left by an earlier test.
        SplashActivity.fireBaseDataController = null;
        about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
    }

    private Intent click(int id) {
        about.findViewById(id).performClick();
        // Returns null when the click started nothing, and the following assertion then fails.
        return shadowOf(about).getNextStartedActivity();
    }

    @Test
    public void showsVersionAndRecordsVisit() {
        assertEquals("About Us", ((TextView) about.findViewById(R.id.tvTitleHeader)).getText().toString());
        assertEquals("Version 1.11", ((TextView) about.findViewById(R.id.tx_versionApp)).getText().toString());
        assertEquals("Released On: 4th Jan, 2021", ((TextView) about.findViewById(R.id.tx_realesedDate)).getText().toString());
        // Opening the screen once must add exactly one visit row.
        assertEquals(1, Screens.visits());
    }

    @Test
    public void backCloses() {
        about.findViewById(R.id.im_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void updateOpensStore() {
        Intent store = click(R.id.btn_updateApp);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store address must come from BuildConfig.
        assertEquals(BuildConfig.playStoreUrl, store.getDataString());
    }

    @Test
    public void pagesOpenInsideTheApp() throws Exception {
        int[] rows = {R.id.rr_visitOurWebsite, R.id.rr_ourFacbookPage, R.id.rr_instagrampage};
        String[] pages = {"http://portal.example", "https://www.facebook.com/", "https://www.instagram.com/"};
        // rows and pages pair by index: each row must open ShowSocialPageActivity loading the page
        // at the same index.
        for (int i = 0; i < rows.length; i++) {
            Intent page = click(rows[i]);
            assertEquals(ShowSocialPageActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(pages[i], Screens.loadedUrl(page));
        }
    }

    @Test
    public void emailUsWritesToSupport() {
        // The stored settings supply the support address, which is expected as the mailto target.
        // The stored email id is expected in EXTRA_EMAIL.
        Screens.store(Preference.KEY_SETTING, "{\"LstSettings\":[{\"SupportEmail\":\"help@portal.example\"}]}");
        Screens.store(Preference.KEY_EMAIL_ID, "student@mail.example");

        Intent chooser = click(R.id.rr_emailUs);

        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Email via...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:help@portal.example", email.getDataString());
        assertArrayEquals(new String[]{"student@mail.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Support", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
