package com.velvitec.smartstudy.presentation.dashboard.profilefragment.needsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.Screens;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.presentation.login.TermsWebViewActivity;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Preference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NeedSupportActivityTest {
    private NeedSupportActivity support;

    @Before
    public void resetController() {
        SplashActivity.fireBaseDataController = null;
    }

    private void open(String whatsapp) {
        if (whatsapp != null) {
            Screens.store(Preference.KEY_SETTING, "{\"LstSettings\":[{\"SupportEmail\":\"help@portal.example\",\"SupportWhatsapp\":\"" + whatsapp + "\"}]}");
        }
        support = Robolectric.buildActivity(NeedSupportActivity.class).setup().get();
    }

    private Intent click(int id) {
        support.findViewById(id).performClick();
        return shadowOf(support).getNextStartedActivity();
    }

    @Test
    public void opensWithFaqUnlessHidden() {
        open(null);
        assertEquals("Need Support", ((TextView) support.findViewById(R.id.tvTitleHeader)).getText().toString());
        assertEquals(View.VISIBLE, support.findViewById(R.id.ll_faq).getVisibility());
        assertEquals(1, Screens.visits());

        Intent hideFaq = new Intent(RuntimeEnvironment.getApplication(), NeedSupportActivity.class).putExtra(Constant.KEY_FAQ, true);
        support = Robolectric.buildActivity(NeedSupportActivity.class, hideFaq).setup().get();
        assertEquals(View.INVISIBLE, support.findViewById(R.id.ll_faq).getVisibility());
        assertEquals(2, Screens.visits());
    }

    @Test
    public void pagesOpenInWebView() throws Exception {
        open(null);
        int[] rows = {R.id.txtFrequentlyAskQuestion, R.id.linearLayoutPrivacyPolicy, R.id.linearLayoutReturnPolicy};
        String[] pages = {"http://portal.example/FAQ", "http://portal.example/PrivacyPolicy", "http://portal.example/ReturnPolicy"};
        for (int i = 0; i < rows.length; i++) {
            Intent page = click(rows[i]);
            assertEquals(TermsWebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(pages[i], Screens.loadedUrl(page));
        }
    }

    @Test
    public void whatsappGetsCountryCodeOnce() {
        for (String number : new String[]{"9876543210", "+91 98765 43210"}) {
            open(number);
            Intent chat = click(R.id.linearLayoutWhatsapp);
            assertEquals("com.whatsapp.Conversation", chat.getComponent().getClassName());
            assertEquals(Intent.ACTION_SEND, chat.getAction());
            assertEquals("919876543210@s.whatsapp.net", chat.getStringExtra("jid"));
        }
    }

    @Test
    public void contactsWithoutSettingsAskToTryLater() {
        for (int row : new int[]{R.id.linearLayoutWhatsapp, R.id.linearLayoutGmail, R.id.linearLayoutCall}) {
            open(null);
            assertNull(click(row));
            assertEquals("Please try again later", Screens.snackBarText(support));
        }
    }

    @Test
    public void shortNumberAsksToTryLater() {
        open("12345");
        assertNull(click(R.id.linearLayoutWhatsapp));
        assertEquals("Please try again later", Screens.snackBarText(support));
    }

    @Test
    public void missingWhatsappShowsError() {
        open("9876543210");
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        assertNull(click(R.id.linearLayoutWhatsapp));

        assertEquals(support.getString(R.string.app_not_installed), Screens.snackBarText(support));
        View snackBar = (View) support.findViewById(com.google.android.material.R.id.snackbar_text).getParent().getParent();
        assertEquals(ContextCompat.getColor(support, R.color.snackBarError), ((ColorDrawable) snackBar.getBackground()).getColor());
    }

    @Test
    public void emailWritesToSupport() {
        open("9876543210");
        Intent chooser = click(R.id.linearLayoutGmail);
        assertEquals("Email via...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:help@portal.example", email.getDataString());
    }

    @Test
    public void callDialsStoredNumber() {
        open("9876543210");
        Intent dial = click(R.id.linearLayoutCall);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9876543210", dial.getDataString());
    }

    @Test
    public void backCloses() {
        open(null);
        support.findViewById(R.id.im_back).performClick();
        assertTrue(support.isFinishing());
    }
}
