package com.tordevio.criminallaw;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ChapterCallable implements Callable<ChapterEntity> {
  final RoomSQLiteQuery statement;

  final HindiLawDaoImpl dao;

  public ChapterCallable(@NonNull final HindiLawDaoImpl dao,
      @NonNull final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public void finalize() {
    statement.release();
  }

  @Override
  @Nullable
  public ChapterEntity call() {
    final Cursor _cursor = database.CursorQuery.query(dao.__db, statement);
    try {
      final int _cursorIndexOfRowid = update.ColumnIndex.getColumnIndexOrThrow(_cursor, "rowid");
      final int _cursorIndexOfChapNo = update.ColumnIndex.getColumnIndexOrThrow(_cursor, "chapNo");
      final int _cursorIndexOfChapTitle = update.ColumnIndex.getColumnIndexOrThrow(_cursor, "chapTitle");
      final int _cursorIndexOfSecRange = update.ColumnIndex.getColumnIndexOrThrow(_cursor, "secRange");
      final ChapterEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new com.tordevio.criminallaw.ChapterEntity();
        _result.setRowId(_cursor.getInt(_cursorIndexOfRowid));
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
      _cursor.close();
    }
  }
}
