/*
 * Runs the splash screen: it builds the view binding by hand, drives a progress bar with runnables
 * posted on a handler, loads Firebase Remote Config defaults and fetch settings, optionally
 * requests a splash interstitial, and then routes to the next screen. The order is onCreate, then
 * onCreateView, which assigns the binding and either hands wallpaper preparation to a callback
 * when online or sets up the ad and progress right away when offline, then onViewCreated, which
 * replaces the stored runnable, then onResume, which reposts it and navigates once progress
 * reaches the threshold. The routing state is shared with the rest of the app through static flags
 * in AppUtilsKt and booleans in the "TalnoRenPref" preferences. The fragment also reuses app-wide
 * objects: the MediaPlayerHolder player and the WallpaperHolder singleton.
 */
package com.talnoren.customizableclocks.ui.fragments.others;

import coroutine.CoroutineLauncher;
import views.ViewFinder;
import actions.ActivityCallback;

import adcallbacks.NoOpInterstitialCallback;

import app.ads.InterstitialAdManager;
import app.ads.SplashInterstitialLoadCallback;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.ui.tasks.BaseFragment;
import base.ItemClickListener;
import app.ui.tasks.ProgressRunnable;
import app.ui.tasks.SplashAdAction;
import app.ui.tasks.SplashDelayCoroutine;
import app.ui.tasks.SplashOnboardingCheck;

import app.ui.binding.FragmentSplashBinding;

import app.remote.requests.ClockViewModel;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.customNotifications.ReminderScheduler;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.clock2.AlarmEditorViewModel;
import editor.SharedEditorViewModel;

import app.work.CoroutineScopes;

import app.ui.callbacks.ForwardingCallback;

import helpers.RunnableHolder;

import app.remoteconfig.OnboardingFallbackListener;
import app.remoteconfig.RemoteConfigFetchListener;

import media.MediaPlayerHolder;

import nativeads.NativeAdLoadedAction;

import prefs.PrefsHelper;

import settings.BooleanSettingWriter;
import app.writers.IntSettingWriter;

import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import util.ViewUtils;
import util.WallpaperHolder;

import views.ViewFinder;

