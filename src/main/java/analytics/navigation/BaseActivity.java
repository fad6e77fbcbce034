package analytics.navigation;

import activity.ComponentActivityBase;
import activity.ContextListener;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import app.strings.StringUtils;
import app.util2.AppUtilsKt;
import app.work.AlarmRepository;

import builders.ViewModelComponentBuilder;

import com.google.firebase.analytics.FirebaseAnalytics;

import components.GeneratedComponentManager;

import entrypoints.CoroutineLauncher;

import managers.ActivityComponentManager;
import managers.ExtrasHolder;

import viewmodel.HiltViewModelFactory;
import viewmodel.ViewModelEntryPoint;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public abstract class BaseActivity extends ComponentActivityBase implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public ExtrasHolder extrasHolder;
    public boolean injected;
    public final Object lock;

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public BaseActivity() {
        this.lock = new Object();
        this.injected = false;
        addContextListener(new ContextListener(this, 3));
    }

    // Event names are sent with spaces turned into underscores and cut to 40 characters.
    public static void logEvent(FirebaseAnalytics mFirebaseAnalytics, String eventName) {
        // Over 40 characters, underscores are dropped before any cut. Example: "set alarm for
        // tomorrow morning quickly please" is 45 characters with underscores and 39 without, so it
        // is kept whole as "setalarmfortomorrowmorningquicklyplease".
        Bundle bundle = new Bundle();
        String value = StringUtils.replace(eventName, " ", "_");
        if (value.length() > 40) {
            value = StringUtils.replace(value, "_", "");
            if (value.length() > 40) {
                int length = value.length();
                if (length > 40) {
                    length = 40;
                }
                value = value.substring(0, length);
                AppUtilsKt.checkNotNullAppend(value, "substring(...)");
            }
        }
        // Locale.ROOT gives the same lowercase on every device locale; the result is used as both
        // the bundle key and its value.
        String value2 = value.toLowerCase(Locale.ROOT);
        AppUtilsKt.checkNotNullAppend(value2, "toLowerCase(...)");
        bundle.putString(value2, value2);
        Log.i("events", "postAnalytic: " + value2);
        mFirebaseAnalytics.a(bundle, value2);
    }

    @Override
    public final Object activityComponent() {
        return componentManagerInstance().activityComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        final AlarmRepository factoryHolder = ((AlarmFragmentCallback) CoroutineLauncher.entryPointOf(ViewModelEntryPoint.class, this)).factoryHolder();
        return new HiltViewModelFactory((Map) factoryHolder.viewModelKeys, Objects.requireNonNull(defaultFactory), (ViewModelComponentBuilder) factoryHolder.componentBuilder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This call runs super.onCreate, so it must stay first; dropping it would skip the
        // superclass onCreate.
        applyKeepScreenOn(savedInstanceState);
        // Without the generated application, extrasHolder stays null; onDestroy allows for that.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        ExtrasHolder holder = componentManagerInstance().getExtrasHolder();
        this.extrasHolder = holder;
        // Extras are filled only when empty; existing ones are kept.
        if (holder.extras == null) {
            holder.extras = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ExtrasHolder extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }

    /**
     * Double-checked locking on a volatile field: at most one manager is created even when threads
     * race.
     */
    public final ActivityComponentManager componentManagerInstance() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                try {
                    if (this.componentManager == null) {
                        this.componentManager = new ActivityComponentManager(this);
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.componentManager;
    }

    public final void applyKeepScreenOn(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtilsKt.checkNotNullAppend(getSharedPreferences("LiveClockAPPdb", 0), "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
        SharedPreferences sharedPreferences = getSharedPreferences("LiveClockAPPdb", 0);
        AppUtilsKt.checkNotNullAppend(sharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
        // A missing key counts as off. The flag is cleared when off, so the window never keeps it
        // from an earlier setting.
        boolean keepScreenOn = sharedPreferences.getBoolean("keepscreenon", false);
        if (keepScreenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
