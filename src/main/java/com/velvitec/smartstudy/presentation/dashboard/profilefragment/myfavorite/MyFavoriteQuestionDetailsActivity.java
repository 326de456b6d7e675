/*
 * Binds the header text and a RecyclerView to the intent's extras, and acts as the adapter's
 * listener by answering See answer with a dialog. The adapter and the dialog read the same list
 * object, so a click position indexes both alike. The back image closes the screen.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite.adapter.MyFavoriteQuestionListAdapter;
import com.velvitec.smartstudy.repository.pojo.rfmyquestionfavorite.FavoriteQuestion;

import java.util.ArrayList;

/**
 * The favourite questions of one subject, from the "favList" and "subject" extras.
 */
public class MyFavoriteQuestionDetailsActivity extends AppCompatActivity implements MyFavoriteQuestionListAdapter.onSeeAnswerClick {
    /**
     * Read once in onCreate and shared by reference with the adapter.
     */
    private ArrayList<FavoriteQuestion> favList;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_favorite_question_details);
        // The extra must hold an ArrayList of FavoriteQuestion, which is why that class is
        // Serializable. The cast is unchecked, and the adapter reads the list's size as soon as
        // the RecyclerView lays out.
        favList = (ArrayList<FavoriteQuestion>) getIntent().getSerializableExtra("favList");
        TextView tvTitleHeader = findViewById(R.id.tvTitleHeader);
        tvTitleHeader.setText(getIntent().getStringExtra("subject"));
        findViewById(R.id.im_back).setOnClickListener(view -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView_favorite);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new MyFavoriteQuestionListAdapter(this, favList, this));
    }

    @Override
    public void onSeeAnswerClick(View view, int position) {
        // The question becomes the title and its answer the message; OK only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle(favList.get(position).getQuestion())
                .setMessage(favList.get(position).getAnswer())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void onItemFavouriteClick(View view, int position, CheckBox cb) {

    }

    @Override
    public void onItemCaution(View view, int position, String fileName, BottomSheetDialog dialog) {

    }

    @Override
    public void onItemShareClick(View view, int position, String path, BottomSheetDialog dialog) {

    }
}
