/*
 * Forwards a view click to one of two static MainActivity handlers, picked by the branch number
 * set at construction, passing the stored activity and the clicked view.
 */
package com.tordevio.criminallaw;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {

    public final int branch;
    public final MainActivity activity;

    public ActivityClickListener(MainActivity TheActivity, int TheBranch) {
        branch = TheBranch;
        activity = TheActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (branch) {
            case 0:
                MainActivity.onFavoritesClick(activity, view);
                return;
            // Any branch other than 0 goes to the practice handler, so 1 and 7 behave alike.
            default:
                MainActivity.onPracticeClick(activity, view);
        }
    }
}
