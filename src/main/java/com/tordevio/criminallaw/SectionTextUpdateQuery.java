/*
 * Holds a shared update statement that rewrites the title, text and number of the Section row with
 * a given rowid; bind index 1 to secTitle, 2 to secText, 3 to secNo and 4 to rowid.
 */
package com.tordevio.criminallaw;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SectionTextUpdateQuery extends SharedSQLiteStatement {
  final LawDao lawDao;

  public SectionTextUpdateQuery(LawDao lawDao, RoomDatabase database) {
    super(database);
    this.lawDao = lawDao;
  }

  @Override
  public String createQuery() {
    return "Update Section Set secTitle=?, secText=?, secNo=? where rowid=?";
  }
}
