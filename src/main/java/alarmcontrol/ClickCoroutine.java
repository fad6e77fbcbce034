/*
 * Builds, configures and shows a bottom-sheet dialog, as a one-argument Kotlin function whose
 * argument is the Context to build in. invoke casts that argument and passes it to createDialog,
 * which branches on the kind fixed at construction. Branches 0, 1, 2, 4 and 5 inflate a layout and
 * look up required child views in a fixed order, throwing a NullPointerException naming the first
 * one missing; branch 3 and the default branch take their views from PickerDialogBinding.inflate.
 * Every branch creates a fresh BottomSheetDialog, wires listeners that share per-call Ref boxes
 * and a DialogDismisser wrapping the stored dialog, and shows the sheet last.
 */
package alarmcontrol;

import app.ui.binding.ItemSettingsBinding;
import app.ui.binding.PickerDialogBinding;

import views.ViewFinder;

import app.alarms.AlarmViewModel;
import app.alarm.model.EasyLevel;
import app.alarm.model.MediumLevel;
import app.alarm.model.MissionGeneratorKt;
import app.util2.AppUtilsKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Ref;

import app.ui.binding.PickerDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.slider.Slider;

/**
 * Builds and shows one of several dialogs for the given context; kind selects which one.
 */
public final class ClickCoroutine extends Lambda implements Function1 {
    /**
     * Chooses the branch in both createDialog and invoke; 0 to 5 each select their own branch, and
     * any other value, negatives included, falls through to the default branch, whose
     * DialogDismisser is tagged 6.
     */
    public final int kind;
    /**
     * No branch shows or configures this dialog; each only wraps it in a DialogDismisser handed to
     * the sheet's completion and action listeners, while the sheet actually displayed is always
     * newly created.
     */
    public final BottomSheetDialog dialog;

