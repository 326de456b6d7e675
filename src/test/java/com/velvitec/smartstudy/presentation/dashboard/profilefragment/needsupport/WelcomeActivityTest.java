package com.velvitec.smartstudy.presentation.dashboard.profilefragment.needsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.Screens;
import com.velvitec.smartstudy.presentation.boardselection.chooseboard.ChooseBoardActivity;
import com.velvitec.smartstudy.presentation.login.TermsWebViewActivity;
import com.velvitec.smartstudy.utility.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    private static final String GROUP_LINK = "https://chat.whatsapp.com/group";
    private WelcomeActivity welcome;

    @Before
    public void openScreen() {
        Screens.store(PreferenceHelper.KEY_WHATSUP_LINK, GROUP_LINK);
        welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    private void assertOpensBoardSelection() {
        assertEquals(ChooseBoardActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void privacyPolicyOpensPolicyPage() throws Exception {
        welcome.findViewById(R.id.tv_privacyPolicy).performClick();
        Intent page = shadowOf(welcome).getNextStartedActivity();
        assertEquals(TermsWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://portal.example/PrivacyPolicy", Screens.loadedUrl(page));
    }

    @Test
    public void whatsappLinkThenBoardSelection() {
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsapp);

        for (int control : new int[]{R.id.whatsUpLinearLayou, R.id.connectWpBtn}) {
            welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            welcome.findViewById(control).performClick();
            ShadowActivity.IntentForResult link = shadowOf(welcome).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_VIEW, link.intent.getAction());
            assertEquals(GROUP_LINK, link.intent.getDataString());

            shadowOf(welcome).receiveResult(link.intent, Activity.RESULT_CANCELED, null);
            assertOpensBoardSelection();
        }
    }

    @Test
    public void withoutWhatsappGoesToBoardSelection() {
        welcome.findViewById(R.id.connectWpBtn).performClick();
        assertOpensBoardSelection();
    }

    @Test
    public void everyExitLeadsToBoardSelection() {
        for (int exit : new int[]{R.id.tvSkip, R.id.im_cross, 0}) {
            welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            if (exit == 0) {
                welcome.onBackPressed();
            } else {
                welcome.findViewById(exit).performClick();
            }
            assertOpensBoardSelection();
        }
    }
}
