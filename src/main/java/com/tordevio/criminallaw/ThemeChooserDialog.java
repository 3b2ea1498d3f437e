/*
 * Bottom-sheet picker for night mode and colour theme. onCreateView inflates the layout, checks
 * the radio buttons that match the stored choices, and then attaches listeners. From then on,
 * every new selection is stored at once through AppSettings, and the OK button only dismisses the
 * sheet. The static helpers forward the lambda callbacks to private methods.
 */
package com.tordevio.criminallaw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ThemeChooserDialog extends BottomSheetDialogFragment {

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
        // Reads with 0, the same call BaseActivity uses. Any night-mode value other than the
        // dark-mode button id shows light mode.
        int darkMode = this.helper.getNightMode(0, (AppCompatActivity) this.getActivity());
        if (darkMode == ViewIds.rbDarkMode) {
            this.rgDarkMode.check(ViewIds.rbDarkMode);
        } else {
            this.rgDarkMode.check(ViewIds.rbLightMode);
        }
        int selectedTheme = this.helper.getTheme(0, (AppCompatActivity) this.getActivity());
        // Theme 0 means no custom theme and maps to the app-theme button; any other theme is
        // converted back to its radio button id.
        if (selectedTheme == 0) {
            this.rgTheme.check(ViewIds.rbAppTheme);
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
        // Stores the group's currently checked radio id through the same AppSettings call that
        // reads with 0.
        this.helper.getNightMode(radioGroup.getCheckedRadioButtonId(), (AppCompatActivity) this.getActivity());
    }

    private void saveTheme(RadioGroup radioGroup, int checkedId) {
        // Stores the checked theme radio id the same way; BaseActivity applies the result on its
        // next onCreate.
        this.helper.getTheme(radioGroup.getCheckedRadioButtonId(), (AppCompatActivity) this.getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        this.helper = AppSettings.getInstance(this.getActivity());
        View view2 = layoutInflater.inflate(LayoutIds.dialog_bottom_theme_chooser, viewGroup, false);
        this.rgDarkMode = view2.findViewById(ViewIds.rgDarkMode);
        this.rgTheme = view2.findViewById(ViewIds.rgTheme);
        Button button = view2.findViewById(ViewIds.btnOK);
        // OK only closes the sheet, because choices are already stored as they change.
        button.setOnClickListener(v -> ThemeChooserDialog.dismissClicked(this, v));
        // getData runs before the listeners are attached, so checking the saved buttons here does
        // not write them back.
        this.getData();
        this.rgDarkMode.setOnCheckedChangeListener((group, checkedId) -> ThemeChooserDialog.nightModeChanged(this, group, checkedId));
        this.rgTheme.setOnCheckedChangeListener((group, checkedId) -> ThemeChooserDialog.themeChanged(this, group, checkedId));
        return view2;
    }

}
