/*
 * Runs a prepared Room query and turns each row into a SectionRow, closing the cursor in a finally
 * block; finalize releases the statement back to Room. Columns are read by position, not by name:
 * 0 is secNo, 1 secTitle, 2 chapNo and 3 rowid, so the SELECT must list them in exactly that
 * order.
 */
package com.tordevio.criminallaw;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SectionListCallable implements Callable<List<SectionRow>> {
  final LawDao lawDao;

  final RoomSQLiteQuery statement;

  public SectionListCallable(LawDao lawDao, RoomSQLiteQuery statement) {
    this.lawDao = lawDao;
    this.statement = statement;
  }

  @Override
  public final void finalize() {
    statement.release();
  }
  @SuppressWarnings("resource")
  @Override
  public final List<SectionRow> call() {
    Cursor query = DBUtil.query(lawDao.__db, statement, false, null);

    List<SectionRow> result = null;

    try {
      // Presized to the cursor's row count, so adding the rows never has to grow the list.
      List items = new ArrayList(query.getCount());

      while (query.moveToNext()) {
        SectionRow item = new SectionRow();

        // For each text column, SQL NULL is kept as a Java null rather than an empty string.
        if (query.isNull((int) 0))  {
          item.secNo = null;
        } else  {
          item.secNo = query.getString((int) 0);
        }

        if (query.isNull((int) 1))  {
          item.secTitle = null;
        } else  {
          item.secTitle = query.getString((int) 1);
        }

        if (query.isNull((int) 2))  {
          item.chapNo = null;
        } else  {
          item.chapNo = query.getString((int) 2);
        }

        item.rowid = query.getInt((int) 3);

        items.add(item);
      }

      result = (List<SectionRow>) items;
    } finally {
      query.close();
    }

    // With no matching rows the result is an empty list, not null.
    return result;
  }
}
