/*
 * Builds the alarm editor screen. onCreate logs analytics. onCreateView inflates two layouts,
 * checks their children and wraps them in AddAlarmBinding and LabelDialogBinding. onViewCreated
 * then attaches switch listeners and fills the repeat, tone, time and vibrate controls from the
 * fragment's arguments. The bindings are fields set in onCreateView and read in onViewCreated, so
 * Android calling onCreateView first is what keeps them set; each read still checks for null and
 * goes through AppUtilsKt.throwUninitialized if a binding is unset. A SharedViewModel is exposed
 * lazily through viewModel, and onResume passes a callback to a helper.
 */
package com.talnoren.customizableclocks.ui.fragments.alarms;

import views.ViewFinder;
import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

import databinding.AddAlarmBinding;
import databinding.LabelDialogBinding;


import kotlin.reflect.KClass;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.ui.callbacks.SwitchLambda;

import com.google.android.material.card.MaterialCardView;

import viewmodel.SharedViewModel;

import alarm.listeners.AddAlarmCheckedListener;
import alarm.listeners.AlarmViewModelFactory;

import java.util.ArrayList;
import java.util.List;

import app.ui.tasks.BaseFragment;

import app.wallpaper.ui.FragmentCreationExtrasProvider;

import app.util2.AppUtils;
import app.util2.AppUtilsKt;

import app.clock2.AlarmEditorViewModel;
import app.clock2.ClockViewModel;

import alarm.setalarm.listeners.AlarmFragmentFactory;

import app.strings.StringUtils;

/**
 * Fragment for the alarm editor; logScreenView and logEvent, used in onCreate, are inherited
 * through BaseFragment.
 */
public final class AddAlarmFragment extends BaseFragment {
    /**
     * Alarm time text from the "alarm_time" argument. It stays null when the argument is absent,
     * and the time label then falls back to the literal "09:00 PM".
     */
    public String alarmTime;
    /**
     * Tone key from the "myTone" argument, compared in onViewCreated with "0" through "4"; null or
     * any other text gets the default tone label.
     */
    public String alarmTone;
    /**
     * Root binding built in onCreateView and null before that. Every use re-reads the field and
     * throws via throwUninitialized if it is still unset.
     */
    public AddAlarmBinding binding;
    /**
     * Binding for a second layout that onCreateView inflates with no parent. Within this class
     * only its input field is touched, and only when the saved language starts with "ar".
     */
    public LabelDialogBinding labelBinding;
    /**
     * Lazy holder for SharedViewModel. ViewModelLazy creates or fetches the model only when its
     * value is first read, using the store, factory and extras producers given in the constructor.
     */
    public final ViewModelLazy viewModel;
    public static final int DEFAULT_INT = 0;
    /**
     * Per-day repeat flags kept as strings. They start empty, and onViewCreated replaces them with
     * String.valueOf of each argument, so a missing day becomes the four-letter text "null" rather
     * than a Java null. The branches later compare against "true", "false" and "null".
     */
    public String sunday = "";
    public String monday = "";
    public String tuesday = "";
    public String wednesday = "";
    public String thursday = "";
    public String friday = "";
    public String saturday = "";
    public List alarmItems;

    /**
     * Sets up only the lazy view model holder; the SharedViewModel itself is created when
     * viewModel is first read, not here.
     */
    public AddAlarmFragment() {
        Reflection.getOrCreateKotlinClass(AlarmEditorViewModel.class);
        Reflection.getOrCreateKotlinClass(ClockViewModel.class);
        // This KClass is the one passed to the lazy holder, and it fixes the model type it
        // produces.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SharedViewModel.class);
        AlarmFragmentFactory storeProducer = new AlarmFragmentFactory(this, 29);
        AlarmViewModelFactory factory = new AlarmViewModelFactory(this, 0);
        FragmentCreationExtrasProvider extrasProvider = new FragmentCreationExtrasProvider(this, 1);
        // At first access, ViewModelLazy asks the store producer for the ViewModelStore, the
        // factory for how to build the model, and the extras provider for creation extras. Each of
        // these helper objects is bound to this fragment.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factory, extrasProvider);
        new ArrayList<>();
    }

