/*
 * Loads the user's favourite questions from the REST API through Retrofit, grouped by subject, and
 * shows one row per group in a RecyclerView fed by MyQuestionAdapter. onCreateView inflates the
 * layout and calls initilized, which binds an empty myQuestions list to the adapter and then fires
 * the first request with the header and the board, medium and class ids from Preference. The
 * response callback clears myQuestions, refills it in place and calls notifyDataSetChanged.
 * Tapping a row opens MyFavoriteQuestionDetailsActivity for a result, and its return triggers the
 * same clear-and-fetch as a retry. Each view creation also calls insertDataActivity on the shared
 * FireBaseDataController.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite.MyFavoriteQuestionDetailsActivity;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite.adapter.MyFavoriteQuestionListAdapter;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite.adapter.MyQuestionAdapter;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.rfcaution.RfCaution;
import com.velvitec.smartstudy.repository.pojo.rffavourite.RfFavourite;
import com.velvitec.smartstudy.repository.pojo.rfmyquestionfavorite.FavoriteQuestion;
import com.velvitec.smartstudy.repository.pojo.rfmyquestionfavorite.LstResult;
import com.velvitec.smartstudy.repository.pojo.rfmyquestionfavorite.RfMyFavoriteQuestion;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.UnivarsalMethods1;
import com.velvitec.smartstudy.utility.Utility;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives row taps from MyQuestionAdapter and retry clicks from Utility through the listener
 * interfaces it implements; only onRetryClick, onActivityResult and onItemClcikListener change
 * state.
 */
public class MyFavrouitQuestionFragment extends Fragment implements MyFavoriteQuestionListAdapter.onSeeAnswerClick, UnivarsalMethods1.onResponse, Utility.onRetryButtonClick, MyQuestionAdapter.onRecylerViewClickListner {

    /**
     * Backing list for the adapter rows. It is cleared and refilled on every successful load, and
     * row positions from the adapter index into it.
     */
    ArrayList<LstResult> myQuestions;
    RelativeLayout noDataFound;
    ProgressDialog progressDialog;
    Preference preference;
    RfApi apiInterface;
    private RecyclerView recyclerView_question;
    UnivarsalMethods1 univarsalMethods1;
    MyQuestionAdapter myQuestionAdapter;
    private int positionIndex;
    Disposable disposable;
    public static boolean isReferce = true;
    /**
     * Scratch list rebuilt for each group inside the response loop; once the loop ends it refers
     * to the last group's list.
     */
    ArrayList<FavoriteQuestion> myQuestioAndAnswers;

