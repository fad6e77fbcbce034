/*
 * Base for Hilt-injected activities that creates one ActivityComponentManager per instance on
 * demand and routes view-model creation through Hilt's default factories. onCreate first calls
 * applyKeepScreenOn, which also runs super.onCreate and applies a stored keep-screen-on
 * preference. onCreate then takes the SavedStateHandleHolder from the component manager, and
 * onDestroy clears that holder. The static logEvent normalizes an event name before sending it to
 * Firebase Analytics.
 */
package analytics.navigation;

import activity.ContextListener;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.util2.AppUtilsKt;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder extrasHolder;
    /**
     * Starts false in the constructor.
     */
    public boolean injected;
    public final Object lock;

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public BaseActivity() {
        this.lock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ContextListener(this, 3));
    }

    // Event names are sent with spaces turned into underscores and cut to 40 characters.
    public static void logEvent(FirebaseAnalytics mFirebaseAnalytics, String eventName) {
        Bundle bundle = new Bundle();
        String value = eventName.replace(" ", "_");
        // Underscores are removed only when the name is over 40 after spaces become underscores.
        // For example, 45 characters with 6 spaces drops to 39 and is kept whole.
        if (value.length() > 40) {
            value = value.replace("_", "");
            // Only a name still over 40 without underscores is cut to its first 40 characters.
            if (value.length() > 40) {
                int length = value.length();
                if (length > 40) {
                    length = 40;
                }
                value = value.substring(0, length);
                AppUtilsKt.checkNotNullAppend(value, "substring(...)");
            }
        }
        // Lowercasing with Locale.ROOT keeps the result the same on every device locale. It does
        // not change the length, so the 40-character cap still holds.
        String value2 = value.toLowerCase(Locale.ROOT);
        AppUtilsKt.checkNotNullAppend(value2, "toLowerCase(...)");
        // The event's one parameter uses the normalized name as both its key and its value.
        bundle.putString(value2, value2);
        Log.i("events", "postAnalytic: " + value2);
        mFirebaseAnalytics.logEvent(value2, bundle);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        applyKeepScreenOn(savedInstanceState);
        // When the application is not a Hilt component manager, the method returns after the
        // window setup. extrasHolder then stays null, and onDestroy skips clearing it.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        SavedStateHandleHolder holder = componentManagerInstance().getSavedStateHandleHolder();
        this.extrasHolder = holder;
        // Creation extras are set only on a holder that is still invalid, so a holder that
        // survived from before keeps its own.
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }

    /**
     * Double-checked locking on the volatile field ensures that concurrent first callers share one
     * manager.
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
        // super.onCreate runs here, so onCreate must call this method first and must not call
        // super.onCreate again.
        super.onCreate(savedInstanceState);
        AppUtilsKt.checkNotNullAppend(getSharedPreferences("LiveClockAPPdb", 0), "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
        SharedPreferences sharedPreferences = getSharedPreferences("LiveClockAPPdb", 0);
        AppUtilsKt.checkNotNullAppend(sharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
        // A missing key reads as false, so the window flag is cleared unless the preference was
        // saved as true.
        boolean keepScreenOn = sharedPreferences.getBoolean("keepscreenon", false);
        if (keepScreenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
