/*
 * Binds one ScheduleRow into Room's update statement for the Schedule table and matches the row by
 * rowid. createQuery supplies SQL with nine placeholders. bind fills placeholders 1 to 8 with the
 * new column values and placeholder 9 with the rowid used in WHERE, so the row is rewritten in
 * place. Room's handle and handleMultiple acquire this shared statement, call bind for each row,
 * and run it.
 */
package com.tordevio.criminallaw;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ScheduleUpdateAdapter2 extends EntityDeletionOrUpdateAdapter<ScheduleRow> {
  final LawDao lawDao;

  public ScheduleUpdateAdapter2(LawDao lawDao, RoomDatabase database) {
    super(database);
    this.lawDao = lawDao;
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, ScheduleRow readValue) {
    // The rowid is written both as the new value at index 1 and as the match key at index 9. Both
    // come from the same getter, so this update never changes a row's id.
    statement.bindLong((int) 1, readValue.getRowId());

    // Each nullable text column is bound as SQL NULL when its getter returns null, because
    // bindString rejects null.
    if (readValue.getSecNo() == null)  {
      statement.bindNull((int) 2);
    } else  {
      statement.bindString((int) 2, readValue.getSecNo());
    }

    if (readValue.getOffence() == null)  {
      statement.bindNull((int) 3);
    } else  {
      statement.bindString((int) 3, readValue.getOffence());
    }

    if (readValue.getPunishment() == null)  {
      statement.bindNull((int) 4);
    } else  {
      statement.bindString((int) 4, readValue.getPunishment());
    }

    if (readValue.getCognizableTest() == null)  {
      statement.bindNull((int) 5);
    } else  {
      statement.bindString((int) 5, readValue.getCognizableTest());
    }

    if (readValue.getBailableTest() == null)  {
      statement.bindNull((int) 6);
    } else  {
      statement.bindString((int) 6, readValue.getBailableTest());
    }

    if (readValue.getCourtType() == null)  {
      statement.bindNull((int) 7);
    } else  {
      statement.bindString((int) 7, readValue.getCourtType());
    }

    if (readValue.getChapNo() == null)  {
      statement.bindNull((int) 8);
    } else  {
      statement.bindString((int) 8, readValue.getChapNo());
    }

    // Index 9 feeds the WHERE clause. Changing the column order in createQuery means renumbering
    // every bind above.
    statement.bindLong((int) 9, readValue.getRowId());
  }

  @Override
  public final String createQuery() {
    // With OR REPLACE, if the update breaks a uniqueness constraint, SQLite deletes the
    // conflicting rows and completes the update instead of failing.
    return "UPDATE OR REPLACE `Schedule` SET `rowid` = ?,`secNo` = ?,`offence` = ?,`punishment` = ?,`cognizableTest` = ?,`bailableTest` = ?,`courtType` = ?,`chapNo` = ? WHERE `rowid` = ?";
  }
}
