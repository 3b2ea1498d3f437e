package com.tordevio.criminallaw;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class SingleSectionQuery implements Callable {
  final LawDao lawDao;
  
  final androidx.room.v_2 statement;
  
  public SingleSectionQuery(LawDao lawDao, androidx.room.v_2 statement) {
    this.lawDao = lawDao;
    this.statement = statement;
  }
  
  @Override
  public void finalize() {
    this.statement.b();
  }
  
  @Override
  public SectionEntity call() {
    Cursor cursor = S1.a_2.d0(this.lawDao.__db, this.statement);
    SectionEntity sectionEntity;
    try {
      int rowIdIndex = O2.c_2.n(cursor, "rowid");
      int secNoIndex = O2.c_2.n(cursor, "secNo");
      int secTitleIndex = O2.c_2.n(cursor, "secTitle");
      int secTextIndex = O2.c_2.n(cursor, "secText");
      int chapNoIndex = O2.c_2.n(cursor, "chapNo");
      int aiExplanationIndex = O2.c_2.n(cursor, "aiExplanation");
      sectionEntity = null;
      if (cursor.moveToFirst()) {
        sectionEntity = new SectionEntity();
        sectionEntity.setRowId(cursor.getInt(rowIdIndex));
        sectionEntity.setSecNo(cursor.isNull(secNoIndex) ? null : cursor.getString(secNoIndex));
        sectionEntity.setSecTitle(cursor.isNull(secTitleIndex) ? null : cursor.getString(secTitleIndex));
        sectionEntity.setSecText(cursor.isNull(secTextIndex) ? null : cursor.getString(secTextIndex));
        sectionEntity.setChapNo(cursor.isNull(chapNoIndex) ? null : cursor.getString(chapNoIndex));
        sectionEntity.setAiExplanation(cursor.isNull(aiExplanationIndex) ? null : cursor.getString(aiExplanationIndex));
      } 
    } finally {
      cursor.close();
    } 
    return sectionEntity;
  }
}
