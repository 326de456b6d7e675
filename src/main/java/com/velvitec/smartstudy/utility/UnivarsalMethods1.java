/*
 * Holds an activity and a callback object. The nested interface lists six outcomes: success and
 * error for favouriting, for unfavouriting and for cautions. The favourite outcomes carry a row
 * position, and the caution error carries the view, the position, a string and the open bottom
 * sheet.
 */
package com.velvitec.smartstudy.utility;

import android.app.Activity;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velvitec.smartstudy.repository.pojo.rfcaution.RfCaution;
import com.velvitec.smartstudy.repository.pojo.rffavourite.RfFavourite;

/**
 * Question actions shared by the screens; each reports its outcome to the onResponse it is
 * built with.
 */
public class UnivarsalMethods1 {
    private final Activity activity;
    private final onResponse onResponse;

    /**
     * Both arguments are kept as given, without null checks.
     */
    public UnivarsalMethods1(Activity activity, onResponse onResponse) {
        this.activity = activity;
        this.onResponse = onResponse;
    }

    public interface onResponse {
        void onErrorFavourite(RfFavourite rfFavourite, int position);

        void onNextFavourite(RfFavourite rfFavourite, int position);

        void onErrorUnFavourite(RfFavourite rfUnFavourite, int position);

        void onNextUnFavourite(RfFavourite rfUnFavourite, int position);

        void onNextCaution(RfCaution rfCaution);

        void onErrorCaution(View view, int position, String string, BottomSheetDialog bottomSheetDialog);
    }
}
