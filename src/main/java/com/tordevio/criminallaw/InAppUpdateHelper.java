package com.tordevio.criminallaw;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.ads.pe;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallException;

import bar.ActionClickListener;
import bar.BarCallback;
import bar.BarRecord;
import bar.BottomBar;
import binder.ServiceClient;
import compat.BaseActivity;
import logging.PlayLogger;
import result.ResultLauncher;
import tasks.AsyncResult;
import tasks.ResultSource;
import tasks.UiExecutors;
import taskutil.Results;
import update.ColumnIndex;
import update.UpdateComponent;
import update.UpdateInfo;
import update.UpdateManager;
import update.UpdateManagerImpl;
import update.UpdateModule;
import update.UpdateOptions;
import update.UpdateService;
import update.UpdateTask;

public final class InAppUpdateHelper {
    
    public static final int RC_UPDATE = 943;
    public final boolean isImmediate;
    UpdateManager mAppUpdateManager;
    public InAppUpdateHelper(BaseActivity activity,boolean mode) {
        this.isImmediate = mode;
        checkUpdate(activity);
    }
    private void checkUpdate(BaseActivity activity) {
        ResultLauncher activityResultLauncher = activity.registerForActivityResult(new androidx.fragment.app.V_2(3), new ActivityResultBridge(this));
        
        UpdateComponent component;
        synchronized (ColumnIndex.class) {
            if (ColumnIndex.updateComponent == null) {
                Context applicationContext = activity.getApplicationContext();
                UpdateModule module = new UpdateModule(applicationContext == null ? activity : applicationContext, '\0');
                ColumnIndex.updateComponent = new UpdateComponent(module);
            }
            component = ColumnIndex.updateComponent;
        }
        mAppUpdateManager = (UpdateManager) component.managerProvider.get();
        AppUpdateListener listener = new AppUpdateListener(this,activity);
        ((UpdateManagerImpl) mAppUpdateManager).registerListener(listener);

        // Request the current update info from the Play service
        UpdateManagerImpl managerImpl = (UpdateManagerImpl) mAppUpdateManager;
        String packageName = managerImpl.context.getPackageName();
        UpdateService service = managerImpl.service;
        ServiceClient client = service.client;
        AsyncResult appUpdateInfoTask;
        if (client == null) {
            Object[] args = {-9};
            PlayLogger logger = UpdateService.LOGGER;
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", PlayLogger.format(logger.prefix, "onError(%d)", args));
            }
            appUpdateInfoTask = Results.failed(new InstallException(-9));
        } else {
            UpdateService.LOGGER.info("requestUpdateInfo(%s)", new Object[]{packageName});
            ResultSource source = new ResultSource();
            UpdateTask request = new UpdateTask(service, source, packageName, source);
            client.getHandler().post(new UpdateTask(client, source, source, request, 2));
            appUpdateInfoTask = source.result;
        }

        appUpdateInfoTask.addSuccessListener(UiExecutors.MAIN, result -> {
            UpdateInfo appUpdateInfo = (UpdateInfo) result;
            if (appUpdateInfo.availability == 2) {
                AppSettings.log("in available update");
                if (!isImmediate) {
                    ((UpdateManagerImpl) mAppUpdateManager).startUpdateFlow(appUpdateInfo, activityResultLauncher, new UpdateOptions(0,false));
                } else {
                    ((UpdateManagerImpl) mAppUpdateManager).startUpdateFlow(appUpdateInfo, activityResultLauncher, new UpdateOptions(1,false));
                }
            }else if(appUpdateInfo.installStatus == 11) { //InstallStatus.DOWNLOADED == 11
                popUpSnackBare(activity);
            }
        });
        
    }
    final void popUpSnackBare(BaseActivity activity) {
        int defStyleRes = 0;
        View v = activity.findViewById(android.R.id.content);
    
        int[] snackbarStyleAttr = BottomBar.STYLE_ATTRS;
        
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
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parent.getContext();
        
        LayoutInflater inflater = LayoutInflater.from(context);
    
        TypedArray a = context.obtainStyledAttributes(snackbarStyleAttr);
        boolean hasSnackbarButtonStyleAttr =
                a.getResourceId(0 /*index*/, -1 /*defValue*/) != -1
                        && a.getResourceId(1 /*index*/, -1 /*defValue*/) != -1;
        a.recycle();
        final int snackbarLayoutResId =
                hasSnackbarButtonStyleAttr
                        ? 2131558503
                        : 2131558439;
        SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(snackbarLayoutResId, parent, false);
        BottomBar snackbar = new BottomBar(context, parent, content, content);
    
        View.OnClickListener listener;
        listener = view -> {
            UpdateManager updateManager = mAppUpdateManager;
            if (updateManager != null) {
                // Ask the Play service to complete the downloaded update
                UpdateManagerImpl managerImpl = (UpdateManagerImpl) updateManager;
                String packageName = managerImpl.context.getPackageName();
                UpdateService service = managerImpl.service;
                ServiceClient client = service.client;
                if (client == null) {
                    Object[] args = {-9};
                    PlayLogger logger = UpdateService.LOGGER;
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", PlayLogger.format(logger.prefix, "onError(%d)", args));
                    }
                    Results.failed(new InstallException(-9));
                } else {
                    UpdateService.LOGGER.info("completeUpdate(%s)", new Object[]{packageName});
                    ResultSource source = new ResultSource();
                    UpdateTask request = new UpdateTask(service, source, source, packageName, 1);
                    client.getHandler().post(new UpdateTask(client, source, source, request, 2));
                }
            }
        };
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText("App Update Downloaded");
        snackbar.duration = -2;
        
        Button actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
        if (!TextUtils.isEmpty("Install/Update")) {
            snackbar.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText("Install/Update");
            actionView.setOnClickListener(new ActionClickListener(snackbar, defStyleRes, listener));
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackbar.hasAction = false;
        }
        
        pe manager = pe.k();
        int duration = snackbar.duration;
        
        // If touch exploration is enabled override duration to give people chance to interact
        // with it.
        
        if (duration != BaseTransientBottomBar.LENGTH_INDEFINITE) {
            int originalDuration = duration;
            duration =
                    Build.VERSION.SDK_INT >= 29
                            ? snackbar.accessibilityManager.getRecommendedTimeoutMillis(
                            originalDuration,
                            (snackbar.hasAction ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0)
                                    | AccessibilityManager.FLAG_CONTENT_ICONS
                                    | AccessibilityManager.FLAG_CONTENT_TEXT)
                            : (snackbar.hasAction && snackbar.accessibilityManager.isTouchExplorationEnabled())
                            ? BaseTransientBottomBar.LENGTH_INDEFINITE
                            : originalDuration;
        }
        
        Object lock;
        BarCallback callback = snackbar.managerCallback;
        lock = manager.s;
        synchronized (lock) {
            if (manager.n(callback)) {
                BarRecord record = (BarRecord) manager.B;
                record.duration = duration;
                ((Handler) manager.A).removeCallbacksAndMessages(record);
                manager.t((BarRecord) manager.B);
                return;
            }
            if ((BarRecord) manager.C != null
                    && callback != null
                    && ((BarRecord) manager.C).callback.get() == callback) {
                ((BarRecord) manager.C).duration = duration;
            } else {
                manager.C = new BarRecord(duration, callback);
            }
            if ((BarRecord) manager.B != null && manager.d((BarRecord) manager.B, 4)) {
                return;
            }
            manager.B = null;
            manager.u();
        }
    }
    
}
