package com.tordevio.criminallaw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import compat.CompatActivity;
import dialog.BaseFragment;
import listeners.SharedClickListener;

public class ThemeChooserDialog extends BaseFragment {

    RadioGroup rgDarkMode;
    RadioGroup rgTheme;
    AppSettings helper;

    public static void dismissClicked(ThemeChooserDialog themeChooserDialog, View view) {
        themeChooserDialog.dismissDialog(view);
    }

    private void dismissDialog(View view) {
        this.dismiss();
    }

    private void getData() {
        int themeDM;
        int darkMode = this.helper.getNightMode(0, (CompatActivity) this.getActivity());
        if (darkMode == RadioIds.rbDarkMode) {
            this.rgDarkMode.check(RadioIds.rbDarkMode);
        } else {
            this.rgDarkMode.check(RadioIds.rbLightMode);
        }
        int selectedTheme = this.helper.getTheme(0, (CompatActivity) this.getActivity());
        if (selectedTheme == 0) {
            this.rgTheme.check(RadioIds.rbAppTheme);
        } else {
            themeDM = this.helper.getThemeRB(selectedTheme);
            this.rgTheme.check(themeDM);
        }
    }

    public static void themeChanged(ThemeChooserDialog themeChooserDialog, RadioGroup radioGroup, int checkedId) {
        themeChooserDialog.saveTheme(radioGroup, checkedId);
    }

    public static void nightModeChanged(ThemeChooserDialog themeChooserDialog, RadioGroup radioGroup, int checkedId) {
        themeChooserDialog.saveNightMode(radioGroup, checkedId);
    }

    private void saveNightMode(RadioGroup radioGroup, int checkedId) {
        this.helper.getNightMode(radioGroup.getCheckedRadioButtonId(), (CompatActivity) this.getActivity());
    }

    private void saveTheme(RadioGroup radioGroup, int checkedId) {
        this.helper.getTheme(radioGroup.getCheckedRadioButtonId(), (CompatActivity) this.getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        this.helper = AppSettings.getInstance(this.getActivity());
        View view2 = layoutInflater.inflate(LayoutIds.dialog_bottom_theme_chooser, viewGroup, false);
        this.rgDarkMode = view2.findViewById(RadioIds.rgDarkMode);
        this.rgTheme = view2.findViewById(RadioIds.rgTheme);
        Button button = view2.findViewById(RadioIds.btnOK);
        button.setOnClickListener(new SharedClickListener(11, this));
        this.getData();
        this.rgDarkMode.setOnCheckedChangeListener(new RadioCheckListener(this, 0));
        this.rgTheme.setOnCheckedChangeListener(new RadioCheckListener(this, 1));
        return view2;
    }

}
