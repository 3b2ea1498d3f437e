/*
 * A Callable that runs a prepared query and maps each row to a SectionRow by column position: 0 is
 * secNo, 1 is secTitle, 2 is chapNo and 3 is rowid. Column names are never checked, so the query's
 * SELECT must list its columns in exactly that order. The statement is released only when this
 * object is finalized.
 */
package com.tordevio.criminallaw;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

public final class SectionListQuery3
  implements Callable<List<SectionRow>>
{
  final HindiLawDaoImpl owner;
  final RoomSQLiteQuery statement;
  
  public SectionListQuery3(HindiLawDaoImpl paramHindiLawDaoImpl, RoomSQLiteQuery paramRoomSQLiteQuery)
  {
    owner = paramHindiLawDaoImpl;
    statement = paramRoomSQLiteQuery;
  }
  
  public void finalize()
  {
    statement.release();
  }
  
  public List<SectionRow> call()
  {
    // false asks DBUtil not to copy the result into an in-memory cursor, and null means no
    // cancellation signal.
    Object localObject = DBUtil.query(owner.__db, statement, false, null);
    try
    {
      ArrayList localArrayList = new ArrayList(((Cursor)localObject).getCount());
      while (((Cursor)localObject).moveToNext())
      {
        SectionRow localSectionRow = new SectionRow();
        // SQL NULL in a text column stays Java null.
        if (((Cursor)localObject).isNull(0)) {
          localSectionRow.secNo = null;
        } else {
          localSectionRow.secNo = ((Cursor)localObject).getString(0);
        }
        if (((Cursor)localObject).isNull(1)) {
          localSectionRow.secTitle = null;
        } else {
          localSectionRow.secTitle = ((Cursor)localObject).getString(1);
        }
        if (((Cursor)localObject).isNull(2)) {
          localSectionRow.chapNo = null;
        } else {
          localSectionRow.chapNo = ((Cursor)localObject).getString(2);
        }
        // The rowid is read without a null check, as an int.
        localSectionRow.rowid = ((Cursor)localObject).getInt(3);
        localArrayList.add(localSectionRow);
      }
      return localArrayList;
    }
    finally
    {
      ((Cursor)localObject).close();
    }
  }
}
