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

/** Job 7: the ad layer asks for ads and, as nothing fills, takes the code's own no-ad paths. */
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
        ActivityController<MainActivity> app = AppNav.launch();
        for (int i = 0; i < 100 && AppUtilsKt.autoRefresh; i++) {
            Thread.sleep(20);
        }
        assertFalse(AppUtilsKt.autoRefresh);
        app.pause().stop();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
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

    private static boolean logged(String text) {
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
        AppUtilsKt.autoRefresh = false;
        InterstitialAdManager.INSTANCE.showSplashAd(activity, () -> {
            continued.incrementAndGet();
            return Unit.INSTANCE;
        });
        assertEquals(1, continued.get());
        assertNull(dialogs.ContextUtils.loadingDialog);
    }
}
