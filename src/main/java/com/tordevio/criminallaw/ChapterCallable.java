/*
 * Runs a prepared Room query and turns the first result row into a ChapterInfo, or returns null
 * when the query yields no rows. The query object is held for the callable's lifetime, so call()
 * can run more than once. It is returned to Room only when the callable is finalized.
 */
package com.tordevio.criminallaw;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ChapterCallable implements Callable<ChapterInfo> {
  final RoomSQLiteQuery statement;

  final RoomDatabase dao;

  public ChapterCallable(@NonNull final RoomDatabase dao,
      @NonNull final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  /**
   * release() hands the RoomSQLiteQuery back to Room's shared pool, so the statement must not be
   * used after this object is collected.
   */
  @Override
  public void finalize() {
    statement.release();
  }

  @Override
  @Nullable
  public ChapterInfo call() {
    // Queries the database directly, with no cursor copy (false) and no cancellation signal
    // (null).
    final Cursor _cursor = DBUtil.query(dao, statement, false, null);
    try {
      // These lookups throw IllegalArgumentException if the SELECT does not return rowid, chapNo,
      // chapTitle and secRange, so the query text must name all four columns.
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
      final int _cursorIndexOfChapNo = CursorUtil.getColumnIndexOrThrow(_cursor, "chapNo");
      final int _cursorIndexOfChapTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapTitle");
      final int _cursorIndexOfSecRange = CursorUtil.getColumnIndexOrThrow(_cursor, "secRange");
      final ChapterInfo _result;
      // Only the first row is read and any further rows are ignored; an empty result gives null.
      if (_cursor.moveToFirst()) {
        _result = new com.tordevio.criminallaw.ChapterInfo();
        _result.setRowId(_cursor.getInt(_cursorIndexOfRowid));
        // Each text column is checked with isNull so that an SQL NULL reaches ChapterInfo as a
        // Java null.
        if (_cursor.isNull(_cursorIndexOfChapNo)) {
          _result.setChapNo(null);
        } else {
          _result.setChapNo(_cursor.getString(_cursorIndexOfChapNo));
        }
        if (_cursor.isNull(_cursorIndexOfChapTitle)) {
          _result.setChapTitle(null);
        } else {
          _result.setChapTitle(_cursor.getString(_cursorIndexOfChapTitle));
        }
        if (_cursor.isNull(_cursorIndexOfSecRange)) {
          _result.setSecRange(null);
        } else {
          _result.setSecRange(_cursor.getString(_cursorIndexOfSecRange));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when a column lookup throws, so the cursor is always closed.
      _cursor.close();
    }
  }
}
