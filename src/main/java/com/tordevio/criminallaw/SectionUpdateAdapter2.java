/*
 * Binds a SectionEntity into Room's update statement for the Section table. Indices 1 to 6 receive
 * rowid, secNo, secTitle, secText, chapNo and aiExplanation, and index 7 receives the rowid
 * matched in WHERE. Room's handle methods acquire the shared statement, call bind, and run it.
 */
package com.tordevio.criminallaw;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SectionUpdateAdapter2 extends EntityDeletionOrUpdateAdapter<SectionEntity> {
  final LawDao lawDao;

  public SectionUpdateAdapter2(LawDao lawDao, RoomDatabase database) {
    super(database);
    this.lawDao = lawDao;
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, SectionEntity readValue) {
    // The same getter feeds index 1 and index 7, so the update never moves a row to a new id.
    statement.bindLong((int) 1, readValue.getRowId());

    // Null getters are bound as SQL NULL, because bindString rejects null.
    if (readValue.getSecNo() == null)  {
      statement.bindNull((int) 2);
    } else  {
      statement.bindString((int) 2, readValue.getSecNo());
    }

    if (readValue.getSecTitle() == null)  {
      statement.bindNull((int) 3);
    } else  {
      statement.bindString((int) 3, readValue.getSecTitle());
    }

    if (readValue.getSecText() == null)  {
      statement.bindNull((int) 4);
    } else  {
      statement.bindString((int) 4, readValue.getSecText());
    }

    if (readValue.getChapNo() == null)  {
      statement.bindNull((int) 5);
    } else  {
      statement.bindString((int) 5, readValue.getChapNo());
    }

    // A null aiExplanation on the entity writes NULL and clears any stored explanation.
    // AiExplanationUpdateQuery changes that column on its own.
    if (readValue.getAiExplanation() == null)  {
      statement.bindNull((int) 6);
    } else  {
      statement.bindString((int) 6, readValue.getAiExplanation());
    }

    statement.bindLong((int) 7, readValue.getRowId());
  }

  @Override
  public final String createQuery() {
    // With OR REPLACE, a uniqueness conflict makes SQLite delete the conflicting rows and complete
    // the update instead of failing.
    return "UPDATE OR REPLACE `Section` SET `rowid` = ?,`secNo` = ?,`secTitle` = ?,`secText` = ?,`chapNo` = ?,`aiExplanation` = ? WHERE `rowid` = ?";
  }
}
