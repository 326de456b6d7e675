/*
 * Only inflates activity_choose_board; the screen keeps no logic or state of its own.
 */
package com.velvitec.smartstudy.presentation.boardselection.chooseboard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velvitec.smartstudy.R;

/**
 * Board selection, where the welcome screen leads.
 */
public class ChooseBoardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_board);
    }
}
