/*
 * Implements SectionDao with Room for three tables: chapter, section and schedule. Each insert or
 * update asserts that no suspending transaction is open, then wraps one adapter or
 * prepared-statement call in a transaction. It marks the transaction successful only after the
 * call returns, so a throw rolls it back. Most reads bind their arguments into a RoomSQLiteQuery,
 * wrap it in a callable and pass it to the invalidation tracker with the table names the SQL
 * reads, so the returned LiveData runs the query again whenever any of those tables changes.
 * getSectionTitleNumByRow is the only read that runs at once on the calling thread and returns a
 * plain object.
 */
package com.tordevio.criminallaw;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.Collections;
import java.util.List;

public final class LawDao implements SectionDao {
  /**
   * Package-visible; most read callables are given this DAO rather than the database.
   */
  final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSection;

  private final EntityInsertionAdapter __insertionAdapterOfChapter;

  private final EntityInsertionAdapter __insertionAdapterOfSchedule;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSection;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSchedule;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSection;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSectionAI;

  /**
   * Every adapter and shared statement is built once here and reused on every call.
   */
  public LawDao(@androidx.annotation.NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChapter = new ChapterInsertAdapter(this, __db);
    this.__insertionAdapterOfSection = new SectionInsertAdapter(this, __db);
    this.__insertionAdapterOfSchedule = new ScheduleInsertAdapter(this, __db);
    this.__updateAdapterOfSection = new SectionUpdateAdapter2(this, __db);
    this.__updateAdapterOfSchedule = new ScheduleUpdateAdapter2(this, __db);
    this.__preparedStmtOfUpdateSection = new SectionTextUpdateQuery(this, __db);
    this.__preparedStmtOfUpdateSectionAI = new AiExplanationUpdateQuery(this, __db);
  }

