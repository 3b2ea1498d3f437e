/*
 * A Room update adapter that writes every field of a ScheduleRowItem into the ScheduleHindi row
 * with the same rowid. createQuery supplies nine placeholders. bind fills the rowid at 1 as the
 * new value and at 9 as the WHERE key, and the string columns at 2 to 8 in the order the SQL names
 * them. Under OR REPLACE, a uniqueness conflict makes SQLite delete the conflicting row instead of
 * failing the update.
 */
package com.tordevio.criminallaw;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ScheduleUpdateAdapter3
  extends EntityDeletionOrUpdateAdapter<ScheduleRowItem>
{
  final HindiLawDaoImpl owner;
  
  public ScheduleUpdateAdapter3(HindiLawDaoImpl paramHindiLawDaoImpl, RoomDatabase paramRoomDatabase)
  {
    super(paramRoomDatabase);
    owner = paramHindiLawDaoImpl;
  }
  
  /**
   * The column order here must match the bind indexes below, or fields are written into the wrong
   * columns.
   */
  public String createQuery()
  {
    return "UPDATE OR REPLACE `ScheduleHindi` SET `rowid` = ?,`secNo` = ?,`offence` = ?,`punishment` = ?,`cognizableTest` = ?,`bailableTest` = ?,`courtType` = ?,`chapNo` = ? WHERE `rowid` = ?";
  }
  
  /**
   * Each null string field is bound with bindNull rather than passed to bindString, so it is
   * stored as SQL NULL.
   */
  public void bind(SupportSQLiteStatement paramSqlStatement, ScheduleRowItem paramScheduleRowItem)
  {
    // The rowid is written back as its own value, so the row keeps its key.
    paramSqlStatement.bindLong(1, paramScheduleRowItem.getRowId());
    if (paramScheduleRowItem.getSecNo() == null) {
      paramSqlStatement.bindNull(2);
    } else {
      paramSqlStatement.bindString(2, paramScheduleRowItem.getSecNo());
    }
    if (paramScheduleRowItem.getOffence() == null) {
      paramSqlStatement.bindNull(3);
    } else {
      paramSqlStatement.bindString(3, paramScheduleRowItem.getOffence());
    }
    if (paramScheduleRowItem.getPunishment() == null) {
      paramSqlStatement.bindNull(4);
    } else {
      paramSqlStatement.bindString(4, paramScheduleRowItem.getPunishment());
    }
    if (paramScheduleRowItem.getCognizableTest() == null) {
      paramSqlStatement.bindNull(5);
    } else {
      paramSqlStatement.bindString(5, paramScheduleRowItem.getCognizableTest());
    }
    if (paramScheduleRowItem.getBailableTest() == null) {
      paramSqlStatement.bindNull(6);
    } else {
      paramSqlStatement.bindString(6, paramScheduleRowItem.getBailableTest());
    }
    if (paramScheduleRowItem.getCourtType() == null) {
      paramSqlStatement.bindNull(7);
    } else {
      paramSqlStatement.bindString(7, paramScheduleRowItem.getCourtType());
    }
    if (paramScheduleRowItem.getChapNo() == null) {
      paramSqlStatement.bindNull(8);
    } else {
      paramSqlStatement.bindString(8, paramScheduleRowItem.getChapNo());
    }
    // The same rowid selects the row; for rowId 7, both 1 and 9 are bound to 7.
    paramSqlStatement.bindLong(9, paramScheduleRowItem.getRowId());
  }
}
