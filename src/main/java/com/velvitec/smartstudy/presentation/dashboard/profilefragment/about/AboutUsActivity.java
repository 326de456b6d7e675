/*
 * Shows an about screen and sends the user on from it. On create it inflates the layout, binds the
 * views, sets the header title, version label and release date, and registers this activity as the
 * click handler for the back icon, the update button and the contact rows. Taps either close the
 * screen, open the store link, open a page in ShowSocialPageActivity, or start an email chooser.
 * Before returning, onCreate makes sure SplashActivity holds a controller and then calls
 * insertDataActivity on it.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velvitec.smartstudy.BuildConfig;
import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.utility.Preference;

public class AboutUsActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView im_back;
    private TextView tx_versionApp, tx_realesedDate;
    private RelativeLayout rr_visitOurWebsite, rr_emailUs, rr_ourFacbookPage, rr_ourYoutubeChanel, rr_instagrampage;
    Preference preference;
    private Button btn_updateApp;
    private TextView tvTitleHeader;
    TextView version;

    /**
     * Holds the link picked by the latest row tap; each branch overwrites it before passing it to
     * loadDataWebView.
     */
    String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        initilized();

        // The controller is a static field on SplashActivity, so it may be null when this screen
        // runs; it is created here to give the next call an instance.
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }

        SplashActivity.fireBaseDataController.insertDataActivity();

    }

    private void initilized() {
        preference = Preference.getInstance(this);
        im_back = findViewById(R.id.im_back);
        tx_versionApp = findViewById(R.id.tx_versionApp);
        tx_realesedDate = findViewById(R.id.tx_realesedDate);
        rr_visitOurWebsite = findViewById(R.id.rr_visitOurWebsite);
        rr_emailUs = findViewById(R.id.rr_emailUs);
        rr_ourFacbookPage = findViewById(R.id.rr_ourFacbookPage);
        rr_ourYoutubeChanel = findViewById(R.id.rr_ourYoutubeChanel);
        rr_instagrampage = findViewById(R.id.rr_instagrampage);
        tvTitleHeader = findViewById(R.id.tvTitleHeader);
        btn_updateApp = findViewById(R.id.btn_updateApp);

        tvTitleHeader.setText(getResources().getString(R.string.about_us));
        // Must run after every findViewById above, since it attaches listeners to and sets text on
        // those views.
        OnClickListener();
    }

    private void OnClickListener() {
        im_back.setOnClickListener(this);
        btn_updateApp.setOnClickListener(this);
        rr_visitOurWebsite.setOnClickListener(this);
        rr_emailUs.setOnClickListener(this);
        rr_ourFacbookPage.setOnClickListener(this);
        rr_ourYoutubeChanel.setOnClickListener(this);
        rr_instagrampage.setOnClickListener(this);

        // The label is the version_name string, a space, then BuildConfig.VERSION_NAME; with a
        // version of 2.1 it reads as that string followed by " 2.1".
        tx_versionApp.setText(getResources().getString(R.string.version_name) + " " + BuildConfig.VERSION_NAME);

        tx_realesedDate.setText(BuildConfig.RELEASE_DATE);
    }

    @Override
    public void onClick(View v) {
        // Branches on the tapped view's id; an id with no matching case does nothing.
        switch (v.getId()) {
            case R.id.im_back:
                finish();
                break;

            case R.id.btn_updateApp:
                String playStoreUrl = getResources().getString(R.string.playstore_link);
                Intent in = new Intent(Intent.ACTION_VIEW);
                in.setData(Uri.parse(playStoreUrl));
                startActivity(in);
                break;

            case R.id.rr_visitOurWebsite:
                url = getResources().getString(R.string.website);
                loadDataWebView(url);
                break;

            case R.id.rr_ourFacbookPage:
                url = getResources().getString(R.string.facebook_page);
                loadDataWebView(url);
                break;

            case R.id.rr_instagrampage:
                url = getResources().getString(R.string.instagram_page);
                loadDataWebView(url);
                break;

            case R.id.rr_emailUs:

                Intent intent = new Intent(Intent.ACTION_SENDTO);
                // ACTION_SENDTO with a mailto URI limits the chooser to email apps; the address
                // comes from the first entry of the saved settings list, so an empty list throws
                // here.
                intent.setData(Uri.parse("mailto:" + Preference.getSetting(AboutUsActivity.this).getLstSettings().get(0).getSupportEmail()));
                // Puts the user's stored email id in the recipients extra.
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{preference.getEmailId()});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Support");
                startActivity(Intent.createChooser(intent, "Email via..."));
                break;

        }
    }

    /**
     * Opens ShowSocialPageActivity with the link under the "url" extra key instead of sending it
     * to an outside browser.
     */
    private void loadDataWebView(String url) {
        Intent intent = new Intent(this, ShowSocialPageActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