    public MyFavrouitQuestionFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_favrouit_question, container, false);
        univarsalMethods1 = new UnivarsalMethods1(getActivity(), this);
        initilized(view);
        // Creates the static controller on SplashActivity when it is null, so the next line always
        // has an instance to call.
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
        return view;
    }

    private void initilized(View view) {
        apiInterface = ApiClient.getClient().create(RfApi.class);
        preference = Preference.getInstance(getActivity());
        noDataFound = view.findViewById(R.id.noDataFound);
        recyclerView_question = view.findViewById(R.id.recyclerView_question);
        recyclerView_question.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView_question.setHasFixedSize(true);
        // Must run before the request, because the callback clears myQuestions and notifies
        // myQuestionAdapter, and both are created here.
        setMyQuestionData();
        // The last two arguments are always the literal "SDCardFolderPath" and false, the same at
        // every call site in this class.
        getMyFavoriteQuestionList(preference.getHeader(),
                preference.getBoardId(),
                preference.getMediumId(),
                preference.getClassId(), "SDCardFolderPath",false
        );
    }

    private void setMyQuestionData(){
        myQuestions = new ArrayList<>();
        myQuestionAdapter = new MyQuestionAdapter(getActivity(), myQuestions);
        recyclerView_question.setAdapter(myQuestionAdapter);
        myQuestionAdapter.setOnRecylerViewClickListner(this);
    }
    private void getMyFavoriteQuestionList(String header,String boardId,String MediumId,String ClassId,String SDCardFolderPath,Boolean nextpath) {
        // A new non-cancelable dialog is made for each request; both onResponse and onFailure
        // dismiss it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getResources().getString(R.string.pleasewait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        apiInterface.getFavoriteQuestionList(header,boardId,MediumId,ClassId,SDCardFolderPath,nextpath).enqueue(new Callback<RfMyFavoriteQuestion>() {
            @Override
            public void onResponse(Call<RfMyFavoriteQuestion> call, Response<RfMyFavoriteQuestion> response) {
                // Dismissed before the status is checked, so the dialog closes for every status
                // code, including ones the switch ignores.
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();

                // Retrofit gives a null body for non-2xx responses; only the 200 branch reads it,
                // after a null check.
                RfMyFavoriteQuestion rfMyFavoriteQuestion = response.body();
                // Only 200 and 401 are handled; any other status leaves the list as it is.
                switch (response.code()) {
                    case 200:
                        if (rfMyFavoriteQuestion != null && rfMyFavoriteQuestion.getSuccess() !=null &&  rfMyFavoriteQuestion.getSuccess()) {
                            // Clearing first makes every successful load replace the list instead
                            // of appending to it; the notify drops the old rows when the list is empty.
                            myQuestions.clear();
                            myQuestionAdapter.notifyDataSetChanged();
                            // Example: two groups holding 3 and 1 questions give two rows, with
                            // question indexes 0, 1, 2 in the first and 0 in the second.
                            if(rfMyFavoriteQuestion.getLstResult().size() > 0) {

                                for (int i = 0; i < rfMyFavoriteQuestion.getLstResult().size(); i++) {
                                    LstResult lstResult = rfMyFavoriteQuestion.getLstResult().get(i);
                                    // Builds the icon URL from the subject id as base +
                                    // Constant.UPLOAD + "Subject_Syllabus/<id>/Syllabus_icon_<id>"
                                    // + Constant.JPG; subject id 7 gives
                                    // ".../Subject_Syllabus/7/Syllabus_icon_7" plus the JPG
                                    // suffix.
                                    lstResult.setImage("http://portal.example"+ Constant.UPLOAD+"Subject_Syllabus/"+rfMyFavoriteQuestion.getLstResult().get(i).getSubjectID()+"/Syllabus_icon_"+rfMyFavoriteQuestion.getLstResult().get(i).getSubjectID()+Constant.JPG);
                                    myQuestioAndAnswers = new ArrayList<>();
                                    for (int j = 0; j < rfMyFavoriteQuestion.getLstResult().get(i).getMyQuestioAndAnswers().size(); j++) {
                                        FavoriteQuestion favoriteQuestion = rfMyFavoriteQuestion.getLstResult().get(i).getMyQuestioAndAnswers().get(j);
                                        // The index is the question's position within its own
                                        // subject group and restarts at 0 for each group.
                                        favoriteQuestion.setIndex(j);
                                        myQuestioAndAnswers.add(favoriteQuestion);
                                    }
                                    lstResult.setMyQuestioAndAnswers(myQuestioAndAnswers);
                                    myQuestions.add(lstResult);
                                }
                                myQuestionAdapter.notifyDataSetChanged();
                            }
                            else {
                                // Reached when the server reports success but returns no groups.
                                noDataFound.setVisibility(View.VISIBLE);
                            }
                        }
                        else {
                            // Reached when the body is missing or success is null or false.
                            noDataFound.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 401:
                        // A 401 status logs the user out through Utility with the hosting
                        // activity.
                        Utility.logout(getActivity());
                        break;
                }
            }

            @Override
            public void onFailure(Call<RfMyFavoriteQuestion> call, Throwable t) {
                // On a network failure only the dialog closes, and the list keeps its previous
                // contents.
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        });
    }


    @Override
    public void onSeeAnswerClick(View view, int position) {

    }

    @Override
    public void onRetryClick() {
        // Clearing and notifying before the reload removes the stale rows while the new request
        // runs.
        myQuestions.clear();
        myQuestionAdapter.notifyDataSetChanged();
        getMyFavoriteQuestionList(preference.getHeader(), preference.getBoardId(), preference.getMediumId(), preference.getClassId(), "SDCardFolderPath",false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onErrorFavourite(RfFavourite rfFavourite, int position) {

    }

    @Override
    public void onNextFavourite(RfFavourite rfFavourite, int position) {

    }

    @Override
    public void onErrorUnFavourite(RfFavourite rfUnFavourite, int position) {

    }

    @Override
    public void onNextUnFavourite(RfFavourite rfUnFavourite, int position) {

    }

    @Override
    public void onNextCaution(RfCaution rfCaution) {

    }

    @Override
    public void onItemFavouriteClick(View view, int position, CheckBox cb) {

    }

    @Override
    public void onItemCaution(View view, int position, String fileName, BottomSheetDialog dialog) {

    }

    @Override
    public void onErrorCaution(View view, int position, String string, BottomSheetDialog bottomSheetDialog_FavCaution) {

    }

    @Override
    public void onItemShareClick(View view, int position, String path, BottomSheetDialog dialog) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // The list reloads whatever the result code is, so it shows the server's current
            // favourites after the details screen closes; any exception here is only printed.
            if (requestCode == MyQuestionAdapter.REQUEST_FOR_ACTIVITY_CODE) {
                    myQuestions.clear();
                    myQuestionAdapter.notifyDataSetChanged();
                    getMyFavoriteQuestionList(preference.getHeader(), preference.getBoardId(), preference.getMediumId(), preference.getClassId(), "SDCardFolderPath",false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClcikListener(View view, int position) {
        Intent intent=new Intent(getActivity(), MyFavoriteQuestionDetailsActivity.class);
        // Passes the group's questions as the Serializable extra "favList" and its subject name as
        // "subject". The cast holds for loaded rows because each one's list was set to an
        // ArrayList in the response loop.
        intent.putExtra("favList",(Serializable) myQuestions.get(position).getMyQuestioAndAnswers());
        intent.putExtra("subject",myQuestions.get(position).getSubject());
        // Starts the details screen with the adapter's request code so that onActivityResult can
        // recognise its return.
        startActivityForResult(intent,MyQuestionAdapter.REQUEST_FOR_ACTIVITY_CODE);
    }
}
