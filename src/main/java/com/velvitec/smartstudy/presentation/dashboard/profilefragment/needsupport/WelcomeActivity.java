/*
 * Welcome screen that offers a WhatsApp link, a privacy policy page and a way to skip ahead to
 * ChooseBoardActivity. The link comes from PreferenceHelper. If the messaging app's package is
 * found, the link opens for a result, and when it returns the board chooser starts and this screen
 * finishes. If the package is not found, the chooser starts at once. Skip, the close cross and the
 * back button also lead to the chooser.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.needsupport;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.boardselection.chooseboard.ChooseBoardActivity;
import com.velvitec.smartstudy.presentation.login.TermsWebViewActivity;
import com.velvitec.smartstudy.utility.PreferenceHelper;

public class WelcomeActivity extends AppCompatActivity implements View.OnClickListener {
    private LinearLayout whatsUpLinearLayou;
    private TextView tv_privacyPolicy;
    private Button connectWpBtn;
    private PreferenceHelper preferenceHelper;
    /**
     * Request code that lets onActivityResult recognise the return from the link.
     */
    private int REQUEST_WHATSUP = 1;
    private TextView tvSkip;
    private ImageView im_cross;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        initilized();
    }

    private void initilized() {
        preferenceHelper = PreferenceHelper.getInstance(this);
        whatsUpLinearLayou = findViewById(R.id.whatsUpLinearLayou);
        connectWpBtn = findViewById(R.id.connectWpBtn);
        tv_privacyPolicy = findViewById(R.id.tv_privacyPolicy);
        tvSkip = findViewById(R.id.tvSkip);
        im_cross = findViewById(R.id.im_cross);
        setonClickListener();

    }

    private void setonClickListener() {
        tv_privacyPolicy.setOnClickListener(this);
        whatsUpLinearLayou.setOnClickListener(this);
        connectWpBtn.setOnClickListener(this);
        tvSkip.setOnClickListener(this);
        im_cross.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The layout row and the connect button share one action, as do skip and the cross.
        switch (view.getId()) {
            case R.id.tv_privacyPolicy:
                Intent intent = new Intent(this, TermsWebViewActivity.class);
                intent.putExtra("url", getResources().getString(R.string.policy_web_view));
                startActivity(intent);
                break;
            case R.id.whatsUpLinearLayou:
                clickWhatsUpUrl();
                break;
            case R.id.connectWpBtn:
                clickWhatsUpUrl();
                break;
            case R.id.tvSkip:
                Intent intentSkip = new Intent(this, ChooseBoardActivity.class);
                startActivity(intentSkip);
                finish();
                break;
            case R.id.im_cross:
                Intent intentCross = new Intent(this, ChooseBoardActivity.class);
                startActivity(intentCross);
                finish();
                break;
        }
    }

    public void clickWhatsUpUrl() {
        try {
            String whatUpUrl = "";
            whatUpUrl = preferenceHelper.getWhatsUpLink();
            // Checks that the package is installed before opening the link; when it is absent the
            // user moves straight on to board selection without a message.
            if (appInstalledOrNot("com.whatsapp")) {
                Intent openurl = new Intent(Intent.ACTION_VIEW);
                openurl.setData(Uri.parse(whatUpUrl));
                // Opened for a result so that returning from the link continues to the board
                // chooser.
                startActivityForResult(openurl, REQUEST_WHATSUP);
            } else {
                Intent intentSkip = new Intent(this, ChooseBoardActivity.class);
                startActivity(intentSkip);
                finish();
            }
        } catch (Exception e) {
            // Any exception while building or starting the intent lands here, and the
            // not-installed toast is shown whatever the cause.
            Toast.makeText(this, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    private boolean appInstalledOrNot(String packageName) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, so reaching
            // the next line means it is installed.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first; the board chooser is still started afterwards.
        super.onBackPressed();
        Intent intent = new Intent(this, ChooseBoardActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Continues to board selection whatever the result code is, then finishes so that back
        // does not return here.
        if (requestCode == REQUEST_WHATSUP) {
                Intent intent = new Intent(WelcomeActivity.this, ChooseBoardActivity.class);
                startActivity(intent);
                finish();
        }
    }
}
