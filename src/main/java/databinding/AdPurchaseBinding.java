/*
 * Inflates the remove-ads bottom sheet and finds its progress view, buy button and two headlines
 * once by id. inflate is the only way to build one, and the layout root must be a ViewGroup or the
 * cast fails.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.tordevio.criminallaw.R;

/** View binding of layout/fragment_remove_ad_bottom.xml. */
public final class AdPurchaseBinding {
    private final ViewGroup rootView;
    public final View adbuyProgress;
    public final Button btnAdBuy;
    public final TextView tvAdHeadline;
    public final TextView tvAdHeadline2;

    private AdPurchaseBinding(ViewGroup rootView) {
        this.rootView = rootView;
        this.adbuyProgress = rootView.findViewById(R.id.adbuy_progress);
        this.btnAdBuy = rootView.findViewById(R.id.btn_ad_buy);
        this.tvAdHeadline = rootView.findViewById(R.id.tv_adHeadline);
        this.tvAdHeadline2 = rootView.findViewById(R.id.tv_adHeadline2);
    }

    public static AdPurchaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns parent instead of the layout root, so the
        // views are then searched from parent.
        return new AdPurchaseBinding((ViewGroup) inflater.inflate(R.layout.fragment_remove_ad_bottom, parent, attachToParent));
    }

    public ViewGroup getRoot() {
        return rootView;
    }
}
