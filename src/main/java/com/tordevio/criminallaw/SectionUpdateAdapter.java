/*
 * Room update adapter that rewrites a Section row, found by rowid, with every column from a
 * SectionEntity. Its owner is a HindiLawDaoImpl, and Room calls createQuery once and bind per
 * entity.
 */
package com.tordevio.criminallaw;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class SectionUpdateAdapter extends EntityDeletionOrUpdateAdapter<SectionEntity> {
   final HindiLawDaoImpl dao;

   public SectionUpdateAdapter(HindiLawDaoImpl dao, RoomDatabase database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public String createQuery() {
      // The rowid is bound both in SET and in WHERE. OR REPLACE removes any other row the new
      // values would conflict with. Without nullif, a rowid of 0 is matched as the literal row 0.
      return "UPDATE OR REPLACE `Section` SET `rowid` = ?,`secNo` = ?,`secTitle` = ?,`secText` = ?,`chapNo` = ?,`aiExplanation` = ? WHERE `rowid` = ?";
   }

   public void bind(SupportSQLiteStatement statement, SectionEntity entity) {
      // The rowid in SET takes the same value as the WHERE binding at position 7, so the row's id
      // stays the same.
      statement.bindLong(1, entity.getRowId());
      // A null field is bound with bindNull, so an update writes SQL NULL and can clear an
      // existing value. All five text columns follow this rule.
      if (entity.getSecNo() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, entity.getSecNo());
      }

      if (entity.getSecTitle() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.getSecTitle());
      }

      if (entity.getSecText() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, entity.getSecText());
      }

      if (entity.getChapNo() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, entity.getChapNo());
      }

      if (entity.getAiExplanation() == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, entity.getAiExplanation());
      }

      // This binding fills the WHERE clause. For example, rowId 20 updates only row 20, and an
      // absent row 20 means nothing changes.
      statement.bindLong(7, entity.getRowId());
   }
}
