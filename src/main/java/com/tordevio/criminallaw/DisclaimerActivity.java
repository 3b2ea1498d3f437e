/*
 * Hosts DisclaimerFragment in a plain fragment container. It adds the fragment only on a fresh
 * start, so a recreated activity keeps the fragment the FragmentManager restored rather than
 * stacking a second one.
 */
package com.tordevio.criminallaw;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.appcompat.app.AppCompatActivity;

public class DisclaimerActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.fragment_container);

        // A non-null bundle means the activity is being recreated and the fragment already exists.
        // Replacing it again here would discard that restored state.
        if (savedInstanceState == null) {
            final FragmentManager fragmentManager = getSupportFragmentManager();
            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            final DisclaimerFragment fragment = new DisclaimerFragment();
            fragmentTransaction.replace(ViewIds.fragment_container, fragment);
            fragmentTransaction.commit();
        }
    }
}
