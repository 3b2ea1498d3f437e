/*
 * Checks with the Play in-app update service for a newer version as soon as it is constructed. It
 * starts a flexible or an immediate update flow depending on the constructor flag. If a download
 * has already finished, it shows a snackbar whose action installs it. mAppUpdateManager is shared
 * between the check and the snackbar action. AppUpdateListener and ActivityResultBridge both
 * receive this helper, and the listener also receives the activity.
 */
package com.tordevio.criminallaw;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class InAppUpdateHelper {
    
    public static final int RC_UPDATE = 943;
    /**
     * true requests an IMMEDIATE update, false a FLEXIBLE one; the choice is fixed for the
     * helper's lifetime.
     */
    public final boolean isImmediate;
    AppUpdateManager mAppUpdateManager;
    /**
     * The constructor calls registerForActivityResult. That call throws IllegalStateException once
     * the activity has reached STARTED, so the helper must be built early, for example in
     * onCreate.
     */
    public InAppUpdateHelper(BaseActivity activity,boolean mode) {
        this.isImmediate = mode;
        checkUpdate(activity);
    }
    private void checkUpdate(BaseActivity activity) {
        // The result of the update flow is routed to ActivityResultBridge, which holds this
        // helper.
        ActivityResultLauncher<IntentSenderRequest> activityResultLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ActivityResultBridge(this));
        
        mAppUpdateManager = AppUpdateManagerFactory.create(activity);
        AppUpdateListener listener = new AppUpdateListener(this,activity);
        // Registers for install state updates from the update manager.
        mAppUpdateManager.registerListener(listener);

        // Request the current update info from the Play service
        Task<AppUpdateInfo> appUpdateInfoTask = mAppUpdateManager.getAppUpdateInfo();

        // Runs asynchronously after the update info arrives; nothing here handles a failed
        // request.
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                AppSettings.log("in available update");
                if (!isImmediate) {
                    mAppUpdateManager.startUpdateFlowForResult(appUpdateInfo, activityResultLauncher, AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build());
                } else {
                    mAppUpdateManager.startUpdateFlowForResult(appUpdateInfo, activityResultLauncher, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build());
                }
            }else if(appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popUpSnackBare(activity);
            }
        });
        
    }
    /**
     * Finds a parent for the snackbar by walking up from the android.R.id.content view. A
     * CoordinatorLayout stops the walk at once. A FrameLayout with the content id also stops it.
     * Any other FrameLayout is kept as a fallback while the walk continues. For a typical
     * FrameLayout content view, the first step ends the search.
     */
    final void popUpSnackBare(AppCompatActivity activity) {
        View v = activity.findViewById(android.R.id.content);
    
        ViewGroup parent = null;
        // Walk up the view hierarchy to find a CoordinatorLayout or FrameLayout
        while (v != null) {
            if (v instanceof CoordinatorLayout) {
                // We found the CoordinatorLayout, use it
                parent = (ViewGroup) v;
                break;
            }
            if (v instanceof FrameLayout) {
                if (v.getId() == android.R.id.content) {
                    // The content view is a suitable parent, use it
                    parent = (ViewGroup) v;
                    break;
                } else {
                    // Keep it as a fallback and continue looking
                    parent = (ViewGroup) v;
                }
            }
        
            // Walk up the hierarchy
            v = (View) ((v != null && (v.getParent() instanceof View)) ? v.getParent() : null);
        }
        // Thrown when the content view is absent or no CoordinatorLayout or FrameLayout was met on
        // the way up.
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        // LENGTH_INDEFINITE keeps the bar visible until the user acts on it or it is dismissed.
        Snackbar snackbar = Snackbar.make(parent, "App Update Downloaded", Snackbar.LENGTH_INDEFINITE);
    
        View.OnClickListener listener;
        listener = view -> {
            // completeUpdate asks the Play service to install the downloaded update, which
            // restarts the app.
            if (mAppUpdateManager != null) {
                // Ask the Play service to complete the downloaded update
                mAppUpdateManager.completeUpdate();
            }
        };
        snackbar.setAction("Install/Update", listener);
        snackbar.show();
    }
    
}
