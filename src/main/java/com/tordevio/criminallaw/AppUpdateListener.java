/*
 * Watches Play install state changes for an in-app update. When the download finishes, it asks the
 * update helper to show its snackbar on the given activity. Once installation is done, it
 * unregisters itself from the helper's update manager. Every other status is ignored.
 */
package com.tordevio.criminallaw;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

public final class AppUpdateListener implements InstallStateUpdatedListener {
    private final InAppUpdateHelper inAppUpdateHelper;

    private final AppCompatActivity activity;

    public AppUpdateListener(InAppUpdateHelper inAppUpdateHelper, AppCompatActivity activity) {
        this.inAppUpdateHelper = inAppUpdateHelper;
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(com.google.android.play.core.install.InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {

            inAppUpdateHelper.popUpSnackBare(activity);
        } else if (state.installStatus()== InstallStatus.INSTALLED) {

            // Removing this instance stops further install state updates from reaching the
            // listener.
            inAppUpdateHelper.mAppUpdateManager.unregisterListener(AppUpdateListener.this);

        }
    }
}
