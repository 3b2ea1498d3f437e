/*
 * A DAO contract that extends SectionDao and redeclares its reads and writes with raw LiveData
 * return types. It also adds insert and update overloads that take SectionSummary, ScheduleRowItem
 * and SectionHindi. Because the LiveData is raw, callers cast the delivered value themselves, as
 * DispatchObserver does with List.
 */
package com.tordevio.criminallaw;

import androidx.lifecycle.LiveData;

import java.util.List;

public abstract interface LawDao2
  extends SectionDao
{
  @Override
  public abstract LiveData getAllChapters();
  
  @Override
  public abstract LiveData getAllSchedule();
  
  @Override
  public abstract LiveData getAllScheduleByOffset(int paramInt1, int paramInt2);
  
  @Override
  public abstract LiveData getAllSections();
  
  @Override
  public abstract LiveData getChapter(String paramString);
  
  @Override
  public abstract LiveData getScheduleByRow(int paramInt);
  
  @Override
  public abstract LiveData getScheduleBySection(String paramString);
  
  @Override
  public abstract LiveData getSecNoTitleByQuery(String paramString);
  
  @Override
  public abstract LiveData getSection(String paramString);
  
  @Override
  public abstract LiveData getSectionByChapter(int paramInt);
  
  @Override
  public abstract LiveData getSectionByQuery(String paramString);
  
  @Override
  public abstract LiveData getSectionByRow(int paramInt);
  
  @Override
  public abstract LiveData getSectionTitleNum();
  
  /**
   * This read returns its SectionRow directly instead of through LiveData, so the caller waits for
   * the query to finish.
   */
  @Override
  public abstract SectionRow getSectionTitleNumByRow(int paramInt);
  
  /**
   * The list holds rowids; the LiveData delivers the matching rows.
   */
  @Override
  public abstract LiveData getSectionTitleNumByRows(List<Integer> paramList);
  
  @Override
  public abstract LiveData getSectionsListbyLimit(int paramInt);
  
  @Override
  public abstract void insertChapter(ChapterInfo paramChapterInfo);
  
  /**
   * This overload takes a SectionSummary where the inherited method takes a ChapterInfo.
   */
  public abstract void insertChapter(SectionSummary paramSectionSummary);
  
  @Override
  public abstract void insertSchedule(ScheduleRow paramScheduleRow);
  
  /**
   * This overload takes the ScheduleRowItem subtype, so a separate implementation can target
   * another table.
   */
  public abstract void insertSchedule(ScheduleRowItem paramScheduleRowItem);
  
  @Override
  public abstract void insertSection(SectionEntity paramSectionEntity);
  
  /**
   * This overload takes a SectionHindi where the inherited method takes a SectionEntity.
   */
  public abstract void insertSection(SectionHindi paramSectionHindi);
  
  @Override
  public abstract void insertSections(List<SectionEntity> paramList);
  
  @Override
  public abstract void updateSchedule(ScheduleRow paramScheduleRow);
  
  /**
   * This is the ScheduleRowItem counterpart of updateSchedule(ScheduleRow).
   */
  public abstract void updateSchedule(ScheduleRowItem paramScheduleRowItem);
  
  @Override
  public abstract void updateSection(int paramInt, String paramString1, String paramString2, String paramString3);
  
  @Override
  public abstract void updateSectionAI(int paramInt, String paramString);
  
  @Override
  public abstract void updateSections(SectionEntity paramSectionEntity);
  
  /**
   * This is the SectionHindi counterpart of updateSections(SectionEntity).
   */
  public abstract void updateSections(SectionHindi paramSectionHindi);
}
