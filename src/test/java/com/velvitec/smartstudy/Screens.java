package com.velvitec.smartstudy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.webkit.WebView;
import android.widget.TextView;

import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.utility.Preference;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the screen tests share. */
public final class Screens {
    private Screens() {
    }

    /** Stores a value as the parts of the app that are not here store it. */
    public static void store(String key, String value) {
        RuntimeEnvironment.getApplication()
                .getSharedPreferences(Preference.PREF_NAME, Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
    }

    /** The visits recorded by the controller that the screens use. */
    public static long visits() {
        return DatabaseUtils.queryNumEntries(SplashActivity.fireBaseDataController.getReadableDatabase(),
                FireBaseDataController.TABLE_ACTIVITY);
    }

    /** Starts the web page screen that the intent names and returns the address it loads. */
    public static String loadedUrl(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        WebView webView = Robolectric.buildActivity(screen, intent).setup().get().findViewById(R.id.webView);
        return shadowOf(webView).getLastLoadedUrl();
    }

    /** The text of the snack bar that the activity shows, or null. */
    public static String snackBarText(Activity activity) {
        shadowOf(activity.getMainLooper()).idle();
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }
}
