package com.tordevio.criminallaw;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import i.k_2;

public class DisclaimerActivity extends k_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.fragment_container);

        if (savedInstanceState == null) {
            final FragmentManager fragmentManager = getSupportFragmentManager();
            final a_2 fragmentTransaction = new a_2(fragmentManager);
            final DisclaimerFragment fragment = new DisclaimerFragment();
            fragmentTransaction.f(fragment, ViewIds.fragment_container);
            fragmentTransaction.i(false);
        }
    }
}
