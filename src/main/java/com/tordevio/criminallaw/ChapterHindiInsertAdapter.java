/*
 * Room insertion adapter that writes SectionSummary objects as rows of the ChapterHindi table.
 * Room calls createQuery once for the statement text, then calls bind for each entity before
 * running it.
 */
package com.tordevio.criminallaw;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class ChapterHindiInsertAdapter extends EntityInsertionAdapter<SectionSummary> {
   final HindiLawDaoImpl dao;

   public ChapterHindiInsertAdapter(HindiLawDaoImpl dao, RoomDatabase database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public String createQuery() {
      // With OR REPLACE, a row that clashes on rowid is overwritten instead of failing. nullif
      // turns a rowid of 0 into NULL, so SQLite assigns a fresh rowid. For example, rowId 0
      // inserts a new row, while rowId 7 replaces row 7 if it exists.
      return "INSERT OR REPLACE INTO `ChapterHindi` (`rowid`,`chapNo`,`chapTitle`,`secRange`) VALUES (nullif(?, 0),?,?,?)";
   }

   public void bind(SupportSQLiteStatement statement, SectionSummary entity) {
      // Parameter indexes start at 1 and follow the column order in createQuery. Index 1 is the
      // rowid that nullif checks.
      statement.bindLong(1, entity.getRowId());
      // A null field is bound with bindNull and never passed to bindString, so the column is
      // stored as SQL NULL. The same pattern repeats for every nullable string below.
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
