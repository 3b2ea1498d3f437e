/*
 * Supplies the SQL and the value binding for saving ChapterInfo rows into the Chapter table.
 * EntityInsertionAdapter's inherited insert methods use createQuery for the statement text and
 * call bind for each entity.
 */
package com.tordevio.criminallaw;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class ChapterInsertAdapter extends EntityInsertionAdapter<ChapterInfo> {
  final SectionDao dao;

  public ChapterInsertAdapter(@NonNull final SectionDao dao, final RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  @NonNull
  public String createQuery() {
    // nullif(?, 0) turns a rowId of 0 into NULL, so SQLite assigns a fresh rowid. Any other value
    // replaces the row with that rowid: rowId 0 adds a new row, while rowId 5 overwrites row 5.
    return "INSERT OR REPLACE INTO `Chapter` (`rowid`,`chapNo`,`chapTitle`,`secRange`) VALUES (nullif(?, 0),?,?,?)";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ChapterInfo entity) {
    // Bind indexes 1 to 4 must follow the column order in createQuery. A null text field is bound
    // as SQL NULL.
    statement.bindLong(1, entity.getRowId());
    if (entity.getChapNo() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getChapNo());
    }
    if (entity.getChapTitle() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getChapTitle());
    }
    if (entity.getSecRange() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getSecRange());
    }
  }
}
