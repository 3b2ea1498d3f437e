/*
 * Executes a prepared Room query on the DAO's database and converts each result row into a
 * SectionEntity, keeping the cursor's order. When no rows match, the list is empty rather than
 * null. The statement stays valid across repeated calls until finalization releases it.
 */
package com.tordevio.criminallaw;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SectionListCallableAlt implements Callable<List<SectionEntity>> {
  final RoomSQLiteQuery statement;

  final HindiLawDaoImpl dao;

  public SectionListCallableAlt(@NonNull final HindiLawDaoImpl dao,
      @NonNull final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  /**
   * Handing the statement back to Room's pool here means nothing may use it after this object is
   * garbage collected.
   */
  @Override
  public void finalize() {
    statement.release();
  }

  @Override
  @NonNull
  public List<SectionEntity> call() {
    // Passes false to skip copying the cursor and null for no cancellation signal.
    final Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
    try {
      // The query must select all six named columns, or getColumnIndexOrThrow throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
      final int _cursorIndexOfSecNo = CursorUtil.getColumnIndexOrThrow(_cursor, "secNo");
      final int _cursorIndexOfSecTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "secTitle");
      final int _cursorIndexOfSecText = CursorUtil.getColumnIndexOrThrow(_cursor, "secText");
      final int _cursorIndexOfChapNo = CursorUtil.getColumnIndexOrThrow(_cursor, "chapNo");
      final int _cursorIndexOfAiExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "aiExplanation");
      // Initial capacity equals the cursor's row count; zero rows gives an empty list.
      final List<SectionEntity> _result = new ArrayList<SectionEntity>(_cursor.getCount());
      // The loop advances from before the first row until the cursor is exhausted.
      while (_cursor.moveToNext()) {
        final SectionEntity _item;
        _item = new com.tordevio.criminallaw.SectionEntity();
        // rowid is read as an int; the text columns below keep SQL NULL as null.
        _item.setRowId(_cursor.getInt(_cursorIndexOfRowid));
        if (_cursor.isNull(_cursorIndexOfSecNo)) {
          _item.setSecNo(null);
        } else {
          _item.setSecNo(_cursor.getString(_cursorIndexOfSecNo));
        }
        if (_cursor.isNull(_cursorIndexOfSecTitle)) {
          _item.setSecTitle(null);
        } else {
          _item.setSecTitle(_cursor.getString(_cursorIndexOfSecTitle));
        }
        if (_cursor.isNull(_cursorIndexOfSecText)) {
          _item.setSecText(null);
        } else {
          _item.setSecText(_cursor.getString(_cursorIndexOfSecText));
        }
        if (_cursor.isNull(_cursorIndexOfChapNo)) {
          _item.setChapNo(null);
        } else {
          _item.setChapNo(_cursor.getString(_cursorIndexOfChapNo));
        }
        if (_cursor.isNull(_cursorIndexOfAiExplanation)) {
          _item.setAiExplanation(null);
        } else {
          _item.setAiExplanation(_cursor.getString(_cursorIndexOfAiExplanation));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor on both normal return and exception.
      _cursor.close();
    }
  }
}
