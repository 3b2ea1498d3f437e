/*
 * Supplies Room's open helper with the schema for three table layouts, each created twice: once
 * under a plain name and once with a Hindi suffix, and each keyed by an autoincrement rowid. The
 * helper calls createAllTables on a new file and dropAllTables when tables are rebuilt. It runs
 * onPreMigrate and onPostMigrate around migrations, and calls onValidateSchema to compare the
 * tables on disk with the expected layout. onOpen hands the open connection to the owning
 * MyDatabase_Impl before the registered callbacks are told of it.
 */
package com.tordevio.criminallaw;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class DatabaseCallback extends RoomOpenHelper.Delegate {
  /**
   * The generated database whose callback list and opened hook the lifecycle methods below use.
   */
  final MyDatabase_Impl database;
  
  /**
   * The version is passed unchanged to the Delegate base; this class only adds the database
   * reference.
   */
  public DatabaseCallback(MyDatabase_Impl database, int version) {
    super(version);
    this.database = database;
  }
  
  @Override
  public void createAllTables(SupportSQLiteDatabase db) {
    // Every column except rowid is nullable TEXT; onValidateSchema expects exactly these types and
    // nullability, so any change here must be mirrored there or validation fails.
    db.execSQL("CREATE TABLE IF NOT EXISTS `Chapter` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chapNo` TEXT, `chapTitle` TEXT, `secRange` TEXT)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `Section` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `secNo` TEXT, `secTitle` TEXT, `secText` TEXT, `chapNo` TEXT, `aiExplanation` TEXT)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `Schedule` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `secNo` TEXT, `offence` TEXT, `punishment` TEXT, `cognizableTest` TEXT, `bailableTest` TEXT, `courtType` TEXT, `chapNo` TEXT)");
    // The Hindi tables repeat the English column lists exactly, so the same set of fields maps
    // onto both layouts.
    db.execSQL("CREATE TABLE IF NOT EXISTS `ChapterHindi` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chapNo` TEXT, `chapTitle` TEXT, `secRange` TEXT)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `SectionHindi` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `secNo` TEXT, `secTitle` TEXT, `secText` TEXT, `chapNo` TEXT, `aiExplanation` TEXT)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `ScheduleHindi` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `secNo` TEXT, `offence` TEXT, `punishment` TEXT, `cognizableTest` TEXT, `bailableTest` TEXT, `courtType` TEXT, `chapNo` TEXT)");
    // IF NOT EXISTS lets this run against a file where the master table is already present without
    // raising an error.
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE on the fixed id keeps a single row, overwriting the stored hash instead of
    // adding a second row if creation runs again.
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a773c41e6d75ac76bd43d62b84fb3d37')");
  }
  
  @Override
  public void dropAllTables(SupportSQLiteDatabase db) {
    // Only the six entity tables are dropped and room_master_table survives; since no table
    // declares foreign keys, the drop order does not matter.
    db.execSQL("DROP TABLE IF EXISTS `Chapter`");
    db.execSQL("DROP TABLE IF EXISTS `Section`");
    db.execSQL("DROP TABLE IF EXISTS `Schedule`");
    db.execSQL("DROP TABLE IF EXISTS `ChapterHindi`");
    db.execSQL("DROP TABLE IF EXISTS `SectionHindi`");
    db.execSQL("DROP TABLE IF EXISTS `ScheduleHindi`");
    List<?> list = this.database.callbacks();
    if (list != null) {
      Iterator<?> iterator = list.iterator();
      while (iterator.hasNext())
        ((RoomDatabase.Callback)iterator.next()).getClass(); 
    } 
  }
  
  @Override
  public void onCreate(SupportSQLiteDatabase db) {
    List<?> list = this.database.callbacks();
    if (list != null) {
      Iterator<?> iterator = list.iterator();
      while (iterator.hasNext())
        ((RoomDatabase.Callback)iterator.next()).getClass(); 
    } 
  }
  
  @Override
  public void onOpen(SupportSQLiteDatabase db) {
    // The owning database is told of the connection first, so registered callbacks are notified
    // only after it holds the opened database.
    this.database.opened(db);
    List<?> list = this.database.callbacks();
    if (list != null) {
      Iterator<?> iterator = list.iterator();
      while (iterator.hasNext())
        ((RoomDatabase.Callback)iterator.next()).onOpen(db); 
    } 
  }
  
  @Override
  public void onPostMigrate(SupportSQLiteDatabase db) {}
  
  @Override
  public void onPreMigrate(SupportSQLiteDatabase db) {
    // Drops Room's full-text sync triggers before migration steps alter tables.
    DBUtil.dropFtsSyncTriggers(db);
  }
  
  /**
   * Checks the six tables one by one in creation order: for each it builds the expected TableInfo,
   * reads the live one with TableInfo.read and returns a failed result at the first difference, so
   * later tables are not checked at all.
   */
  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
    HashMap<String, TableInfo.Column> columns = new HashMap<String, TableInfo.Column>(4);
    // Arguments are name, SQL type, notNull, primary-key position, default value and origin; rowid
    // is the only not-null column and sits at key position 1, while 0 marks a column outside the
    // key.
    columns.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("chapNo", new TableInfo.Column("chapNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("chapTitle", new TableInfo.Column("chapTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("secRange", new TableInfo.Column("secRange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // Empty sets match the CREATE statements, which declare no foreign keys and no indices.
    HashSet foreignKeys = new HashSet(0);
    HashSet indices = new HashSet(0);
    TableInfo expected = new TableInfo("Chapter", columns, foreignKeys, indices);
    TableInfo found = TableInfo.read(db, "Chapter");
    // A mismatch returns false with both descriptions, so the failure text shows which columns
    // differ between expectation and disk.
    if (!expected.equals(found))
      return new RoomOpenHelper.ValidationResult(false, "Chapter(com.tordevio.criminallaw.Chapter).\n Expected:\n" + expected + "\n Found:\n" + found); 
    // Each table gets a freshly built map rather than a cleared one, so no entries carry over from
    // the previous table.
    columns = new HashMap<String, TableInfo.Column>(6);
    columns.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("secNo", new TableInfo.Column("secNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("secTitle", new TableInfo.Column("secTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("secText", new TableInfo.Column("secText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("chapNo", new TableInfo.Column("chapNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("aiExplanation", new TableInfo.Column("aiExplanation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    foreignKeys = new HashSet(0);
    indices = new HashSet(0);
    expected = new TableInfo("Section", columns, foreignKeys, indices);
    found = TableInfo.read(db, "Section");
    // For example, if Section on disk lacked aiExplanation, the Chapter check passes, this check
    // fails, and the message starts with the Section entity name followed by the six expected
    // columns and the five found.
    if (!expected.equals(found))
      return new RoomOpenHelper.ValidationResult(false, "Section(com.tordevio.criminallaw.Section).\n Expected:\n" + expected + "\n Found:\n" + found); 
    columns = new HashMap<String, TableInfo.Column>(8);
    columns.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("secNo", new TableInfo.Column("secNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("offence", new TableInfo.Column("offence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("punishment", new TableInfo.Column("punishment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("cognizableTest", new TableInfo.Column("cognizableTest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("bailableTest", new TableInfo.Column("bailableTest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("courtType", new TableInfo.Column("courtType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("chapNo", new TableInfo.Column("chapNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    foreignKeys = new HashSet(0);
    indices = new HashSet(0);
    expected = new TableInfo("Schedule", columns, foreignKeys, indices);
    found = TableInfo.read(db, "Schedule");
    if (!expected.equals(found))
      return new RoomOpenHelper.ValidationResult(false, "Schedule(com.tordevio.criminallaw.Schedule).\n Expected:\n" + expected + "\n Found:\n" + found); 
    // ChapterHindi must match Chapter column for column, since the same map contents are rebuilt
    // here.
    columns = new HashMap<String, TableInfo.Column>(4);
    columns.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("chapNo", new TableInfo.Column("chapNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("chapTitle", new TableInfo.Column("chapTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("secRange", new TableInfo.Column("secRange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    foreignKeys = new HashSet(0);
    indices = new HashSet(0);
    expected = new TableInfo("ChapterHindi", columns, foreignKeys, indices);
    found = TableInfo.read(db, "ChapterHindi");
    if (!expected.equals(found))
      return new RoomOpenHelper.ValidationResult(false, "ChapterHindi(com.tordevio.criminallaw.ChapterHindi).\n Expected:\n" + expected + "\n Found:\n" + found); 
    columns = new HashMap<String, TableInfo.Column>(6);
    columns.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("secNo", new TableInfo.Column("secNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("secTitle", new TableInfo.Column("secTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("secText", new TableInfo.Column("secText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("chapNo", new TableInfo.Column("chapNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("aiExplanation", new TableInfo.Column("aiExplanation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    foreignKeys = new HashSet(0);
    indices = new HashSet(0);
    expected = new TableInfo("SectionHindi", columns, foreignKeys, indices);
    found = TableInfo.read(db, "SectionHindi");
    if (!expected.equals(found))
      return new RoomOpenHelper.ValidationResult(false, "SectionHindi(com.tordevio.criminallaw.SectionHindi).\n Expected:\n" + expected + "\n Found:\n" + found); 
    columns = new HashMap<String, TableInfo.Column>(8);
    columns.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("secNo", new TableInfo.Column("secNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("offence", new TableInfo.Column("offence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("punishment", new TableInfo.Column("punishment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("cognizableTest", new TableInfo.Column("cognizableTest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("bailableTest", new TableInfo.Column("bailableTest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("courtType", new TableInfo.Column("courtType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("chapNo", new TableInfo.Column("chapNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    foreignKeys = new HashSet(0);
    indices = new HashSet(0);
    expected = new TableInfo("ScheduleHindi", columns, foreignKeys, indices);
    found = TableInfo.read(db, "ScheduleHindi");
    if (!expected.equals(found))
      return new RoomOpenHelper.ValidationResult(false, "ScheduleHindi(com.tordevio.criminallaw.ScheduleHindi).\n Expected:\n" + expected + "\n Found:\n" + found); 
    // Reached only when all six tables matched; the message is null on success.
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
