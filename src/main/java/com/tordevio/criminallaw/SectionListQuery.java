package com.tordevio.criminallaw;

import android.database.Cursor;

import dbquery.CursorQuery;
import dbutil.ColumnIndex;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SectionListQuery implements Callable<List<ScheduleEntity>> {
    final androidx.room.RoomSQLiteQuery statement;
    final HindiLawDaoImpl dao;

    public SectionListQuery(HindiLawDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        this.statement.release();
    }

    @Override
    public List<ScheduleEntity> call() {
        Cursor cursor = CursorQuery.query(this.dao.__db, this.statement);

        ArrayList<ScheduleEntity> result;
        try {
            int rowIdIndex = ColumnIndex.getColumnIndex(cursor, "rowid");
            int secNoIndex = ColumnIndex.getColumnIndex(cursor, "secNo");
            int offenceIndex = ColumnIndex.getColumnIndex(cursor, "offence");
            int punishmentIndex = ColumnIndex.getColumnIndex(cursor, "punishment");
            int cognizableTestIndex = ColumnIndex.getColumnIndex(cursor, "cognizableTest");
            int bailableTestIndex = ColumnIndex.getColumnIndex(cursor, "bailableTest");
            int courtTypeIndex = ColumnIndex.getColumnIndex(cursor, "courtType");
            int chapNoIndex = ColumnIndex.getColumnIndex(cursor, "chapNo");
            ArrayList<ScheduleEntity> entities = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                ScheduleEntity entity = new ScheduleEntity();
                entity.setRowId(cursor.getInt(rowIdIndex));
                String value;
                if (cursor.isNull(secNoIndex)) {
                    value = null;
                } else {
                    value = cursor.getString(secNoIndex);
                }

                entity.setSecNo(value);
                if (cursor.isNull(offenceIndex)) {
                    value = null;
                } else {
                    value = cursor.getString(offenceIndex);
                }

                entity.setOffence(value);
                if (cursor.isNull(punishmentIndex)) {
                    value = null;
                } else {
                    value = cursor.getString(punishmentIndex);
                }

                entity.setPunishment(value);
                if (cursor.isNull(cognizableTestIndex)) {
                    value = null;
                } else {
                    value = cursor.getString(cognizableTestIndex);
                }

                entity.setCognizableTest(value);
                if (cursor.isNull(bailableTestIndex)) {
                    value = null;
                } else {
                    value = cursor.getString(bailableTestIndex);
                }

                entity.setBailableTest(value);
                if (cursor.isNull(courtTypeIndex)) {
                    value = null;
                } else {
                    value = cursor.getString(courtTypeIndex);
                }

                entity.setCourtType(value);
                if (cursor.isNull(chapNoIndex)) {
                    value = null;
                } else {
                    value = cursor.getString(chapNoIndex);
                }

                entity.setChapNo(value);
                entities.add(entity);
            }

            result = entities;
        } finally {
            cursor.close();
        }

        return result;
    }
}
