package com.valtator.aipen;

import android.app.Application;

import com.valtator.aipen.db.AppDataBase_Database;

/**
 * The app's start: opens the local database (creating its tables) for the rest of the app.
 */
public class AiPenApplication extends Application {
    private static AppDataBase_Database database;

    @Override
    public void onCreate() {
        super.onCreate();
        database = new AppDataBase_Database(this);
        database.getWritableDatabase();
    }

    /** The app's database; {@code getDatabase().getModelAdapter(PageData.class)} gives a table's adapter. */
    public static AppDataBase_Database getDatabase() {
        return database;
    }
}
