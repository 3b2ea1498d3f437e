/*
 * A Room shared statement that rewrites the title, text and number of the SectionHindi row with
 * the given rowid, binding them in that order with the rowid last.
 */
package com.tordevio.criminallaw;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SectionTitleUpdate
  extends SharedSQLiteStatement
{
  final HindiLawDaoImpl owner;
  
  public SectionTitleUpdate(HindiLawDaoImpl paramHindiLawDaoImpl, RoomDatabase paramRoomDatabase)
  {
    super(paramRoomDatabase);
    owner = paramHindiLawDaoImpl;
  }
  
  public String createQuery()
  {
    return "Update SectionHindi Set secTitle=?, secText=?, secNo=? where rowid=?";
  }
}
