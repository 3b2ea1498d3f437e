/*
 * Holds a shared, reusable Room update statement that writes aiExplanation on the Section row
 * whose rowid matches; bind the text at index 1 and the rowid at index 2.
 */
package com.tordevio.criminallaw;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AiExplanationUpdateQuery extends SharedSQLiteStatement {
  final LawDao lawDao;

  public AiExplanationUpdateQuery(LawDao lawDao, RoomDatabase database) {
    super(database);
    this.lawDao = lawDao;
  }

  @Override
  public String createQuery() {
    return "Update Section Set aiExplanation=? where rowid=?";
  }
}
