/*
 * Shows a list of sections or chapters in a mode chosen by its factory arguments: search results,
 * favourites, the chapter list, one chapter's sections, or all sections. onCreate reads the
 * arguments and calls setupObserverAdapter, which observes a SectionViewModel LiveData through a
 * DispatchObserver. Results are copied into four parallel lists by passSecTitle or showChapters
 * before ChapterAdapter is notified. onResume reloads when the database language or the favourites
 * change count has moved on, and a news button opens a link once and then clears the shared news
 * text.
 */
package com.tordevio.criminallaw;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.SearchRecentSuggestions;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import databinding.SectionListBinding;

public class SectionFragment2 extends Fragment implements  LanguageAware {


   private SectionListBinding binding;

   /**
    * Current LiveData sources; each setup call replaces them with freshly requested queries.
    */
   private LiveData lSecnoTitle, lChapters;
   private AppSettings helper;
   /**
    * Database language in effect when data was last requested; langCash compares it with
    * AppSettings.dblanguage to decide whether to reload.
    */
   private String mLanguage ;

   /**
    * clickwise is set true only by showChapters and false in every section mode; mIsChapterWise
    * comes from the isChapter argument.
    */
   protected boolean clickwise, mIsChapterWise ;
   protected String mSchedule;

   /**
    * In chapter-wise mode, 0 means the chapter list itself; any other value, e.g. 3, selects that
    * chapter's sections.
    */
   int mChapterNo ;
   protected RecyclerView rvChapter;
   private ChapterAdapter myAdapter;

   /**
    * Parallel lists: entry i of each list, together with mRowId, describes the same row. In
    * section modes itemRanges holds chapter numbers, in chapter mode it holds section ranges.
    */
   protected ArrayList<String> itemNumbers;
   protected ArrayList<String> itemTitles;
   protected ArrayList<String> itemRanges;
   ArrayList<Integer> mRowId;


   /**
    * The query is read back in onCreate as mQuery, and search mode then takes priority over every
    * other mode.
    */
   public static SectionFragment2 newSearchInstance(String query) {
      SectionFragment2 fragment = new SectionFragment2();
      Bundle args = new Bundle();
      args.putString("sectionQuery", query);
      fragment.setArguments(args);
      return fragment;
   }

   /**
    * Chapter-wise mode; chapterNo 0 shows the chapter list instead of one chapter's sections.
    */
   public static SectionFragment2 newInstance(boolean chapterwise, int chapterNo) {
      SectionFragment2 fragment = new SectionFragment2();

      Bundle args = new Bundle();
      args.putBoolean("isChapter", chapterwise);
      args.putInt("chapterNo", chapterNo);
      fragment.setArguments(args);
      return fragment;
   }

   /**
    * Favourites mode; onCreate loads the favourite row ids from the view model only when this flag
    * is set.
    */
   public static SectionFragment2 newFavInstance() {
      SectionFragment2 fragment = new SectionFragment2();

      Bundle args = new Bundle();
      args.putBoolean("favs_extra", true);
      fragment.setArguments(args);
      return fragment;
   }

   protected SectionViewModel viewModel;
   private PassClickListener callback;

   private ActionBar actionBar;
   private ArrayList<Integer> mFavs;
   private String mQuery;

   private long delayMillis = 0l;
   private final Handler handler = new Handler(Looper.getMainLooper());
   private ArrayList<Integer> rowNo = new ArrayList<>();
   /**
    * favChangeCount is the snapshot of helper.favchangecount that langCash compares against.
    */
   private int favChangeCount, generateCount;
   private int rowcount;


   @Override
   public void onAttach(@NonNull Context context) {
      // The host becomes the click callback handed to ChapterAdapter in onCreateView; onDetach
      // clears it again.
      try {
         this.callback = (PassClickListener) context;
      } catch (TypeNotPresentException tnpe) {

      }
      super.onAttach(context);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Retaining the instance keeps this fragment and its fields across configuration changes
      // instead of recreating them from the arguments.
      setRetainInstance(true);
      setHasOptionsMenu(true);


      helper = AppSettings.getInstance(getActivity());

      mIsChapterWise = getArguments().getBoolean("isChapter", false);
      mChapterNo = getArguments().getInt("chapterNo", 0);
      // A non-null schedule with no query, favourites or chapter mode leaves setupObserverAdapter
      // observing nothing.
      mSchedule = getArguments().getString("schedule", null);

      AppSettings.log(mChapterNo + "logging in create");
      viewModel = new ViewModelProvider(this).get(SectionViewModel.class);
      mQuery = getArguments().getString("sectionQuery", null);

      // An empty favourites list falls through to the later modes in setupObserverAdapter.
      if (getArguments().getBoolean("favs_extra", false)) {

         mFavs = viewModel.getFavlist();

      }
      AppSettings.log("in chapterwise create");
      // Queries start before the view exists, so passSecTitle and showChapters skip adapter
      // notifications while myAdapter is still null.
      setupObserverAdapter();
      // Snapshot taken after setup so later favourite changes can be detected in langCash.
      favChangeCount = helper.favchangecount;


   }


   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      super.onCreateView(inflater, container, savedInstanceState);

