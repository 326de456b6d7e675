/*
 * Routes app start: it builds the shared visit-recording controller, then opens WelcomeActivity
 * when no session header is stored and HomeTabActivity when one is. It finishes itself either way,
 * so back does not return here.
 */
package com.velvitec.smartstudy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.HomeTabActivity;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.needsupport.WelcomeActivity;
import com.velvitec.smartstudy.utility.Preference;

/**
 * Launcher: sets the shared controller, then opens the dashboard when a session is stored and the
 * welcome screen when none is.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Public and static so other code, the tests included, reaches the controller through this
     * field; it is null until a screen assigns it.
     */
    public static FireBaseDataController fireBaseDataController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        // getHeader returns "" when the key is absent, so a missing header and an empty one both
        // count as signed out.
        if (TextUtils.isEmpty(Preference.getInstance(this).getHeader())) {
            startActivity(new Intent(this, WelcomeActivity.class));
        } else {
            startActivity(new Intent(this, HomeTabActivity.class));
        }
        finish();
    }
}
