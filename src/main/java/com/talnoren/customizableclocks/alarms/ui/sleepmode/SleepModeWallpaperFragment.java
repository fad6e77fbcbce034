/*
 * Builds the sleep-mode wallpaper screen around a wallpapers list. The view hierarchy is inflated
 * and bound in onCreate, not onCreateView. onCreateView only returns that stored root, so every
 * view of this fragment instance reuses the same view objects and adapters. onCreate also prepares
 * two WallpaperAdapter2 instances: one receives a click source, and the other is set on the
 * wallpapers list. onViewCreated wires the done and back icons, a back-press callback and a
 * refresh coroutine. onResume runs an action on every resume. Two view models are held lazily,
 * AlarmEditorViewModel and ClockViewModel.
 */
package com.talnoren.customizableclocks.alarms.ui.sleepmode;

import coroutine.CoroutineLauncher;
import views.ViewFinder;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.reflect.KClass;
import androidx.lifecycle.LifecycleOwnerKt;

import app.adapters.WallpaperAdapter2;
import app.alarms.onboarding.FragmentCallbackLambda;
import app.clock.customization.ClickListenerAdapter;
import app.clock2.AlarmEditorViewModel;
import app.missions.ViewModelFactoryLambda;
import app.remote.requests.ClockViewModel;
import app.sleepmode.tasks.SleepModeWallpaperAction;
import app.sleepmode.tasks.SleepModeWallpaperClickListener;
import app.sleepmode.tasks.SleepModeWallpaperRefreshCoroutine;
import viewbinding.MissionStepBinding;
import app.ui.tasks.BaseFragment;
import views.ViewFinder;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import util.WallpaperPreloader;
import app.work.CoroutineScopes;

import alarm.setalarm.listeners.AlarmFragmentFactory;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoren.customizableclocks.R;

public final class SleepModeWallpaperFragment extends BaseFragment {

  public static final int DEFAULT_INT = 0;
  /** Read (unused) by the screen's click listeners where the shrinker left its Companion access. */
  public static final int companionMarker = 0;

  /**
   * Holds an AlarmEditorViewModel that is created on its first getValue call from the store,
   * factory and extras producers below.
   */
  public final ViewModelLazy trendingViewModel;
  public MissionStepBinding binding;

  /**
   * Both adapters are null until onCreate finishes; readers of these fields call
   * throwUninitialized instead of returning null.
   */
  public WallpaperAdapter2 trendingAdapter;
  public WallpaperAdapter2 wallpapersAdapter;

  public boolean initialized;
  /**
   * Holds a ClockViewModel, read through getSharedViewModel and created on the first access.
   */
  public final ViewModelLazy sharedViewModel;


