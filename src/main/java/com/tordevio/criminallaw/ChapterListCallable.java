/*
 * Runs a prepared Room query and maps each result row to a ChapterInfo. call looks up the rowid,
 * chapNo, chapTitle and secRange columns by name, copies them row by row, and closes the cursor in
 * a finally block. finalize releases the query statement back to Room.
 */
package com.tordevio.criminallaw;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChapterListCallable implements Callable<List<com.tordevio.criminallaw.ChapterInfo>> {
  final LawDao lawDao;

  final RoomSQLiteQuery statement;

  public ChapterListCallable(LawDao lawDao, RoomSQLiteQuery statement) {
    this.lawDao = lawDao;
    this.statement = statement;
  }

  @Override
  public final void finalize() {
    // Releasing returns the pooled RoomSQLiteQuery, and it runs only when this object is garbage
    // collected, so nothing may use the statement after that point.
    statement.release();
  }
  @SuppressWarnings("resource")
  @Override
  public final List<com.tordevio.criminallaw.ChapterInfo> call() {
    // false means the cursor is not copied into memory first, and the null signal means the query
    // cannot be cancelled.
    Cursor query = DBUtil.query(lawDao.__db, statement, false, null);

    List<com.tordevio.criminallaw.ChapterInfo> result = null;

    try {
      // Lookup by name throws IllegalArgumentException if the SELECT lacks the column, so the
      // query must return all four names.
      int n = CursorUtil.getColumnIndexOrThrow(query, "rowid");
      int startPos2 = CursorUtil.getColumnIndexOrThrow(query, "chapNo");
      int startPos3 = CursorUtil.getColumnIndexOrThrow(query, "chapTitle");
      int startPos4 = CursorUtil.getColumnIndexOrThrow(query, "secRange");

      // Presized to the cursor's row count, so adding the rows never has to grow the list.
      List items = new ArrayList(query.getCount());

      while (query.moveToNext()) {
        ChapterInfo item = new ChapterInfo();
        item.setRowId(query.getInt(n));

        // For each text column, SQL NULL becomes a Java null rather than an empty string.
        if (query.isNull(startPos2))  {
          item.setChapNo(null);
        } else  {
          item.setChapNo(query.getString(startPos2));
        }

        if (query.isNull(startPos3))  {
          item.setChapTitle(null);
        } else  {
          item.setChapTitle(query.getString(startPos3));
        }

        if (query.isNull(startPos4))  {
          item.setSecRange(null);
        } else  {
          item.setSecRange(query.getString(startPos4));
        }

        items.add(item);
      }

      result = (List<ChapterInfo>) items;
    } finally {
      query.close();
    }

    // With no matching rows the result is an empty list, not null. If a column lookup throws, the
    // exception passes to the caller after the cursor is closed.
    return result;
  }
}
