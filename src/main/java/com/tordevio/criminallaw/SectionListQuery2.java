/*
 * Runs a prepared Room statement against the DAO's database and maps every returned row into a
 * SectionEntity, yielding them in cursor order as a list.
 */
package com.tordevio.criminallaw;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SectionListQuery2
  implements Callable {
  final LawDao lawDao;
  
  final androidx.room.RoomSQLiteQuery statement;
  
  public SectionListQuery2(LawDao lawDao, androidx.room.RoomSQLiteQuery statement) {
    this.lawDao = lawDao;
    this.statement = statement;
  }
  
  /**
   * The statement is released only when this object is finalized, not after call, so call can run
   * the same statement again each time it is invoked.
   */
  @Override
  public void finalize() {
    this.statement.release();
  }
  
  @Override
  public List<SectionEntity> call() {
    // Passes false and null, so the cursor is neither copied nor cancellable.
    Cursor cursor = DBUtil.query(this.lawDao.__db, this.statement, false, null);
    ArrayList<SectionEntity> arrayList;
    try {
      // Column indexes are looked up once by name before the loop; a missing column throws here
      // instead of yielding wrong fields.
      int rowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowid");
      int secNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "secNo");
      int secTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "secTitle");
      int secTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "secText");
      int chapNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapNo");
      int aiExplanationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "aiExplanation");
      // Sized from the row count so the list holds every row without growing; an empty result
      // yields an empty list, never null.
      arrayList = new ArrayList<SectionEntity>(cursor.getCount());
      while (cursor.moveToNext()) {
        SectionEntity sectionEntity = new SectionEntity();
        sectionEntity.setRowId(cursor.getInt(rowIdIndex));
        // SQL NULL stays Java null instead of being read through getString.
        sectionEntity.setSecNo(cursor.isNull(secNoIndex) ? null : cursor.getString(secNoIndex));
        sectionEntity.setSecTitle(cursor.isNull(secTitleIndex) ? null : cursor.getString(secTitleIndex));
        sectionEntity.setSecText(cursor.isNull(secTextIndex) ? null : cursor.getString(secTextIndex));
        sectionEntity.setChapNo(cursor.isNull(chapNoIndex) ? null : cursor.getString(chapNoIndex));
        sectionEntity.setAiExplanation(cursor.isNull(aiExplanationIndex) ? null : cursor.getString(aiExplanationIndex));
        arrayList.add(sectionEntity);
      } 
    } finally {
      // Closing in finally releases the cursor even when a column lookup or read throws.
      cursor.close();
    } 
    return arrayList;
  }
}