      binding = SectionListBinding.inflate(inflater, container, false);
      View mRoot = binding.getRoot();


      // Registers with the host, undone in onDestroyView; hosts that are not a BaseActivity are
      // skipped.
      try {
         ((BaseActivity) getActivity()).addFragCall(this);
      } catch (ClassCastException cce) {

      }
      actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

      rvChapter = mRoot.findViewById(ViewIds.rvChapters);

      rvChapter.setLayoutManager(new LinearLayoutManager(getActivity()));
      // The adapter receives this fragment and the host callback stored in onAttach.
      myAdapter = new ChapterAdapter(SectionFragment2.this , callback );
      rvChapter.setAdapter(myAdapter);


      // The news button appears only while AppSettings.NEWS holds text; parseNews yields the label
      // at index 0 and the link at index 1.
      if (AppSettings.NEWS != null && !AppSettings.NEWS.isEmpty()) {
         binding.btnNews.setVisibility(View.VISIBLE);
         binding.btnNews.setEnabled(true);

         String[] arrStr = helper.parseNews(AppSettings.NEWS);
         binding.btnNews.setText(arrStr[0]);
         binding.btnNews.setOnClickListener(v -> SectionFragment2.onNewsClick(this, arrStr, v));
      }
      return mRoot;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      try {
         ((BaseActivity) requireActivity()).removeFragCall(SectionFragment2.this);
      } catch (ClassCastException cce) {

      }
   }

   @Override
   public void onDetach() {
      callback = null;
      super.onDetach();
   }


   @Override
   public void onResume() {
      super.onResume();
      // Reloads if the language or the favourites changed while the fragment was not in front.
      langCash();
   }


   /**
    * Copies each SectionRow into fresh parallel lists and replaces the fields; a null list yields
    * four empty lists. If the row count is unchanged it sends a range change, otherwise a full
    * refresh; e.g. 10 rows followed by 12 triggers notifyDataSetChanged.
    */
   public void passSecTitle(List<SectionRow> list) {

      int preItemCount;
      if(itemNumbers != null) { preItemCount = itemNumbers.size() ;} else {preItemCount = 0;}
      ArrayList<String> tempSecNo;
      ArrayList<String> tempSecTitle;
      ArrayList<String> tempChapNo;
      ArrayList<Integer> tempRow;
      tempSecNo = new ArrayList<>();
      tempSecTitle= new ArrayList<>();
      tempChapNo = new ArrayList<>();
      tempRow = new ArrayList<>();

      if (list!= null) {
         for (SectionRow se: list) {
            tempSecNo.add(se.secNo);
            tempSecTitle.add(se.secTitle);
            tempChapNo.add(se.chapNo);
            tempRow.add(se.rowid);
         }
         itemNumbers = tempSecNo;
         itemRanges = tempChapNo;
         itemTitles = tempSecTitle;
         mRowId = tempRow;
      } else {
         itemNumbers = tempSecNo;
         itemRanges = tempChapNo;
         itemTitles = tempSecTitle;
         mRowId =tempRow;

      }

      if (myAdapter != null) {
         if (itemNumbers.size() == preItemCount) {
            myAdapter.notifyItemRangeChanged(0,itemNumbers.size() +1 );
         } else { myAdapter.notifyDataSetChanged();}
      }

   }


   /**
    * Switches to search mode for a new query and requests a fresh observation.
    */
   public void sectionQuery(String query) {

      mQuery = query;
      setupObserverAdapter();
   }

   /**
    * Observes the data matching the current mode: search results, favourites, the chapter list,
    * the sections of one chapter or all sections.
    */
   @SuppressWarnings("unchecked")
   public void setupObserverAdapter() {
      // Records the language the data is requested in, for later comparison in langCash.
      mLanguage = AppSettings.dblanguage;
      AppSettings.log( "in observer");

         // Modes are checked in priority order: a query beats favourites, favourites beat chapter
         // mode, and all sections are shown only when no schedule is set.
         if (mQuery != null) {
            lSecnoTitle = viewModel.getLiveSecTitleBySearch(mQuery);
            // The DispatchObserver gets code 1 here, code 0 for the section lists and code 2 for
            // the chapter list.
            lSecnoTitle.observe(SectionFragment2.this, new DispatchObserver(SectionFragment2.this,1));
            clickwise = false;

         } else if (mFavs != null && !mFavs.isEmpty()) {

               lSecnoTitle = viewModel.getLiveSecnoTitleByRows(mFavs);
               lSecnoTitle.observe(SectionFragment2.this, new DispatchObserver(SectionFragment2.this,0));
               mLanguage = AppSettings.dblanguage;
               clickwise = false;


         } else if (mIsChapterWise) {

               if (mChapterNo == 0) {
                  AppSettings.log("in chapterwise");
                  lChapters = viewModel.getmChaptersList();
                  lChapters.observe(SectionFragment2.this, new DispatchObserver(SectionFragment2.this, 2));
               } else {
                  clickwise = false;
                  AppSettings.log("in sectionwise");
                  lSecnoTitle = viewModel.getLiveSecnoTitle(mChapterNo);
                  lSecnoTitle.observe(SectionFragment2.this, new DispatchObserver(SectionFragment2.this, 0));

               }

         } else if (mSchedule== null) {
               clickwise= false;
               lSecnoTitle = viewModel.getLiveAllSections();
               lSecnoTitle.observe(SectionFragment2.this, new DispatchObserver(SectionFragment2.this, 0));


         }

   }

   /**
    * Calls updateLangView when the database language differs from the last loaded one or
    * favourites changed since the snapshot; e.g. snapshot 3 and helper count 4 reloads and moves
    * the snapshot to 4.
    */
   private void langCash() {
      AppSettings.log("in Chapter on resume" + mChapterNo);
      AppSettings.log(mLanguage + " " + AppSettings.dblanguage);
      if (!AppSettings.dblanguage.equals(mLanguage) || favChangeCount < helper.favchangecount) {
         favChangeCount = helper.favchangecount;
         updateLangView();

      }
   }



   @Override
   @SuppressWarnings("unchecked")
   public void updateLangView() {
      // Clears the view model's cached members before anything is requested again.
      viewModel.clearMembers();

      if (mQuery != null) {
         // In search mode the current results are reloaded by their row ids instead of rerunning
         // the query text, so the same rows return in the new language; with no results nothing is
         // reloaded.
         if(mRowId != null && !mRowId.isEmpty()) {
            viewModel.getLiveSecnoTitleByRows(mRowId).observe(SectionFragment2.this, new DispatchObserver(SectionFragment2.this, 0));
            clickwise = false;
            mLanguage = AppSettings.dblanguage;
         }

      } else {
         setupObserverAdapter();
      }

   }

   // Entry points for the observer and click listener classes.
   public static void onSearchResults(SectionFragment2 fragment, List list) {
      fragment.showSearchResults(list);
   }

   public static void onChaptersLoaded(SectionFragment2 fragment, List list) {
      fragment.showChapters(list);
   }

   public static void onNewsClick(SectionFragment2 fragment, String[] arrStr, View v) {
      fragment.openNews(arrStr, v);
   }

   @SuppressWarnings("unchecked")
   private void showSearchResults(List list) {
      // The list is updated first; the query is saved as a recent suggestion only when it found at
      // least one row.
      passSecTitle(list);
      if (!list.isEmpty()) {
         SearchRecentSuggestions suggestions =
                 new SearchRecentSuggestions(getActivity(), RecentSearchProvider.AUTHORITY, 1);
         suggestions.saveRecentQuery(mQuery, null);
      }
   }

   @SuppressWarnings("unchecked")
   private void showChapters(List list) {
      AppSettings.log(list.size() + " size");
      ArrayList<String> tempChapNo = new ArrayList<>();
      ArrayList<String> tempChapTitle = new ArrayList<>();
      ArrayList<String> tempSecRange = new ArrayList<>();
      ArrayList<Integer> tempRow = new ArrayList<>();
      // Unchecked cast: the chapter list observer must deliver ChapterInfo elements.
      for (ChapterInfo chapter : (List<ChapterInfo>) list) {
         tempChapNo.add(chapter.getChapNo());
         tempChapTitle.add(chapter.getChapTitle());
         tempSecRange.add(chapter.getSecRange());
         tempRow.add(chapter.getRowId());
      }
      itemNumbers = tempChapNo;
      itemRanges = tempSecRange;
      itemTitles = tempChapTitle;
      mRowId = tempRow;
      if (myAdapter != null) {
         // Always a range change sized to the new list, unlike passSecTitle's full refresh when
         // the size changes.
         myAdapter.notifyItemRangeChanged(0, tempChapNo.size());
      }
      clickwise = true;
   }

   /**
    * Logs the tap and opens the link in another app if one can handle it. It then hides the button
    * and stores the news in preferences, whether or not the link opened.
    */
   private void openNews(String[] arrStr, View v) {
      helper.logSelectEvent("news_button");
      Uri uri = Uri.parse(arrStr[1]);

      Intent intent = new Intent(Intent.ACTION_VIEW, uri);

      try {startActivity(intent);
      } catch (ActivityNotFoundException anfe){
      }
      binding.btnNews.setVisibility(View.GONE);

      helper.setPref_news(arrStr);
      // Cleared so fragment views created later no longer show the news button.
      AppSettings.NEWS = null;
   }
}
