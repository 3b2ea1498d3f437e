/*
 * Backs the section and schedule screens by handing out Room LiveData queries from the DAO held by
 * AppSettings, caching a few of them so repeated calls return the same object. The schedule list
 * is paged: offset and limit track how many rows have been requested, getScheduleList loads the
 * first page and getMoreScheduleList each following one. clearMembers drops the caches and widens
 * limit so the next getScheduleList reloads every row already shown in one query. A separate
 * MutableLiveData accumulates schedule rows pushed in through updateMutableSchedule.
 */
package com.tordevio.criminallaw;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public final class SectionViewModel
  extends AndroidViewModel
{
  private AppSettings helper = null;
  private ArrayList<Integer> favlist;
  private int limit = 20;
  private LiveData mChaptersList;
  private LiveData mScheduleList;
  private LiveData mSection;
  private MutableLiveData mutableScheduleList;
  
  private int offset;
  
  private final int finlimit = 20;
  
  
  public SectionViewModel(Application application) {
    super(application);
    this.helper = AppSettings.getInstance(application);
    this.favlist = this.helper.getFav();
  }
  
  private void incrementOffset() {
    // Advances by the limit just used, which is why callers reset limit to 20 only after this
    // runs.
    this.offset += this.limit;
  }
  
  public void clearMembers() {
    this.mChaptersList = null;
    this.mSection = null;
    this.mScheduleList = null;
    this.mutableScheduleList = null;
    // Worked case: after three pages offset is 60, so limit becomes 80 and offset 0; the next
    // getScheduleList fetches rows 0 to 79, offset moves to 80 and limit returns to 20.
    this.limit = this.offset + 20;
    this.offset = 0;
  }
  
  public ArrayList<Integer> getFavlist() {
    return this.favlist;
  }
  
  public LiveData getFullScheduleList() {
    if (this.mutableScheduleList == null)
      this.mutableScheduleList = new MutableLiveData(); 
    return this.mutableScheduleList;
  }
  
  public LiveData getLiveAllSections() {
    return this.helper.getDao().getSectionTitleNum();
  }
  
  public LiveData getLiveSecTitleBySearch(String query) {
    String str = query;
    // A query ending in the word is reordered, e.g. "302 section" has every "section" removed,
    // trims to "302" and becomes "section 302", then is wrapped as "%section 302%".
    if (query.endsWith("section")) {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("section ");
      stringBuilder.append(query.replace("section", "").trim());
      str = stringBuilder.toString();
    } 
    query = str.trim();
    return this.helper.getDao().getSecNoTitleByQuery("%" + query + "%");
  }
  
  public LiveData getLiveSecnoTitle(int chapter) {
    return this.helper.getDao().getSectionByChapter(chapter);
  }
  
  public LiveData getLiveSecnoTitleByRows(List<Integer> rows) {
    return this.helper.getDao().getSectionTitleNumByRows(rows);
  }
  
  public LiveData getLiveSection(String secNo) {
    // Only the first secNo is queried; later values return that same LiveData until clearMembers
    // clears it.
    if (this.mSection == null)
      this.mSection = this.helper.getDao().getSection(secNo); 
    return this.mSection;
  }
  
  public LiveData getLiveSectionByRow(int row) {
    return this.helper.getDao().getSectionByRow(row);
  }
  
  public LiveData getLiveSectionBySearch(String query) {
    return this.helper.getDao().getSectionByQuery(query);
  }
  
  public LiveData getMoreScheduleList() {
    // Replaces the cached LiveData with a query for the next page at the current offset.
    this.mScheduleList = this.helper.getDao().getAllScheduleByOffset(this.offset, this.limit);
    incrementOffset();
    this.limit = 20;
    return this.mScheduleList;
  }
  
  public LiveData getSchedule(int row) {
    return this.helper.getDao().getScheduleByRow(row);
  }
  
  public LiveData getSchedule(String secNo) {
    return this.helper.getDao().getScheduleBySection(secNo);
  }
  
  public LiveData getScheduleList() {
    // The offset advances only when a new query is made, so repeat calls return the cache without
    // skipping a page.
    if (this.mScheduleList == null) {
      this.mScheduleList = this.helper.getDao().getAllScheduleByOffset(0, this.limit); 
    incrementOffset();
    }
    this.limit = 20;
    return this.mScheduleList;
  }
  
  public LiveData getmChaptersList() {
    if (this.mChaptersList == null) {
      this.mChaptersList = this.helper.getDao().getAllChapters();
    } 
    return this.mChaptersList;
  }
  
  public void insertSection(SectionEntity section) {
    // Writes go to the English tables only when the database language is English; otherwise the
    // DAO is cast to LawDao2 and the section converted to SectionHindi.
    if (AppSettings.dblanguage.equals(AppSettings.English)) {
      helper.getDao().insertSection(section);
      AppSettings.log("inserting in English");
      return;
    } 
    ((LawDao2) this.helper.getDao()).insertSection(SectionHindi.toSectionHindi(section));
    AppSettings.log("inserting in hindi");
  }
  
  public void updateAIsection(SectionEntity section) {
    this.helper.getDao().updateSectionAI(section.getRowId(), section.getAiExplanation());
  }
  
  public void updateMutableSchedule(List<ScheduleRow> scheduleRows) {
    if (this.mutableScheduleList == null)
      this.mutableScheduleList = new MutableLiveData(); 
    List<ScheduleRow> scheduleList = new ArrayList<ScheduleRow>();
    // The held list is extended in place and then set again, so observers are notified with the
    // combined rows; the first call stores the passed list itself.
    Object current = this.mutableScheduleList.getValue();
    // append to the value already held, if one was set
    if (current != null) {
      scheduleList = (List<ScheduleRow>) current;
      if (!scheduleList.contains(scheduleRows))
        scheduleList.addAll(scheduleRows);
    } else {
      scheduleList = scheduleRows;
    } 
    this.mutableScheduleList.setValue(scheduleList);
  }
}
