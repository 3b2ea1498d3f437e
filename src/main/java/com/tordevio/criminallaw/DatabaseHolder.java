package com.tordevio.criminallaw;

import android.content.Context;

import androidx.room.Room;

public final class DatabaseHolder {
    private static MyDatabase database;

    // English and Hindi tables live in the one bundled database; AppSettings picks the DAO of the language.
    public static synchronized MyDatabase setLanguage(String language, Context context) {
        if (database == null) {
            database = Room.databaseBuilder(context.getApplicationContext(), MyDatabase.class, MyDatabase.DB_NAME)
                    .createFromAsset("databases/" + MyDatabase.DB_NAME)
                    .build();
        }
        return database;
    }

    private DatabaseHolder() {}
}
