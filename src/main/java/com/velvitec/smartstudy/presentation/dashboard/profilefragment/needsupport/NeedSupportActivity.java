/*
 * Support screen offering the FAQ, privacy policy and return policy pages, email, a WhatsApp chat
 * and a phone dial. onCreate finds the views, sets the FAQ row's visibility, registers this
 * activity as the click listener for each control, and then calls insertDataActivity on the shared
 * FireBaseDataController. Web pages open in TermsWebViewActivity with a "url" extra taken from
 * string resources. Email, chat and dial read the support contacts from the first entry of the
 * settings stored in Preference, and show a "Please try again later" snackbar when that entry or
 * the needed field is missing.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.needsupport;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.HomeTabActivity;
import com.velvitec.smartstudy.presentation.login.TermsWebViewActivity;
import com.velvitec.smartstudy.repository.pojo.RfLstSetting;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

public class NeedSupportActivity extends AppCompatActivity implements View.OnClickListener {
    private LinearLayout linearLayoutGmail, linearLayoutPrivacyPolicy, linearLayoutWhatsapp, linearLayoutReturnPolicy, linearLayoutCall, ll_faq;
    private ImageView im_back;
    private TextView tvTitleHeader, txtFrequentlyAskQuestion;
    HomeTabActivity homeTabActivity;
    Preference preference;
    /**
     * Read from the Constant.KEY_FAQ extra; true hides the FAQ row and false shows it.
     */
    boolean faqOptionVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_need_support);
        // Must precede onClickListener, because the listeners are attached to views that
        // initilized looks up.
        initilized();
        onClickListener();
        // Creates the static controller on SplashActivity when it is null, so insertDataActivity
        // always has an instance to call.
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
    }

    private void onClickListener() {
        preference = Preference.getInstance(this);
        im_back.setOnClickListener(this);
        linearLayoutReturnPolicy.setOnClickListener(this);
        linearLayoutPrivacyPolicy.setOnClickListener(this);
        linearLayoutWhatsapp.setOnClickListener(this);
        linearLayoutGmail.setOnClickListener(this);
        linearLayoutCall.setOnClickListener(this);
        txtFrequentlyAskQuestion.setOnClickListener(this);
        ll_faq.setOnClickListener(this);
    }

    private void initilized() {
        tvTitleHeader = findViewById(R.id.tvTitleHeader);
        txtFrequentlyAskQuestion = findViewById(R.id.txtFrequentlyAskQuestion);
        im_back = findViewById(R.id.im_back);
        linearLayoutGmail = findViewById(R.id.linearLayoutGmail);
        linearLayoutPrivacyPolicy = findViewById(R.id.linearLayoutPrivacyPolicy);
        linearLayoutWhatsapp = findViewById(R.id.linearLayoutWhatsapp);
        linearLayoutReturnPolicy = findViewById(R.id.linearLayoutReturnPolicy);
        linearLayoutCall = findViewById(R.id.linearLayoutCall);
        ll_faq = findViewById(R.id.ll_faq);
        tvTitleHeader.setText(getResources().getString(R.string.need_support));
        im_back.setVisibility(View.VISIBLE);
        // getIntentData runs before the package-name check, so for the matching package the check
        // overrides the extra and the row stays hidden. INVISIBLE keeps the row's layout space.
        getIntentData();
        // The FAQ option is hidden for this app build
        try {
            if (getApplicationContext().getPackageName().equals("com.example.studyapp")) {
                ll_faq.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void getIntentData() {
        // Defaults to false when the extra is absent, which leaves the FAQ row visible.
        faqOptionVisible = getIntent().getBooleanExtra(Constant.KEY_FAQ, false);
        if (faqOptionVisible) {
            ll_faq.setVisibility(View.INVISIBLE);
        } else {
            ll_faq.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.im_back:
                finish();
                break;
            case R.id.txtFrequentlyAskQuestion:
                intent = new Intent(this, TermsWebViewActivity.class);
                intent.putExtra("url", getResources().getString(R.string.faq));
                startActivity(intent);
                break;
            case R.id.linearLayoutPrivacyPolicy:
                intent = new Intent(this, TermsWebViewActivity.class);
                intent.putExtra("url", getResources().getString(R.string.policy_web_view));
                startActivity(intent);
                break;
            case R.id.linearLayoutReturnPolicy:
                intent = new Intent(this, TermsWebViewActivity.class);
                intent.putExtra("url", getResources().getString(R.string.return_web_view));
                startActivity(intent);
                break;
            case R.id.linearLayoutWhatsapp:
                openWhatsUp();
                break;
            case R.id.linearLayoutGmail:
                openToGamil();
                break;
            case R.id.linearLayoutCall:
                call();
                break;
        }
    }

    private void openToGamil() {
        // Checks each level of the stored settings for null or emptiness before reading the first
        // entry's support email; getSetting is called again for each check.
        if (Preference.getSetting(this) == null || Preference.getSetting(this).getLstSettings() == null || Preference.getSetting(this).getLstSettings().size() < 1 || Preference.getSetting(this).getLstSettings().get(0).getSupportEmail() == null) {
            Utility.showSnackBar(findViewById(android.R.id.content), "Please try again later");
            return;
        }
        // ACTION_SENDTO with a mailto: URI limits the chooser to email apps; the subject "Support"
        // is prefilled.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        String uriText = "mailto:" + Preference.getSetting(this).getLstSettings().get(0).getSupportEmail();
        Uri uri = Uri.parse(uriText);
        emailIntent.setData(uri);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Support");
        startActivity(Intent.createChooser(emailIntent, "Email via..."));
    }

    private void openWhatsUp() {
        try {
            // Also requires the stored support number to have at least 6 characters; shorter
            // values get the snackbar.
            if (Preference.getSetting(this) == null || Preference.getSetting(this).getLstSettings() == null || Preference.getSetting(this).getLstSettings().size() < 1 || Preference.getSetting(this).getLstSettings().get(0).getSupportWhatsapp() == null || Preference.getSetting(this).getLstSettings().get(0).getSupportWhatsapp().length() < 6) {
                Utility.showSnackBar(findViewById(android.R.id.content), "Please try again later");
                return;
            }
            String number = "";
            // A value longer than 10 characters or containing "+91" is used as stored; otherwise
            // "+91" is prepended. Example: "9876543210" (10 characters) becomes "+919876543210".
            if (Preference.getSetting(this).getLstSettings().get(0).getSupportWhatsapp().length() > 10 || Preference.getSetting(this).getLstSettings().get(0).getSupportWhatsapp().contains("+91")) {
                number = Preference.getSetting(this).getLstSettings().get(0).getSupportWhatsapp();
            } else {
                number = "+91" + Preference.getSetting(this).getLstSettings().get(0).getSupportWhatsapp();
            }
            number = number.replace("+", "").replace(" ", "");

            // Targets the app's Conversation component and package directly and passes the number
            // as a "jid" extra; the setAction call below replaces the MAIN action with
            // ACTION_SEND.
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            sendIntent.putExtra("jid", number + "@s.whatsapp.net");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "message");
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setPackage("com.whatsapp");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        } catch (Exception e) {
            // When the app is not installed, startActivity throws, and the exception is caught
            // here and shown as the app_not_installed snackbar.
            Utility.showErrorSnackBar(findViewById(android.R.id.content), getString(R.string.app_not_installed));
        }
    }

    private void call() {
        try {
            // Dials the same stored support-WhatsApp number, under the same null and length guard
            // as openWhatsUp.
            if (Preference.getSetting(this) == null || Preference.getSetting(this).getLstSettings() == null || Preference.getSetting(this).getLstSettings().size() < 1 || Preference.getSetting(this).getLstSettings().get(0).getSupportWhatsapp() == null || Preference.getSetting(this).getLstSettings().get(0).getSupportWhatsapp().length() < 6) {
                Utility.showSnackBar(findViewById(android.R.id.content), "Please try again later");
                return;
            }
            String number = "";
            // Both branches keep the stored value unchanged, so the dialer receives the number
            // exactly as stored, without any prefix.
            if (Preference.getSetting(this).getLstSettings().get(0).getSupportWhatsapp().length() > 10 || Preference.getSetting(this).getLstSettings().get(0).getSupportWhatsapp().contains("+91")) {
                number = Preference.getSetting(this).getLstSettings().get(0).getSupportWhatsapp();
            } else {
                number = "" + Preference.getSetting(this).getLstSettings().get(0).getSupportWhatsapp();
            }
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is needed.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
        } catch (Exception e) {
            Utility.showErrorSnackBar(findViewById(android.R.id.content), getString(R.string.app_not_installed));
        }
    }
}
