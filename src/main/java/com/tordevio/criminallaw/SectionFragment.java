/*
 * Shows one section or schedule entry and its optional AI explanation, and keeps the screen in
 * step with the app-wide database language. onCreate reads the row id, section name, ad type and
 * schedule flag from the arguments, in the keys that newInstance writes. When the fragment
 * resumes, langCash compares the global language with the one recorded in mLanguage and, if they
 * differ, clears the view model and records the new language again. The explain button opens a
 * disclaimer dialog until it has been agreed to three times. After that, the stored explanation is
 * shown directly. Schedule rows are rendered as HTML with localized headings.
 */
package com.tordevio.criminallaw;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import databinding.SectionBinding;

import java.util.ArrayList;
import java.util.List;

public class SectionFragment extends Fragment implements LanguageAware{
    private int adtype;
    protected SectionBinding binding;
    private AppSettings helper;
    protected boolean isSchedule;
    protected LiveData lSection;
    protected String mLanguage;
    protected int mRowid;
    protected ScheduleRow mSchedule;
    protected SectionEntity mSection;
    protected String prompt = "";
    protected String sectionIndex;
    protected String sectionText;
    private String sectionTitle;
    protected TextView tvSecTitle;
    protected TextView tvSection;
    protected SectionViewModel viewModel;

    private static void lambda$showDisclaimerDialog$2( DialogInterface dialogInterface, int i) {
    }

    /**
     * Chain from the button listener: onExplainClick calls lambda$onCreateView$0, which calls
     * showDisclaimerDialog.
     */
    public static void onExplainClick(SectionFragment fragment, View view) {
        fragment.lambda$onCreateView$0(view);
    }

    /**
     * Forwards to lambda$showDisclaimerDialog$2, whose body is empty, so declining changes
     * nothing.
     */
    public static void onDisagreeClick(DialogInterface dialogInterface, int i) {
        lambda$showDisclaimerDialog$2(dialogInterface, i);
    }

    private void lambda$onCreateView$0(View view) {
        showDisclaimerDialog();
    }

    /**
     * Needs mSection to be non-null. The button text it sets is the marker that aiExplanationSetup
     * later checks to restore this state.
     */
    private void disableButtonAndShowTextView() {
        binding.btnExplain.setEnabled(false);
        binding.btnExplain.setText(StringIds.ai_generated_explanation);
        binding.tvExplanation.setVisibility(View.VISIBLE);
        binding.tvExplanation.setText(mSection.getAiExplanation());
    }

    /**
     * Any language other than AppSettings.English gets the Hindi headings. The six entries line up
     * by index with the six fields joined in prepareScheduleText. The language must be non-null.
     */
    private List<String> getHeadings(String language) {
        ArrayList arrayList = new ArrayList();
        if (language.equals(AppSettings.English)) {
            arrayList.add("<h1>Offence</h1>");
            arrayList.add("<h1>Punishment</h1>");
            arrayList.add("<h1>Cognizable or Not</h1>");
            arrayList.add("<h1>Bailable or Not</h1>");
            arrayList.add("<h1>Court Type</h1>");
            arrayList.add("<h1>Related IPC Chapter</h1>");
        } else {
            arrayList.add("<h1>अपराध</h1>");
            arrayList.add("<h1>दंड</h1>");
            arrayList.add("<h1>संज्ञेय या असंज्ञेय</h1>");
            arrayList.add("<h1>जमानातिय या अजमानतीय</h1>");
            arrayList.add("<h1>किस न्यायालय द्वारा विचारणीय</h1>");
            arrayList.add("<h1>संबधित IPC अध्याय</h1>");
        }
        return arrayList;
    }

    /**
     * Runs on every resume. updateLangView ends in setupObserver, which stores the current
     * language, so the same change does not fire twice.
     */
    private void langCash() {
        if (!AppSettings.dblanguage.equals(mLanguage)) {
            updateLangView();
        }
    }

    private void setActionBarTitle(String title) {
        getActivity().getActionBar().setTitle(title);
    }

