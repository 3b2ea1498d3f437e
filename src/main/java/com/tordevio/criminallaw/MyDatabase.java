/*
 * Declares the Room database, its file name and two DAO accessors.
 */
package com.tordevio.criminallaw;

import androidx.room.RoomDatabase;

public abstract class MyDatabase extends RoomDatabase {

    public static final String DB_NAME = "hma_english.db";

    public abstract SectionDao ipcDao();
    public abstract LawDao2 ipcHindiDao();
}
