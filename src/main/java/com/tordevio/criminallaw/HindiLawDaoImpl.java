/*
 * Implements LawDao2 by reading the chapterHindi, sectionHindi and scheduleHindi tables of a Room
 * database and writing through Room adapters. Read methods build a pooled RoomSQLiteQuery, bind
 * their arguments and hand it to a callable that the invalidation tracker wraps in LiveData, so
 * the query runs again whenever a listed table changes. getSectionTitleNumByRow is the one read
 * that runs at once and returns a single row. Every write method runs inside its own transaction,
 * which commits only if the write returns without throwing.
 */
package com.tordevio.criminallaw;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.Collections;
import java.util.List;

public final class HindiLawDaoImpl implements LawDao2 {
	/**
	 * Package-visible database handle; every query, adapter and shared statement here is bound to
	 * it.
	 */
	final RoomDatabase __db;
	private final EntityInsertionAdapter<ChapterInfo> __insertionAdapterOfChapter;
	private final EntityInsertionAdapter<SectionSummary> __insertionAdapterOfChapterHindi;
	private final EntityInsertionAdapter<SectionEntity> __insertionAdapterOfSection;
	private final EntityInsertionAdapter<SectionHindi> __insertionAdapterOfSectionHindi;
	private final EntityInsertionAdapter<ScheduleRow> __insertionAdapterOfSchedule;
	private final EntityInsertionAdapter<ScheduleRowItem> __insertionAdapterOfScheduleHindi;
	private final EntityDeletionOrUpdateAdapter<SectionEntity> __updateAdapterOfSection;
	private final EntityDeletionOrUpdateAdapter<SectionHindi> __updateAdapterOfSectionHindi;
	private final EntityDeletionOrUpdateAdapter<ScheduleRow> __updateAdapterOfSchedule;
	private final EntityDeletionOrUpdateAdapter<ScheduleRowItem> __updateAdapterOfScheduleHindi;
	/**
	 * Shared statements compile their SQL once and are reused by each update call, so a statement
	 * must be acquired and released around every use.
	 */
	private final SharedSQLiteStatement __preparedStmtOfUpdateSection;
	private final SharedSQLiteStatement __preparedStmtOfUpdateSectionAI;
	/**
	 * Each adapter and shared statement is built once here and gets both this DAO and the
	 * database, so all later writes reuse the same objects.
	 */
	public HindiLawDaoImpl(final RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfChapter = new ChapterInsertAdapter(this, __db);
		this.__insertionAdapterOfChapterHindi = new ChapterHindiInsertAdapter(this, __db);
		this.__insertionAdapterOfSection = new SectionInsertAdapter(this, __db);
		this.__insertionAdapterOfSectionHindi = new SectionHindiInsertAdapter(this, __db);
		this.__insertionAdapterOfSchedule = new ScheduleInsertAdapter(this, __db);
		this.__insertionAdapterOfScheduleHindi = new ScheduleHindiInsertAdapter(this, __db);
		this.__updateAdapterOfSection = new SectionUpdateAdapter(this, __db);
		this.__updateAdapterOfSectionHindi = new SectionHindiUpdateAdapter(this, __db);
		this.__updateAdapterOfSchedule = new ScheduleUpdateAdapter(this, __db);
		this.__updateAdapterOfScheduleHindi = new ScheduleUpdateAdapter3(this, __db);
		this.__preparedStmtOfUpdateSection = new SectionTitleUpdate(this, __db);
		this.__preparedStmtOfUpdateSectionAI = new AiExplanationUpdate(this, __db);
	}
	
