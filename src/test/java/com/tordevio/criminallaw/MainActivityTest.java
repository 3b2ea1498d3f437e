package com.tordevio.criminallaw;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshApp();
    }

    @Test
    public void startShowsTheChapters() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        RecyclerView list = activity.findViewById(ViewIds.rvChapters);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == AppSettings.num_chapters + 1);
        assertEquals(AppSettings.num_chapters + 1, list.getAdapter().getItemCount());
    }
}
