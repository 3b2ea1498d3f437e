/*
 * Binds a ScheduleRow to a Room update statement that rewrites every column of the Schedule row
 * with the same rowid.
 */
package com.tordevio.criminallaw;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ScheduleUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
  public ScheduleUpdateAdapter(SectionDao dao, androidx.room.RoomDatabase __db) {
    super(__db);
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object entity) {
    // Casts the entity, so anything other than a ScheduleRow throws ClassCastException.
    bind(statement, (ScheduleRow) entity);
  }

  @Override
  public String createQuery() {
    // OR REPLACE makes a unique-constraint clash delete the conflicting row instead of failing the
    // update.
    return "UPDATE OR REPLACE `Schedule` SET `rowid` = ?,`secNo` = ?,`offence` = ?,`punishment` = ?,`cognizableTest` = ?,`bailableTest` = ?,`courtType` = ?,`chapNo` = ? WHERE `rowid` = ?";
  }

  /**
   * Parameters 1 to 8 follow the SET column order; null text fields are bound as SQL NULL rather
   * than skipped.
   */
  public void bind(SupportSQLiteStatement statement, ScheduleRow entity) {
    statement.bindLong(1, entity.getRowId());
    if (entity.getSecNo() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getSecNo());
    }
    if (entity.getOffence() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getOffence());
    }
    if (entity.getPunishment() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getPunishment());
    }
    if (entity.getCognizableTest() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getCognizableTest());
    }
    if (entity.getBailableTest() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getBailableTest());
    }
    if (entity.getCourtType() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getCourtType());
    }
    if (entity.getChapNo() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getChapNo());
    }
    // Parameter 9 is the WHERE rowid, so the row is matched by its own id and keeps that same
    // rowid.
    statement.bindLong(9, entity.getRowId());
  }
}
