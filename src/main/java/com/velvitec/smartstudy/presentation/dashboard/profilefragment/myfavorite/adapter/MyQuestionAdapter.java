/*
 * Fills row_my_question with a subject name and an icon that Glide loads from getImage. It reports
 * a tapped row's position to an optional listener that is set after construction. The subject list
 * is held by reference, not copied.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.repository.pojo.rfmyquestionfavorite.LstResult;

import java.util.ArrayList;

/**
 * A row per subject, with its name and icon.
 */
public class MyQuestionAdapter extends RecyclerView.Adapter<MyQuestionAdapter.ViewHolder> {
    /**
     * The tests hand this request code to the fragment's onActivityResult to make it reload the
     * favourites.
     */
    public static final int REQUEST_FOR_ACTIVITY_CODE = 101;
    private final Context context;
    private final ArrayList<LstResult> myQuestions;
    /**
     * May stay null; clicks are then ignored.
     */
    private onRecylerViewClickListner onRecylerViewClickListner;

    public interface onRecylerViewClickListner {
        void onItemClcikListener(View view, int position);
    }

    public MyQuestionAdapter(Context context, ArrayList<LstResult> myQuestions) {
        this.context = context;
        this.myQuestions = myQuestions;
    }

    public void setOnRecylerViewClickListner(onRecylerViewClickListner onRecylerViewClickListner) {
        this.onRecylerViewClickListner = onRecylerViewClickListner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_my_question, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LstResult lstResult = myQuestions.get(position);
        holder.tvSubject.setText(lstResult.getSubject());
        // Glide loads asynchronously, and a new request on a recycled row's ImageView replaces the
        // old one.
        Glide.with(context).load(lstResult.getImage()).into(holder.imgSubject);
        holder.itemView.setOnClickListener(view -> {
            if (onRecylerViewClickListner != null) {
                // The position is taken at click time, so it matches the current list even after
                // rows shift.
                onRecylerViewClickListner.onItemClcikListener(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return myQuestions.size();
    }

    /**
     * Holds the icon and name views, found once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgSubject;
        final TextView tvSubject;

        ViewHolder(View itemView) {
            super(itemView);
            imgSubject = itemView.findViewById(R.id.imgSubject);
            tvSubject = itemView.findViewById(R.id.tvSubject);
        }
    }
}
