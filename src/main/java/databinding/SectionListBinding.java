/*
 * Inflates the chapter-list layout and keeps its root plus the news button, found by id once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.tordevio.criminallaw.R;

/** View binding of layout/fragment_chapter.xml. */
public final class SectionListBinding {
    private final View rootView;
    public final Button btnNews;

    private SectionListBinding(View rootView) {
        this.rootView = rootView;
        // Looked up from whatever inflate returned; with attachToParent true that is the parent,
        // so the search spans the parent's whole tree.
        this.btnNews = rootView.findViewById(R.id.btnNews);
    }

    public static SectionListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SectionListBinding(inflater.inflate(R.layout.fragment_chapter, parent, attachToParent));
    }

    public View getRoot() {
        return rootView;
    }
}
