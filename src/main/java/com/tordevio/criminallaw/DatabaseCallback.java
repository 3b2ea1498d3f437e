package com.tordevio.criminallaw;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class DatabaseCallback extends androidx.room.t_2 {
  final MyDatabase_Impl database;
  
  public DatabaseCallback(MyDatabase_Impl database, int version) {
    super(version);
    this.database = database;
  }
  
  @Override
  public void createAllTables(E0.a_2 db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `Chapter` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chapNo` TEXT, `chapTitle` TEXT, `secRange` TEXT)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `Section` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `secNo` TEXT, `secTitle` TEXT, `secText` TEXT, `chapNo` TEXT, `aiExplanation` TEXT)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `Schedule` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `secNo` TEXT, `offence` TEXT, `punishment` TEXT, `cognizableTest` TEXT, `bailableTest` TEXT, `courtType` TEXT, `chapNo` TEXT)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `ChapterHindi` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chapNo` TEXT, `chapTitle` TEXT, `secRange` TEXT)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `SectionHindi` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `secNo` TEXT, `secTitle` TEXT, `secText` TEXT, `chapNo` TEXT, `aiExplanation` TEXT)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `ScheduleHindi` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `secNo` TEXT, `offence` TEXT, `punishment` TEXT, `cognizableTest` TEXT, `bailableTest` TEXT, `courtType` TEXT, `chapNo` TEXT)");
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a773c41e6d75ac76bd43d62b84fb3d37')");
  }
  
  @Override
  public void dropAllTables(E0.a_2 db) {
    db.execSQL("DROP TABLE IF EXISTS `Chapter`");
    db.execSQL("DROP TABLE IF EXISTS `Section`");
    db.execSQL("DROP TABLE IF EXISTS `Schedule`");
    db.execSQL("DROP TABLE IF EXISTS `ChapterHindi`");
    db.execSQL("DROP TABLE IF EXISTS `SectionHindi`");
    db.execSQL("DROP TABLE IF EXISTS `ScheduleHindi`");
    List<?> list = this.database.mCallbacks;
    if (list != null) {
      Iterator<?> iterator = list.iterator();
      while (iterator.hasNext())
        ((S0.b_2)iterator.next()).getClass(); 
    } 
  }
  
  @Override
  public void onCreate(E0.a_2 db) {
    List<?> list = this.database.mCallbacks;
    if (list != null) {
      Iterator<?> iterator = list.iterator();
      while (iterator.hasNext())
        ((S0.b_2)iterator.next()).getClass(); 
    } 
  }
  
  @Override
  public void onOpen(E0.a_2 db) {
    this.database.mDatabase = db;
    this.database.internalInitInvalidationTracker(db);
    List<?> list = this.database.mCallbacks;
    if (list != null) {
      Iterator<?> iterator = list.iterator();
      while (iterator.hasNext())
        ((S0.b_2)iterator.next()).a(db); 
    } 
  }
  
  @Override
  public void onPostMigrate(E0.a_2 db) {}
  
  @Override
  public void onPreMigrate(E0.a_2 db) {
    S1.a_2.P(db);
  }
  
  @Override
  public androidx.room.u_2 onValidateSchema(E0.a_2 db) {
    HashMap<String, C0.a_2> columns = new HashMap<String, C0.a_2>(4);
    columns.put("rowid", new C0.a_2(1, 1, "rowid", "INTEGER", null, true));
    columns.put("chapNo", new C0.a_2(0, 1, "chapNo", "TEXT", null, false));
    columns.put("chapTitle", new C0.a_2(0, 1, "chapTitle", "TEXT", null, false));
    columns.put("secRange", new C0.a_2(0, 1, "secRange", "TEXT", null, false));
    HashSet foreignKeys = new HashSet(0);
    HashSet indices = new HashSet(0);
    C0.e_2 expected = new C0.e_2("Chapter", columns, foreignKeys, indices);
    C0.e_2 found = C0.e_2.a(db, "Chapter");
    if (!expected.equals(found))
      return new androidx.room.u_2("Chapter(com.tordevio.criminallaw.Chapter).\n Expected:\n" + expected + "\n Found:\n" + found, false); 
    columns = new HashMap<String, C0.a_2>(6);
    columns.put("rowid", new C0.a_2(1, 1, "rowid", "INTEGER", null, true));
    columns.put("secNo", new C0.a_2(0, 1, "secNo", "TEXT", null, false));
    columns.put("secTitle", new C0.a_2(0, 1, "secTitle", "TEXT", null, false));
    columns.put("secText", new C0.a_2(0, 1, "secText", "TEXT", null, false));
    columns.put("chapNo", new C0.a_2(0, 1, "chapNo", "TEXT", null, false));
    columns.put("aiExplanation", new C0.a_2(0, 1, "aiExplanation", "TEXT", null, false));
    foreignKeys = new HashSet(0);
    indices = new HashSet(0);
    expected = new C0.e_2("Section", columns, foreignKeys, indices);
    found = C0.e_2.a(db, "Section");
    if (!expected.equals(found))
      return new androidx.room.u_2("Section(com.tordevio.criminallaw.Section).\n Expected:\n" + expected + "\n Found:\n" + found, false); 
    columns = new HashMap<String, C0.a_2>(8);
    columns.put("rowid", new C0.a_2(1, 1, "rowid", "INTEGER", null, true));
    columns.put("secNo", new C0.a_2(0, 1, "secNo", "TEXT", null, false));
    columns.put("offence", new C0.a_2(0, 1, "offence", "TEXT", null, false));
    columns.put("punishment", new C0.a_2(0, 1, "punishment", "TEXT", null, false));
    columns.put("cognizableTest", new C0.a_2(0, 1, "cognizableTest", "TEXT", null, false));
    columns.put("bailableTest", new C0.a_2(0, 1, "bailableTest", "TEXT", null, false));
    columns.put("courtType", new C0.a_2(0, 1, "courtType", "TEXT", null, false));
    columns.put("chapNo", new C0.a_2(0, 1, "chapNo", "TEXT", null, false));
    foreignKeys = new HashSet(0);
    indices = new HashSet(0);
    expected = new C0.e_2("Schedule", columns, foreignKeys, indices);
    found = C0.e_2.a(db, "Schedule");
    if (!expected.equals(found))
      return new androidx.room.u_2("Schedule(com.tordevio.criminallaw.Schedule).\n Expected:\n" + expected + "\n Found:\n" + found, false); 
    columns = new HashMap<String, C0.a_2>(4);
    columns.put("rowid", new C0.a_2(1, 1, "rowid", "INTEGER", null, true));
    columns.put("chapNo", new C0.a_2(0, 1, "chapNo", "TEXT", null, false));
    columns.put("chapTitle", new C0.a_2(0, 1, "chapTitle", "TEXT", null, false));
    columns.put("secRange", new C0.a_2(0, 1, "secRange", "TEXT", null, false));
    foreignKeys = new HashSet(0);
    indices = new HashSet(0);
    expected = new C0.e_2("ChapterHindi", columns, foreignKeys, indices);
    found = C0.e_2.a(db, "ChapterHindi");
    if (!expected.equals(found))
      return new androidx.room.u_2("ChapterHindi(com.tordevio.criminallaw.ChapterHindi).\n Expected:\n" + expected + "\n Found:\n" + found, false); 
    columns = new HashMap<String, C0.a_2>(6);
    columns.put("rowid", new C0.a_2(1, 1, "rowid", "INTEGER", null, true));
    columns.put("secNo", new C0.a_2(0, 1, "secNo", "TEXT", null, false));
    columns.put("secTitle", new C0.a_2(0, 1, "secTitle", "TEXT", null, false));
    columns.put("secText", new C0.a_2(0, 1, "secText", "TEXT", null, false));
    columns.put("chapNo", new C0.a_2(0, 1, "chapNo", "TEXT", null, false));
    columns.put("aiExplanation", new C0.a_2(0, 1, "aiExplanation", "TEXT", null, false));
    foreignKeys = new HashSet(0);
    indices = new HashSet(0);
    expected = new C0.e_2("SectionHindi", columns, foreignKeys, indices);
    found = C0.e_2.a(db, "SectionHindi");
    if (!expected.equals(found))
      return new androidx.room.u_2("SectionHindi(com.tordevio.criminallaw.SectionHindi).\n Expected:\n" + expected + "\n Found:\n" + found, false); 
    columns = new HashMap<String, C0.a_2>(8);
    columns.put("rowid", new C0.a_2(1, 1, "rowid", "INTEGER", null, true));
    columns.put("secNo", new C0.a_2(0, 1, "secNo", "TEXT", null, false));
    columns.put("offence", new C0.a_2(0, 1, "offence", "TEXT", null, false));
    columns.put("punishment", new C0.a_2(0, 1, "punishment", "TEXT", null, false));
    columns.put("cognizableTest", new C0.a_2(0, 1, "cognizableTest", "TEXT", null, false));
    columns.put("bailableTest", new C0.a_2(0, 1, "bailableTest", "TEXT", null, false));
    columns.put("courtType", new C0.a_2(0, 1, "courtType", "TEXT", null, false));
    columns.put("chapNo", new C0.a_2(0, 1, "chapNo", "TEXT", null, false));
    foreignKeys = new HashSet(0);
    indices = new HashSet(0);
    expected = new C0.e_2("ScheduleHindi", columns, foreignKeys, indices);
    found = C0.e_2.a(db, "ScheduleHindi");
    if (!expected.equals(found))
      return new androidx.room.u_2("ScheduleHindi(com.tordevio.criminallaw.ScheduleHindi).\n Expected:\n" + expected + "\n Found:\n" + found, false); 
    return new androidx.room.u_2(null, true);
  }
}