    /**
     * Runs once per fragment creation, before any view exists, so only analytics happen here. Both
     * names are fixed literals, so each creation reports the same screen view and event.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        logScreenView("alarm_tab_alarm_screen");
        logEvent("alarm_tab_alarm_screen_created");
    }

    /**
     * Inflates the root layout and looks up each required child by id in a fixed order, nesting
     * one null check per lookup. Before each lookup its id is stored in i. If a lookup returns
     * null, the nested ifs fall through to the final throw, which names the resource for that id.
     * The label layout is built the same way inside the innermost branch, and the root view is
     * returned only if both layouts are complete.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AppUtilsKt.checkParameterNotNull(layoutInflater, "inflater");
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // machinery attaches the returned view itself.
        View inflate = layoutInflater.inflate(2131558610, viewGroup, false);
        // i always holds the id currently being looked up. For example, if the first switch is
        // found but the second is not, i is 2131362192 when control reaches the throw at the end.
        int i = 2131362190;
        SwitchCompat switchCompat = (SwitchCompat) ViewFinder.findChildViewById(2131362190, inflate);
        if (switchCompat != null) {
            i = 2131362192;
            SwitchCompat switchCompat2 = (SwitchCompat) ViewFinder.findChildViewById(2131362192, inflate);
            if (switchCompat2 != null) {
                i = 2131362502;
                FrameLayout frame = (FrameLayout) ViewFinder.findChildViewById(2131362502, inflate);
                if (frame != null) {
                    i = 2131362853;
                    // This child and several later ones must exist but are not passed to
                    // AddAlarmBinding; if any of them is missing, inflation still stops with the
                    // exception.
                    if (((ConstraintLayout) ViewFinder.findChildViewById(2131362853, inflate)) != null) {
                        i = 2131362858;
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131362858, inflate);
                        if (imageView != null) {
                            i = 2131362859;
                            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(2131362859, inflate);
                            if (imageView2 != null) {
                                i = 2131362860;
                                ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(2131362860, inflate);
                                if (imageView3 != null) {
                                    i = 2131362870;
                                    ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(2131362870, inflate);
                                    if (imageView4 != null) {
                                        i = 2131362875;
                                        ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(2131362875, inflate);
                                        if (imageView5 != null) {
                                            i = 2131362881;
                                            ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(2131362881, inflate);
                                            if (imageView6 != null) {
                                                i = 2131362882;
                                                ImageView imageView7 = (ImageView) ViewFinder.findChildViewById(2131362882, inflate);
                                                if (imageView7 != null) {
                                                    i = 2131362977;
                                                    ImageView imageView8 = (ImageView) ViewFinder.findChildViewById(2131362977, inflate);
                                                    if (imageView8 != null) {
                                                        i = 2131362980;
                                                        ImageView imageView9 = (ImageView) ViewFinder.findChildViewById(2131362980, inflate);
                                                        if (imageView9 != null) {
                                                            i = 2131362981;
                                                            ImageView imageView10 = (ImageView) ViewFinder.findChildViewById(2131362981, inflate);
                                                            if (imageView10 != null) {
                                                                i = 2131362982;
                                                                if (((ImageView) ViewFinder.findChildViewById(2131362982, inflate)) != null) {
                                                                    i = 2131363002;
                                                                    View view = ViewFinder.findChildViewById(2131363002, inflate);
                                                                    if (view != null) {
                                                                        i = 2131363027;
                                                                        if (((ImageView) ViewFinder.findChildViewById(2131363027, inflate)) != null) {
                                                                            i = 2131363030;
                                                                            if (((ImageView) ViewFinder.findChildViewById(2131363030, inflate)) != null) {
                                                                                i = 2131364140;
                                                                                if (((TextView) ViewFinder.findChildViewById(2131364140, inflate)) != null) {
                                                                                    i = 2131364142;
                                                                                    if (((TextView) ViewFinder.findChildViewById(2131364142, inflate)) != null) {
                                                                                        i = 2131364144;
                                                                                        TextView textView = (TextView) ViewFinder.findChildViewById(2131364144, inflate);
                                                                                        if (textView != null) {
                                                                                            i = 2131364145;
                                                                                            TextView textView2 = (TextView) ViewFinder.findChildViewById(2131364145, inflate);
                                                                                            if (textView2 != null) {
                                                                                                i = 2131364146;
                                                                                                if (((TextView) ViewFinder.findChildViewById(2131364146, inflate)) != null) {
                                                                                                    i = 2131364293;
                                                                                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(2131364293, inflate);
                                                                                                    if (textView3 != null) {
                                                                                                        i = 2131364305;
                                                                                                        TextView textView4 = (TextView) ViewFinder.findChildViewById(2131364305, inflate);
                                                                                                        if (textView4 != null) {
                                                                                                            i = 2131364462;
                                                                                                            TextView textView5 = (TextView) ViewFinder.findChildViewById(2131364462, inflate);
                                                                                                            if (textView5 != null) {
                                                                                                                i = 2131364466;
                                                                                                                if (((TextView) ViewFinder.findChildViewById(2131364466, inflate)) != null) {
                                                                                                                    i = 2131364468;
                                                                                                                    TextView textView6 = (TextView) ViewFinder.findChildViewById(2131364468, inflate);
                                                                                                                    if (textView6 != null) {
                                                                                                                        // Reached only when every root lookup succeeded. The
                                                                                                                        // inflated root is cast to ConstraintLayout, so the
                                                                                                                        // layout's root element must be that type.
                                                                                                                        this.binding = new AddAlarmBinding((ConstraintLayout) inflate, switchCompat, switchCompat2, frame, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, view, textView, textView2, textView3, textView4, textView5, textView6);
                                                                                                                        // Inflated with a null parent, so the view belongs
                                                                                                                        // to no hierarchy yet and its root layout params are
                                                                                                                        // not applied; the shown code keeps it only in
                                                                                                                        // labelBinding.
                                                                                                                        View labelView = getLayoutInflater().inflate(2131558454, null, false);
                                                                                                                        // i2 does for this layout what i does for the root:
                                                                                                                        // it holds the id being looked up, and the throw
                                                                                                                        // below names it when that view is missing.
                                                                                                                        int i2 = 2131361969;
                                                                                                                        if (((TextView) ViewFinder.findChildViewById(2131361969, labelView)) != null) {
                                                                                                                            i2 = 2131362182;
                                                                                                                            TextView textView7 = (TextView) ViewFinder.findChildViewById(2131362182, labelView);
                                                                                                                            if (textView7 != null) {
                                                                                                                                i2 = 2131362186;
                                                                                                                                ImageView imageView11 = (ImageView) ViewFinder.findChildViewById(2131362186, labelView);
                                                                                                                                if (imageView11 != null) {
                                                                                                                                    i2 = 2131362189;
                                                                                                                                    TextView textView8 = (TextView) ViewFinder.findChildViewById(2131362189, labelView);
                                                                                                                                    if (textView8 != null) {
                                                                                                                                        i2 = 2131362313;
                                                                                                                                        if (((ConstraintLayout) ViewFinder.findChildViewById(2131362313, labelView)) != null) {
                                                                                                                                            i2 = 2131362594;
                                                                                                                                            EditText editText = (EditText) ViewFinder.findChildViewById(2131362594, labelView);
                                                                                                                                            if (editText != null) {
                                                                                                                                                i2 = 2131363253;
                                                                                                                                                if (((ConstraintLayout) ViewFinder.findChildViewById(2131363253, labelView)) != null) {
                                                                                                                                                    // The cast requires the label layout's root to be a
                                                                                                                                                    // MaterialCardView.
                                                                                                                                                    this.labelBinding = new LabelDialogBinding((MaterialCardView) labelView, textView7, imageView11, textView8, editText);
                                                                                                                                                    // getActivity returns null while the fragment is not
                                                                                                                                                    // attached to an activity. The language check is
                                                                                                                                                    // then skipped, but the root view is still returned.
                                                                                                                                                    Context context = getActivity();
                                                                                                                                                    if (context != null) {
                                                                                                                                                        // Reads the "language" key from a private-mode (0)
                                                                                                                                                        // preferences file, with the default given here used
                                                                                                                                                        // when the key is absent.
                                                                                                                                                        String language = context.getSharedPreferences("TalnoRenPref", 0).getString("language", "");
                                                                                                                                                        Log.d("ArabicLan", "onCreateView: " + language);
                                                                                                                                                        // For Arabic, clear the label hint and focus the input
                                                                                                                                                        if (StringUtils.startsWith(language, "ar", false)) {
                                                                                                                                                            // labelBinding was assigned just above, so on this
                                                                                                                                                            // path both checks find it set and the throw
                                                                                                                                                            // branches are not reached.
                                                                                                                                                            LabelDialogBinding hintBinding = this.labelBinding;
                                                                                                                                                            if (hintBinding != null) {
                                                                                                                                                                hintBinding.input.setHint("");
                                                                                                                                                                LabelDialogBinding focusBinding = this.labelBinding;
                                                                                                                                                                if (focusBinding != null) {
                                                                                                                                                                    focusBinding.input.requestFocus();
                                                                                                                                                                } else {
                                                                                                                                                                    AppUtilsKt.throwUninitialized("bind");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                AppUtilsKt.throwUninitialized("bind");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    // The root returned here is the same view the
                                                                                                                                                    // framework later passes to onViewCreated as its
                                                                                                                                                    // view argument.
                                                                                                                                                    AddAlarmBinding rootBinding = this.binding;
                                                                                                                                                    if (rootBinding != null) {
                                                                                                                                                        ConstraintLayout root = rootBinding.root;
                                                                                                                                                        AppUtilsKt.checkExpressionNotNull(root, "binding.root");
                                                                                                                                                        return root;
                                                                                                                                                    }
                                                                                                                                                    AppUtilsKt.throwUninitialized("binding");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                        // Reached when any label-layout lookup fails; the
                                                                                                                        // message names the resource whose id is held in i2.
                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(labelView.getResources().getResourceName(i2)));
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any root-layout lookup fails; i still holds the id whose lookup came back
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Runs every time the fragment resumes, including right after first creation.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // The resume work is not written inline. A SwitchLambda bound to this fragment, built with
        // the argument 19, is passed to AppUtils.withTryCatch.
        AppUtils.withTryCatch(new SwitchLambda(this, 19));
    }

    /**
     * Called after onCreateView has returned the root, so binding is expected to be set. Listeners
     * are attached first, then the controls are filled from the arguments. With no arguments, only
     * the tone label is set.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        AppUtilsKt.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // Each binding read below repeats the same null check, ending in throwUninitialized then
        // throw null, so control never continues past an unset binding.
        AddAlarmBinding switchBinding = this.binding;
        if (switchBinding != null) {
            // Listeners go on before the setChecked calls below. A CompoundButton notifies its
            // listener when setChecked changes its state, so restoring the repeat and vibrate
            // state also runs the AddAlarmCheckedListener callbacks; attaching them after the
            // restore would skip those calls.
            switchBinding.repeatSwitch.setOnCheckedChangeListener(new AddAlarmCheckedListener(this, 0));
            AddAlarmBinding vibrateBinding = this.binding;
            if (vibrateBinding != null) {
                vibrateBinding.vibrateSwitch.setOnCheckedChangeListener(new AddAlarmCheckedListener(this, 1));
                // The outer check decides between restoring a full alarm and the bare default tone
                // label in the last else branch.
                if (getArguments() != null) {
                    Bundle hourArgs = getArguments();
                    if (hourArgs != null) {
                        hourArgs.getString("hour");
                    }
                    Bundle minArgs = getArguments();
                    if (minArgs != null) {
                        minArgs.getString("min");
                    }
                    Bundle toneArgs = getArguments();
                    // getString returns null for a missing key, so alarmTone and alarmTime stay
                    // null in that case and the fallbacks further down apply.
                    this.alarmTone = toneArgs != null ? toneArgs.getString("myTone") : null;
                    Bundle timeArgs = getArguments();
                    this.alarmTime = timeArgs != null ? timeArgs.getString("alarm_time") : null;
                    Bundle labelArgs = getArguments();
                    if (labelArgs != null) {
                        labelArgs.getString("labelEvent");
                    }
                    Bundle sundayArgs = getArguments();
                    // The argument is a String-typed value, so String.valueOf resolves to the
                    // Object overload, which turns null into the text "null". For example, a
                    // bundle without "sunday" leaves sunday equal to "null", which is what the
                    // all-"null" branch below tests for.
                    this.sunday = String.valueOf(sundayArgs != null ? sundayArgs.getString("sunday") : null);
                    Bundle mondayArgs = getArguments();
                    this.monday = String.valueOf(mondayArgs != null ? mondayArgs.getString("monday") : null);
                    Bundle tuesdayArgs = getArguments();
                    this.tuesday = String.valueOf(tuesdayArgs != null ? tuesdayArgs.getString("tuesday") : null);
                    Bundle wednesdayArgs = getArguments();
                    this.wednesday = String.valueOf(wednesdayArgs != null ? wednesdayArgs.getString("wednesday") : null);
                    Bundle thursdayArgs = getArguments();
                    this.thursday = String.valueOf(thursdayArgs != null ? thursdayArgs.getString("thursday") : null);
                    Bundle fridayArgs = getArguments();
                    this.friday = String.valueOf(fridayArgs != null ? fridayArgs.getString("friday") : null);
                    Bundle saturdayArgs = getArguments();
                    this.saturday = String.valueOf(saturdayArgs != null ? saturdayArgs.getString("saturday") : null);
                    Bundle vibrateArgs = getArguments();
                    // Bundle.getBoolean returns false for a missing key. So vibrate is null only
                    // if getArguments returned null on this call, and false when the key was never
                    // put.
                    Boolean vibrate = vibrateArgs != null ? Boolean.valueOf(vibrateArgs.getBoolean("vibrate")) : null;
                    Bundle updateArgs = getArguments();
                    Boolean forUpdate = updateArgs != null ? Boolean.valueOf(updateArgs.getBoolean("forUpdate")) : null;
                    // checkNotNull fails only when the Boolean is null, which happens only if
                    // getArguments returned null on the read just above.
                    AppUtilsKt.checkNotNull(forUpdate);
                    Bundle alarmIdArgs = getArguments();
                    if (alarmIdArgs != null) {
                        alarmIdArgs.getString("alarmIdd");
                    }
                    Bundle idArgs = getArguments();
                    // Bundle.getInt returns 0 for a missing key, so a bundle without "ID" logs 0
                    // instead of failing the null check.
                    Integer alarmId = idArgs != null ? Integer.valueOf(idArgs.getInt("ID")) : null;
                    AppUtilsKt.checkNotNull(alarmId);
                    Log.d("GetAlarmId", "getBundle: " + alarmId.intValue());
                    Bundle myToneArgs = getArguments();
                    if (myToneArgs != null) {
                        myToneArgs.getString("myTone");
                    }
                    String sundayValue = this.sunday;
                    String mondayValue = this.monday;
                    String tuesdayValue = this.tuesday;
                    String wednesdayValue = this.wednesday;
                    String thursdayValue = this.thursday;
                    String fridayValue = this.friday;
                    String saturdayValue = this.saturday;
                    Log.d("HelloAlarms", "getBundle: " + sundayValue + ", " + mondayValue + " " + tuesdayValue + " " + wednesdayValue + " " + thursdayValue + " " + fridayValue + " " + saturdayValue);
                    // Repeat label decision, tested in order, with the first match winning. All
                    // seven days "true" turns the switch on with the first label id. For example,
                    // an alarm saved with every day "true" stops here before the weekday branch is
                    // tried.
                    if (AppUtilsKt.areEqual(this.sunday, "true") && AppUtilsKt.areEqual(this.monday, "true") && AppUtilsKt.areEqual(this.tuesday, "true") && AppUtilsKt.areEqual(this.wednesday, "true") && AppUtilsKt.areEqual(this.thursday, "true") && AppUtilsKt.areEqual(this.friday, "true") && AppUtilsKt.areEqual(this.saturday, "true")) {
                        AddAlarmBinding checkedBinding = this.binding;
                        if (checkedBinding != null) {
                            checkedBinding.repeatSwitch.setChecked(true);
                            AddAlarmBinding textBinding = this.binding;
                            if (textBinding != null) {
                                textBinding.repeatText.setText(getString(2132017605));
                            } else {
                                AppUtilsKt.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            AppUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                    } else if (AppUtilsKt.areEqual(this.monday, "true") && AppUtilsKt.areEqual(this.tuesday, "true") && AppUtilsKt.areEqual(this.wednesday, "true") && AppUtilsKt.areEqual(this.thursday, "true") && AppUtilsKt.areEqual(this.friday, "true") && AppUtilsKt.areEqual(this.saturday, "null") && AppUtilsKt.areEqual(this.sunday, "null")) {
                        AddAlarmBinding checkedBinding = this.binding;
                        if (checkedBinding != null) {
                            checkedBinding.repeatSwitch.setChecked(true);
                            AddAlarmBinding textBinding = this.binding;
                            if (textBinding != null) {
                                textBinding.repeatText.setText(getString(2132017876));
                            } else {
                                AppUtilsKt.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            AppUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                    } else if (AppUtilsKt.areEqual(this.sunday, "false") && AppUtilsKt.areEqual(this.monday, "false") && AppUtilsKt.areEqual(this.tuesday, "false") && AppUtilsKt.areEqual(this.wednesday, "false") && AppUtilsKt.areEqual(this.thursday, "false") && AppUtilsKt.areEqual(this.friday, "false") && AppUtilsKt.areEqual(this.saturday, "false")) {
                        Log.d("HelloOnceTag", "getBundle: once tag");
                        AddAlarmBinding checkedBinding = this.binding;
                        if (checkedBinding != null) {
                            checkedBinding.repeatSwitch.setChecked(false);
                            AddAlarmBinding textBinding = this.binding;
                            if (textBinding != null) {
                                textBinding.repeatText.setText(getString(2132018015));
                            } else {
                                AppUtilsKt.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            AppUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                    } else if (AppUtilsKt.areEqual(this.sunday, "null") && AppUtilsKt.areEqual(this.monday, "null") && AppUtilsKt.areEqual(this.tuesday, "null") && AppUtilsKt.areEqual(this.wednesday, "null") && AppUtilsKt.areEqual(this.thursday, "null") && AppUtilsKt.areEqual(this.friday, "null") && AppUtilsKt.areEqual(this.saturday, "null")) {
                        AddAlarmBinding checkedBinding = this.binding;
                        if (checkedBinding != null) {
                            checkedBinding.repeatSwitch.setChecked(true);
                            AddAlarmBinding textBinding = this.binding;
                            if (textBinding != null) {
                                textBinding.repeatText.setText(getString(2132017605));
                            } else {
                                AppUtilsKt.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            AppUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        // Any other mix goes here. For example, Sunday "true" with the other six
                        // "false" turns repeat on with this separate label.
                        AddAlarmBinding checkedBinding = this.binding;
                        if (checkedBinding != null) {
                            checkedBinding.repeatSwitch.setChecked(true);
                            AddAlarmBinding textBinding = this.binding;
                            if (textBinding != null) {
                                textBinding.repeatText.setText(getString(2132017474));
                            } else {
                                AppUtilsKt.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            AppUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                    }
                    // Tone label. Each key from "0" to "4" sets its own label, and key "0" uses
                    // the same string id as the fallback below.
                    String tone = this.alarmTone;
                    toneSet:
                    {
                        if (tone != null) {
                            // A switch on a String matches with equals, so text such as "01" or "
                            // 1" is not a match and goes to default.
                            switch (tone) {
                                case "0": {
                                    AddAlarmBinding toneBinding = this.binding;
                                    if (toneBinding != null) {
                                        toneBinding.toneText.setText(getString(2132017496));
                                        // break toneSet leaves the whole labeled block, not just
                                        // the switch, so the fallback assignment below runs only
                                        // for a null or unmatched key.
                                        break toneSet;
                                    } else {
                                        AppUtilsKt.throwUninitialized("binding");
                                        throw null;
                                    }
                                }
                                case "1": {
                                    AddAlarmBinding toneBinding = this.binding;
                                    if (toneBinding != null) {
                                        toneBinding.toneText.setText(getString(2132017257));
                                        break toneSet;
                                    } else {
                                        AppUtilsKt.throwUninitialized("binding");
                                        throw null;
                                    }
                                }
                                case "2": {
                                    AddAlarmBinding toneBinding = this.binding;
                                    if (toneBinding != null) {
                                        toneBinding.toneText.setText(getString(2132017258));
                                        break toneSet;
                                    } else {
                                        AppUtilsKt.throwUninitialized("binding");
                                        throw null;
                                    }
                                }
                                case "3": {
                                    AddAlarmBinding toneBinding = this.binding;
                                    if (toneBinding != null) {
                                        toneBinding.toneText.setText(getString(2132017259));
                                        break toneSet;
                                    } else {
                                        AppUtilsKt.throwUninitialized("binding");
                                        throw null;
                                    }
                                }
                                case "4": {
                                    AddAlarmBinding toneBinding = this.binding;
                                    if (toneBinding != null) {
                                        toneBinding.toneText.setText(getString(2132017260));
                                        break toneSet;
                                    } else {
                                        AppUtilsKt.throwUninitialized("binding");
                                        throw null;
                                    }
                                }
                                default:
                                    break;
                            }
                        }
                        // Missing or unknown tone falls back to the default tone label
                        AddAlarmBinding toneBinding = this.binding;
                        if (toneBinding == null) {
                            AppUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        toneBinding.toneText.setText(getString(2132017496));
                    }
                    // A non-null time is shown exactly as passed, with no parsing or reformatting.
                    String time = this.alarmTime;
                    if (time != null) {
                        AddAlarmBinding timeBinding = this.binding;
                        if (timeBinding != null) {
                            timeBinding.timeText.setText(time);
                        } else {
                            AppUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        AddAlarmBinding timeBinding = this.binding;
                        if (timeBinding != null) {
                            timeBinding.timeText.setText("09:00 PM");
                        } else {
                            AppUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                    }
                    // Only a true flag changes the switch. Nothing here turns vibrate off, so a
                    // false flag leaves it as the layout set it.
                    if (AppUtilsKt.areEqual(vibrate, Boolean.TRUE)) {
                        AddAlarmBinding checkedVibrateBinding = this.binding;
                        if (checkedVibrateBinding != null) {
                            checkedVibrateBinding.vibrateSwitch.setChecked(true);
                        } else {
                            AppUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                    }
                } else {
                    // With no arguments at all, only the tone label is set, using the same default
                    // string id as the tone fallback above.
                    AddAlarmBinding toneBinding = this.binding;
                    if (toneBinding != null) {
                        toneBinding.toneText.setText(getString(2132017496));
                    } else {
                        AppUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                }
            } else {
                AppUtilsKt.throwUninitialized("binding");
                throw null;
            }
        } else {
            AppUtilsKt.throwUninitialized("binding");
            throw null;
        }
    }
}
