/*
 * Inflates the section page layout and resolves five of its child views by id once in the
 * constructor, exposing them as final fields for the page code to fill.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.tordevio.criminallaw.R;

/** View binding of layout/fragment_section.xml. */
public final class SectionBinding {
    private final View rootView;
    public final Button btnExplain;
    public final TextView tvExplanation;
    public final ViewGroup adContainer;
    public final TextView tvSecTitle;
    public final TextView tvSection;

    private SectionBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null when an id is absent from the inflated tree, so a field here
        // is null if the layout lacks that view.
        this.btnExplain = rootView.findViewById(R.id.btn_explain);
        this.tvExplanation = rootView.findViewById(R.id.tvExplanation);
        this.adContainer = rootView.findViewById(R.id.adContainer);
        this.tvSecTitle = rootView.findViewById(R.id.tvSecTitle);
        this.tvSection = rootView.findViewById(R.id.tvSection);
    }

    public static SectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SectionBinding(inflater.inflate(R.layout.fragment_section, parent, attachToParent));
    }

    public View getRoot() {
        return rootView;
    }
}
