/*
 * Drives MainActivity and SectionActivity through Robolectric after a freshApp reset: chapter
 * list, a chapter's sections with back navigation, the reader pager, bookmarks that outlive the
 * reset, search with recent suggestions, and the language switch. List checks wait until the
 * adapter holds the expected rows plus one leading ad row, lay the list out so its items exist,
 * then read the visible texts.
 */
package com.tordevio.criminallaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshApp();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private RecyclerView list() {
        return activity.findViewById(ViewIds.rvChapters);
    }

    /** Waits for the list to hold rows (after its ad row) and lays it out. */
    private List<String> listed(int rows) {
        // Adapter position 0 is the ad row, so rows + 1 items are awaited and position n is the
        // nth data row: tapping 5 opens chapter 5.
        AppTestSupport.waitFor(() -> list() != null && list().getAdapter().getItemCount() == rows + 1);
        AppTestSupport.layOut(list());
        return AppTestSupport.texts(list());
    }

    private void tapRow(int adapterPosition) {
        // Only laid-out rows have view holders, so listed must run first;
        // executePendingTransactions applies the fragment change the click commits.
        list().findViewHolderForAdapterPosition(adapterPosition).itemView.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    private SectionActivity openSection(int row) {
        // The chapterNo extra carries a section row here: 27 opens the pager at page 26, as the
        // section test checks.
        Intent intent = new Intent(activity, SectionActivity.class).putExtra("chapterNo", row);
        SectionActivity reader = Robolectric.buildActivity(SectionActivity.class, intent).setup().get();
        AppTestSupport.layOut(reader.getWindow().getDecorView());
        return reader;
    }

    private static List<String> page(SectionActivity reader, int row) {
        // ViewPager2's fragment adapter tags pages f plus the item id, which by default is the
        // position, so row r is tag f(r-1).
        Fragment page = reader.getSupportFragmentManager().findFragmentByTag("f" + (row - 1));
        AppTestSupport.waitFor(() -> page.getView() != null && AppTestSupport.texts(page.getView()).size() > 1);
        return AppTestSupport.texts(page.getView());
    }

    @Test
    public void startShowsTheToolbarAndTheChapters() {
        List<String> texts = listed(AppSettings.num_chapters);
        assertTrue(texts.contains("Chapter I"));
        assertTrue(texts.contains("Preliminary"));
        assertTrue(texts.contains("Sections 32-38"));
        assertEquals(activity.findViewById(ViewIds.toolbar), activity.findViewById(ViewIds.bookmarks).getParent());
    }

    @Test
    public void aChapterListsItsSectionsAndBackReturns() {
        listed(AppSettings.num_chapters);
        // Position 5 is chapter 5 after the ad row; its section list goes on the back stack under
        // the name 5.
        tapRow(5);
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("5", activity.getSupportFragmentManager().getBackStackEntryAt(0).getName());
        List<String> sections = listed(6);
        assertTrue(sections.contains("Section 27"));
        assertTrue(sections.contains("Murder"));
        // Back pops the section list, and the full chapter list must load again.
        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(listed(AppSettings.num_chapters).contains("Offences Affecting the Human Body"));
    }

    @Test
    public void aSectionOpensTheReaderAtItAndSwipesOn() {
        listed(AppSettings.num_chapters);
        tapRow(5);
        listed(6);
        // Position 2 is the second section of chapter 5, Section 27, so the started reader intent
        // carries row 27.
        tapRow(2);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SectionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(27, started.getIntExtra("chapterNo", 0));

        SectionActivity reader = openSection(27);
        ViewPager2 pager = reader.findViewById(ViewIds.vpSection);
        assertEquals(AppSettings.num_sections, pager.getAdapter().getItemCount());
        // Pages are zero-based and span every section, not just the chapter's, so row 27 is page
        // 26.
        assertEquals(26, pager.getCurrentItem());
        List<String> texts = page(reader, 27);
        assertEquals("Murder", texts.get(0));
        assertTrue(texts.get(1).startsWith("Murder.\n"));
        // Jumps without animation to page 27, which is row 28; a new layout pass is needed before
        // that page's fragment exists.
        pager.setCurrentItem(27, false);
        AppTestSupport.layOut(reader.getWindow().getDecorView());
        assertEquals("Punishment for murder", page(reader, 28).get(0));

        // A fragment built with row 0 and a section number loads that section by number; one with
        // neither is added without a container, and commitNow throws if creating it fails.
        Fragment byName = SectionFragment.newInstance(0, "Section 14", AdManager.N, false);
        reader.getSupportFragmentManager().beginTransaction().add(SectionFragment.newInstance(0, null, AdManager.N, false), "none")
                .add(android.R.id.content, byName).commitNow();
        AppTestSupport.waitFor(() -> AppTestSupport.texts(byName.getView()).contains("Fine"));
    }

    @Test
    public void bookmarksAreKeptAndListed() throws Exception {
        activity.findViewById(ViewIds.bookmarks).performClick();
        assertEquals("No saved list", ShadowToast.getTextOfLatestToast());

        SectionActivity reader = openSection(32);
        ImageButton save = reader.findViewById(ViewIds.save_button);
        save.performClick();
        assertTrue(reader.helper.isFav(32));
        // freshApp drops the in-memory favourites, so row 32 showing in a new activity's bookmark
        // list means the save was stored elsewhere; a second tap on save removes it.
        AppTestSupport.freshApp();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(ViewIds.bookmarks).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        List<String> texts = listed(1);
        assertTrue(texts.contains("Theft"));

        reader = openSection(32);
        ((ImageButton) reader.findViewById(ViewIds.save_button)).performClick();
        assertFalse(reader.helper.isFav(32));
    }

    @Test
    public void searchListsMatchesAndKeepsTheQuery() {
        listed(AppSettings.num_chapters);
        // newIntent hands the search to the running activity; theft matches Section 32 and 33, so
        // two rows are listed.
        controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "theft"));
        activity.getSupportFragmentManager().executePendingTransactions();
        List<String> found = listed(2);
        assertTrue(found.contains("Section 32"));
        assertTrue(found.contains("Punishment for theft"));

        controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "27 section"));
        assertTrue(listed(1).contains("Murder"));
        // The second search replaces the first results rather than stacking them, so one back
        // stack entry remains.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());

        Uri recent = Uri.parse("content://" + RecentSearchProvider.AUTHORITY + "/suggestions");
        // Both queries must be stored as recent suggestions, so the suggestions query counts two
        // rows.
        AppTestSupport.waitFor(() -> {
            try (Cursor cursor = activity.getContentResolver().query(recent, null, null, null, null)) {
                return cursor != null && cursor.getCount() == 2;
            }
        });
    }

    @Test
    public void languageSwitchReloadsTheListInHindi() {
        listed(AppSettings.num_chapters);
        // The language item toggles, and its title names the language it would switch to.
        MenuItem language = shadowOf(activity).getOptionsMenu().findItem(ViewIds.menu_language);
        activity.onOptionsItemSelected(language);
        AppTestSupport.waitFor(() -> AppTestSupport.texts(list()).contains("प्रारंभिक"));
        assertEquals(AppSettings.Hindi, AppSettings.dblanguage);
        assertEquals(activity.getString(StringIds.lang_english), language.getTitle().toString());
        activity.onOptionsItemSelected(language);
        assertEquals(AppSettings.English, AppSettings.dblanguage);
        assertEquals(activity.getString(StringIds.lang_hindi), language.getTitle().toString());
    }
}
