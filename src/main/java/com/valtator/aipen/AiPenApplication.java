package com.valtator.aipen;

import android.app.Application;

import com.valtator.aipen.db.AppDataBase_Database;

/**
 * The app's start: opens the local database (creating its tables) for the rest of the app.
 */
public class AiPenApplication extends Application {
    private static AiPenApplication instance;
    private static AppDataBase_Database database;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, because AppCommon.NQ_SAVE_ROOT_PATH and other code read getInstance.
        instance = this;
        database = new AppDataBase_Database(this);
        // Opening it writable now creates the tables at start-up rather than on the first query.
        database.getWritableDatabase();
    }

    /** The running app, the context of the parts that have none of their own. */
    public static AiPenApplication getInstance() {
        // Null until onCreate has run.
        return instance;
    }

    /** The app's database; {@code getDatabase().getModelAdapter(PageData.class)} gives a table's adapter. */
    public static AppDataBase_Database getDatabase() {
        return database;
    }
}