  public SleepModeWallpaperFragment() {
    KClass viewModelClazz = Reflection.getOrCreateKotlinClass(AlarmEditorViewModel.class);
    AlarmFragmentFactory storeProducer = new AlarmFragmentFactory(this, 17);
    ViewModelFactoryLambda extrasProducer = new ViewModelFactoryLambda(this, 23);
    AlarmFragmentFactory factoryProducer = new AlarmFragmentFactory(this, 18);
    this.trendingViewModel = new ViewModelLazy(viewModelClazz, storeProducer, factoryProducer, extrasProducer);
    KClass clockViewModelClazz = Reflection.getOrCreateKotlinClass(ClockViewModel.class);
    AlarmFragmentFactory clockStoreProducer = new AlarmFragmentFactory(this, 19);
    ViewModelFactoryLambda clockExtrasProducer = new ViewModelFactoryLambda(this, 24);
    AlarmFragmentFactory clockFactoryProducer = new AlarmFragmentFactory(this, 20);
    this.sharedViewModel = new ViewModelLazy(clockViewModelClazz, clockStoreProducer, clockFactoryProducer, clockExtrasProducer);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // No container exists in onCreate, so the layout is inflated with a null parent. Layout params
    // on the XML root are then not resolved against a parent.
    View rootView = this.getLayoutInflater().inflate(2131558687, null, false);
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
    // resId tracks the id currently being looked up, so the error after the nested checks names
    // the first missing view.
    int resId = R.id.def_background_layout;
    ImageView imageView = (ImageView) ViewFinder.findChildViewById(resId, rootView);
    if (imageView != null) {
      resId = R.id.divider_header;
      View view3 = ViewFinder.findChildViewById(resId, rootView);
      if (view3 != null) {
        resId = R.id.header_layout;
        ConstraintLayout constraintLayout1 = (ConstraintLayout) ViewFinder.findChildViewById(resId, rootView);
        if (constraintLayout1 != null) {
          resId = 2131363062;

          ImageView imageView1 = (ImageView) ViewFinder.findChildViewById(resId, rootView);
          if (imageView1 != null) {
            resId = R.id.layout_today_sleep;

            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(resId, rootView);
            if (linearLayout != null) {
              resId = R.id.wallpapers_list;

              RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(resId, rootView);
              if (recyclerView != null) {
                resId = R.id.text_title;

                TextView textView = (TextView) ViewFinder.findChildViewById(resId, rootView);
                if (textView != null) {
                  resId = R.id.text_description;

                  TextView textView1 = (TextView) ViewFinder.findChildViewById(resId, rootView);
                  if (textView1 != null) {
                    resId = R.id.text_send;

                    TextView textView2 = (TextView) ViewFinder.findChildViewById(resId, rootView);
                    if (textView2 != null) {
                      resId = R.id.text_wallpapers;

                      TextView textView3 = (TextView) ViewFinder.findChildViewById(resId, rootView);
                      if (textView3 != null) {

                        // The root layout fills both of the first two binding slots. The trailing
                        // 5 is passed to MissionStepBinding as it stands.
                        this.binding = new MissionStepBinding(constraintLayout, constraintLayout, imageView, view3, constraintLayout1, imageView1, linearLayout, recyclerView, textView, textView1, textView2, textView3, 5);
                        this.trendingAdapter = new WallpaperAdapter2(2);

                        Context context = this.requireContext();
                        AppUtilsKt.checkNotNullAppend(context, "requireContext()");
                        context.getSharedPreferences("TalnoRenPref", 0).getString("language", "");
                        this.getResources().getDimension(2131165683);
                        this.getResources().getDimension(2131165683);
                        Context context1 = this.requireContext();
                        AppUtilsKt.checkNotNullAppend(context1, "requireContext()");
                        new WallpaperPreloader(context1);
                        WallpaperAdapter2 trendingAdapter = this.trendingAdapter;
                        if (trendingAdapter == null) {
                          AppUtilsKt.throwUninitialized("trendingAdapter");
                          throw null;
                        }

                        // The trending adapter's source is a ClickListenerAdapter bound to this
                        // fragment.
                        trendingAdapter.source = new ClickListenerAdapter(this, 0);

                        FragmentCallbackLambda callback = new FragmentCallbackLambda(this, 3);

                        // The wallpapers adapter is built with a fragment callback, which it holds
                        // for the lifetime of the fragment.
                        this.wallpapersAdapter = new WallpaperAdapter2(callback);

                        RecyclerView wallpapersList = (RecyclerView) this.getBinding().wallpapersList;
                        WallpaperAdapter2 wallpapersAdapter = this.wallpapersAdapter;
                        if (wallpapersAdapter == null) {
                          AppUtilsKt.throwUninitialized("wallpapersAdapter");
                          throw null;
                        }

                        // Only the wallpapers adapter is attached to a RecyclerView in this
                        // method.
                        wallpapersList.setAdapter(wallpapersAdapter);
                        return;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // resId still holds the failing lookup. For example, if wallpapers_list is absent, the message
    // names R.id.wallpapers_list.
    String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(resId));
    throw new NullPointerException(message);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    AppUtilsKt.checkParameterNotNull(inflater, "inflater");
    // Returns the root built in onCreate, so re-creating the view does not inflate again;
    // getBinding throws if onCreate never assigned the binding.
    ConstraintLayout root = this.getBinding().getRoot();
    AppUtilsKt.checkNotNullAppend(root, "binding.root");
    return root;
  }

  @Override
  public final void onResume() {
    super.onResume();
    SleepModeWallpaperAction clickListener = new SleepModeWallpaperAction(this, 0);
    // This runs on every resume, not only the first, and goes through AppUtils.withTryCatch rather
    // than being called directly.
    AppUtils.withTryCatch(null, clickListener, 3);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    AppUtilsKt.checkParameterNotNull(view, "view");
    super.onViewCreated(view, savedInstanceState);

    this.logEvent("sleep_mode_wallpaper_screen");
    TextView doneText = (TextView) this.getBinding().doneText;

    SleepModeWallpaperClickListener click = new SleepModeWallpaperClickListener(this, 0);

    doneText.setOnClickListener(click);
    // The fragment's own lifecycle scope is used, not the view's, so this coroutine outlives a
    // destroyed view. A new coroutine is launched on each onViewCreated.
    LifecycleCoroutineScope concat2 = LifecycleOwnerKt.getLifecycleScope(this);
    SleepModeWallpaperRefreshCoroutine sleepModeWallpaperRefreshCoroutine = new SleepModeWallpaperRefreshCoroutine(this);

    CoroutineLauncher.launch(concat2, null, 0, sleepModeWallpaperRefreshCoroutine, 3);
    SleepModeWallpaperAction backPressHandler = new SleepModeWallpaperAction(this, 1);
    // Both the system back press and the back icon below are wired on every view creation, each
    // with its own handler object.
    AppUtilsKt.addBackPressCallback(this, backPressHandler);
    ImageView clickBackPress = (ImageView) this.getBinding().backIcon;
    SleepModeWallpaperClickListener backClick = new SleepModeWallpaperClickListener(this, 1);
    clickBackPress.setOnClickListener(backClick);
  }

  /**
   * Throws through throwUninitialized when called before onCreate has assigned the binding, and
   * never returns null.
   */
  public final MissionStepBinding getBinding() {
    MissionStepBinding binding = this.binding;
    if (binding == null) {
      AppUtilsKt.throwUninitialized("binding");
      throw null;
    }
    return binding;
  }

  public final ClockViewModel getSharedViewModel() {
    return (ClockViewModel) this.sharedViewModel.getValue();
  }
}