import java.io.IOException;
import java.util.HashMap;
import java.util.TimeZone;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class SplashFragment extends BaseFragment {
    public static final int DEFAULT_STATE = 0;
    /**
     * Created together with the fragment. It carries the progress ticks posted by
     * setupProgressAndRemoteConfig and onResume, and onDestroyView clears it.
     */
    public final Handler handler = new Handler();
    /**
     * Assigned only in onCreateView. Read it through getBinding so that an early access fails in
     * throwUninitialized rather than with a bare null.
     */
    public FragmentSplashBinding binding;
    /**
     * Holds whichever tick task was stored last. setupProgressAndRemoteConfig stores one,
     * onViewCreated overwrites it, onResume reposts it, and onDestroyView clears the handler only
     * when it is non-null.
     */
    public Runnable progressRunnable;
    public final String logTag = "SplashFragment";
    public boolean isNavigating;
    /**
     * Taken from MediaPlayerHolder, so every SplashFragment shares one player with any other code
     * that reads the holder. onViewCreated stops it if it is still playing.
     */
    public final MediaPlayer mediaPlayer;
    /**
     * Progress bar maximum used when the device is online and the user is not premium. It is ten
     * times defaultMaxProgress: 40000 against 4000.
     */
    public int adMaxProgress = 40000;
    /**
     * Serves two purposes: the offline or premium bar maximum, and the threshold onResume compares
     * against. With the 40000 maximum, onResume navigates once progress reaches 4000, a tenth of
     * the bar.
     */
    public final int defaultMaxProgress = 4000;

    /**
     * Creates the shared player lazily, so only the first construction after the holder is empty
     * allocates one and later fragments reuse it. The Reflection calls resolve Kotlin class
     * references, and their results are discarded.
     */
    public SplashFragment() {
        Reflection.getOrCreateKotlinClass(SharedEditorViewModel.class);
        Reflection.getOrCreateKotlinClass(AlarmEditorViewModel.class);
        if (MediaPlayerHolder.mediaPlayer == null) {
            MediaPlayerHolder.mediaPlayer = new MediaPlayer();
        }
        MediaPlayer sharedPlayer = MediaPlayerHolder.mediaPlayer;
        AppUtilsKt.requireNonNull(sharedPlayer);
        this.mediaPlayer = sharedPlayer;
        Reflection.getOrCreateKotlinClass(ClockViewModel.class);
    }

    /**
     * Chooses the bar maximum, posts the first tick after 10 ms, then installs the XML defaults
     * and starts a Remote Config fetch. With no activity attached, the maximum stays at its layout
     * value and no fetch happens, but the tick is still posted.
     */
    public final void setupProgressAndRemoteConfig() {
        ProgressBar progressbar = getBinding().progressbar;
        AppUtilsKt.checkNotNullAppend(progressbar, "binding.progressbar");
        ViewUtils.setListener(progressbar, new SplashAdAction(this, 0));
        // The listener is attached first and the bar is disabled straight after.
        getBinding().progressbar.setEnabled(false);
        FragmentActivity activityFromFragment = getActivity();
        if (activityFromFragment != null) {
            // Online and not premium gives a maximum of 40000. Offline, or premium, gives 4000.
            if (AppUtils.isNetworkAvailable(activityFromFragment) && !AppUtilsKt.isPremium) {
                getBinding().progressbar.setMax(this.adMaxProgress);
            } else {
                getBinding().progressbar.setMax(this.defaultMaxProgress);
            }
        }
        // Stored in the field so that onResume can repost it and onDestroyView can cancel it.
        this.progressRunnable = new ProgressRunnable(this, 0);
        handler.postDelayed(this.progressRunnable, 10);
        FragmentActivity activityFromFragment2 = getActivity();
        if (activityFromFragment2 != null) {
            // The same callback instance goes to both the completion listener and the failure
            // listener below.
            ForwardingCallback onFetchComplete = new ForwardingCallback(this, 20);
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            AppUtilsKt.checkNotNullAppend(remoteConfig, "getInstance()");
            // A 60 second fetch timeout and a 3 second minimum fetch interval. Cached values
            // therefore expire almost at once, and nearly every launch can fetch afresh.
            FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                    .setFetchTimeoutInSeconds(60L)
                    .setMinimumFetchIntervalInSeconds(3L)
                    .build();
            // Not awaited. The defaults and the fetch are issued right after it.
            remoteConfig.setConfigSettingsAsync(settings);
            Context context = activityFromFragment2.getApplicationContext();
            HashMap<String, String> hashMap = new HashMap<>();
            // Read the key/value entries of the bundled defaults XML.
            try {
                // When resources are missing, the error is logged and the map stays empty, so an
                // empty defaults map is still installed below.
                Resources resources = context.getResources();
                if (resources == null) {
                    Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
                } else {
                    XmlPullParser parser = resources.getXml(R.xml.remote_config_defaults);
                    // These integers are the XmlPullParser event constants: 1 is END_DOCUMENT, 2
                    // is START_TAG, 3 is END_TAG and 4 is TEXT.
                    int eventType = parser.getEventType();
                    String value = null;
                    String tagName = null;
                    String key = null;
                    // A START_TAG remembers the tag name, a TEXT under "key" or "value" stores
                    // that text, and the END_TAG of "entry" commits the pair. For example,
                    // <entry><key>a</key><value>b</value></entry> ends with put("a", "b"). Because
                    // tagName is cleared at every END_TAG, text between closing and opening tags
                    // is ignored.
                    while (true) {
                        if (eventType == 1) {
                            break;
                        }
                        if (eventType == 2) {
                            tagName = parser.getName();
                        } else if (eventType == 3) {
                            if (parser.getName().equals("entry")) {
                                // An entry that lacks a key or a value is logged and dropped. A
                                // key that appears again overwrites the earlier value in the
                                // HashMap.
                                if (key == null || value == null) {
                                    Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                                } else {
                                    hashMap.put(key, value);
                                }
                                // Cleared so that a key or value from one entry cannot carry over
                                // into the next one.
                                value = null;
                                key = null;
                            }
                            tagName = null;
                        } else if (eventType == 4 && tagName != null) {
                            switch (tagName) {
                                case "key":
                                    key = parser.getText();
                                    break;
                                case "value":
                                    value = parser.getText();
                                    break;
                                default:
                                    // Reached for text sitting directly under any other open tag,
                                    // including whitespace placed straight inside an entry before
                                    // its first child.
                                    Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                    break;
                            }
                        }
                        eventType = parser.next();
                    }
                }
            } catch (XmlPullParserException | IOException e) {
                // Entries committed before the error stay in the map and are still installed as
                // defaults.
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
            }
            // The entries read are installed as defaults.
            remoteConfig.setDefaultsAsync(new HashMap<String, Object>(hashMap));
            // The fetch is issued after the defaults are set. The completion listener is
            // registered against the activity, so the Tasks API drops it when that activity stops.
            remoteConfig.fetchAndActivate().addOnCompleteListener(activityFromFragment2, new RemoteConfigFetchListener(remoteConfig, this, onFetchComplete)).addOnFailureListener(new OnboardingFallbackListener(onFetchComplete));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        logScreenView("splash_screen");
        logEvent("splash_on_create");
        TimeZone timeZoneOffset = TimeZone.getDefault();
        timeZoneOffset.getID();
        Log.d(this.logTag, "first onCreate: showOnboarding " + AppUtilsKt.showOnboarding);
        if (!AppUtilsKt.isPremium) {
            CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(this), null, 0, new SplashOnboardingCheck(this, null), 3);
        }
        if (getActivity() != null) {
            Context contextRequireContext = requireContext();
            AppUtilsKt.checkNotNullAppend(contextRequireContext, "requireContext()");
            // The stored count plus one, with 0 when the key is absent. A stored 4 therefore leads
            // to 5 being written, in a coroutine launched on the IO dispatcher.
            int splashVisitCount = PrefsHelper.getInt(contextRequireContext, 0, "splash_visit_count") + 1;
            Context contextRequireContext2 = requireContext();
            AppUtilsKt.checkNotNullAppend(contextRequireContext2, "requireContext()");
            BuildersKt.launch(CoroutineScopes.scopeOf(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(contextRequireContext2, "splash_visit_count", splashVisitCount, null));
            Context contextRequireContext3 = requireContext();
            AppUtilsKt.checkNotNullAppend(contextRequireContext3, "requireContext()");
            // The repeat-visit events are chosen by home_visit_count, not by the splash counter
            // just incremented. A value of 2 logs second_time_splash, 3 logs third_time_splash,
            // and any other value logs nothing.
            int homeVisitCount = PrefsHelper.getInt(contextRequireContext3, 0, "home_visit_count");
            if (homeVisitCount == 2) {
                logEvent("second_time_splash");
            } else if (homeVisitCount == 3) {
                logEvent("third_time_splash");
            }
        }
        FragmentActivity activityFromFragment = getActivity();
        if (activityFromFragment != null) {
            // Mode 0 is MODE_PRIVATE. Once isSplashShown is true the method returns here and no
            // reminder is scheduled. That flag is not written anywhere in this class.
            if (activityFromFragment.getSharedPreferences("TalnoRenPref", 0).getBoolean("isSplashShown", false)) {
                return;
            }
            ReminderScheduler.schedule(activityFromFragment, R.id.alphaWallpapersFragment1, "Left early?🏃 ", "You left something beautiful behind.");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(inflater, "inflater");
        View viewInflate = inflater.inflate(R.layout.fragment_splash, container, false);
        int i = R.id.applogoimg;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.applogoimg, viewInflate);
        if (imageView != null) {
            i = R.id.groq_tv;
            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.groq_tv, viewInflate);
            if (textView != null) {
                i = R.id.init_desscreen;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.init_desscreen, viewInflate);
                if (textView2 != null) {
                    i = R.id.progressbar;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.progressbar, viewInflate);
                    if (progressBar != null) {
                        i = R.id.setBtn;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.setBtn, viewInflate);
                        if (textView3 != null) {
                            this.binding = new FragmentSplashBinding((ConstraintLayout) viewInflate, imageView, textView, textView2, progressBar, textView3);
                            // Stays true while this view exists. onDestroyView resets it, and
                            // moveToHomeOrSplash can set it again before showing an interstitial.
                            AppUtilsKt.isSplashVisible = true;
                            FragmentActivity activityFromFragment = getActivity();
                            if (activityFromFragment != null) {
                                // Double-checked lazy creation. The first read skips the lock once
                                // the instance exists, and the second read inside the lock makes
                                // sure only one instance is built when two threads race.
                                Object lock = WallpaperHolder.lock;
                                WallpaperHolder wallpaperHolder = WallpaperHolder.instance;
                                if (wallpaperHolder == null) {
                                    synchronized (lock) {
                                        wallpaperHolder = WallpaperHolder.instance;
                                        if (wallpaperHolder == null) {
                                            wallpaperHolder = new WallpaperHolder(activityFromFragment);
                                            WallpaperHolder.instance = wallpaperHolder;
                                        }
                                    }
                                }
                                boolean isOnline = AppUtils.isNetworkAvailable(activityFromFragment);
                                // Online, the rest of the startup is handed to ActivityCallback
                                // once wallpaper preparation runs. Offline, the ad loader returns
                                // at once because it re-checks the network, and setup picks the
                                // 4000 maximum.
                                if (isOnline) {
                                    wallpaperHolder.prepare(activityFromFragment, new ActivityCallback(10, this, activityFromFragment));
                                } else if (!isOnline) {
                                    loadSplashInterstitialAd();
                                    setupProgressAndRemoteConfig();
                                    FragmentActivity activityFromFragment2 = getActivity();
                                    if (activityFromFragment2 != null) {
                                        wallpaperHolder.prepare(activityFromFragment2, new NativeAdLoadedAction(7));
                                    }
                                } else {
                                    throw new NoWhenBranchMatchedException();
                                }
                            }
                            // The bar is made visible whether or not an activity was attached.
                            getBinding().progressbar.setVisibility(View.VISIBLE);
                            ConstraintLayout root = getBinding().getRoot();
                            AppUtilsKt.checkNotNullAppend(root, "binding.root");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null, because each successful branch returns
        // earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared before the handler is drained, so code that reads the flag sees the splash as
        // gone.
        AppUtilsKt.isSplashVisible = false;
        if (this.progressRunnable != null) {
            // Pending progress ticks are removed so they do not run after the view is gone. Every
            // callback pending on this fragment's handler is removed, including a replaced one.
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Reposts the stored tick. After onViewCreated this is the RunnableHolder, not the
        // ProgressRunnable built during setup.
        super.onResume();
        if (this.progressRunnable != null) {
            this.handler.postDelayed(this.progressRunnable, 10);
        }
        // When the user returns after progress has already reached 4000, navigation happens
        // immediately instead of waiting for more ticks.
        if (getBinding().progressbar.getProgress() >= this.defaultMaxProgress) {
            Log.d(this.logTag, "onResume: Progress " + getBinding().progressbar.getProgress());
            // The flag decides which of the two routing tables below is used.
            if (AppUtilsKt.usePremiumFlow) {
                navigateToPremiumOrOnboardingOrHome();
            } else {
                moveToHomeOrSplash();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        AppUtilsKt.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // This runs after onCreateView, so it replaces any runnable that
        // setupProgressAndRemoteConfig stored there. onResume then acts on this value.
        this.progressRunnable = new RunnableHolder(5);
        if (getView() != null) {
            // Registers the back-press handler together with the view. getView() is non-null here
            // because onCreateView returned a view.
            AppUtilsKt.addBackPressCallback(this, ItemClickListener.INSTANCE);
        }
        // The player is shared, so audio started elsewhere is stopped when the splash view
        // appears.
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        getActivity();
    }

    /**
     * Valid only after onCreateView has assigned the binding. Before that, the call goes to
     * throwUninitialized.
     */
    public final FragmentSplashBinding getBinding() {
        FragmentSplashBinding alarmOnboardingBinding = this.binding;
        if (alarmOnboardingBinding != null) {
            return alarmOnboardingBinding;
        }
        AppUtilsKt.throwUninitialized("binding");
        return null;
    }

    /**
     * Requests the high-tier splash interstitial only when an activity is attached, the network is
     * available, the user is not premium, and no splash ad is already held. The remaining lines
     * only read values for a log entry.
     */
    public final void loadSplashInterstitialAd() {
        FragmentActivity activityFromFragment = getActivity();
        if (activityFromFragment != null) {
            if (!AppUtils.isNetworkAvailable(activityFromFragment)) {
                return;
            }
            if (AppUtilsKt.isPremium) {
                return;
            }
            // Skipped while InterstitialAdManager.splashAd already holds an ad. The load result is
            // delivered to SplashInterstitialLoadCallback.
            if (!AppUtilsKt.isPremium && InterstitialAdManager.splashAd == null) {
                Log.i("interstitial_ad_log", "high Splash Ad load called.");
                Log.i("interstitial_ad_log", "high Splash Ad called with id: " + activityFromFragment.getResources().getString(R.string.mm_high_interstitial) + '.');
                InterstitialAd.load(activityFromFragment, activityFromFragment.getResources().getString(R.string.mm_high_interstitial), new AdRequest.Builder().build(), new SplashInterstitialLoadCallback());
            }
            String mediumCPMInterstitial = AppUtilsKt.interstitialAdUnitId;
            AppUtilsKt.checkNotNullAppend(mediumCPMInterstitial, "if (BuildConfig.DEBUG) {…anguage\n                }");
            SharedPreferences sharedPreferences = activityFromFragment.getSharedPreferences("TalnoRenPref", 0);
            // Read only to log it. No branch here depends on it.
            boolean isUserFirstTime = sharedPreferences.getBoolean("isUserFirstTime", false);
            Log.d(this.logTag, "onCreateViewCalls: isUserFirstTime " + isUserFirstTime);
        }
    }

    public final void onLetsStartClicked() {
        // Records the click, persists splashFirstTimeClick as true, and starts
        // SplashDelayCoroutine. The two launches are independent, so the delay coroutine does not
        // wait for the preference write.
        logEvent("splash_lets_start_1st_clicked");
        Context contextRequireContext = requireContext();
        AppUtilsKt.checkNotNullAppend(contextRequireContext, "requireContext()");
        BuildersKt.launch(CoroutineScopes.scopeOf(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(contextRequireContext, "splashFirstTimeClick", true, null));
        BuildersKt.launch(CoroutineScopes.lifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SplashDelayCoroutine(this, null));
    }

    /**
     * Marks the splash finished, then routes using language_restart, onboardingShown,
     * isUserFirstTime and the static flags. For example, with no language restart, isUserFirstTime
     * true, onboardingShown true, showOnboarding false and not premium, the user goes to
     * myProjectsFragment with nextNavigation set to homeFragment.
     */
    public final void moveToHomeOrSplash() {
        AppUtilsKt.splashFinished = true;
        Context contextRequireContext = requireContext();
        AppUtilsKt.checkNotNullAppend(contextRequireContext, "requireContext()");
        SharedPreferences sharedPreferences = contextRequireContext.getSharedPreferences("TalnoRenPref", 0);
        boolean languageRestart = sharedPreferences.getBoolean("language_restart", false);
        Context contextRequireContext2 = requireContext();
        AppUtilsKt.checkNotNullAppend(contextRequireContext2, "requireContext()");
        SharedPreferences sharedPreferences2 = contextRequireContext2.getSharedPreferences("TalnoRenPref", 0);
        boolean onboardingShown = sharedPreferences2.getBoolean("onboardingShown", false);
        Log.d("SplashFragment", "moveToHomeOrSplash: getLanguageValue " + languageRestart);
        // A pending language restart skips the first-launch route. It goes home only when
        // onboarding was shown and is not being forced again, and to alarmOnboardingPager
        // otherwise.
        if (languageRestart) {
            FragmentActivity activityFromFragment = getActivity();
            if (activityFromFragment != null) {
                if (onboardingShown && !AppUtilsKt.showOnboarding) {
                    BaseFragment.navigateTo(this, null, R.id.myProjectsFragment);
                } else {
                    Log.d(this.logTag, "moveToHomeOrSplash: if getLanguageValue !onboardingShown || Constants.show_onboarding " + onboardingShown + " " + AppUtilsKt.showOnboarding);
                    getActivity();
                    BaseFragment.navigateTo(this, null, R.id.alarmOnboardingPager);
                }
                // The interstitial is requested after the navigation call, using the activity
                // captured above, and after marking the splash visible.
                if (AppUtilsKt.showSplashInterstitial) {
                    AppUtilsKt.isSplashVisible = true;
                    String string = getString(R.string.mm_interstitial);
                    AppUtilsKt.checkNotNullAppend(string, "getString(R.string.mm_interstitial)");
                    InterstitialAdManager.INSTANCE.showInterstitialWithConfigInterval(activityFromFragment, string, false, "home_fragment", new NoOpInterstitialCallback());
                }
            }
            Context contextRequireContext3 = requireContext();
            AppUtilsKt.checkNotNullAppend(contextRequireContext3, "requireContext()");
            // Cleared even when no activity was attached, so this restart route is taken only once
            // per stored flag.
            BuildersKt.launch(CoroutineScopes.scopeOf(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(contextRequireContext3, "language_restart", false, null));
        } else {
            Context activityContext = getActivity();
            if (activityContext != null) {
                boolean isUserFirstTime = activityContext.getSharedPreferences("TalnoRenPref", 0).getBoolean("isUserFirstTime", false);
                Log.d(this.logTag, "isUserFirstTime " + isUserFirstTime);
                // A stored false, which is also the default when the key is absent, takes the
                // first-launch route and stores true. Only the first pass through here therefore
                // reaches onboardingPagerFragment.
                if (!isUserFirstTime) {
                    BuildersKt.launch(CoroutineScopes.scopeOf(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(activityContext, "isUserFirstTime", true, null));
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("fromSplash", true);
                    navigateToFragment(Integer.valueOf(R.id.action_splash_to_onboardingPagerFragment), Integer.valueOf(R.id.onboardingPagerFragment), bundle);
                } else {
                    Log.d(this.logTag, "moveToHomeOrSplash: else onboardingShown " + onboardingShown + ", Constants.show_onboarding " + AppUtilsKt.showOnboarding);
                    // Onboarding is shown when it never was or when showOnboarding forces it.
                    // Otherwise premium users go to alphaWallpapersFragment1, and everyone else
                    // goes to myProjectsFragment.
                    if (!onboardingShown) {
                        BaseFragment.navigateTo(this, null, R.id.alarmOnboardingPager);
                    } else if (AppUtilsKt.showOnboarding) {
                        BaseFragment.navigateTo(this, null, R.id.alarmOnboardingPager);
                    } else if (AppUtilsKt.isPremium) {
                        BaseFragment.navigateTo(this, null, R.id.alphaWallpapersFragment1);
                    } else {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("nextNavigation", "homeFragment");
                        navigateToFragment(null, Integer.valueOf(R.id.myProjectsFragment), bundle2);
                    }
                }
            }
        }
    }

    /**
     * Routing used when usePremiumFlow is set. Every non-premium path that navigates ends at
     * unloackThemeFragment, whatever the preferences hold. Premium users go to the wallpapers
     * screen, the onboarding pager or alarmOnboardingPager.
     */
    public final void navigateToPremiumOrOnboardingOrHome() {
        AppUtilsKt.splashFinished = true;
        Context contextRequireContext = requireContext();
        AppUtilsKt.checkNotNullAppend(contextRequireContext, "requireContext()");
        SharedPreferences sharedPreferences = contextRequireContext.getSharedPreferences("TalnoRenPref", 0);
        boolean languageRestart = sharedPreferences.getBoolean("language_restart", false);
        Context contextRequireContext2 = requireContext();
        AppUtilsKt.checkNotNullAppend(contextRequireContext2, "requireContext()");
        SharedPreferences sharedPreferences2 = contextRequireContext2.getSharedPreferences("TalnoRenPref", 0);
        boolean onboardingShown = sharedPreferences2.getBoolean("onboardingShown", false);
        Log.d(this.logTag, "navigateToPremiumOrOnboardingOrHome: getLanguageValue " + languageRestart);
        if (languageRestart) {
            Context contextRequireContext3 = requireContext();
            AppUtilsKt.checkNotNullAppend(contextRequireContext3, "requireContext()");
            // Here the flag is cleared before navigating, and for both the premium and non-premium
            // branches.
            BuildersKt.launch(CoroutineScopes.scopeOf(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(contextRequireContext3, "language_restart", false, null));
            if (AppUtilsKt.isPremium) {
                BaseFragment.navigateTo(this, null, R.id.alphaWallpapersFragment1);
                return;
            } else {
                BaseFragment.navigateTo(this, null, R.id.unloackThemeFragment);
                return;
            }
        }
        Context activityContext = getActivity();
        if (activityContext != null) {
            boolean isUserFirstTime = activityContext.getSharedPreferences("TalnoRenPref", 0).getBoolean("isUserFirstTime", false);
            Log.d(this.logTag, "navigateToPremiumOrOnboardingOrHome: isUserFirstTime " + isUserFirstTime);
            // With isUserFirstTime still false, only premium users store true and see
            // onboardingPagerFragment. Non-premium users leave the flag unchanged, so they land on
            // this branch again on later launches.
            if (!isUserFirstTime) {
                if (AppUtilsKt.isPremium) {
                    BuildersKt.launch(CoroutineScopes.scopeOf(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(activityContext, "isUserFirstTime", true, null));
                    BaseFragment.navigateTo(this, null, R.id.onboardingPagerFragment);
                    return;
                } else {
                    BaseFragment.navigateTo(this, null, R.id.unloackThemeFragment);
                    return;
                }
            }
            if (!AppUtilsKt.isPremium) {
                BaseFragment.navigateTo(this, null, R.id.unloackThemeFragment);
                return;
            }
            // For a returning premium user, alphaWallpapersFragment1 is chosen only when
            // onboarding was shown and showOnboarding is off. Otherwise alarmOnboardingPager is
            // shown.
            if (onboardingShown && !AppUtilsKt.showOnboarding) {
                BaseFragment.navigateTo(this, null, R.id.alphaWallpapersFragment1);
            } else {
                Log.d(this.logTag, "navigateToPremiumOrOnboardingOrHome: onboardingShown " + onboardingShown + " show_onboarding " + AppUtilsKt.showOnboarding);
                BaseFragment.navigateTo(this, null, R.id.alarmOnboardingPager);
            }
        }
    }
}