    /**
     * Stores both values unchanged with no check, so an unexpected kind is only handled by
     * reaching the default branch when a dialog is built.
     */
    public ClickCoroutine(int kind, BottomSheetDialog dialog) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument, which
        // matches invoke receiving the context.
        super(1);
        this.kind = kind;
        this.dialog = dialog;
    }

    /**
     * The context must be non-null; each branch checks it before inflating. On success the method
     * returns after show() with a new sheet on screen. In the lookup branches a missing child view
     * ends it instead with a NullPointerException, thrown before any BottomSheetDialog is
     * constructed, so no partly wired sheet exists.
     */
    public final void createDialog(Context context) {
        int kind = this.kind;
        BottomSheetDialog dialog = this.dialog;
        // Tags passed to helper objects never repeat across branches: DialogDismisser uses 0 to 6,
        // CompleteClickListener and PickerValueChangeListener each use 0 to 5 over the six
        // branches that create them, and DialogClickListener uses 7 to 20.
        switch (kind) {
            case 0:
                // The context is checked first, before any helper or view is created from it, so a
                // null context stops the branch before inflation.
                AppUtilsKt.checkParameterNotNull(context, "it");
                // Tag 0 matches this branch; the same dismisser instance goes to both the
                // completion and the action listener, so both ways of closing act through one
                // object.
                DialogDismisser dismisser = new DialogDismisser(0, dialog);
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                // Inflated with no parent and attachToRoot false, so the tree stays detached until
                // the sheet's setContentView adopts it; every lookup below searches only this
                // tree.
                View view = layoutInflater.inflate(2131558721, null, false);
                // id of the first required view that is missing, reported after the lookups
                int missingId = 2131362148;
                // Each successful lookup moves missingId to the next id before trying it, so on
                // any null the variable already holds the failing id. Example: title and subtitle
                // found but grid not found leaves missingId at 2131362767, and control drops out
                // of the nest to the name lookup.
                TextView titleText = (TextView) ViewFinder.find(2131362148, view);
                if (titleText != null) {
                    missingId = 2131362162;
                    TextView subtitleText = (TextView) ViewFinder.find(2131362162, view);
                    if (subtitleText != null) {
                        missingId = 2131362767;
                        GridLayout gridContainer = (GridLayout) ViewFinder.find(2131362767, view);
                        if (gridContainer != null) {
                            missingId = 2131362933;
                            ImageFilterView imageFilter = (ImageFilterView) ViewFinder.find(2131362933, view);
                            if (imageFilter != null) {
                                missingId = 2131363062;
                                ImageView imageFirst = (ImageView) ViewFinder.find(2131363062, view);
                                if (imageFirst != null) {
                                    missingId = 2131363067;
                                    ImageView imageSecond = (ImageView) ViewFinder.find(2131363067, view);
                                    if (imageSecond != null) {
                                        missingId = 2131363150;
                                        ConstraintLayout itemLayoutFirst = (ConstraintLayout) ViewFinder.find(2131363150, view);
                                        if (itemLayoutFirst != null) {
                                            missingId = 2131363222;
                                            LinearLayout itemLayoutSecond = (LinearLayout) ViewFinder.find(2131363222, view);
                                            if (itemLayoutSecond != null) {
                                                missingId = 2131363223;
                                                ConstraintLayout itemLayoutThird = (ConstraintLayout) ViewFinder.find(2131363223, view);
                                                if (itemLayoutThird != null) {
                                                    missingId = 2131363605;
                                                    NumberPicker picker = (NumberPicker) ViewFinder.find(2131363605, view);
                                                    if (picker != null) {
                                                        missingId = 2131363936;
                                                        Slider slider = (Slider) ViewFinder.find(2131363936, view);
                                                        if (slider != null) {
                                                            missingId = 2131364104;
                                                            TextView textFirst = (TextView) ViewFinder.find(2131364104, view);
                                                            if (textFirst != null) {
                                                                missingId = 2131364151;
                                                                TextView textSecond = (TextView) ViewFinder.find(2131364151, view);
                                                                if (textSecond != null) {
                                                                    missingId = 2131364429;
                                                                    TextView textThird = (TextView) ViewFinder.find(2131364429, view);
                                                                    if (textThird != null) {
                                                                        missingId = 2131364525;
                                                                        TextView textFourth = (TextView) ViewFinder.find(2131364525, view);
                                                                        if (textFourth != null) {
                                                                            // The inflated root itself must be a
                                                                            // ConstraintLayout; a layout with another root type
                                                                            // would fail here with ClassCastException even after
                                                                            // all fifteen lookups succeeded.
                                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                                            // The binding carries the root and all fifteen views
                                                                            // so the slider listener and the action listener can
                                                                            // reach any of them later without another lookup.
                                                                            ItemSettingsBinding binding = new ItemSettingsBinding(root, titleText, subtitleText, gridContainer, imageFilter, imageFirst, imageSecond, itemLayoutFirst, itemLayoutSecond, itemLayoutThird, picker, slider, textFirst, textSecond, textThird, textFourth);
                                                                            // Every branch builds its sheet with this same theme
                                                                            // resource, dim amount and postToDecorView call, so
                                                                            // a change meant for all dialogs has to be made in
                                                                            // all seven branches.
                                                                            BottomSheetDialog sheet = new BottomSheetDialog(context, 2132082997);
                                                                            sheet.setContentView(root);
                                                                            // With both flags false the back key and taps
                                                                            // outside cannot close this sheet, so it closes only
                                                                            // through the listeners attached below.
                                                                            sheet.setCancelable(false);
                                                                            sheet.setCanceledOnTouchOutside(false);
                                                                            // getWindow can return null, in which case dimming
                                                                            // is skipped rather than failing; 0.5 dims what lies
                                                                            // behind the sheet to half.
                                                                            Window window = sheet.getWindow();
                                                                            if (window != null) {
                                                                                window.setDimAmount(0.5F);
                                                                            }
                                                                            // Runs after the content and window settings and
                                                                            // before the listeners and show(), the same order
                                                                            // every branch follows.
                                                                            AppUtilsKt.postToDecorView(sheet);
                                                                            // Together these give the picker a range of 1 to 10
                                                                            // inclusive; NumberPicker adjusts the other bound
                                                                            // when one is set past it, so both calls are needed
                                                                            // to reach this range.
                                                                            picker.setMaxValue(10);
                                                                            picker.setMinValue(1);
                                                                            // Starts false; only this sheet's
                                                                            // CompleteClickListener receives it, so the flag is
                                                                            // private to one opened sheet.
                                                                            Ref.BooleanRef completionFlag = new Ref.BooleanRef();
                                                                            // Boxed so the slider listener can replace the level
                                                                            // and the action listener read the replacement; it
                                                                            // starts at EasyLevel independently of the
                                                                            // MediumLevel written to the shared view model
                                                                            // below.
                                                                            Ref.ObjectRef difficultyHolder = new Ref.ObjectRef();
                                                                            difficultyHolder.element = EasyLevel.INSTANCE;
                                                                            // Each image gets its own tagged DialogClickListener
                                                                            // bound to this new sheet, not to the dialog passed
                                                                            // in at construction.
                                                                            imageSecond.setOnClickListener(new DialogClickListener(13, sheet));
                                                                            imageFirst.setOnClickListener(new DialogClickListener(14, sheet));
                                                                            // Reached only after the grid lookup succeeded, so
                                                                            // configure always gets a real GridLayout along with
                                                                            // the two counts and the context.
                                                                            ViewFinder.configure(gridContainer, 4, 4, context);
                                                                            // The view model is static state on ViewFinder and
                                                                            // may be null; then the difficulty is left untouched
                                                                            // and the sheet still opens.
                                                                            AlarmViewModel viewModel = ViewFinder.viewModel;
                                                                            if (viewModel != null) {
                                                                                viewModel.setDifficultyLevel(MediumLevel.INSTANCE);
                                                                            }
                                                                            // Added with addOnChangeListener, so it sits
                                                                            // alongside any listener the slider already has
                                                                            // instead of replacing it; it receives the binding,
                                                                            // context and difficulty box.
                                                                            slider.addOnChangeListener(new GridSliderListener(binding, context, difficultyHolder));
                                                                            // setOnValueChangedListener replaces any earlier
                                                                            // picker listener; tag 1 selects this branch's
                                                                            // handling.
                                                                            picker.setOnValueChangedListener(new PickerValueChangeListener(1));
                                                                            // The title tap takes the completion path with the
                                                                            // shared flag, the dismisser and this sheet, tagged
                                                                            // 3.
                                                                            titleText.setOnClickListener(new CompleteClickListener(completionFlag, dismisser, sheet, 3));
                                                                            // The subtitle tap takes the action path with the
                                                                            // same dismisser and sheet plus the difficulty box,
                                                                            // binding and context, tagged 1.
                                                                            subtitleText.setOnClickListener(new AlarmDialogClickListener(dismisser, sheet, difficultyHolder, binding, context, 1));
                                                                            // Shown only after every listener is attached, so
                                                                            // the first touch already finds its handler.
                                                                            sheet.show();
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
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null, since the success path returns;
                // getResourceName turns the id into its package:type/entry name for the message,
                // and itself throws Resources.NotFoundException if the id is not a resource.
                String missingName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingName));
            // Same lookup pattern as branch 0 on another layout, without grid or slider, and with
            // 2131364458 looked up in place of 2131364429; thirteen views are required.
            case 1:
                AppUtilsKt.checkParameterNotNull(context, "it");
                // Tag 1; this branch has no difficulty box, so its action listener gets the
                // binding and context instead.
                DialogDismisser dismisserSecond = new DialogDismisser(1, dialog);
                LayoutInflater pickerLayoutInflater = LayoutInflater.from(context);
                View pickerView = pickerLayoutInflater.inflate(2131558725, null, false);
                // Plays the same role as missingId in branch 0: updated before each lookup so it
                // names the one that failed.
                int missingIdSecond = 2131362148;
                TextView titleTextView = (TextView) ViewFinder.find(2131362148, pickerView);
                if (titleTextView != null) {
                    missingIdSecond = 2131362162;
                    TextView subtitleTextView = (TextView) ViewFinder.find(2131362162, pickerView);
                    if (subtitleTextView != null) {
                        missingIdSecond = 2131362933;
                        ImageFilterView imageFilterView = (ImageFilterView) ViewFinder.find(2131362933, pickerView);
                        if (imageFilterView != null) {
                            missingIdSecond = 2131363062;
                            ImageView imageFirstView = (ImageView) ViewFinder.find(2131363062, pickerView);
                            if (imageFirstView != null) {
                                missingIdSecond = 2131363067;
                                ImageView imageSecondView = (ImageView) ViewFinder.find(2131363067, pickerView);
                                if (imageSecondView != null) {
                                    missingIdSecond = 2131363150;
                                    ConstraintLayout itemLayoutFirstView = (ConstraintLayout) ViewFinder.find(2131363150, pickerView);
                                    if (itemLayoutFirstView != null) {
                                        missingIdSecond = 2131363222;
                                        LinearLayout itemLayoutSecondView = (LinearLayout) ViewFinder.find(2131363222, pickerView);
                                        if (itemLayoutSecondView != null) {
                                            missingIdSecond = 2131363223;
                                            ConstraintLayout itemLayoutThirdView = (ConstraintLayout) ViewFinder.find(2131363223, pickerView);
                                            if (itemLayoutThirdView != null) {
                                                missingIdSecond = 2131363605;
                                                NumberPicker pickerView2 = (NumberPicker) ViewFinder.find(2131363605, pickerView);
                                                if (pickerView2 != null) {
                                                    missingIdSecond = 2131364104;
                                                    TextView textFirstView = (TextView) ViewFinder.find(2131364104, pickerView);
                                                    if (textFirstView != null) {
                                                        missingIdSecond = 2131364151;
                                                        TextView textSecondView = (TextView) ViewFinder.find(2131364151, pickerView);
                                                        if (textSecondView != null) {
                                                            missingIdSecond = 2131364458;
                                                            TextView textThirdView = (TextView) ViewFinder.find(2131364458, pickerView);
                                                            if (textThirdView != null) {
                                                                missingIdSecond = 2131364525;
                                                                TextView textFourthView = (TextView) ViewFinder.find(2131364525, pickerView);
                                                                if (textFourthView != null) {
                                                                    // Same requirement as branch 0: the inflated root
                                                                    // must be a ConstraintLayout.
                                                                    ConstraintLayout rootLayout = (ConstraintLayout) pickerView;
                                                                    // The listeners below reach the picker and the close
                                                                    // image through this binding rather than through the
                                                                    // local variables.
                                                                    PickerDialogBinding pickerBinding = new PickerDialogBinding(rootLayout, titleTextView, subtitleTextView, imageFilterView, imageFirstView, imageSecondView, itemLayoutFirstView, itemLayoutSecondView, itemLayoutThirdView, pickerView2, textFirstView, textSecondView, textThirdView, textFourthView, 7);
                                                                    BottomSheetDialog dialogSecond = new BottomSheetDialog(context, 2132082997);
                                                                    dialogSecond.setContentView(pickerBinding.getRoot());
                                                                    // Not cancelable, like every branch except 2.
                                                                    dialogSecond.setCancelable(false);
                                                                    dialogSecond.setCanceledOnTouchOutside(false);
                                                                    Window window2 = dialogSecond.getWindow();
                                                                    if (window2 != null) {
                                                                        window2.setDimAmount(0.5F);
                                                                    }
                                                                    AppUtilsKt.postToDecorView(dialogSecond);
                                                                    // Range 1 to 10, set through the binding's picker
                                                                    // field.
                                                                    pickerBinding.picker.setMaxValue(10);
                                                                    pickerBinding.picker.setMinValue(1);
                                                                    // Starts false and goes only to the completion
                                                                    // listener.
                                                                    Ref.BooleanRef completionFlagSecond = new Ref.BooleanRef();
                                                                    // The close image is read from the binding while the
                                                                    // next image is the local variable; tags 15 and 16
                                                                    // belong to this branch.
                                                                    pickerBinding.closeImage.setOnClickListener(new DialogClickListener(15, dialogSecond));
                                                                    imageFirstView.setOnClickListener(new DialogClickListener(16, dialogSecond));
                                                                    // Same null-tolerant update of the static view model
                                                                    // as branch 0, done before the picker listener is
                                                                    // attached.
                                                                    AlarmViewModel viewModelSecond = ViewFinder.viewModel;
                                                                    if (viewModelSecond != null) {
                                                                        viewModelSecond.setDifficultyLevel(MediumLevel.INSTANCE);
                                                                    }
                                                                    // Tag 5 selects this branch's picker handling.
                                                                    pickerBinding.picker.setOnValueChangedListener(new PickerValueChangeListener(5));
                                                                    // The subtitle opens the action path with the
                                                                    // binding and context, tagged 4.
                                                                    subtitleTextView.setOnClickListener(new ActionClickListener(dismisserSecond, dialogSecond, pickerBinding, context, 4));
                                                                    // The title opens the completion path, also tagged
                                                                    // 4; CompleteClickListener and ActionClickListener
                                                                    // keep separate tag sets.
                                                                    titleTextView.setOnClickListener(new CompleteClickListener(completionFlagSecond, dismisserSecond, dialogSecond, 4));
                                                                    // Shown last, after all listeners are in place.
                                                                    dialogSecond.show();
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
                        }
                    }
                }
                // Same missing-view report as branch 0, naming the id left in missingIdSecond.
                String missingNameSecond = pickerView.getResources().getResourceName(missingIdSecond);
                throw new NullPointerException("Missing required view with ID: ".concat(missingNameSecond));
            // Branch 2 adds a mission generator, and its sheet is the only one the user can
            // dismiss with the back key or an outside tap.
            case 2:
                AppUtilsKt.checkParameterNotNull(context, "it");
                DialogDismisser dismisserThird = new DialogDismisser(2, dialog);
                // Created before inflation and handed only to the slider listener, so each sheet
                // built here gets its own generator.
                MissionGeneratorKt missionGenerator = new MissionGeneratorKt();
                LayoutInflater layoutInflaterThird = LayoutInflater.from(context);
                View viewThird = layoutInflaterThird.inflate(2131558720, null, false);
                // Fifteen views are required, like branch 0, but the grid lookup is absent and
                // 2131364458 is looked up in addition to 2131364429.
                int missingIdThird = 2131362148;
                TextView titleThird = (TextView) ViewFinder.find(2131362148, viewThird);
                if (titleThird != null) {
                    missingIdThird = 2131362162;
                    TextView subtitleThird = (TextView) ViewFinder.find(2131362162, viewThird);
                    if (subtitleThird != null) {
                        missingIdThird = 2131362933;
                        ImageFilterView imageFilterThird = (ImageFilterView) ViewFinder.find(2131362933, viewThird);
                        if (imageFilterThird != null) {
                            missingIdThird = 2131363062;
                            ImageView imageFirstThird = (ImageView) ViewFinder.find(2131363062, viewThird);
                            if (imageFirstThird != null) {
                                missingIdThird = 2131363067;
                                ImageView imageSecondThird = (ImageView) ViewFinder.find(2131363067, viewThird);
                                if (imageSecondThird != null) {
                                    missingIdThird = 2131363150;
                                    ConstraintLayout itemLayoutFirstThird = (ConstraintLayout) ViewFinder.find(2131363150, viewThird);
                                    if (itemLayoutFirstThird != null) {
                                        missingIdThird = 2131363222;
                                        LinearLayout itemLayoutSecondThird = (LinearLayout) ViewFinder.find(2131363222, viewThird);
                                        if (itemLayoutSecondThird != null) {
                                            missingIdThird = 2131363223;
                                            ConstraintLayout itemLayoutThirdThird = (ConstraintLayout) ViewFinder.find(2131363223, viewThird);
                                            if (itemLayoutThirdThird != null) {
                                                missingIdThird = 2131363605;
                                                NumberPicker pickerThird = (NumberPicker) ViewFinder.find(2131363605, viewThird);
                                                if (pickerThird != null) {
                                                    missingIdThird = 2131363936;
                                                    Slider sliderThird = (Slider) ViewFinder.find(2131363936, viewThird);
                                                    if (sliderThird != null) {
                                                        missingIdThird = 2131364104;
                                                        TextView textFirstThird = (TextView) ViewFinder.find(2131364104, viewThird);
                                                        if (textFirstThird != null) {
                                                            missingIdThird = 2131364151;
                                                            TextView textSecondThird = (TextView) ViewFinder.find(2131364151, viewThird);
                                                            if (textSecondThird != null) {
                                                                missingIdThird = 2131364429;
                                                                TextView textThirdThird = (TextView) ViewFinder.find(2131364429, viewThird);
                                                                if (textThirdThird != null) {
                                                                    missingIdThird = 2131364458;
                                                                    TextView textFourthThird = (TextView) ViewFinder.find(2131364458, viewThird);
                                                                    if (textFourthThird != null) {
                                                                        missingIdThird = 2131364525;
                                                                        TextView textFifthThird = (TextView) ViewFinder.find(2131364525, viewThird);
                                                                        if (textFifthThird != null) {
                                                                            // The inflated root must be a ConstraintLayout here
                                                                            // too.
                                                                            ConstraintLayout rootThird = (ConstraintLayout) viewThird;
                                                                            // Same binding type as branch 0 but built without a
                                                                            // grid; the text view found under 2131364458 is the
                                                                            // one that shows the mission question below.
                                                                            ItemSettingsBinding bindingThird = new ItemSettingsBinding(rootThird, titleThird, subtitleThird, imageFilterThird, imageFirstThird, imageSecondThird, itemLayoutFirstThird, itemLayoutSecondThird, itemLayoutThirdThird, pickerThird, sliderThird, textFirstThird, textSecondThird, textThirdThird, textFourthThird, textFifthThird);
                                                                            BottomSheetDialog dialogThird = new BottomSheetDialog(context, 2132082997);
                                                                            dialogThird.setContentView(rootThird);
                                                                            // The only sheet made cancelable: the back key and
                                                                            // an outside tap both close it without going through
                                                                            // the listeners or the dismisser.
                                                                            dialogThird.setCancelable(true);
                                                                            dialogThird.setCanceledOnTouchOutside(true);
                                                                            Window windowThird = dialogThird.getWindow();
                                                                            if (windowThird != null) {
                                                                                windowThird.setDimAmount(0.5F);
                                                                            }
                                                                            AppUtilsKt.postToDecorView(dialogThird);
                                                                            pickerThird.setMaxValue(10);
                                                                            pickerThird.setMinValue(1);
                                                                            // Completion flag for this sheet, starting false.
                                                                            Ref.BooleanRef completionFlagThird = new Ref.BooleanRef();
                                                                            // Starts at EasyLevel; the mission slider listener
                                                                            // and the action listener share this one box.
                                                                            Ref.ObjectRef difficultyHolderThird = new Ref.ObjectRef();
                                                                            difficultyHolderThird.element = EasyLevel.INSTANCE;
                                                                            // Tags 17 and 18 belong to this branch.
                                                                            imageSecondThird.setOnClickListener(new DialogClickListener(17, dialogThird));
                                                                            imageFirstThird.setOnClickListener(new DialogClickListener(18, dialogThird));
                                                                            // Besides the binding, context and box, the slider
                                                                            // listener receives the per-call mission generator.
                                                                            sliderThird.addOnChangeListener(new MissionSliderListener(bindingThird, context, missionGenerator, difficultyHolderThird));
                                                                            // Tag 0 selects this branch's picker handling.
                                                                            pickerThird.setOnValueChangedListener(new PickerValueChangeListener(0));
                                                                            // The first mission is generated at MediumLevel when
                                                                            // the sheet opens, regardless of the EasyLevel in
                                                                            // the box; a question text Q is shown as "Q =".
                                                                            textFourthThird.setText(MissionGeneratorKt.generateMission(MediumLevel.INSTANCE).getQuestion() + " =");
                                                                            // The title opens the completion path, tagged 5.
                                                                            titleThird.setOnClickListener(new CompleteClickListener(completionFlagThird, dismisserThird, dialogThird, 5));
                                                                            // The subtitle opens the action path with the box
                                                                            // and binding, tagged 2.
                                                                            subtitleThird.setOnClickListener(new AlarmDialogClickListener(dismisserThird, dialogThird, difficultyHolderThird, bindingThird, context, 2));
                                                                            // Shown last, after the question text and all
                                                                            // listeners are set.
                                                                            dialogThird.show();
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
                                }
                            }
                        }
                    }
                }
                // Same missing-view report, naming the id left in missingIdThird.
                String missingNameThird = viewThird.getResources().getResourceName(missingIdThird);
                throw new NullPointerException("Missing required view with ID: ".concat(missingNameThird));
            // Views come from PickerDialogBinding.inflate instead of explicit lookups, so this
            // branch has no missing-view report of its own.
            case 3:
                AppUtilsKt.checkParameterNotNull(context, "it");
                // Tag 3 matches this branch.
                DialogDismisser dismisserFour = new DialogDismisser(3, dialog);
                PickerDialogBinding pickerDialogBinding = PickerDialogBinding.inflate(LayoutInflater.from(context));
                BottomSheetDialog bottomSheetDialogFour = new BottomSheetDialog(context, 2132082997);
                // The sheet's content is the root view held by the binding.
                ConstraintLayout rootFour = pickerDialogBinding.rootView;
                bottomSheetDialogFour.setContentView(rootFour);
                // Not cancelable; only the listeners close it.
                bottomSheetDialogFour.setCancelable(false);
                bottomSheetDialogFour.setCanceledOnTouchOutside(false);
                Window windowFour = bottomSheetDialogFour.getWindow();
                if (windowFour != null) {
                    windowFour.setDimAmount(0.5F);
                }
                AppUtilsKt.postToDecorView(bottomSheetDialogFour);
                // Range 1 to 10, set on the binding's picker.
                NumberPicker pickerFour = pickerDialogBinding.picker;
                pickerFour.setMaxValue(10);
                pickerFour.setMinValue(1);
                Ref.BooleanRef completionFlagFour = new Ref.BooleanRef();
                // Tags 9 and 10 belong to this branch.
                pickerDialogBinding.imageSecond.setOnClickListener(new DialogClickListener(9, bottomSheetDialogFour));
                pickerDialogBinding.imageFirst.setOnClickListener(new DialogClickListener(10, bottomSheetDialogFour));
                // Glide.with(view) ties the request to the lifecycle of whatever hosts that view,
                // and asGif makes it decode an animated GIF; rootFour must already exist, but the
                // sheet need not be shown yet.
                com.bumptech.glide.RequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable> glideRequestFour = com.bumptech.glide.Glide.with(rootFour).asGif();
                // Integer.valueOf makes Glide treat the number as a drawable resource id, loaded
                // into the binding's image filter view.
                glideRequestFour.load(Integer.valueOf(2131234978)).into(pickerDialogBinding.imageFilter);
                // Text from a string resource replaces textThird's content before display.
                String fourthText = context.getString(2132018306);
                pickerDialogBinding.textThird.setText(fourthText);
                // Tag 4 selects this branch's picker handling.
                pickerFour.setOnValueChangedListener(new PickerValueChangeListener(4));
                // textFirst opens the completion path, tagged 1.
                pickerDialogBinding.textFirst.setOnClickListener(new CompleteClickListener(completionFlagFour, dismisserFour, bottomSheetDialogFour, 1));
                // textSecond opens the save path with dismisser, sheet, binding and context,
                // tagged 0; only this branch and the default branch use AlarmSaveClickListener.
                pickerDialogBinding.textSecond.setOnClickListener(new AlarmSaveClickListener(dismisserFour, bottomSheetDialogFour, pickerDialogBinding, context, 0));
                bottomSheetDialogFour.show();
                return;
            // Branch 4 builds no binding and no picker; eight views are required, and only the
            // confirm text and the two images get listeners.
            case 4:
                AppUtilsKt.checkParameterNotNull(context, "it");
                DialogDismisser dismisserFive = new DialogDismisser(4, dialog);
                LayoutInflater layoutInflaterFive = LayoutInflater.from(context);
                View viewFive = layoutInflaterFive.inflate(2131558722, null, false);
                // The chain starts at 2131362165 instead of the 2131362148 used first by the other
                // lookup branches.
                int missingIdFive = 2131362165;
                TextView confirmTextView = (TextView) ViewFinder.find(2131362165, viewFive);
                if (confirmTextView != null) {
                    missingIdFive = 2131362933;
                    ImageFilterView imageFilterFive = (ImageFilterView) ViewFinder.find(2131362933, viewFive);
                    if (imageFilterFive != null) {
                        missingIdFive = 2131363062;
                        ImageView imageFirstFive = (ImageView) ViewFinder.find(2131363062, viewFive);
                        if (imageFirstFive != null) {
                            missingIdFive = 2131363067;
                            ImageView imageSecondFive = (ImageView) ViewFinder.find(2131363067, viewFive);
                            if (imageSecondFive != null) {
                                missingIdFive = 2131363222;
                                // The id that branches 0, 1, 2 and 5 read as a LinearLayout is
                                // cast to ConstraintLayout here, so this layout must use that type
                                // under it.
                                ConstraintLayout itemLayoutSecondFive = (ConstraintLayout) ViewFinder.find(2131363222, viewFive);
                                if (itemLayoutSecondFive != null) {
                                    missingIdFive = 2131363248;
                                    LottieAnimationView paymentAnimationView = (LottieAnimationView) ViewFinder.find(2131363248, viewFive);
                                    if (paymentAnimationView != null) {
                                        missingIdFive = 2131364170;
                                        TextView paymentTextView = (TextView) ViewFinder.find(2131364170, viewFive);
                                        if (paymentTextView != null) {
                                            missingIdFive = 2131364525;
                                            TextView messageTextView = (TextView) ViewFinder.find(2131364525, viewFive);
                                            if (messageTextView != null) {
                                                // The inflated root must be a ConstraintLayout.
                                                ConstraintLayout rootFive = (ConstraintLayout) viewFive;
                                                BottomSheetDialog bottomSheetFive = new BottomSheetDialog(context, 2132082997);
                                                bottomSheetFive.setContentView(rootFive);
                                                // Not cancelable; only the listeners close it.
                                                bottomSheetFive.setCancelable(false);
                                                bottomSheetFive.setCanceledOnTouchOutside(false);
                                                Window windowFive = bottomSheetFive.getWindow();
                                                if (windowFive != null) {
                                                    windowFive.setDimAmount(0.5F);
                                                }
                                                // Created before postToDecorView, unlike the other
                                                // branches, and handed only to the confirm listener.
                                                Ref.BooleanRef completionFlagFive = new Ref.BooleanRef();
                                                AppUtilsKt.postToDecorView(bottomSheetFive);
                                                // Tags 19 and 20 belong to this branch.
                                                imageSecondFive.setOnClickListener(new DialogClickListener(19, bottomSheetFive));
                                                imageFirstFive.setOnClickListener(new DialogClickListener(20, bottomSheetFive));
                                                // This ActionClickListener form takes the flag,
                                                // dismisser, sheet and context, so here the confirm
                                                // listener holds the completion flag that other
                                                // branches give only to CompleteClickListener.
                                                confirmTextView.setOnClickListener(new ActionClickListener(completionFlagFive, dismisserFive, bottomSheetFive, context));
                                                bottomSheetFive.show();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Same missing-view report, naming the id left in missingIdFive.
                String missingNameFive = viewFive.getResources().getResourceName(missingIdFive);
                throw new NullPointerException("Missing required view with ID: ".concat(missingNameFive));
            // Branch 5 looks up ten views, including a second ImageFilterView under 2131363099
            // that later shows a GIF.
            case 5:
                AppUtilsKt.checkParameterNotNull(context, "it");
                DialogDismisser dismisserSix = new DialogDismisser(5, dialog);
                LayoutInflater layoutInflaterSix = LayoutInflater.from(context);
                View viewSix = layoutInflaterSix.inflate(2131558723, null, false);
                // Plays the same role as missingId in branch 0.
                int missingIdSix = 2131362148;
                TextView textFirstSix = (TextView) ViewFinder.find(2131362148, viewSix);
                if (textFirstSix != null) {
                    missingIdSix = 2131362162;
                    TextView textSecondSix = (TextView) ViewFinder.find(2131362162, viewSix);
                    if (textSecondSix != null) {
                        missingIdSix = 2131362933;
                        ImageFilterView imageFilterSix = (ImageFilterView) ViewFinder.find(2131362933, viewSix);
                        if (imageFilterSix != null) {
                            missingIdSix = 2131363062;
                            ImageView imageFirstSix = (ImageView) ViewFinder.find(2131363062, viewSix);
                            if (imageFirstSix != null) {
                                missingIdSix = 2131363067;
                                ImageView imageSecondSix = (ImageView) ViewFinder.find(2131363067, viewSix);
                                if (imageSecondSix != null) {
                                    missingIdSix = 2131363099;
                                    ImageFilterView imageFilterViewSix = (ImageFilterView) ViewFinder.find(2131363099, viewSix);
                                    if (imageFilterViewSix != null) {
                                        missingIdSix = 2131363222;
                                        LinearLayout itemLayoutSecondSix = (LinearLayout) ViewFinder.find(2131363222, viewSix);
                                        if (itemLayoutSecondSix != null) {
                                            missingIdSix = 2131363605;
                                            NumberPicker pickerSix = (NumberPicker) ViewFinder.find(2131363605, viewSix);
                                            if (pickerSix != null) {
                                                missingIdSix = 2131364498;
                                                TextView textFifthSix = (TextView) ViewFinder.find(2131364498, viewSix);
                                                if (textFifthSix != null) {
                                                    missingIdSix = 2131364525;
                                                    TextView textSixthSix = (TextView) ViewFinder.find(2131364525, viewSix);
                                                    if (textSixthSix != null) {
                                                        // The inflated root must be a ConstraintLayout.
                                                        ConstraintLayout rootSix = (ConstraintLayout) viewSix;
                                                        // The listeners below reach the picker and texts
                                                        // through this binding.
                                                        PickerDialogBinding bindingSix = new PickerDialogBinding(rootSix, textFirstSix, textSecondSix, imageFirstSix, imageSecondSix, imageFilterViewSix, pickerSix, textFifthSix, textSixthSix, 0);
                                                        BottomSheetDialog bottomSheetSix = new BottomSheetDialog(context, 2132082997);
                                                        bottomSheetSix.setContentView(rootSix);
                                                        bottomSheetSix.setCancelable(false);
                                                        bottomSheetSix.setCanceledOnTouchOutside(false);
                                                        Window windowSix = bottomSheetSix.getWindow();
                                                        if (windowSix != null) {
                                                            windowSix.setDimAmount(0.5F);
                                                        }
                                                        AppUtilsKt.postToDecorView(bottomSheetSix);
                                                        // Range 1 to 10.
                                                        pickerSix.setMaxValue(10);
                                                        pickerSix.setMinValue(1);
                                                        Ref.BooleanRef completionFlagSix = new Ref.BooleanRef();
                                                        // Tags 7 and 8 belong to this branch.
                                                        imageSecondSix.setOnClickListener(new DialogClickListener(7, bottomSheetSix));
                                                        imageFirstSix.setOnClickListener(new DialogClickListener(8, bottomSheetSix));
                                                        // The GIF goes into the ImageFilterView found under
                                                        // 2131363099, with the request tied to the root
                                                        // view's lifecycle.
                                                        com.bumptech.glide.RequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable> glideRequestSix = com.bumptech.glide.Glide.with(rootSix).asGif();
                                                        glideRequestSix.load(Integer.valueOf(2131234956)).into(imageFilterViewSix);
                                                        // Tag 2 selects this branch's picker handling.
                                                        pickerSix.setOnValueChangedListener(new PickerValueChangeListener(2));
                                                        // The first text opens the completion path, tagged
                                                        // 0.
                                                        textFirstSix.setOnClickListener(new CompleteClickListener(completionFlagSix, dismisserSix, bottomSheetSix, 0));
                                                        // The second text opens the action path with the
                                                        // binding and context, tagged 3.
                                                        textSecondSix.setOnClickListener(new ActionClickListener(dismisserSix, bottomSheetSix, bindingSix, context, 3));
                                                        // Shown last, after the GIF request and listeners
                                                        // are set.
                                                        bottomSheetSix.show();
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
                // Same missing-view report, naming the id left in missingIdSix.
                String missingNameSix = viewSix.getResources().getResourceName(missingIdSix);
                throw new NullPointerException("Missing required view with ID: ".concat(missingNameSix));
            // Any kind other than 0 to 5 lands here; the steps mirror branch 3 with their own
            // tags, string and GIF.
            default:
                AppUtilsKt.checkParameterNotNull(context, "it");
                // Tag 6, the only dismisser tag outside 0 to 5.
                DialogDismisser dismisserSeven = new DialogDismisser(6, dialog);
                PickerDialogBinding pickerDialogBindingSeven = PickerDialogBinding.inflate(LayoutInflater.from(context));
                BottomSheetDialog bottomSheetSeven = new BottomSheetDialog(context, 2132082997);
                // The sheet's content is the root view held by the binding.
                ConstraintLayout rootSeven = pickerDialogBindingSeven.rootView;
                bottomSheetSeven.setContentView(rootSeven);
                // Not cancelable; only the listeners close it.
                bottomSheetSeven.setCancelable(false);
                bottomSheetSeven.setCanceledOnTouchOutside(false);
                Window windowSeven = bottomSheetSeven.getWindow();
                if (windowSeven != null) {
                    windowSeven.setDimAmount(0.5F);
                }
                AppUtilsKt.postToDecorView(bottomSheetSeven);
                NumberPicker pickerSeven = pickerDialogBindingSeven.picker;
                // Range 1 to 10, set on the binding's picker.
                pickerSeven.setMaxValue(10);
                pickerSeven.setMinValue(1);
                Ref.BooleanRef completionFlagSeven = new Ref.BooleanRef();
                // Tags 11 and 12 belong to this branch.
                pickerDialogBindingSeven.imageSecond.setOnClickListener(new DialogClickListener(11, bottomSheetSeven));
                pickerDialogBindingSeven.imageFirst.setOnClickListener(new DialogClickListener(12, bottomSheetSeven));
                // The string resource goes into textFourth, where branch 3 sets textThird.
                String sevenText = context.getString(2132018285);
                pickerDialogBindingSeven.textFourth.setText(sevenText);
                // Animated GIF from a drawable resource into the binding's image filter view, tied
                // to the root view's lifecycle.
                com.bumptech.glide.RequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable> glideRequestSeven = com.bumptech.glide.Glide.with(rootSeven).asGif();
                glideRequestSeven.load(Integer.valueOf(2131234975)).into(pickerDialogBindingSeven.imageFilter);
                // Tag 3 selects this branch's picker handling.
                pickerSeven.setOnValueChangedListener(new PickerValueChangeListener(3));
                // textFirst opens the completion path, tagged 2.
                pickerDialogBindingSeven.textFirst.setOnClickListener(new CompleteClickListener(completionFlagSeven, dismisserSeven, bottomSheetSeven, 2));
                // textSecond opens the save path, tagged 1.
                pickerDialogBindingSeven.textSecond.setOnClickListener(new AlarmSaveClickListener(dismisserSeven, bottomSheetSeven, pickerDialogBindingSeven, context, 1));
                // Shown last, after text, GIF and listeners are set.
                bottomSheetSeven.show();
                return;
        }
    }

    /**
     * Entry point for Kotlin callers: the argument is cast to Context, so a non-Context throws
     * ClassCastException before createDialog runs, while null passes the cast and reaches the
     * branch's check. Every kind calls createDialog with the same argument; Unit is returned when
     * it completes, and any exception it throws propagates.
     */
    @Override
    public final Object invoke(Object obj) {
        // Kotlin's single Unit value, returned to signal completion with no result.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                createDialog((Context) obj);
                return unit;
            case 1:
                createDialog((Context) obj);
                return unit;
            case 2:
                createDialog((Context) obj);
                return unit;
            case 3:
                createDialog((Context) obj);
                return unit;
            case 4:
                createDialog((Context) obj);
                return unit;
            case 5:
                createDialog((Context) obj);
                return unit;
            default:
                createDialog((Context) obj);
                return unit;
        }
    }
}
