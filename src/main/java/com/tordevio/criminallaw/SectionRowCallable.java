/*
 * Runs a prepared Room query against LawDao's database and maps the first result row to a
 * SectionEntity, or returns null when the query yields no rows. Columns are looked up by name on
 * each call, so the query must select rowid, secNo, secTitle, secText, chapNo and aiExplanation.
 * The statement is released only in finalize and not in call(), so call() can run the same query
 * again.
 */
package com.tordevio.criminallaw;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings("unchecked")
public final class SectionRowCallable implements Callable<SectionEntity> {
    final RoomSQLiteQuery statement;

    final LawDao lawDao;

    public SectionRowCallable(final LawDao lawDao, final RoomSQLiteQuery statement) {
        this.lawDao = lawDao;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        statement.release();
    }

    @Override
    public SectionEntity call() {
        // The cursor is closed in finally, whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(lawDao.__db, statement, false, null);
        try {
            // Each lookup throws if its column is missing from the result. A query that omits
            // aiExplanation, for example, fails here before any row is read.
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
            final int _cursorIndexOfSecNo = CursorUtil.getColumnIndexOrThrow(_cursor, "secNo");
            final int _cursorIndexOfSecTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "secTitle");
            final int _cursorIndexOfSecText = CursorUtil.getColumnIndexOrThrow(_cursor, "secText");
            final int _cursorIndexOfChapNo = CursorUtil.getColumnIndexOrThrow(_cursor, "chapNo");
            final int _cursorIndexOfAiExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "aiExplanation");
            final SectionEntity _result;
            // Only the first row is mapped; any further rows are ignored.
            if (_cursor.moveToFirst()) {
                _result = new SectionEntity();
                final int _tmpRowId;
                // rowid is read directly as an int, while each text column below keeps SQL NULL as
                // a Java null instead of converting it.
                _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                _result.setRowId(_tmpRowId);
                final String _tmpSecNo;
                if (_cursor.isNull(_cursorIndexOfSecNo)) {
                    _tmpSecNo = null;
                } else {
                    _tmpSecNo = _cursor.getString(_cursorIndexOfSecNo);
                }
                _result.setSecNo(_tmpSecNo);
                final String _tmpSecTitle;
                if (_cursor.isNull(_cursorIndexOfSecTitle)) {
                    _tmpSecTitle = null;
                } else {
                    _tmpSecTitle = _cursor.getString(_cursorIndexOfSecTitle);
                }
                _result.setSecTitle(_tmpSecTitle);
                final String _tmpSecText;
                if (_cursor.isNull(_cursorIndexOfSecText)) {
                    _tmpSecText = null;
                } else {
                    _tmpSecText = _cursor.getString(_cursorIndexOfSecText);
                }
                _result.setSecText(_tmpSecText);
                final String _tmpChapNo;
                if (_cursor.isNull(_cursorIndexOfChapNo)) {
                    _tmpChapNo = null;
                } else {
                    _tmpChapNo = _cursor.getString(_cursorIndexOfChapNo);
                }
                _result.setChapNo(_tmpChapNo);
                final String _tmpAiExplanation;
                if (_cursor.isNull(_cursorIndexOfAiExplanation)) {
                    _tmpAiExplanation = null;
                } else {
                    _tmpAiExplanation = _cursor.getString(_cursorIndexOfAiExplanation);
                }
                _result.setAiExplanation(_tmpAiExplanation);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
