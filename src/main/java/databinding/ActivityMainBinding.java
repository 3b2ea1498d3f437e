/*
 * Holds the inflated main layout and its practice button, found once by id in the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.tordevio.criminallaw.R;

/** View binding of layout/activity_main.xml. */
public final class ActivityMainBinding {
    private final View rootView;
    public final Button btnPractice;

    private ActivityMainBinding(View rootView) {
        this.rootView = rootView;
        this.btnPractice = rootView.findViewById(R.id.btnPractice);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Passing a null parent drops the root's XML layout params; the caller must attach the
        // returned view itself.
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
