/*
 * Shared helpers for starting MainActivity and moving between its screens in Robolectric tests.
 * launch prepares the process-wide state a device start would give (activity contexts, the startup
 * provider, an empty FileProvider cache, an exception hook on the main thread), builds the
 * activity and idles. idle is called after each later step and turns anything the hook caught into
 * an assertion failure. nav, current and go all read the nav host in fragmentContainerView.
 */
package com.talnoren.customizableclocks.start;

import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** Test helper: starts the app's MainActivity and moves through its own navigation graph as its screens do. */
public final class AppNav {
    /** What reached the main thread's uncaught-exception handler (e.g. a coroutine on Main that threw). */
    private static final List<Throwable> UNCAUGHT = new ArrayList<>();

    private AppNav() {
    }

    /** From now on an exception that reaches the main thread's handler fails the next {@link #idle()}. */
    public static void watchMainLooper() {
        // The list is static and lives as long as the JVM, so what an earlier test left is cleared
        // first.
        UNCAUGHT.clear();
        // Replaces any handler already on the main thread; the exception is only recorded here and
        // reported by the next idle.
        Looper.getMainLooper().getThread().setUncaughtExceptionHandler((thread, e) -> UNCAUGHT.add(e));
    }

    public static MainActivity start() {
        return launch().get();
    }

    /** Starts MainActivity and keeps its controller, for a test that sends the app to the background and back. */
    public static ActivityController<MainActivity> launch() {
        // Activities get a context of their own with a display, as on a device (the screens measure it).
        System.setProperty("robolectric.createActivityContexts", "true");
        // The hook and the provider are set up before the activity is built, so exceptions and
        // lifecycle events during MainActivity's start are captured.
        watchMainLooper();
        startProviders();
        forgetFileProviderRoots();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    /**
     * Android creates the manifest's content providers when the process starts; Robolectric leaves that out. The
     * manifest's androidx.startup provider is created here as the process would (it starts ProcessLifecycleOwner).
     */
    static void startProviders() {
        android.content.Context app = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        try {
            android.content.pm.ProviderInfo startup = app.getPackageManager().getProviderInfo(
                    new android.content.ComponentName(app, androidx.startup.InitializationProvider.class), 0);
            // Creates the provider under the authority the merged manifest declares for it.
            Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, startup.authority);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new AssertionError("the manifest has no androidx.startup provider", e);
        }
    }

    /**
     * FileProvider keeps the roots it read first (the data directory of the first test that shared a file) for the
     * whole JVM, while each test has a data directory of its own: a later test's capture file was "outside its roots".
     */
    static void forgetFileProviderRoots() {
        try {
            // sCache is FileProvider's static map of path strategies by authority; clearing it
            // makes the roots be read again from this test's context.
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        // Runs every main-looper task due now without moving the clock, then reports the first
        // caught exception and drops the rest.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        if (!UNCAUGHT.isEmpty()) {
            Throwable first = UNCAUGHT.get(0);
            UNCAUGHT.clear();
            throw new AssertionError("uncaught on the main looper: " + first, first);
        }
    }

    public static NavController nav(MainActivity activity) {
        // Assumes the fragment in fragmentContainerView is a NavHostFragment; any other fragment
        // there throws ClassCastException.
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView)).getNavController();
    }

    /** The screen the nav host shows now. */
    public static Fragment current(MainActivity activity) {
        // The primary navigation fragment of the host's child manager is the destination currently
        // shown.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Navigates to a destination (or action) id of the graph, as the screen that links there does, and returns the screen shown. */
    public static Fragment go(MainActivity activity, int id, Bundle args) {
        nav(activity).navigate(id, args);
        idle();
        return current(activity);
    }
}
