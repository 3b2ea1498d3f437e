/*
 * Implements MyDatabase for Room. It names the six tables whose changes Room tracks, builds the
 * SQLite open helper around a RoomOpenHelper that wraps DatabaseCallback, reports no
 * auto-migrations, and tells Room which converter classes each DAO needs. DAOs are created on
 * first request and cached in volatile fields shared across threads. DatabaseCallback reaches
 * Room's protected state through callbacks() and opened(), and opened() installs the database
 * handle and starts invalidation tracking on it.
 */
package com.tordevio.criminallaw;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDatabase_Impl extends MyDatabase {
    private volatile SectionDao _ipcDao;

    private volatile LawDao2 _ipcHindiDao;

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the deletes below are blocking writes.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // All six tables are emptied inside one transaction, so a failure leaves every table
        // unchanged.
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Chapter`");
            _db.execSQL("DELETE FROM `Section`");
            _db.execSQL("DELETE FROM `Schedule`");
            _db.execSQL("DELETE FROM `ChapterHindi`");
            _db.execSQL("DELETE FROM `SectionHindi`");
            _db.execSQL("DELETE FROM `ScheduleHindi`");
            super.setTransactionSuccessful();
        } finally {
            // Cleanup runs even if a delete fails. The checkpoint flushes the write-ahead log into
            // the main file, and VACUUM is skipped while a transaction is still open because
            // SQLite refuses to vacuum inside one.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Observers of queries on these six tables are notified when the tables change; no shadow
        // tables or views are involved.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Chapter","Section","Schedule","ChapterHindi","SectionHindi","ScheduleHindi");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // Room's open helper, wrapped around DatabaseCallback, handles the create, upgrade and
        // open events for the file named in the configuration.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new DatabaseCallback(this, 13), "a773c41e6d75ac76bd43d62b84fb3d37", "0edc393acb6b511665d143a2bf7eb4f3");
        final Context context = configuration.context;
        final SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(context);
        builder.name(configuration.name);
        builder.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _config = builder.build();
        // The concrete helper comes from the factory in the configuration, so the SQLite backend
        // is set by whoever builds the database.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_config);
        return _helper;
    }

    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // Returns an empty list because no automatic migrations are defined.
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecs;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps each DAO type to the converter list its implementation declares, which Room uses to
        // check that the required converters were supplied.
        _typeConvertersMap.put(SectionDao.class, LawDao.getRequiredConverters());
        _typeConvertersMap.put(LawDao2.class, HindiLawDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    // DatabaseCallback's way to the members Room keeps protected
    List<Callback> callbacks() {
        return mCallbacks;
    }

    void opened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public SectionDao ipcDao() {
        // Uses double-checked locking. The volatile read returns a cached DAO without taking the
        // lock, and the second null check inside the lock makes concurrent first calls share one
        // LawDao.
        if (_ipcDao != null) {
            return _ipcDao;
        } else {
            synchronized(this) {
                if(_ipcDao == null) {
                    _ipcDao = new LawDao(this);
                }
                return _ipcDao;
            }
        }
    }

    @Override
    public LawDao2 ipcHindiDao() {
        // Uses the same lazy pattern as ipcDao and yields a single HindiLawDaoImpl.
        if (_ipcHindiDao != null) {
            return _ipcHindiDao;
        } else {
            synchronized(this) {
                if(_ipcHindiDao == null) {
                    _ipcHindiDao = new HindiLawDaoImpl(this);
                }
                return _ipcHindiDao;
            }
        }
    }
}
