/*
 * Wraps a SQLite helper, kept once per application context, whose only table holds an
 * auto-increment id and a millisecond timestamp per row. Counting the rows of activity_log
 * therefore counts recorded visits. The database name and version come from BuildConfig, and a
 * version change rebuilds the table.
 */
package com.velvitec.smartstudy.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velvitec.smartstudy.BuildConfig;

/**
 * Records each screen visit in the app's own database: one row a call to insertDataActivity,
 * holding the time of the call.
 */
public class FireBaseDataController extends SQLiteOpenHelper {
    public static final String TABLE_ACTIVITY = "activity_log";
    private static final String COLUMN_TIME = "time";
    private static FireBaseDataController instance;
    private final Context context;

    private FireBaseDataController(Context context) {
        super(context, BuildConfig.DB_NAME, null, BuildConfig.DB_VERSION);
        this.context = context;
    }

    /** One instance for the application that the context belongs to. */
    public static synchronized FireBaseDataController getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        // A new helper is built when none exists or when the caller's application context differs
        // from the stored one.
        if (instance == null || instance.context != applicationContext) {
            instance = new FireBaseDataController(applicationContext);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_ACTIVITY + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + COLUMN_TIME + " INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping and recreating the table discards every recorded visit whenever the version
        // rises.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ACTIVITY);
        onCreate(db);
    }

    public void insertDataActivity() {
        ContentValues values = new ContentValues();
        values.put(COLUMN_TIME, System.currentTimeMillis());
        getWritableDatabase().insert(TABLE_ACTIVITY, null, values);
    }
}
