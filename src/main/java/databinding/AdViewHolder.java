/*
 * Inflates the native ad list item and keeps its child view, headline, body, media and
 * call-to-action views, found once by id. The layout root must be a NativeAdView, because inflate
 * casts to it, and getRoot hands that view back.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import com.tordevio.criminallaw.R;

/** View binding of layout/list_adview.xml. */
public final class AdViewHolder {
    private final NativeAdView rootView;
    public final View childView;
    public final MaterialTextView adHeadline;
    public final TextView adBody;
    public final MediaView adMedia;
    public final MaterialButton adCallToAction;

    private AdViewHolder(NativeAdView rootView) {
        this.rootView = rootView;
        this.childView = rootView.findViewById(R.id.childView);
        this.adHeadline = rootView.findViewById(R.id.ad_headline);
        this.adBody = rootView.findViewById(R.id.ad_body);
        this.adMedia = rootView.findViewById(R.id.ad_media);
        this.adCallToAction = rootView.findViewById(R.id.ad_call_to_action);
    }

    public static AdViewHolder inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root's XML layout parameters are not applied until a
        // container adds it.
        return new AdViewHolder((NativeAdView) inflater.inflate(R.layout.list_adview, null, false));
    }

    public NativeAdView getRoot() {
        return rootView;
    }
}
