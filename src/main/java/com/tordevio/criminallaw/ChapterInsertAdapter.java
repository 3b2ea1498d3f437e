package com.tordevio.criminallaw;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import sqlite.SqlStatement;

@SuppressWarnings("unchecked")
public final class ChapterInsertAdapter extends EntityInsertionAdapter<ChapterEntity> {
  final HindiLawDaoImpl dao;

  public ChapterInsertAdapter(@NonNull final HindiLawDaoImpl dao, final RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  @NonNull
  public String createQuery() {
    return "INSERT OR REPLACE INTO `Chapter` (`rowid`,`chapNo`,`chapTitle`,`secRange`) VALUES (nullif(?, 0),?,?,?)";
  }

  @Override
  public void bind(@NonNull final SqlStatement statement, @NonNull final ChapterEntity entity) {
    statement.bindLong(1, entity.getRowId());
    if (entity.getChapNo() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getChapNo());
    }
    if (entity.getChapTitle() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getChapTitle());
    }
    if (entity.getSecRange() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getSecRange());
    }
  }
}
