/*
 * Inflates activity_home_tab and, on first creation only, places MyFavrouitQuestionFragment in its
 * container.
 */
package com.velvitec.smartstudy.presentation.dashboard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite.fragment.MyFavrouitQuestionFragment;

/**
 * The dashboard of a signed-in user: it shows the favourite questions.
 */
public class HomeTabActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_tab);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new MyFavrouitQuestionFragment())
                    .commit();
        }
    }
}
