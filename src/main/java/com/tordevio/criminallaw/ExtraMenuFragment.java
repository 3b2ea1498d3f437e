package com.tordevio.criminallaw;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Bottom sheet menu with two rows. The disclaimer row hands off to DisclaimerClickListener, and
 * the privacy row opens the privacy policy URL taken from string resources in any app that handles
 * ACTION_VIEW.
 */
public class ExtraMenuFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    /**
     * Both rows are looked up in onCreateView and are non-null only after the view has been
     * inflated.
     */
    private LinearLayout disclaimerLayout;
    private LinearLayout privacyPolicyLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_extra_menu,container,false);
        disclaimerLayout = view.findViewById(R.id.layout_disclaimer);
        privacyPolicyLayout = view.findViewById(R.id.layout_privacy_policy);
        disclaimerLayout.setOnClickListener(new DisclaimerClickListener(this));
        // If no installed app can open the URL, the ActivityNotFoundException is ignored and the
        // sheet is dismissed anyway.
        privacyPolicyLayout.setOnClickListener(v -> {
            String url = getString(R.string.privacy_url);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            try {
                startActivity(i);
            } catch (ActivityNotFoundException ignored) {}
            dismiss();

        });
        return view;
    }
}