    private void showDisclaimerDialog() {
        // Once the stored count reaches 3, the dialog is skipped and the explanation is shown at
        // once.
        if (helper.getAiAlertCount() >= 3) {
            disableButtonAndShowTextView();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        String title = this.getString(StringIds.ai_alert_title);
        builder.setTitle(title);
        // The message is chosen by the fragment's recorded language, not by the global setting.
        builder.setMessage(this.getString(this.mLanguage.equals(AppSettings.English) ? StringIds.ai_alert_message_eng : StringIds.ai_alert_message_hindi));

        // Agreeing shows the explanation and then calls setAiAlertCount, which feeds the threshold
        // check above.
        DialogInterface.OnClickListener agreeListener = (dialog, which) -> {
            disableButtonAndShowTextView();
            helper.setAiAlertCount();
        };
        builder.setPositiveButton("Agree", agreeListener);

        DialogInterface.OnClickListener disagreeListener = new DialogClickListener();
        builder.setNegativeButton("Disagree", disagreeListener);

        // Not cancelable, so the user must press Agree or Disagree to close the dialog.
        builder.setCancelable(false);
        builder.create().show();

    }

    @Override
    public void updateLangView() {
        this.viewModel.clearMembers();
        setupObserver();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
        this.helper = AppSettings.getInstance(getActivity());
        this.mLanguage = AppSettings.dblanguage;
        // Missing keys fall back to null, 0, 3 and false. These match what newInstance leaves out
        // when a value is null, 0 or false.
        this.sectionIndex = getArguments().getString("sectionName", null);
        this.mRowid = getArguments().getInt("isChapter", 0);
        this.adtype = getArguments().getInt("adtype", 3);
        this.isSchedule = getArguments().getBoolean("schedule", false);
        AppSettings.log(mRowid + "frag sec rowid");
        // Scoped to this fragment, so the view model is kept across configuration changes while
        // the fragment lives.
        this.viewModel = new ViewModelProvider(this).get(SectionViewModel.class);
        setupObserver();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(MenuIds.menu_fragment_section, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = SectionBinding.inflate(layoutInflater, viewGroup, false);
        View view = binding.getRoot();
        // Registers with the host for language callbacks only when the host is a BaseActivity. A
        // ClassCastException from any other host is ignored.
        try {
            ((BaseActivity) requireActivity()).addFragCall(this);
        } catch (ClassCastException unused) {
        }
        this.tvSection = (TextView) view.findViewById(ViewIds.tvSection);
        this.tvSecTitle = (TextView) view.findViewById(ViewIds.tvSecTitle);
        binding.btnExplain.setOnClickListener(v -> SectionFragment.onExplainClick(this, v));
        AdManager.bindAdinFrag(binding.adContainer, adtype, getActivity());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration from onCreateView, with the same tolerance for a host that is
        // not a BaseActivity.
        try {
            ((BaseActivity) requireActivity()).removeFragCall(this);
        } catch (ClassCastException unused) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == ViewIds.menu_share_sec) {
            shareSectionIntent();
        }
        // Share is handled and the item is still passed to super, whose result is returned.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        langCash();
    }

    /**
     * Puts two line breaks before each run of asterisks and collapses the run to one asterisk. For
     * example, "a**b" becomes "a<br /><br />*b".
     */
    public String starReplacer(String str) {
        return str.replaceAll("\\*+", "<br /><br />\\*");
    }

    public void aiExplanationSetup() {
        // When the feature flag is off or no section is loaded, the views are left as they are.
        if (!AppSettings.aiexplain || mSection == null) {
            return;
        }
        if (mSection.getAiExplanation() != null && !mSection.getAiExplanation().isEmpty()) {
            binding.btnExplain.setVisibility(View.VISIBLE);
            // If the button already shows the generated-explanation text, it was disabled earlier,
            // so that state is applied again, for example after the section reloads.
            if (binding.btnExplain.getText().equals(getString(StringIds.ai_generated_explanation))) {
                disableButtonAndShowTextView();
                return;
            }
            return;
        }
        // Having no explanation, or an empty one, hides both the button and the text.
        binding.btnExplain.setVisibility(View.GONE);
        binding.tvExplanation.setVisibility(View.GONE);
    }

    public static SectionDetailFragment newInstance(int chapRowid, String sectionIndex, int adtype, boolean schedule) {
        Bundle bundle = new Bundle();
        if (sectionIndex != null) {
            bundle.putString("sectionName", sectionIndex);
        }
        // A row id of 0 is left out, which onCreate reads back as the same 0 default.
        if (chapRowid != 0) {
            bundle.putInt("isChapter", chapRowid);
        }
        bundle.putInt("adtype", adtype);
        if (schedule) {
            bundle.putBoolean("schedule", true);
        }
        SectionDetailFragment fragment = new SectionDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setupObserver() {
        mLanguage = AppSettings.dblanguage;
    }

    public void shareSectionIntent() {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Shares the app name and the section title on one line, then the section body on the next
        // line.
        intent.putExtra(Intent.EXTRA_TEXT, getString(StringIds.app_name) + " " + binding.tvSecTitle.getText() + "\n" + binding.tvSection.getText());
        startActivity(Intent.createChooser(intent, getString(StringIds.intent_share_section_title)));
    }

    public CharSequence prepareScheduleText(String language, ScheduleRow schedule) {
        List<String> headings = getHeadings(language);
        // Alternates heading i with field i, each field passed through starReplacer. chapNo fills
        // the sixth slot, under the related-chapter heading.
        String str = headings.get(0) + starReplacer(schedule.getOffence()) + headings.get(1) + starReplacer(schedule.getPunishment()) + headings.get(2) + starReplacer(schedule.getCognizableTest()) + headings.get(3) + starReplacer(schedule.getBailableTest()) + headings.get(4) + starReplacer(schedule.getCourtType()) + headings.get(5) + starReplacer(schedule.getChapNo());
        // On API 24 and above, the compact HtmlCompat mode is used. Older versions use the
        // single-argument Html.fromHtml.
        if (Build.VERSION.SDK_INT >= 24)
            return HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_COMPACT);
        else
            return Html.fromHtml(str);
    }

}
