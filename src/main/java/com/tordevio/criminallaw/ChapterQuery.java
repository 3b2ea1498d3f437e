package com.tordevio.criminallaw;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import cursors.ColumnIndex;
import database.CursorQuery;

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
  
  public void finalize()
  {
    statement.release();
  }
  
  public List<ChapterInfo> call()
  {
    Cursor localCursor = CursorQuery.query(owner.__db, statement);
    try
    {
      int i = ColumnIndex.of(localCursor, "rowid");
      int j = ColumnIndex.of(localCursor, "chapNo");
      int k = ColumnIndex.of(localCursor, "chapTitle");
      int m = ColumnIndex.of(localCursor, "secRange");
      ArrayList localArrayList = new ArrayList(localCursor.getCount());
      while (localCursor.moveToNext())
      {
        ChapterInfo localChapterInfo = new ChapterInfo();
        localChapterInfo.setRowId(localCursor.getInt(i));
        String str;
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
      localCursor.close();
    }
  }
}
