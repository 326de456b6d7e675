/*
 * Inflates row_favorite_question for each question, writes its text and wires the See answer view
 * to the listener. Of the four listener methods, this adapter calls only onSeeAnswerClick. It
 * keeps the caller's list without copying it, so the owner's changes show once the adapter is
 * notified.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.repository.pojo.rfmyquestionfavorite.FavoriteQuestion;

import java.util.List;

/**
 * The favourite questions of one subject, each with a "See answer" control.
 */
public class MyFavoriteQuestionListAdapter extends RecyclerView.Adapter<MyFavoriteQuestionListAdapter.ViewHolder> {
    private final Context context;
    private final List<FavoriteQuestion> questions;
    /**
     * Must be non-null, because clicks call it without a check.
     */
    private final onSeeAnswerClick onSeeAnswerClick;

    /**
     * Row-action contract that MyFavoriteQuestionDetailsActivity implements.
     */
    public interface onSeeAnswerClick {
        void onSeeAnswerClick(View view, int position);

        void onItemFavouriteClick(View view, int position, CheckBox cb);

        void onItemCaution(View view, int position, String fileName, BottomSheetDialog dialog);

        void onItemShareClick(View view, int position, String path, BottomSheetDialog dialog);
    }

    public MyFavoriteQuestionListAdapter(Context context, List<FavoriteQuestion> questions, onSeeAnswerClick onSeeAnswerClick) {
        this.context = context;
        this.questions = questions;
        this.onSeeAnswerClick = onSeeAnswerClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // gives the row its layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_favorite_question, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvQuestion.setText(questions.get(position).getQuestion());
        // The position is read at click time, not at bind time, so it stays right after rows move.
        // During a removal it can be RecyclerView.NO_POSITION.
        holder.tvSeeAnswer.setOnClickListener(view -> onSeeAnswerClick.onSeeAnswerClick(view, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    /**
     * Finds the two text views once per inflated row, so binding does not search the row again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvQuestion;
        final TextView tvSeeAnswer;

        ViewHolder(View itemView) {
            super(itemView);
            tvQuestion = itemView.findViewById(R.id.tvQuestion);
            tvSeeAnswer = itemView.findViewById(R.id.tvSeeAnswer);
        }
    }
}
