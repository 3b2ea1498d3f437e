/*
 * Runs the main screen. It sets up the toolbar, the favorites and practice buttons, optional ads
 * and billing, then sends each incoming intent either to a fragment in the container or to
 * SectionActivity. Deep links, search queries and chapterNo extras all pass through handleIntent,
 * which either swaps SectionFragment2 instances or calls passClickPosition. passClickPosition
 * alone decides, from a position and two flags, whether to replace the container fragment or start
 * SectionActivity. The search path keeps sCount across intents, so the first search always builds
 * a new fragment and later ones may reuse the one on screen.
 */
package com.tordevio.criminallaw;

import android.app.SearchManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;
import java.util.Objects;

import databinding.ActivityMainBinding;

public class MainActivity extends BaseActivity implements PassClickListener {
    private SearchView searchView;
    /**
     * Counts the search fragments this activity instance has created. While it is zero,
     * handleIntent never reuses a SectionFragment2 for a query, so the first search always
     * replaces whatever list is showing.
     */
    private int sCount;
    protected ActivityMainBinding binding;
    public static final int RC_UPDATE = 126;
    private BillingViewModel gbillingModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSettings.log("oncreate law");
        gbillingModel = new ViewModelProvider(this).get(BillingViewModel.class);
        gbillingModel.initialize();
        gbillingModel.getGpurchaseDataList().observe(this, MainActivity::onPurchasesLoaded);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        ImageButton bookmarkbtn = findViewById(ViewIds.bookmarks);
        bookmarkbtn.setOnClickListener(v -> MainActivity.onFavoritesClick(this, v));
        if (AppSettings.update) { new InAppUpdateHelper(this, AppSettings.updateType); }
        binding.btnPractice.setOnClickListener(v -> MainActivity.onPracticeClick(this, v));
        if(AppSettings.vig) {
            mVigloader = new AdManager(AppSettings.logging, this);
            mVigloader.loadAdvert(3, AdManager.NATIVE);
            mVigloader.loadAdvert(1, AdManager.BANNER);
        }
        // After a configuration change the fragment manager restores the previous fragment, so the
        // root list (position 0, container mode) is added only when the container is still empty.
        if (getSupportFragmentManager().findFragmentById(ViewIds.fragmentContainer) == null) {
            passClickPosition(0, true, false);
        }
        // Runs last, so a deep link or search that launched the activity is applied on top of the
        // root list just committed.
        handleIntent(getIntent());
    }
    /**
     * Runs for each emitted list and ignores a null or empty one. Ads are turned off only when
     * BillingViewModel finds the lifetime no-ads purchase in the list, and nothing here ever turns
     * them back on.
     */
    private static void onPurchasesLoaded(List gpurchaseList) {
        if (gpurchaseList != null && !gpurchaseList.isEmpty()) {
            Object purchase = BillingViewModel.fromGpurchaseList(gpurchaseList, "no_ads_lifetime_license");
            if (purchase != null) {
                AppSettings.disableAd();
            }
        }
    }

    /**
     * Static bridges for the click lambdas in onCreate; they forward to the private instance
     * methods.
     */
    static void onFavoritesClick(MainActivity activity, View v) {
        activity.showFavorites(v);
    }

    static void onPracticeClick(MainActivity activity, View v) {
        activity.openPractice(v);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(MenuIds.menu_activity_main, menu);
        // Tying the SearchView to this activity's searchable configuration makes a submitted query
        // arrive as an ACTION_SEARCH intent, which handleIntent turns into a search fragment.
        SearchManager searchManager =
                (SearchManager) getSystemService(SEARCH_SERVICE);
        MenuItem searchMenuItem = menu.findItem(ViewIds.menu_search);
        searchView = (SearchView) searchMenuItem.getActionView();
        if (searchView != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setIconifiedByDefault(true);
            searchView.setSubmitButtonEnabled(true);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gbillingModel.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The search item triggers the framework search request, and the item is still passed to
        // super, whose result is returned.
        if(id == ViewIds.menu_search) { onSearchRequested(); }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNewIntent(Intent intent) {
        handleIntent(intent);
        super.onNewIntent(intent);
    }

    /**
     * Handles both the launch intent and later ones from onNewIntent. setIntent runs first so that
     * the getIntent() calls below read this same object and write their extras into it.
     */
    private void handleIntent(Intent intent) {
        AppSettings.log("in handle intent");
        if (intent == null) {return;}
        setIntent(intent);
        Uri data = getIntent().getData();
        // A link counts only when its host equals AppConstants.domain and it has at least two path
        // segments. The second segment is the chapter number: a path /x/7 puts chapterNo=7 into
        // the intent, and the chapterNo branch below then opens it. A non-numeric segment returns
        // at once, which skips both search and navigation. An intent that is not such a link but
        // carries newapp is passed to rateApp.
        if(data != null && Objects.equals(data.getHost(), AppConstants.domain) && data.getPathSegments().size() > 1) {
            try {
                int row = Integer.parseInt(data.getPathSegments().get(1));
                getIntent().putExtra("chapterNo", row);
            } catch (NumberFormatException ignore) { return;}
        }
        else if(intent.hasExtra("newapp")){ rateApp(intent.getStringExtra("newapp")); }

        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            SectionFragment2 searchfrag;
            Fragment fragment = getSupportFragmentManager().findFragmentById(ViewIds.fragmentContainer);

            // An existing search fragment is refined in place only after this activity has created
            // a search. Otherwise, or when another fragment is showing, a new search fragment
            // replaces the container.
            if(fragment instanceof SectionFragment2 && sCount > 0) {
                ((SectionFragment2) fragment).sectionQuery(query);
                AppSettings.log("search instance updated");
            }
            else {
                sCount++;
                searchfrag = SectionFragment2.newSearchInstance(query);
                // The previous search entry is popped inclusively before a new one is added under
                // the same name. This keeps a single search entry on the back stack, so Back
                // leaves search in one step.
                getSupportFragmentManager().popBackStackImmediate("search", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                FragmentManager getSupportFragmentManager2 = getSupportFragmentManager();
                getSupportFragmentManager2.getClass();
                FragmentTransaction transaction = getSupportFragmentManager2.beginTransaction();
                transaction.replace(ViewIds.fragmentContainer, searchfrag);
                transaction.addToBackStack("search");
                transaction.commit();
                AppSettings.log("search instance created");
            }
            // Clears the stored intent once the search is handled, so later getIntent() calls
            // return null instead of this query.
            setIntent(null);
        }
        else if(intent.hasExtra("chapterNo")) {
            AppSettings.log("in sec intent");
            // Chapter numbers take the non-container path: a nonzero number opens SectionActivity,
            // while 0 rebuilds the list in row mode.
            passClickPosition(intent.getIntExtra("chapterNo",0), false, false);
        }
    }

    private void showFavorites(View v) {
        // With no saved favorites, only a toast is shown and the back stack is left untouched.
        if(helper.getFav().isEmpty()) {
            Toast.makeText(v.getContext(), "No saved list", Toast.LENGTH_SHORT).show();
            return;
        }
        SectionFragment2 favfrag;
        // Follows the same pattern as search: the previous fav entry is popped inclusively, so
        // opening favorites again still leaves one fav entry on the back stack.
        getSupportFragmentManager().popBackStackImmediate("fav", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentManager getSupportFragmentManager2 = getSupportFragmentManager();
        getSupportFragmentManager2.getClass();
        FragmentTransaction transaction = getSupportFragmentManager2.beginTransaction();
        int fragmentContainer = ViewIds.fragmentContainer;
        favfrag = SectionFragment2.newFavInstance();
        transaction.replace(fragmentContainer, favfrag);
        transaction.addToBackStack("fav");
        transaction.commit();

    }

    private void openPractice(View v) {
        helper.logSelectEvent("btnPractice");
        startActivity(new Intent(this, PracticeActivity.class));
    }

    /**
     * isContainer chooses between changing the fragment container and leaving for SectionActivity,
     * and initRow2 picks the extra name SectionActivity receives. With isContainer false, position
     * 0 and initRow2 true, nothing happens.
     */
    @Override
    public void passClickPosition(int position, boolean isContainer, boolean initRow2) {
        FragmentManager getSupportFragmentManager2;
        FragmentTransaction transaction;
        SectionFragment2 fragment;
        if(isContainer) {
            // Position 0 is the root list. It replaces the container without a back stack entry,
            // so Back from it leaves the activity.
            if(position == 0) {
                fragment = SectionFragment2.newInstance(true, 0);
                getSupportFragmentManager2 = getSupportFragmentManager();
                getSupportFragmentManager2.getClass();
                transaction = getSupportFragmentManager2.beginTransaction();
                transaction.replace(ViewIds.fragmentContainer, fragment);
                transaction.commit();
            }
            else {
                // Other positions slide in with custom animations and are pushed under their
                // position as the entry name (position 4 is stored as "4"). Back then returns to
                // the previous fragment with the reverse animation.
                fragment = SectionFragment2.newInstance(true, position);
                getSupportFragmentManager2 = getSupportFragmentManager();
                getSupportFragmentManager2.getClass();
                transaction = getSupportFragmentManager2.beginTransaction();
                int enterAnimation = AnimRes.enter_left;
                int exitAnimation = AnimRes.exit_left;
                int enterAnimation2 = AnimRes.enter_right;
                int exitAnimation2 = AnimRes.exit_right;
                transaction.setCustomAnimations(enterAnimation, exitAnimation, enterAnimation2, exitAnimation2);
                transaction.replace(ViewIds.fragmentContainer, fragment);
                transaction.addToBackStack("" + position);
                transaction.commit();
            }
        }
        else {
            AppSettings.log(position +" checking row id");
            // In row mode, position 0 without initRow2 swaps in the row-mode list, again without a
            // back stack entry.
            if(position == 0 & !initRow2) {
                fragment = SectionFragment2.newInstance(false, 0);
                getSupportFragmentManager2 = getSupportFragmentManager();
                getSupportFragmentManager2.getClass();
                transaction = getSupportFragmentManager2.beginTransaction();
                transaction.replace(ViewIds.fragmentContainer, fragment);
                transaction.commit();
            }
            else {
                if(position != 0) {
                    FragmentManager fm = getSupportFragmentManager();
                    // Runs any queued fragment transactions before SectionActivity is started, so
                    // committed changes are applied first.
                    fm.executePendingTransactions();
                    Intent intent = new Intent(this, SectionActivity.class);
                    // With initRow2 the number is sent as a schedule, otherwise as a chapter. For
                    // example, passClickPosition(7, false, true) starts SectionActivity with
                    // schedule=7.
                    if(initRow2) { intent.putExtra("schedule", position); }
                    else { intent.putExtra("chapterNo", position); }
                    // Clears the stored intent, so later getIntent() calls no longer return the
                    // one that carried this number.
                    setIntent(null);
                    startActivity(intent);
                }
            }
        }
    }

}
