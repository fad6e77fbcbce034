/*
 * Applies a user-picked image as the text clock's background. The Uri is turned into a file path,
 * and the path and several change flags are written into either the live settings or the defaults.
 * The draw options are then saved, and a coroutine job is started on the fragment's scope. An
 * instance built with the (uri, fragment) constructor runs in mode 1, which only hands a new
 * mode-0 instance to AppUtils.withTryCatch, so the real work happens in mode 0.
 * AppUtilsKt.useDefaultSettings decides which settings object is written and which job is
 * launched.
 */
package app.clock.customization;

import coroutine.CoroutineLauncher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.common.SettingsCompanion;
import app.common.PrefsHelper;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.util2.ClockSettings;
import app.util2.ClockSettingsDefaults;
import app.util2.UriPathResolver;
import app.work.CoroutineScopes;

public final class ApplyBackgroundImage extends Lambda implements Function0 {
    // 0 applies the picked image directly, any other value runs mode 0 through AppUtils.withTryCatch
    public final int mode;
    public final Uri uri;
    public final TextClockCustomizationFragment fragment;

    /**
     * Putting the uri first selects mode 1, the guarded entry point.
     */
    public ApplyBackgroundImage(Uri uri, TextClockCustomizationFragment textClockCustomizationFragment) {
        super(0);
        this.mode = 1;
        this.uri = uri;
        this.fragment = textClockCustomizationFragment;
    }

    /**
     * Putting the fragment first selects mode 0, which is the instance that mode 1 builds and
     * passes on.
     */
    public ApplyBackgroundImage(TextClockCustomizationFragment textClockCustomizationFragment, Uri uri) {
        super(0);
        this.mode = 0;
        this.fragment = textClockCustomizationFragment;
        this.uri = uri;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TextClockCustomizationFragment textClockCustomizationFragment2 = this.fragment;
        Uri uri = this.uri;
        switch (this.mode) {
            case 0: {
                int i = TextClockCustomizationFragment.defaultIndex;
                Context contextRequireContext = textClockCustomizationFragment2.requireContext();
                AppUtilsKt.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
                String strResolvePath = UriPathResolver.resolvePath(contextRequireContext, uri);
                // When the Uri cannot be mapped to a path, nothing is written, no job is launched
                // and nothing is logged.
                if (strResolvePath != null) {
                    // The resolved path is copied into AppUtilsKt.languageTag, and the shared
                    // flags are set before the settings write and the launch; the log line below
                    // prints three of them exactly as set here.
                    AppUtilsKt.languageTag = strResolvePath;
                    AppUtilsKt.isBackPressed = false;
                    AppUtilsKt.isWidgetUpdated = true;
                    AppUtilsKt.lastError = "";
                    AppUtilsKt.isWidgetEnabled = false;
                    AppUtilsKt.isAdShown = true;
                    // Both branches run the same steps on different objects: ClockSettings when
                    // useDefaultSettings is false, ClockSettingsDefaults when it is true. In each
                    // one saveDrawOptions runs before the new path and the cleared pending flag
                    // are stored.
                    if (!AppUtilsKt.useDefaultSettings) {
                        SettingsCompanion settingsStore = ClockSettings.settings;
                        ClockSettings.backgroundLocked = false;
                        ClockSettings.backgroundChanged = true;
                        ClockCatalog catalog = ClockCatalog.INSTANCE;
                        Context contextRequireContext2 = textClockCustomizationFragment2.requireContext();
                        AppUtilsKt.checkNotNullExpressionValue(contextRequireContext2, "requireContext()");
                        ClockCatalog.saveDrawOptions(contextRequireContext2, "backgroundPicChange");
                        ClockSettings.backgroundPath = strResolvePath;
                        ClockSettings.backgroundPending = false;
                    } else {
                        PrefsHelper settingsStore = ClockSettingsDefaults.prefs;
                        ClockSettingsDefaults.backgroundLocked = false;
                        ClockSettingsDefaults.backgroundChanged = true;
                        ClockCatalog catalog2 = ClockCatalog.INSTANCE;
                        Context contextRequireContext3 = textClockCustomizationFragment2.requireContext();
                        AppUtilsKt.checkNotNullExpressionValue(contextRequireContext3, "requireContext()");
                        ClockCatalog.saveDrawOptions(contextRequireContext3, "backgroundPicChange");
                        ClockSettingsDefaults.backgroundPath = strResolvePath;
                        ClockSettingsDefaults.backgroundPending = false;
                    }
                    // useDefaultSettings is read a second time here, so TextClockApplyJob pairs
                    // with the ClockSettings write and TextClockSyncJob with the defaults write
                    // only while the flag is unchanged; each job gets the resolved path.
                    if (!AppUtilsKt.useDefaultSettings) {
                        CoroutineLauncher.launch(CoroutineScopes.fragmentScope(textClockCustomizationFragment2), null, 0, new TextClockApplyJob(textClockCustomizationFragment2, strResolvePath, null), 3);
                    } else {
                        CoroutineLauncher.launch(CoroutineScopes.fragmentScope(textClockCustomizationFragment2), null, 0, new TextClockSyncJob(textClockCustomizationFragment2, strResolvePath, null), 3);
                    }
                    Log.d("TextClockChanges", "applyClock12: " + AppUtilsKt.isBackPressed + " " + AppUtilsKt.isWidgetUpdated + " " + AppUtilsKt.isWidgetEnabled);
                }
                return Unit.INSTANCE;
            }
            default:
                // A null uri skips all work and yields null rather than Unit; otherwise a fresh
                // mode-0 instance with the same fragment and uri runs inside withTryCatch.
                return uri != null ? (Unit) AppUtils.withTryCatch(null, new ApplyBackgroundImage(textClockCustomizationFragment2, uri), 3) : null;
        }
    }
}
