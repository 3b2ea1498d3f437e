/*
 * Activity result callback that keeps the in-app update helper it was built with and reads the
 * result code of each result it receives.
 */
package com.tordevio.criminallaw;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultBridge implements ActivityResultCallback<ActivityResult> {
    private final InAppUpdateHelper inAppUpdateHelper;

    public ActivityResultBridge(InAppUpdateHelper inAppUpdateHelper) {
        this.inAppUpdateHelper = inAppUpdateHelper;
    }


    @Override
    public void onActivityResult(ActivityResult result) {
        result.getResultCode();
    }
}
