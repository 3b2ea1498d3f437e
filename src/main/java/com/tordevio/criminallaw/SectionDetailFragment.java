/*
 * A SectionFragment that chooses which section LiveData to observe and shares the section text as
 * plain text.
 */
package com.tordevio.criminallaw;

import android.content.Intent;

public class SectionDetailFragment extends SectionFragment {

    @Override
    public void setupObserver() {
        super.setupObserver();

        // sectionIndex takes priority. mRowid is used only when it is nonzero, so with neither set
        // no LiveData is observed.
        if (sectionIndex != null) {
            AppSettings.log("in if sf");
            lSection = viewModel.getLiveSection(sectionIndex);
        } else {
            if(mRowid!=0){
                AppSettings.log("in else sf");
                lSection = viewModel.getLiveSectionByRow(mRowid);
            }
        }
        if (lSection != null)
            lSection.observe(this, new SectionObserver(this));
    }
    @Override
    public void shareSectionIntent() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // Replaces each <br />, <b> or </b> with four spaces; "a<br />b" becomes "a    b". Other
        // tags are left in the text.
        String shareBody= sectionText.replaceAll("<br />|<b>|</b>","    ");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.intent_share_section_title)));
    }
}
