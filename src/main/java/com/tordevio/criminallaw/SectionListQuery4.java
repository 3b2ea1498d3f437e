/*
 * Room query task that maps every row of a prepared statement into a SectionRow, the row type that
 * SectionFragment2.passSecTitle splits into its list columns. Unlike the entity queries, it reads
 * columns by fixed position, so the statement must select secNo, secTitle, chapNo and rowid in
 * exactly that order. The cursor is closed in finally, and the statement is released on finalize.
 */
package com.tordevio.criminallaw;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SectionListQuery4 implements Callable<List<SectionRow>> {
  private final RoomSQLiteQuery statement;

  private final HindiLawDaoImpl hindiLawDao;

  public SectionListQuery4(HindiLawDaoImpl hindiLawDao, RoomSQLiteQuery sql) {
    this.hindiLawDao = hindiLawDao;
    this.statement = sql;
  }

  @Override
  public void finalize() {
    statement.release();
  }

  @Override
  public List<SectionRow> call() {
    final Cursor _cursor = DBUtil.query(hindiLawDao.__db, statement, false, null);
    try {
      // Positions 0 to 3 must match the select list; a reordered query would put values into the
      // wrong fields without any error.
      final int _cursorIndexOfSecNo = 0;
      final int _cursorIndexOfSecTitle = 1;
      final int _cursorIndexOfChapNo = 2;
      final int _cursorIndexOfRowid = 3;
      final List<SectionRow> _result = new ArrayList<SectionRow>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SectionRow _item;
        _item = new SectionRow();
        if (_cursor.isNull(_cursorIndexOfSecNo)) {
          _item.secNo = null;
        } else {
          _item.secNo = _cursor.getString(_cursorIndexOfSecNo);
        }
        if (_cursor.isNull(_cursorIndexOfSecTitle)) {
          _item.secTitle = null;
        } else {
          _item.secTitle = _cursor.getString(_cursorIndexOfSecTitle);
        }
        if (_cursor.isNull(_cursorIndexOfChapNo)) {
          _item.chapNo = null;
        } else {
          _item.chapNo = _cursor.getString(_cursorIndexOfChapNo);
        }
        // rowid is the only value read without a null check.
        _item.rowid = _cursor.getInt(_cursorIndexOfRowid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