  /**
   * The empty list means this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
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
  public void insertChapter(final ChapterInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChapter.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSchedule(final ScheduleRow scheduleRow) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSchedule.insert(scheduleRow);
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
      // The cast to Iterable selects the batch overload, and the whole list goes in under one
      // transaction, so a failure on any row rolls back every row of the batch.
      __insertionAdapterOfSection.insert((Iterable) sections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSections(final SectionEntity sections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle applies the update adapter to this one entity inside the transaction opened above.
      __updateAdapterOfSection.handle(sections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSchedule(final ScheduleRow scheduleRow) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSchedule.handle(scheduleRow);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSection(final int rowid, final String secTitle, final String secNo,
      final String chapNo) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement is shared and must go back through release, which the outer finally
    // does even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSection.acquire();
    // Binding order is secNo, secTitle, chapNo, then rowid, which differs from the parameter
    // order. It must match the placeholder order of the shared statement. A null string becomes
    // SQL NULL.
    int _argIndex = 1;
    if (secNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, secNo);
    }
    _argIndex = 2;
    if (secTitle == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, secTitle);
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
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSection.release(_stmt);
    }
  }

  @Override
  public void updateSectionAI(final int rowid, final String aiExplanation) {
    __db.assertNotSuspendingTransaction();
    // Binds the explanation at index 1 and the row id at index 2. A null explanation stores SQL
    // NULL in that row.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSectionAI.acquire();
    int _argIndex = 1;
    if (aiExplanation == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, aiExplanation);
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
  public LiveData getAllChapters() {
    // Takes no arguments, so the query is acquired with a bind count of 0. The LiveData watches
    // only the chapter table.
    final String _sql = "SELECT * FROM chapter Order By rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"chapter"}, new ChapterListCallable(this, _statement));
  }

  @Override
  public LiveData getChapter(final String chapNo) {
    // No wildcards are added, so the caller's text is the whole LIKE pattern. Without % or _ it
    // works as an ASCII case-insensitive equality in SQLite, and LIMIT 1 keeps the first match. A
    // null argument makes LIKE yield NULL, so no row matches.
    final String _sql = "SELECT * FROM chapter WHERE chapNo LIKE? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chapNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chapNo);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"chapter"}, new ChapterCallable(__db, _statement));
  }

  @Override
  public LiveData getSectionByChapter(final int rowid) {
    // The subquery maps a chapter row id to its chapNo, then selects that chapter's sections in
    // rowid order.
    final String _sql = "SELECT secNo,secTitle,chapNo,rowid FROM section WHERE chapNo IN(SELECT chapNo FROM chapter WHERE rowid=?) Order By rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rowid);
    // Watches both section and chapter, because a change to either table can change which sections
    // match.
    return __db.getInvalidationTracker().createLiveData(new String[]{"section","chapter"}, new SectionListCallable(this, _statement));
  }

  @Override
  public LiveData getSection(final String secNo) {
    final String _sql = "SELECT * FROM section WHERE secNo LIKE? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (secNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secNo);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"section"}, new SectionRowCallable(this, _statement));
  }

  @Override
  public LiveData getSectionByRow(final int rowid) {
    final String _sql = "SELECT * FROM section WHERE rowid =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rowid);
    return __db.getInvalidationTracker().createLiveData(new String[]{"section"}, new SingleSectionQuery(this, _statement));
  }

  @Override
  public LiveData getAllSections() {
    final String _sql = "SELECT * FROM section Order By rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"section"}, new SectionListQuery2(this, _statement));
  }

  @Override
  public LiveData getAllScheduleByOffset(final int offset, final int size) {
    // Paging is keyed on rowid, not on a row count: offset is the last row id already seen. For
    // example, offset 20 and size 10 return up to 10 rows whose rowid is above 20, so gaps in row
    // ids never skip or repeat rows. In SQLite a negative size means no limit.
    final String _sql = "SELECT * FROM schedule WHERE rowid>? Order By rowid LIMIT?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, size);
    return __db.getInvalidationTracker().createLiveData(new String[]{"schedule"}, new AllSectionsQuery(__db, _statement));
  }

  @Override
  public LiveData getAllSchedule() {
    final String _sql = "SELECT * FROM schedule Order By rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"schedule"}, new SectionListQuery(__db, _statement));
  }

  @Override
  public LiveData getScheduleBySection(final String secNo) {
    // The LIKE pattern is the caller's text as given, and only the first matching schedule row is
    // returned.
    final String _sql = "SELECT * FROM schedule WHERE secNo LIKE? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (secNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secNo);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"schedule"}, new FirstSectionQuery(__db, _statement));
  }

  @Override
  public LiveData getScheduleByRow(final int rowid) {
    final String _sql = "SELECT * FROM schedule WHERE rowid=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rowid);
    // Shares the same single-row callable as getScheduleBySection, because both queries return at
    // most one full schedule row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"schedule"}, new FirstSectionQuery(__db, _statement));
  }

  @Override
  public LiveData getSectionTitleNum() {
    // Projects only the four columns secNo, secTitle, chapNo and rowid rather than the full row.
    final String _sql = "SELECT secNo,secTitle,chapNo,rowid FROM section Order By rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"section"}, new SectionTitleCursorReader(this, _statement));
  }

  @Override
  public LiveData getSectionsListbyLimit(final int limit) {
    // Returns the first limit sections by rowid, read through the same full-row callable as
    // getAllSections and getSectionByQuery.
    final String _sql = "SELECT * FROM section Order By rowid LIMIT?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return __db.getInvalidationTracker().createLiveData(new String[]{"section"}, new SectionListQuery2(this, _statement));
  }

  @Override
  public LiveData getSectionTitleNumByRows(final List<Integer> queryAL) {
    // Builds the IN list with one placeholder per element. For example, [3, 7] gives "IN(?,?)"
    // with 3 bound at index 1 and 7 at index 2.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT secNo,secTitle,chapNo,rowid FROM section WHERE rowid IN(");
    // A null list still gets one placeholder bound to NULL, which matches no row. An empty list
    // gives "IN()", which SQLite treats as matching nothing.
    final int _inputSize = queryAL == null ? 1 : queryAL.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") Order By rowid");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (queryAL == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (Integer _item : queryAL) {
        // A null element is bound as NULL and so never equals any rowid.
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"section"}, new SectionTitleCursorReaderCopy(this, _statement));
  }

  @Override
  public SectionRow getSectionTitleNumByRow(final int rowid) {
    final String _sql = "SELECT secNo,secTitle,chapNo,rowid FROM section WHERE rowid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rowid);
    // Runs synchronously on the caller's thread, unlike the LiveData reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final SectionRow _result;
      // Column indexes 0 to 3 follow the SELECT order secNo, secTitle, chapNo, rowid. The method
      // returns null when no row has that rowid.
      if (_cursor.moveToFirst()) {
        _result = new SectionRow();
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
        _result.rowid = _cursor.getInt(3);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData getSecNoTitleByQuery(final String query) {
    // The same text is bound to both placeholders, so a row matches on either number or title, and
    // at most 8 rows come back. No wildcards are added, so a substring search needs a value such
    // as %theft%.
    final String _sql = "Select secNo, secTitle, chapNo, rowid FROM section WHERE secNo LIKE? OR secTitle LIKE? LIMIT 8";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"section"}, new SectionTitleCursorReader(this, _statement));
  }

  @Override
  public LiveData getSectionByQuery(final String query) {
    // Same matching as getSecNoTitleByQuery, but returns full section rows through the full-row
    // callable.
    final String _sql = "SELECT * FROM section WHERE secNo LIKE? OR secTitle LIKE? LIMIT 8";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"section"}, new SectionListQuery2(this, _statement));
  }
}
