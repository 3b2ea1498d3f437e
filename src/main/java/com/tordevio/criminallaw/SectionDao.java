/*
 * Declares the section, schedule and chapter queries and writes used by the app. Reads return
 * LiveData, so results arrive through observers rather than as return values. The exception is
 * getSectionTitleNumByRow, which hands a SectionRow straight back to the caller, and the write
 * methods return nothing.
 */
package com.tordevio.criminallaw;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface SectionDao {
    LiveData<String> getSection(String num);

    LiveData<SectionEntity> getSectionByQuery(String query);

    LiveData<SectionEntity> getSectionByRow(int rowid);

    LiveData<List<SectionEntity>> getSectionByChapter(int chapno);

    LiveData<List<SectionEntity>> getSectionTitleNumByRows(List<Integer> rows);

    LiveData<List<SectionEntity>> getSecNoTitleByQuery(String query);

    LiveData<List<SectionEntity>> getSectionsListbyLimit(int k);

    /**
     * The only read whose result comes back directly from the call instead of through LiveData.
     */
    SectionRow getSectionTitleNumByRow(int rowid);

    LiveData<List<SectionEntity>> getSectionTitleNum();

    LiveData<List<SectionEntity>> getAllSections();

    LiveData<List<ScheduleRow>> getScheduleBySection(String num);

    LiveData<List<ScheduleRow>> getAllSchedule();

    LiveData<List<ScheduleRow>> getAllScheduleByOffset(int offset, int limit);

    LiveData<List<ScheduleRow>> getScheduleByRow(int rowid);

    LiveData<List<ChapterInfo>> getAllChapters();

    LiveData<ChapterInfo> getChapter(String chapterNum);

    void updateSections(SectionEntity sectionEntity);

    void updateSchedule(ScheduleRow scheduleRow);

    void updateSection(int rowId, String title,String body, String aitext);

    void updateSectionAI(int rowId, String aitext);

    void insertSection(SectionEntity sectionEntity);

    void insertSections(List<SectionEntity> sectionEntityList);

    void insertChapter(ChapterInfo chapterInfo);

    void insertSchedule(ScheduleRow scheduleRow);
}
