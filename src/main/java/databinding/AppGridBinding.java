/*
 * Inflates the bottom-sheet grid layout and caches its GridView, found by id once at construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.tordevio.criminallaw.R;

/** View binding of layout/fragment_app_grid_bottom_sheet.xml. */
public final class AppGridBinding {
    private final View rootView;
    public final GridView appGridView;

    private AppGridBinding(View rootView) {
        this.rootView = rootView;
        this.appGridView = rootView.findViewById(R.id.app_grid_view);
    }

    public static AppGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns the parent rather than the layout root, so
        // rootView and the grid lookup then start from the parent.
        return new AppGridBinding(inflater.inflate(R.layout.fragment_app_grid_bottom_sheet, parent, attachToParent));
    }

    public View getRoot() {
        return rootView;
    }
}
