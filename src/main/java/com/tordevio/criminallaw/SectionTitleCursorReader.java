/*
 * Runs a prepared Room query on the database of the given LawDao and turns each result row into a
 * SectionRow, reading secNo, secTitle and chapNo from columns 0 to 2 and rowid from column 3.
 */
package com.tordevio.criminallaw;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SectionTitleCursorReader implements Callable<List<SectionRow>> {
	final RoomSQLiteQuery statement;
	
	final LawDao dao;
	
	public SectionTitleCursorReader(final LawDao dao, final RoomSQLiteQuery statement) {
		super();
		this.dao = dao;
		this.statement = statement;
	}
	
	/**
	 * The statement is released only when this object is finalized, not after call, so call can
	 * run the same query again each time.
	 */
	@Override
	public void finalize() {
		statement.release();
	}
	
	@Override
	public List<SectionRow> call() {
		final Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
		try {
			// The list is sized to the row count; a query with no rows gives an empty list, not
			// null.
			final List<SectionRow> _result = new ArrayList<SectionRow>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final SectionRow _item;
				_item = new SectionRow();
				if (_cursor.isNull(0)) {
					_item.secNo = null;
				} else {
					_item.secNo = _cursor.getString(0);
				}
				if (_cursor.isNull(1)) {
					_item.secTitle = null;
				} else {
					_item.secTitle = _cursor.getString(1);
				}
				if (_cursor.isNull(2)) {
					_item.chapNo = null;
				} else {
					_item.chapNo = _cursor.getString(2);
				}
				_item.rowid = _cursor.getInt(3);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
		}
	}
}