	/**
	 * No type converters are needed, since every column is read or bound as a string or an
	 * integer.
	 */
	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}
	
	@Override
	public androidx.lifecycle.LiveData getAllChapters() {
		final String _sql = "SELECT * FROM chapterHindi Order By rowid";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		// Listing chapterHindi tells the invalidation tracker which table to watch, and any write
		// to it makes the LiveData rerun ChapterQuery with this statement.
		return __db.getInvalidationTracker().createLiveData(new String[]{
		"chapterHindi"}, new ChapterQuery(this, _statement));
	}
	
	@Override
	public androidx.lifecycle.LiveData getAllSchedule() {
		final String _sql = "SELECT * FROM scheduleHindi Order By rowid";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		return __db.getInvalidationTracker().createLiveData(new String[]{
		"scheduleHindi"}, new SectionListQuery(__db, _statement));
	}
	
	@Override
	public androidx.lifecycle.LiveData getAllScheduleByOffset(final int rowid,
	final int limit) {
		// Keyset paging: rows come after the given rowid in rowid order, at most limit of them;
		// for example rowid 20 and limit 10 returns rows with rowid 21 and up, ten at most, and
		// the last rowid of that page starts the next.
		final String _sql = "SELECT * FROM scheduleHindi WHERE rowid>? Order By rowid LIMIT?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
		int _argIndex = 1;
		// Placeholders are numbered from 1, so rowid fills the first and limit the second.
		_statement.bindLong(_argIndex, rowid);
		_argIndex = 2;
		_statement.bindLong(_argIndex, limit);
		return __db.getInvalidationTracker().createLiveData(new String[]{
		"scheduleHindi"}, new AllSectionsQuery(__db, _statement));
	}
	
	@Override
	public androidx.lifecycle.LiveData getAllSections() {
		final String _sql = "SELECT * FROM sectionHindi Order By rowid";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		return __db.getInvalidationTracker().createLiveData(new String[]{
		"sectionHindi"}, new SectionListCallable2(this, _statement));
	}
	
	@Override
	public androidx.lifecycle.LiveData getChapter(final String chapno) {
		// LIKE with no wildcard in chapno works as a case-insensitive match on ASCII letters, and
		// any % or _ in the argument acts as a wildcard; LIMIT 1 keeps only the first match.
		final String _sql = "SELECT * FROM chapterHindi WHERE chapNo LIKE? LIMIT 1";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// A null chapno is bound as SQL NULL, and a LIKE against NULL matches no row.
		if (chapno == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, chapno);
		}
		return __db.getInvalidationTracker().createLiveData(new String[]{
		"chapterHindi"}, new ChapterCallable(__db, _statement));
	}
	
	@Override
	public androidx.lifecycle.LiveData getScheduleByRow(final int rowid) {
		// Exact rowid lookup; LIMIT 1 yields at most one schedule row.
		final String _sql = "SELECT * FROM scheduleHindi WHERE rowid=? LIMIT 1";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, rowid);
		return __db.getInvalidationTracker().createLiveData(new String[]{
		"scheduleHindi"}, new FirstSectionQuery(__db, _statement));
	}
	
	@Override
	public androidx.lifecycle.LiveData getScheduleBySection(final String secno) {
		// Same LIKE rules as getChapter, but matched on secNo of the schedule table.
		final String _sql = "SELECT * FROM scheduleHindi WHERE secNo LIKE? LIMIT 1";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (secno == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, secno);
		}
		return __db.getInvalidationTracker().createLiveData(new String[]{
		"scheduleHindi"}, new FirstSectionQuery(__db, _statement));
	}
	
	@Override
	public androidx.lifecycle.LiveData getSecNoTitleByQuery(
	final String searchq) {
		// The same search text is bound to both placeholders, so a row matches on its number or
		// its title; only four columns come back, and LIMIT 8 caps the result at eight rows.
		final String _sql = "Select secNo, secTitle, chapNo, rowid FROM sectionHindi WHERE secNo LIKE? OR secTitle LIKE? LIMIT 8";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
		int _argIndex = 1;
		if (searchq == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, searchq);
		}
		_argIndex = 2;
		if (searchq == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, searchq);
		}
		return __db.getInvalidationTracker().createLiveData(new String[]{
		"sectionHindi"}, new SectionSummaryCallable(this, _statement));
	}
	
	@Override
	public androidx.lifecycle.LiveData getSection(final String secno) {
		final String _sql = "SELECT * FROM sectionHindi WHERE secNo LIKE? LIMIT 1";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (secno == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, secno);
		}
		return __db.getInvalidationTracker().createLiveData(new String[]{
		"sectionHindi"}, new SectionRowQuery(this, _statement));
	}
	
	@Override
	public androidx.lifecycle.LiveData getSectionByChapter(final int rowid) {
		// The subquery turns a chapter rowid into its chapNo, then every section carrying that
		// chapNo is returned in rowid order.
		final String _sql = "SELECT secNo,secTitle,chapNo,rowid FROM sectionHindi WHERE chapNo IN(SELECT chapNo FROM chapterHindi WHERE rowid=?) Order By rowid";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, rowid);
		// Both tables are watched, because a change to either the chapter row or its sections can
		// change the result.
		return __db.getInvalidationTracker().createLiveData(new String[]{
		"sectionHindi","chapterHindi"}, new SectionQuery(this, _statement));
	}
	
	@Override
	public androidx.lifecycle.LiveData getSectionByQuery(final String searchq) {
		// Same search as getSecNoTitleByQuery, but every column of each matching section is
		// returned.
		final String _sql = "SELECT * FROM sectionHindi WHERE secNo LIKE? OR secTitle LIKE? LIMIT 8";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
		int _argIndex = 1;
		if (searchq == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, searchq);
		}
		_argIndex = 2;
		if (searchq == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, searchq);
		}
		return __db.getInvalidationTracker().createLiveData(new String[]{
		"sectionHindi"}, new SectionListCallableAlt(this, _statement));
	}
	
	@Override
	public androidx.lifecycle.LiveData getSectionByRow(final int rowid) {
		// Full section row by exact rowid, used as a single-row lookup through LIMIT 1.
		final String _sql = "SELECT * FROM sectionHindi WHERE rowid =? LIMIT 1";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, rowid);
		return __db.getInvalidationTracker().createLiveData(new String[]{
		"sectionHindi"}, new SectionRowAltQuery(this, _statement));
	}
	
	@Override
	public androidx.lifecycle.LiveData getSectionTitleNum() {
		// Every section in rowid order, reduced to number, title, chapter and rowid.
		final String _sql = "SELECT secNo,secTitle,chapNo,rowid FROM sectionHindi Order By rowid";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		return __db.getInvalidationTracker().createLiveData(new String[]{
		"sectionHindi"}, new SectionListQuery3(this, _statement));
	}
	
	@Override
	public SectionRow getSectionTitleNumByRow(final int rowid) {
		final String _sql = "SELECT secNo,secTitle,chapNo,rowid FROM sectionHindi WHERE rowid=?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, rowid);
		// Blocking query: it runs on the calling thread and returns the row directly instead of
		// through LiveData.
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final SectionRow _result;
			// Only the first row is read; the query has no LIMIT, but rowid picks a single row.
			if (_cursor.moveToFirst()) {
				_result = new SectionRow();
				// Each text column is checked with isNull so a SQL NULL becomes a Java null rather
				// than a string.
				if (_cursor.isNull(0)) {
					_result.secNo = null;
				} else {
					_result.secNo = _cursor.getString(0);
				}
				if (_cursor.isNull(1)) {
					_result.secTitle = null;
				} else {
					_result.secTitle = _cursor.getString(1);
				}
				if (_cursor.isNull(2)) {
					_result.chapNo = null;
				} else {
					_result.chapNo = _cursor.getString(2);
				}
				// rowid is read as an int from column 3, the fourth name in the select list.
				_result.rowid = _cursor.getInt(3);
			} else {
				// No matching rowid gives null, so callers must check for it.
				_result = null;
			}
			return _result;
		} finally {
			// The cursor is closed and the statement released in finally, so both are freed even
			// if reading a column throws.
			_cursor.close();
			_statement.release();
		}
	}
	
	@Override
	public androidx.lifecycle.LiveData getSectionTitleNumByRows(
	final List<Integer> rows) {
		final StringBuilder _stringBuilder = new StringBuilder();
		_stringBuilder.append("SELECT secNo,secTitle,chapNo,rowid FROM sectionHindi WHERE rowid IN(");
		// one placeholder per row id; a null list still gets a single NULL placeholder
		final int _inputSize = rows == null ? 1 : rows.size();
		// For rows [3, 7] this writes IN(?,?), the argument count becomes 2, and 3 and 7 are bound
		// at indexes 1 and 2; an empty list gives no placeholders and no arguments.
		StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
		_stringBuilder.append(") Order By rowid");
		final String _sql = _stringBuilder.toString();
		final int _argCount = 0 + _inputSize;
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
		int _argIndex = 1;
		// With a null list the single placeholder is bound to NULL, which matches no rowid.
		if (rows == null) {
			_statement.bindNull(_argIndex);
		} else {
			for (Integer _item : rows) {
				// A null element is bound as NULL in its slot, so the remaining ids keep their
				// positions.
				if (_item == null) {
					_statement.bindNull(_argIndex);
				} else {
					_statement.bindLong(_argIndex, _item);
				}
				_argIndex++;
			}
		}
		return __db.getInvalidationTracker().createLiveData(new String[]{
		"sectionHindi"}, new SectionListQuery4(this, _statement));
	}
	
	@Override
	public androidx.lifecycle.LiveData getSectionsListbyLimit(final int limit) {
		// Returns the first limit sections in rowid order.
		final String _sql = "SELECT * FROM sectionHindi Order By rowid LIMIT?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, limit);
		return __db.getInvalidationTracker().createLiveData(new String[]{
		"sectionHindi"}, new SectionListAltQuery(this, _statement));
	}
	
	@Override
	public void insertChapter(final ChapterInfo chapter) {
		__db.assertNotSuspendingTransaction();
		// The insert runs in a transaction: setTransactionSuccessful is reached only if insert
		// returns, and endTransaction in finally commits or rolls back.
		__db.beginTransaction();
		try {
			__insertionAdapterOfChapter.insert(chapter);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}
	
	@Override
	public void insertSchedule(final ScheduleRow schedule) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			__insertionAdapterOfSchedule.insert(schedule);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}
	
	@Override
	public void insertSection(final SectionEntity section) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			__insertionAdapterOfSection.insert(section);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}
	
	@Override
	public void insertSections(final List<SectionEntity> sections) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// The whole list goes in one transaction, so if one row fails, none of them are kept.
			__insertionAdapterOfSection.insert(sections);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}
	
	@Override
	public void updateSchedule(final ScheduleRow schedule) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// handle applies the adapter's update for this entity; the transaction wrapper works
			// as in the inserts.
			__updateAdapterOfSchedule.handle(schedule);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}
	
	@Override
	public void updateSection(final int rowid, final String secNo, final String title,
	final String chapNo) {
		__db.assertNotSuspendingTransaction();
		// Arguments are bound before the transaction starts; their order must match the
		// placeholder order of the statement held by __preparedStmtOfUpdateSection: title, secNo,
		// chapNo, then rowid.
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSection.acquire();
		int _argIndex = 1;
		if (title == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, title);
		}
		_argIndex = 2;
		if (secNo == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, secNo);
		}
		_argIndex = 3;
		if (chapNo == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, chapNo);
		}
		_argIndex = 4;
		_stmt.bindLong(_argIndex, rowid);
		try {
			__db.beginTransaction();
			try {
				// executeUpdateDelete runs the shared statement; a rowid that matches no row
				// changes nothing and raises no error.
				_stmt.executeUpdateDelete();
				__db.setTransactionSuccessful();
			} finally {
				__db.endTransaction();
			}
		} finally {
			// The outer finally hands the statement back for reuse whether or not the update
			// threw.
			__preparedStmtOfUpdateSection.release(_stmt);
		}
	}
	
	@Override
	public void updateSectionAI(final int rowid, final String aiexplanation) {
		__db.assertNotSuspendingTransaction();
		// The explanation text fills placeholder 1 and the rowid placeholder 2; a null explanation
		// is stored as NULL.
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSectionAI.acquire();
		int _argIndex = 1;
		if (aiexplanation == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, aiexplanation);
		}
		_argIndex = 2;
		_stmt.bindLong(_argIndex, rowid);
		try {
			__db.beginTransaction();
			try {
				_stmt.executeUpdateDelete();
				__db.setTransactionSuccessful();
			} finally {
				__db.endTransaction();
			}
		} finally {
			__preparedStmtOfUpdateSectionAI.release(_stmt);
		}
	}
	
	@Override
	public void updateSections(final SectionEntity section) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			__updateAdapterOfSection.handle(section);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}
	
	/**
	 * Overload picked at compile time by argument type: a SectionSummary goes through the
	 * ChapterHindi adapter, a ChapterInfo through the Chapter adapter.
	 */
	@Override
	public void insertChapter(final SectionSummary chapter) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			__insertionAdapterOfChapterHindi.insert(chapter);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}
	
	/**
	 * ScheduleRowItem overload of insertSchedule, using the ScheduleHindi insertion adapter.
	 */
	@Override
	public void insertSchedule(final ScheduleRowItem schedule) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			__insertionAdapterOfScheduleHindi.insert(schedule);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}
	
	/**
	 * SectionHindi overload of insertSection, routed to its own insertion adapter.
	 */
	@Override
	public void insertSection(final SectionHindi section) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			__insertionAdapterOfSectionHindi.insert(section);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}
	
	@Override
	public void updateSchedule(final ScheduleRowItem schedule) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// The ScheduleRowItem update goes through the adapter built from
			// ScheduleUpdateAdapter3.
			__updateAdapterOfScheduleHindi.handle(schedule);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}
	
	/**
	 * SectionHindi overload of updateSections, using the SectionHindi update adapter in its own
	 * transaction.
	 */
	@Override
	public void updateSections(final SectionHindi section) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			__updateAdapterOfSectionHindi.handle(section);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}
}
