/*
 * Runs a prepared Room query and maps only its first row into a ScheduleRow, returning null when
 * the query yields no rows. Column lookup and null handling match the list queries, and any
 * further rows are ignored. The statement is kept so call() can run again, and it is released to
 * Room in finalize.
 */
package com.tordevio.criminallaw;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class FirstSectionQuery implements Callable<ScheduleRow> {
    /**
     * Bound query owned by this object and released only when it is collected.
     */
    final androidx.room.RoomSQLiteQuery statement;
    final RoomDatabase dao;

    public FirstSectionQuery(RoomDatabase dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        this.statement.release();
    }

    @Override
    public ScheduleRow call() {
        // false means Room does not copy the cursor into memory; null means no cancellation
        // signal.
        Cursor cursor = DBUtil.query(this.dao, this.statement, false, null);

        ScheduleRow result;
        try {
            // A missing column throws IllegalArgumentException inside the try, so the cursor is
            // still closed.
            int rowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowid");
            int secNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "secNo");
            int offenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "offence");
            int punishmentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "punishment");
            int cognizableTestIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cognizableTest");
            int bailableTestIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bailableTest");
            int courtTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "courtType");
            int chapNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapNo");
            ScheduleRow entity;
            // moveToFirst returns false on an empty result, which leads to the null return, so
            // callers must handle null. Rows after the first are never visited.
            if (cursor.moveToFirst()) {
                entity = new ScheduleRow();
                // rowid is read directly, without the null check the text columns get.
                entity.setRowId(cursor.getInt(rowIdIndex));
                String value;
                // SQL NULL in a text column becomes a Java null; the shared local value is
                // overwritten before each setter.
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
            } else {
                entity = null;
            }

            result = entity;
        } finally {
            // Runs even when mapping throws, so the cursor is closed before the exception leaves
            // call().
            cursor.close();
        }

        return result;
    }
}
