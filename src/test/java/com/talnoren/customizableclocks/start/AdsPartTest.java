/*
 * Exercises the ad code when no ad ever fills. The first test rebuilds process-wide lifecycle
 * state, launches MainActivity, sends it to the background and back, and reads the AppOpenManager
 * log tag to see an app-open ad requested and then failed. The second calls the splash
 * interstitial path with autoRefresh off and expects its continuation to run at once. autoRefresh
 * is a static flag shared across tests, so restore puts it back to true after each one.
 */
package com.talnoren.customizableclocks.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.talnoren.customizableclocks.ui.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.InterstitialAdManager;
import app.util2.AppUtilsKt;
import kotlin.Unit;

/** The ad layer asks for ads and, as nothing fills, takes the code's own no-ad paths. */
@RunWith(RobolectricTestRunner.class)
public class AdsPartTest {

    @After
    public void restore() {
        AppUtilsKt.autoRefresh = true;
    }

    /**
     * The process lifecycle (androidx.startup's initializer in the manifest) tells MyApplication's AppOpenManager when
     * the app comes to the front: an unpaid user who leaves and comes back is asked for an app-open ad; none fills.
     */
    @Test
    public void appOpenAdIsAskedForWhenTheAppComesBack() throws Exception {
        // Must run before launch so the new application's startup provider and
        // ProcessLifecycleOwner begin from a clean process start.
        freshProcessLifecycle();
        ActivityController<MainActivity> app = AppNav.launch();
        // Waits up to 100 rounds of 20 ms for the app to turn autoRefresh off during start,
        // stopping as soon as it does.
        for (int i = 0; i < 100 && AppUtilsKt.autoRefresh; i++) {
            Thread.sleep(20);
        }
        assertFalse(AppUtilsKt.autoRefresh);
        app.pause().stop();
        // A second of looper time lets ProcessLifecycleOwner send its delayed stop, so the restart
        // below counts as the app coming back to the front.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Clears earlier log lines so the checks below only see what the return logged.
        ShadowLog.clear();
        app.restart().start().resume();
        AppNav.idle();
        assertTrue(logged("AppOpenAd: onStart"));
        assertTrue(logged("AppOpenAd: Loading AppOpen Ad"));
        // The fetch runs on IO and the load fails on the main thread: no ad, and the app goes on.
        for (int i = 0; i < 50 && !logged("onAdFailedToLoad"); i++) {
            Thread.sleep(20);
            AppNav.idle();
        }
        assertTrue(logged("onAdFailedToLoad"));
    }

    /**
     * Each Robolectric test is a new process for the app, but the JVM keeps androidx.startup's and ProcessLifecycleOwner's
     * one-per-process state from an earlier test (bound to that test's application): it is put back to a process start.
     */
    private static void freshProcessLifecycle() throws ReflectiveOperationException {
        // Clearing sInstance makes AppInitializer build a new instance for this test's
        // application.
        java.lang.reflect.Field instance = androidx.startup.AppInitializer.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        java.lang.reflect.Field initialized = Class.forName("androidx.lifecycle.LifecycleDispatcher").getDeclaredField("initialized");
        initialized.setAccessible(true);
        ((java.util.concurrent.atomic.AtomicBoolean) initialized.get(null)).set(false);
        Object owner = androidx.lifecycle.ProcessLifecycleOwner.get();
        for (String name : new String[] {"startedCounter", "resumedCounter", "pauseSent", "stopSent"}) {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            // Counters go to 0 and the pause and stop flags to true, the state of a process with
            // no started activity; with startedCounter at 0 the next activity start counts as the
            // app reaching the front.
            field.set(owner, name.endsWith("Sent") ? (Object) true : (Object) 0);
        }
        androidx.lifecycle.LifecycleRegistry registry = (androidx.lifecycle.LifecycleRegistry) androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle();
        // A registry left STARTED or RESUMED by an earlier test is taken down with ON_STOP, so the
        // coming start is seen as a move to the front.
        if (registry.getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
            registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
        }
    }

    private static boolean logged(String text) {
        // Searches only the AppOpenManager tag and matches any message containing the text.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenManager")) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void splashGoesOnWithoutAnAd() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicInteger continued = new AtomicInteger();
        // With autoRefresh false the splash path is expected to call back synchronously, without
        // leaving a loading dialog.
        AppUtilsKt.autoRefresh = false;
        InterstitialAdManager.INSTANCE.showSplashAd(activity, () -> {
            continued.incrementAndGet();
            return Unit.INSTANCE;
        });
        assertEquals(1, continued.get());
        assertNull(dialogs.ContextUtils.loadingDialog);
    }
}
