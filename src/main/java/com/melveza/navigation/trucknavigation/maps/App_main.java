/*
 * Registers itself as the activity lifecycle listener and records itself as a static context in
 * onCreate, then records each activity as it resumes, so static code can reach both through
 * getContext() and appActivity.
 */
package com.melveza.navigation.trucknavigation.maps;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melveza.navigation.trucknavigation.maps.activites.AppOpenManager;

/**
 * Keeps the application context and the activity in front for code that has no context of its
 * own, and starts the app-open ad manager.
 */
public class App_main extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Holds the application object, not an activity, once onCreate has run, and is null before
     * that.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    @SuppressLint("StaticFieldLeak")
    public static Activity appActivity;
    AppOpenManager appOpenManager;

    /**
     * Returns null if it is called before onCreate.
     */
    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the manager below is built, so getContext() already works inside that
        // constructor.
        context = this;
        registerActivityLifecycleCallbacks(this);
        appOpenManager = new AppOpenManager(this);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Only resuming updates this field, so it keeps the last resumed activity after that
        // activity pauses or is destroyed.
        appActivity = activity;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
