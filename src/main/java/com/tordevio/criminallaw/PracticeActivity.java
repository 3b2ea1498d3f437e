/*
 * Shows the practice screen: an activity that only sets the activity_practice layout and adds no
 * logic of its own.
 */
package com.tordevio.criminallaw;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class PracticeActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_practice);
    }
}
