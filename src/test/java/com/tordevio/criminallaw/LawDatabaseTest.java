/*
 * Tests the section data reached through SectionViewModel on the bundled database, resetting the
 * app before each test. Reads go through value, which observes a LiveData and pumps the looper
 * until it emits; writes go through offMainThread and block until done, because the Room instance
 * is built without main-thread queries allowed. The language switch must redirect the same view
 * model to the Hindi tables.
 */
package com.tordevio.criminallaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LiveData;
import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class LawDatabaseTest {
    private SectionViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshApp();
        Application app = RuntimeEnvironment.getApplication();
        viewModel = new SectionViewModel(app);
    }

    /**
     * The unchecked cast trusts the caller's target type. The observer is never removed, so later
     * emissions still reach seen, and the value returned is the newest one present when the wait
     * ends.
     */
    @SuppressWarnings("unchecked")
    static <T> T value(LiveData<?> liveData) {
        List<Object> seen = new ArrayList<>();
        liveData.observeForever(seen::add);
        AppTestSupport.waitFor(() -> !seen.isEmpty());
        return (T) seen.get(seen.size() - 1);
    }

    private static void switchLanguage() {
        // changeLanguage toggles, so calling it twice, as one test does, returns to English.
        AppSettings.getInstance(RuntimeEnvironment.getApplication()).changeLanguage();
    }

    private static void offMainThread(Runnable write) throws Exception {
        Executors.newSingleThreadExecutor().submit(write).get();
    }

    @Test
    public void theBundledDatabasePassesTheSchemaCheck() throws Exception {
        MyDatabase database = DatabaseHolder.setLanguage(AppSettings.English, RuntimeEnvironment.getApplication());
        // Runs the schema check on a worker thread against the opened writable database and waits
        // for its verdict.
        boolean valid = Executors.newSingleThreadExecutor().submit(() -> new DatabaseCallback((MyDatabase_Impl) database, 13)
                .onValidateSchema(database.getOpenHelper().getWritableDatabase()).isValid).get();
        assertTrue(valid);
    }

    @Test
    public void chaptersListInOrderWithTheirSectionRanges() {
        List<ChapterInfo> chapters = value(viewModel.getmChaptersList());
        assertEquals(AppConstants.num_chapters, chapters.size());
        assertEquals("Chapter I", chapters.get(0).getChapNo());
        assertEquals("Sections 1-5", chapters.get(0).getSecRange());
        assertEquals("Offences Against Property", chapters.get(5).getChapTitle());
    }

    @Test
    public void aChapterListsItsOwnSections() {
        // The argument counts chapters from 1: chapter 5 holds Section 26 to 31, whereas
        // chapters.get(5) above is the sixth chapter.
        List<SectionRow> sections = value(viewModel.getLiveSecnoTitle(5));
        assertEquals(6, sections.size());
        assertEquals("Section 26", sections.get(0).secNo);
        assertEquals(27, sections.get(1).rowid);
        assertEquals("Murder", sections.get(1).secTitle);
    }

    @Test
    public void searchFindsANumberWrittenEitherWayAndAWordOfATitle() {
        // Number and word may come in either order: 32 section matches only Section 32, theft
        // matches rows 32 and 33 in rowid order, and an unmatched word gives an empty list, not
        // null.
        List<SectionRow> byNumber = value(viewModel.getLiveSecTitleBySearch("32 section"));
        assertEquals(1, byNumber.size());
        assertEquals("Theft", byNumber.get(0).secTitle);
        List<SectionRow> byWord = value(viewModel.getLiveSecTitleBySearch("theft"));
        assertEquals(Arrays.asList(32, 33), Arrays.asList(byWord.get(0).rowid, byWord.get(1).rowid));
        List<SectionRow> none = value(viewModel.getLiveSecTitleBySearch("piracy"));
        assertTrue(none.isEmpty());
    }

    @Test
    public void bookmarkedRowsAndSingleSections() {
        // Rows return sorted by rowid, not in request order: asking for 38 then 2 yields 2 then
        // 38.
        List<SectionRow> rows = value(viewModel.getLiveSecnoTitleByRows(Arrays.asList(38, 2)));
        assertEquals(Arrays.asList(2, 38), Arrays.asList(rows.get(0).rowid, rows.get(1).rowid));
        SectionEntity byRow = value(viewModel.getLiveSectionByRow(27));
        assertEquals("Section 27", byRow.getSecNo());
        // The stored text holds a backslash and an n as two characters, not a newline; the reader
        // screen shows a real line break, as the reader test expects.
        assertTrue(byRow.getSecText().contains("\\n"));
        assertTrue(byRow.getAiExplanation().startsWith("Murder is"));
        SectionEntity byNumber = value(viewModel.getLiveSection("Section 14"));
        assertEquals("Fine", byNumber.getSecTitle());
        assertNull(byNumber.getAiExplanation());
        List<SectionRow> all = value(viewModel.getLiveAllSections());
        assertEquals(AppConstants.num_sections, all.size());
    }

    @Test
    public void hindiReadsTheHindiTables() throws Exception {
        switchLanguage();
        List<ChapterInfo> chapters = value(viewModel.getmChaptersList());
        assertEquals("अध्याय 1", chapters.get(0).getChapNo());
        List<SectionRow> sections = value(viewModel.getLiveSecnoTitle(6));
        assertEquals("चोरी", sections.get(0).secTitle);
        List<SectionRow> found = value(viewModel.getLiveSecTitleBySearch("हत्या"));
        assertEquals(2, found.size());
        SectionEntity section = value(viewModel.getLiveSectionByRow(1));
        assertEquals("धारा 1", section.getSecNo());
        // The DAO is queried directly on a worker thread, as Room refuses synchronous queries on
        // the main thread, and must agree with the LiveData result.
        assertEquals("धारा 1", Executors.newSingleThreadExecutor().submit(() -> AppSettings
                .getInstance(RuntimeEnvironment.getApplication()).getDao().getSectionTitleNumByRow(1).secNo).get());
    }

    @Test
    public void writesReachTheTablesOfTheCurrentLanguage() throws Exception {
        SectionEntity section = value(viewModel.getLiveSectionByRow(14));
        section.setAiExplanation("A fine is a sum of money paid as punishment.");
        offMainThread(() -> viewModel.updateAIsection(section));
        SectionEntity added = new SectionEntity(39, "Section 39", "Added section", "Text\\nmore", "Chapter VI");
        offMainThread(() -> viewModel.insertSection(added));
        assertEquals("A fine is a sum of money paid as punishment.",
                ((SectionEntity) value(viewModel.getLiveSectionByRow(14))).getAiExplanation());
        assertEquals("Added section", ((SectionEntity) value(viewModel.getLiveSection("Section 39"))).getSecTitle());

        // Row 39 inserted in Hindi must not overwrite the English row 39, and row 14's English
        // explanation must not appear in Hindi; switching back shows the English row again, so
        // each language writes its own tables.
        switchLanguage();
        SectionEntity hindi = new SectionEntity(39, "धारा 39", "नई धारा", "पाठ", "अध्याय 6");
        offMainThread(() -> viewModel.insertSection(hindi));
        assertEquals("नई धारा", ((SectionEntity) value(viewModel.getLiveSectionByRow(39))).getSecTitle());
        assertNull(((SectionEntity) value(viewModel.getLiveSectionByRow(14))).getAiExplanation());
        switchLanguage();
        assertEquals("Added section", ((SectionEntity) value(viewModel.getLiveSectionByRow(39))).getSecTitle());
    }

    @Test
    public void scheduleListPagesOnFromTheRowsAlreadyShown() throws Exception {
        offMainThread(() -> {
            for (int i = 1; i <= 45; i++) {
                ScheduleRow row = new ScheduleRow();
                row.setSecNo("Section " + i);
                AppSettings.getInstance(RuntimeEnvironment.getApplication()).getDao().insertSchedule(row);
            }
        });
        assertEquals(20, ((List<?>) value(viewModel.getScheduleList())).size());
        viewModel.getScheduleList(); // the list screen made again
        // Calling getScheduleList again must not restart paging: with 45 rows stored and 20 shown,
        // the next page begins at rowid 21.
        List<ScheduleRow> next = value(viewModel.getMoreScheduleList());
        assertEquals(21, next.get(0).getRowId());
    }
}
