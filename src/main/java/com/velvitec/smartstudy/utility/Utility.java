/*
 * Static helpers: long snack bars in a message or an error colour, and a logout that wipes stored
 * values and restarts from SplashActivity.
 */
package com.velvitec.smartstudy.utility;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;

public class Utility {

    public interface onRetryButtonClick {
        void onRetryClick();
    }

    public static void showSnackBar(View view, String message) {
        showSnackBar(view, message, R.color.snackBar);
    }

    public static void showErrorSnackBar(View view, String message) {
        showSnackBar(view, message, R.color.snackBarError);
    }

    /**
     * The colour is a resource ID, resolved through the view's context before it paints the snack
     * bar's background.
     */
    private static void showSnackBar(View view, String message, int color) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(view.getContext(), color));
        snackbar.show();
    }

    /** Ends the session: forgets what is stored and starts again from the splash screen. */
    public static void logout(Activity activity) {
        Preference.getInstance(activity).clear();
        Intent intent = new Intent(activity, SplashActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the task, so back cannot return to signed-in
        // screens. SplashActivity then finds no header and opens WelcomeActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
