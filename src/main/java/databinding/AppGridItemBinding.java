/*
 * Inflates one grid item layout and keeps only its root view; it looks up no child views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tordevio.criminallaw.R;

/** View binding of layout/fragment_app_grid_bottom_sheet_item.xml. */
public final class AppGridItemBinding {
    private final View rootView;

    private AppGridItemBinding(View rootView) {
        this.rootView = rootView;
    }

    public static AppGridItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a parent given, the returned root is the parent itself, not
        // the item.
        return new AppGridItemBinding(inflater.inflate(R.layout.fragment_app_grid_bottom_sheet_item, parent, attachToParent));
    }

    public View getRoot() {
        return rootView;
    }
}
