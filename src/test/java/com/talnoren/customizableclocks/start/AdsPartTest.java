package com.talnoren.customizableclocks.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.talnoren.customizableclocks.ui.activities.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.AppOpenManager;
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

    @Test
    public void appOpenAdOnStartLoadsAndStaysWithoutAd() throws Exception {
        MyApplication app = ApplicationProvider.getApplicationContext();
        AppOpenManager manager = new AppOpenManager(app);
        AppUtilsKt.autoRefresh = false;
        manager.onStart();
        // The fetch runs on IO, then the load is made on the main thread and fails there.
        for (int i = 0; i < 20 && manager.loadCallback == null; i++) {
            Thread.sleep(50);
        }
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertNotNull(manager.loadCallback);
        assertNull(manager.appOpenAd);
        assertFalse(manager.isAdAvailable());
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
