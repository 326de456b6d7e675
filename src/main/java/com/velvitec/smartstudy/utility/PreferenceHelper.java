/*
 * A thin reader over Preference's SharedPreferences. Each getInstance call makes a new wrapper
 * around the one shared Preference instance.
 */
package com.velvitec.smartstudy.utility;

import android.content.Context;

/**
 * Reads values from the same store as Preference.
 */
public class PreferenceHelper {
    public static final String KEY_WHATSUP_LINK = "whatsup_link";
    private final Preference preference;

    private PreferenceHelper(Preference preference) {
        this.preference = preference;
    }

    public static PreferenceHelper getInstance(Context context) {
        return new PreferenceHelper(Preference.getInstance(context));
    }

    /** The WhatsApp group link. */
    public String getWhatsUpLink() {
        // Returns "" when no link is stored.
        return preference.sharedPreferences.getString(KEY_WHATSUP_LINK, "");
    }
}
