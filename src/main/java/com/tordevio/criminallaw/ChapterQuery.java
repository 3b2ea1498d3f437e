/*
 * A Callable that runs a prepared Room query on the DAO's database and maps each result row to a
 * ChapterInfo. It finds the columns rowid, chapNo, chapTitle and secRange by name, so their order
 * in the SELECT does not matter. The statement is released only when this object is finalized, so
 * call() can run the same query more than once.
 */
package com.tordevio.criminallaw;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ChapterQuery
  implements Callable<List<ChapterInfo>>
{
  final HindiLawDaoImpl owner;
  final RoomSQLiteQuery statement;
  
  public ChapterQuery(HindiLawDaoImpl paramHindiLawDaoImpl, RoomSQLiteQuery paramRoomSQLiteQuery)
  {
    owner = paramHindiLawDaoImpl;
    statement = paramRoomSQLiteQuery;
  }
  
  /**
   * The prepared statement is released only here, at garbage collection, never at the end of
   * call().
   */
  public void finalize()
  {
    statement.release();
  }
  
  public List<ChapterInfo> call()
  {
    // false asks DBUtil not to copy the result into an in-memory cursor, and null means no
    // cancellation signal.
    Cursor localCursor = DBUtil.query(owner.__db, statement, false, null);
    try
    {
      // A missing column throws IllegalArgumentException before any row is read.
      int i = CursorUtil.getColumnIndexOrThrow(localCursor, "rowid");
      int j = CursorUtil.getColumnIndexOrThrow(localCursor, "chapNo");
      int k = CursorUtil.getColumnIndexOrThrow(localCursor, "chapTitle");
      int m = CursorUtil.getColumnIndexOrThrow(localCursor, "secRange");
      // The list is pre-sized to the row count, so the loop adds rows without growing it.
      ArrayList localArrayList = new ArrayList(localCursor.getCount());
      while (localCursor.moveToNext())
      {
        ChapterInfo localChapterInfo = new ChapterInfo();
        localChapterInfo.setRowId(localCursor.getInt(i));
        String str;
        // SQL NULL stays Java null for each text column and is never turned into an empty string.
        if (localCursor.isNull(j)) {
          str = null;
        } else {
          str = localCursor.getString(j);
        }
        localChapterInfo.setChapNo(str);
        if (localCursor.isNull(k))
        {
          str = null;
        }
        else
        {
          str = localCursor.getString(k);
        }
        localChapterInfo.setChapTitle(str);
        if (localCursor.isNull(m)) {
          str = null;
        } else {
          str = localCursor.getString(m);
        }
        localChapterInfo.setSecRange(str);
        localArrayList.add(localChapterInfo);
      }
      return localArrayList;
    }
    finally
    {
      // The cursor is closed even if mapping a row throws.
      localCursor.close();
    }
  }
}
