package com.velvitec.smartstudy.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.velvitec.smartstudy.repository.pojo.RfLstSetting;

/**
 * The app's stored values. Sign-in, board choice and the settings download, elsewhere in the app,
 * store them under these keys.
 */
public class Preference {
    public static final String PREF_NAME = "smartstudy_preference";
    public static final String KEY_HEADER = "header";
    public static final String KEY_EMAIL_ID = "email_id";
    public static final String KEY_BOARD_ID = "board_id";
    public static final String KEY_MEDIUM_ID = "medium_id";
    public static final String KEY_CLASS_ID = "class_id";
    /** The settings as the JSON of RfLstSetting. */
    public static final String KEY_SETTING = "setting";
    private static Preference instance;
    private final Context context;
    final SharedPreferences sharedPreferences;

    private Preference(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** One instance for the application that the context belongs to. */
    public static synchronized Preference getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (instance == null || instance.context != applicationContext) {
            instance = new Preference(applicationContext);
        }
        return instance;
    }

    /** The stored settings, or null when none are stored. */
    public static RfLstSetting getSetting(Context context) {
        String json = getInstance(context).sharedPreferences.getString(KEY_SETTING, null);
        return json == null ? null : new Gson().fromJson(json, RfLstSetting.class);
    }

    public String getHeader() {
        return sharedPreferences.getString(KEY_HEADER, "");
    }

    public String getEmailId() {
        return sharedPreferences.getString(KEY_EMAIL_ID, "");
    }

    public String getBoardId() {
        return sharedPreferences.getString(KEY_BOARD_ID, "");
    }

    public String getMediumId() {
        return sharedPreferences.getString(KEY_MEDIUM_ID, "");
    }

    public String getClassId() {
        return sharedPreferences.getString(KEY_CLASS_ID, "");
    }

    /** Forgets everything stored, the session included. */
    public void clear() {
        sharedPreferences.edit().clear().apply();
    }
}
