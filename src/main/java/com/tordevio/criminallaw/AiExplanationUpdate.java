/*
 * A Room shared statement that stores the aiExplanation of the SectionHindi row with the given
 * rowid; the text is bound first and the rowid second.
 */
package com.tordevio.criminallaw;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AiExplanationUpdate
  extends SharedSQLiteStatement
{
  final HindiLawDaoImpl owner;
  
  public AiExplanationUpdate(HindiLawDaoImpl paramHindiLawDaoImpl, RoomDatabase paramRoomDatabase)
  {
    super(paramRoomDatabase);
    owner = paramHindiLawDaoImpl;
  }
  
  public String createQuery()
  {
    return "Update SectionHindi Set aiExplanation=? where rowid=?";
  }
}
