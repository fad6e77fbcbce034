/*
 * Holds the shared static state and helpers behind a bottom sheet that edits a JalneTorState.
 * showJalneTorSheet inflates and binds the sheet, marks the ripple and position options from
 * lightState, and adds one tab per label. It prepares the panel and slider for the first tab
 * itself and leaves later tab changes to JalneTorTabListener. Every setup method reuses the single
 * valueSlider: it drops the old listeners, sets the range, seeds the value from lightState or else
 * from the matching default, and attaches a SliderChangeListener with its own kind number.
 * lightState and listener are read at call time, so they must be assigned before the sheet opens
 * for current values to show.
 */
package app.jalnetor.dialog;

import views.ViewFinder;
import alarmcontrol.CompleteClickListener;
import alarmcontrol.DialogClickListener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.jalnetor.onboarding.DismissAction;
import app.jalnetor.onboarding.JalneTorDialogCallbacks;
import app.jalnetor.state.JalneTorViewModel;
import app.util2.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.edgelightening.domain.JalneTorState;

import palette.ContextUtils;

import ripple.PositionMode;

import kotlin.jvm.internal.Ref;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.ui.binding.JalneTorSheetBinding;

import models.ColorTriad;

import androidx.viewbinding.ViewBindings;

public abstract class JalneTorSheetUtils {
    /**
     * Must be assigned before any tab handler calls getSelectedIndices, which refuses a null map.
     */
    public static Map selectedIndices;

    
    public static int selectedIndex;

    
    /**
     * These are the fallback values the sliders show when lightState is null. resetDefaults writes
     * the same numbers back, so keep both places equal.
     */
    public static float defaultThickness = 10f;
    public static float defaultSpread = 700f;
    public static float defaultLength = 20f;

    /**
     * Read afresh by every setup method and by showJalneTorSheet. When it is null, the sheet shows
     * defaults and position changes reach only listener.
     */
    public static JalneTorState lightState;
    public static JalneTorState previewState;


    
    
    /**
     * Optional: applyPositionMode skips it when it is null.
     */
    public static JalneTorViewModel listener;

    /** The setup screen's "save the current style" callback (JalneTorOnboardingCallback kind 3), left here by the fragment. */
    public static app.jalnetor.onboarding.JalneTorOnboardingCallback pendingCallback;


    public static float defaultSpeed = 1.7f;
    public static long defaultMass = 70L;
    public static float defaultParticleSize = 2f;
    public static float defaultParticleGlow = 0.2f;
    
    /**
     * Taken once, when the class is first loaded, from the first entry of
     * ContextUtils.getColorPresets().
     */
    public static ColorTriad defaultPreset = ContextUtils.getColorPresets().get(0);

    /**
     * Paints the text with a vertical gradient that runs from y 0 to y equal to the text size,
     * with the first color at the top and the second at the bottom. CLAMP extends the end colors
     * past that band.
     */
    public static void applyGoldGradient(TextView textView) {
        
        textView.getPaint().setShader(
                new LinearGradient(
                        0f, 0f, 0f, textView.getTextSize(),
                        new int[]{
                                Color.parseColor("#FFD700"),
                                Color.parseColor("#FF8C00")
                        },
                        null,
                        Shader.TileMode.CLAMP
                )
        );
        // Replacing the paint's shader does not redraw the view by itself, so the view is
        // invalidated for the gradient to appear.
        textView.invalidate();
    }

    /**
     * A null tab, or a tab without text, leaves every panel as it is. Labels are matched against
     * two string resources, ignoring case. The first shows only firstPanel, the second shows only
     * secondPanel, and any other label shows only valueSlider (0 is View.VISIBLE and 8 is
     * View.GONE). thirdPanel and fourthPanel are never touched here.
     */
    public static void updateSliderVisibility(Context context, TabLayout.Tab tab, JalneTorSheetBinding alarmFragmentBinding) {
        String string = tab != null && tab.getText() != null ? tab.getText().toString() : null;

        if (string != null) {
            if (string.equalsIgnoreCase(context.getString(2132017520))) {
                alarmFragmentBinding.firstPanel.setVisibility(0);
                alarmFragmentBinding.secondPanel.setVisibility(8);
                alarmFragmentBinding.valueSlider.setVisibility(8);
            } else if (string.equalsIgnoreCase(context.getString(2132018081))) {
                alarmFragmentBinding.firstPanel.setVisibility(8);
                alarmFragmentBinding.secondPanel.setVisibility(0);
                alarmFragmentBinding.valueSlider.setVisibility(8);
            } else {
                alarmFragmentBinding.firstPanel.setVisibility(8);
                alarmFragmentBinding.secondPanel.setVisibility(8);
                alarmFragmentBinding.valueSlider.setVisibility(0);
            }
        }

    }


    /**
     * Buckets a percentage into one of seven drawable ids. The ranges 0-10, 11-20, 21-45, 46-50,
     * 51-80 and 81-99 each get their own id, and everything else, including 100 and any negative
     * value, falls to the last one. For example, 45 gives the third id and 46 gives the fourth.
     */
    public static int iconForPercent(int n) {
        if (0 <= n && n < 11) {
            return 2131233038;
        }
        if (11 <= n && n < 21) {
            return 2131233039;
        }
        if (21 <= n && n < 46) {
            return 2131233040;
        }
        if (46 <= n && n < 51) {
            return 2131233041;
        }
        if (51 <= n && n < 81) {
            return 2131233042;
        }
        return (81 <= n && n < 100) ? 2131233043 : 2131233044;
    }

    /**
     * Never returns null. With the field unset, throwUninitialized is called, and if that returns,
     * throw null raises a NullPointerException.
     */
    public static Map getSelectedIndices() {
        Map map = selectedIndices;
        if (map != null) return map;
        AppUtils.throwUninitialized("selectedIndices");
        throw null;
    }


    /**
     * Restores only the slider fallbacks, to the same values as their initializers. lightState,
     * defaultPreset and the shared references are left alone.
     */
    public static void resetDefaults() {
        defaultThickness = 10f;
        defaultSpread = 700f;
        defaultLength = 20f;
        defaultSpeed = 1.7f;
        defaultMass = 70L;
        defaultParticleSize = 2f;
        defaultParticleGlow = 0.2f;
    }


    

    /**
     * Both flags give BOTH, only bottomSelected gives BOTTOM, and every other case gives TOP,
     * including both flags false. Each branch writes the same mode to listener and to lightState,
     * skipping whichever is null, so the view model and the state stay in step.
     */
    public static void applyPositionMode(boolean bottomSelected, boolean topSelected) {
        
        if (bottomSelected && topSelected) {

            JalneTorViewModel viewModel = listener;
            PositionMode mode = PositionMode.BOTH;

            JalneTorState jalneTorState;

            if (viewModel != null) {
                viewModel.setPositionMode(mode);
            }

            jalneTorState = lightState;

            if (jalneTorState != null) {
                jalneTorState.setPositionMode(mode);
            }

        } else if (bottomSelected) {

            JalneTorViewModel viewModel = listener;
            PositionMode mode = PositionMode.BOTTOM;

            JalneTorState jalneTorState;

            if (viewModel != null) {
                viewModel.setPositionMode(mode);
            }

            jalneTorState = lightState;

            if (jalneTorState != null) {
                jalneTorState.setPositionMode(mode);
            }
        } else {

            JalneTorViewModel viewModel = listener;
            PositionMode mode = PositionMode.TOP;

            JalneTorState jalneTorState;

            if (viewModel != null) {
                viewModel.setPositionMode(mode);
            }

            jalneTorState = lightState;

            if (jalneTorState != null) {
                jalneTorState.setPositionMode(mode);
            }
        }


    }

    public static void setupLengthSlider(JalneTorSheetBinding alarmFragmentBinding) {
        JalneTorState lightState;
        Slider slider = alarmFragmentBinding.valueSlider;
        // Old listeners are dropped first because the same slider served the previous tab, and its
        // listener would otherwise receive this property's values.
        slider.clearOnChangeListeners();
        slider.setVisibility(0);
        // The range is set before the value because the Slider requires its value to lie between
        // valueFrom and valueTo. Here the stored length or the default of 20 must fall within 10
        // to 150.
        slider.setValueFrom(10.0f);
        slider.setValueTo(150.0f);
        
        lightState = JalneTorSheetUtils.lightState;

        if (lightState != null) {
            slider.setValue(lightState.getLength());
        } else {
            slider.setValue(defaultLength);
        }

        // Added last so that seeding the value above fires no change listener. No other setup
        // method in this class uses kind 3.
        slider.addOnChangeListener(new SliderChangeListener(3));
    }

    /**
     * Follows the same steps as setupLengthSlider. The long bounds 20 and 80 and the long
     * defaultMass of 70 are widened to float.
     */
    public static void setupMassSlider(JalneTorSheetBinding alarmFragmentBinding) {
        JalneTorState lightState;
        Slider slider = alarmFragmentBinding.valueSlider;
        slider.clearOnChangeListeners();
        slider.setVisibility(0);
        slider.setValueFrom(20L);
        slider.setValueTo(80L);
        
        lightState = JalneTorSheetUtils.lightState;

        if (lightState != null) {
            slider.setValue(lightState.getMass());
        } else {
            slider.setValue(defaultMass);
        }

        slider.addOnChangeListener(new SliderChangeListener(5));
    }

    /**
     * Range 0.1 to 1.0, with a fallback of 0.2, and listener kind 1.
     */
    public static void setupParticleGlowSlider(JalneTorSheetBinding alarmFragmentBinding) {
        JalneTorState lightState;
        Slider slider = alarmFragmentBinding.valueSlider;
        slider.clearOnChangeListeners();
        slider.setVisibility(0);
        slider.setValueFrom(0.1f);
        slider.setValueTo(1.0f);
        
        lightState = JalneTorSheetUtils.lightState;

        if (lightState != null) {
            slider.setValue(lightState.getParticleGlow());
        } else {
            slider.setValue(defaultParticleGlow);
        }

        slider.addOnChangeListener(new SliderChangeListener(1));
    }

    /**
     * Range 1 to 5, with a fallback of 2, and listener kind 2. The speed slider uses the same
     * range.
     */
    public static void setupParticleSizeSlider(JalneTorSheetBinding alarmFragmentBinding) {
        
        JalneTorState lightState;

        Slider slider = alarmFragmentBinding.valueSlider;
        slider.clearOnChangeListeners();
        slider.setVisibility(0);
        slider.setValueFrom(1.0f);
        slider.setValueTo(5.0f);
        
        lightState = JalneTorSheetUtils.lightState;

        if (lightState != null) {
            slider.setValue(lightState.getParticleSize());
        } else {
            slider.setValue(defaultParticleSize);
        }

        slider.addOnChangeListener(new SliderChangeListener(2));
    }

    /**
     * Range 1 to 5 with a fallback of 1.7, so the default sits inside the range. Listener kind 0.
     */
    public static void setupSpeedSlider(JalneTorSheetBinding alarmFragmentBinding) {
        JalneTorState lightState;
        Slider slider = alarmFragmentBinding.valueSlider;
        slider.clearOnChangeListeners();
        slider.setVisibility(0);
        slider.setValueFrom(1.0f);
        slider.setValueTo(5.0f);
        lightState = JalneTorSheetUtils.lightState;

        if (lightState != null) {
            slider.setValue(lightState.getSpeed());
        } else {
            slider.setValue(defaultSpeed);
        }

        slider.addOnChangeListener(new SliderChangeListener(0));
    }

    /**
     * Range 400 to 1400 around the fallback of 700, with listener kind 4.
     */
    public static void setupSpreadSlider(JalneTorSheetBinding alarmFragmentBinding) {
        JalneTorState lightState;
        Slider slider = alarmFragmentBinding.valueSlider;
        slider.clearOnChangeListeners();
        slider.setVisibility(0);
        slider.setValueFrom(400.0f);
        slider.setValueTo(1400.0f);
        
         lightState = JalneTorSheetUtils.lightState;

        if (lightState != null) {
            slider.setValue(lightState.getSpread());
        } else {
            slider.setValue(defaultSpread);
        }

        slider.addOnChangeListener(new SliderChangeListener(4));
    }


    /**
     * Logs the current thickness before setup, or null when there is no state. The range 5 to 15
     * contains the fallback of 10, and the listener kind is 6.
     */
    public static void setupThicknessSlider(JalneTorSheetBinding alarmFragmentBinding) {

        JalneTorState state = JalneTorSheetUtils.lightState;
        Log.d("ELBottomSheetUtils","setupSliderForThickness: "+(state != null ? Float.valueOf(state.getThickness()) : null));

        Slider slider = alarmFragmentBinding.valueSlider;
        slider.setVisibility(0);
        slider.clearOnChangeListeners();
        slider.setValueFrom(5.0f);
        slider.setValueTo(15.0f);
        
         JalneTorState lightState = JalneTorSheetUtils.lightState;

        if (lightState != null) {
            slider.setValue(lightState.getThickness());
        } else {
            slider.setValue(defaultThickness);
        }

        slider.addOnChangeListener(new SliderChangeListener(6));
    }

    /**
     * Builds and shows the sheet, and throws a NullPointerException naming the first layout view
     * it cannot find. labels must hold only Strings, one per tab in order. An empty list adds no
     * tab and sets up no slider.
     */
    public static void showJalneTorSheet(FragmentActivity context, List labels, DismissAction action, JalneTorDialogCallbacks callbacks) {

        // Inflated without a parent because the dialog becomes its container through
        // setContentView.
        View root = LayoutInflater.from(context).inflate(2131558705, null, false);


        // i is set to each id before that id is looked up, so a failed lookup falls through to the
        // final throw with the right id.
        int i = R.id.ripple_option_first;
        TextView rippleOptionFirst = (TextView) ViewFinder.findViewById(R.id.ripple_option_first, root);

        if (rippleOptionFirst != null) {
            i = R.id.position_option_second;
            TextView positionOptionSecond = (TextView) ViewFinder.findViewById(R.id.position_option_second, root);

            if (positionOptionSecond != null) {
                i = R.id.ripple_option_second;
                TextView rippleOptionSecond = (TextView) ViewFinder.findViewById(R.id.ripple_option_second, root);

                if (rippleOptionSecond != null) {
                    i = R.id.close_icon;
                    View closeIcon = (ImageView) ViewFinder.findViewById(R.id.close_icon, root);

                    if (closeIcon != null) {
                        i = R.id.title_tv;
                        TextView titleTv = (TextView) ViewFinder.findViewById(R.id.title_tv, root);

                        if (titleTv != null) {
                            i = R.id.complete_button;
                            TextView completeButton = (TextView) ViewFinder.findViewById(R.id.complete_button, root);

                            if (completeButton != null) {
                                i = R.id.position_option_first;
                                TextView imageFilter = (TextView) ViewBindings.findChildViewById(root, R.id.position_option_first);

                                if (imageFilter != null) {
                                    i = R.id.first_panel;
                                    ConstraintLayout firstPanel = (ConstraintLayout) ViewFinder.findViewById(R.id.first_panel, root);

                                    if (firstPanel != null) {
                                        i = R.id.second_panel;
                                        ConstraintLayout secondPanel = (ConstraintLayout) ViewFinder.findViewById(R.id.second_panel, root);

                                        if (secondPanel != null) {
                                            i = R.id.third_panel;
                                            ConstraintLayout thirdPanel = (ConstraintLayout) ViewFinder.findViewById(R.id.third_panel, root);

                                            if (thirdPanel != null) {
                                                i = R.id.fourth_panel;
                                                ConstraintLayout fourthPanel = (ConstraintLayout) ViewFinder.findViewById(R.id.fourth_panel, root);

                                                if (fourthPanel != null) {
                                                    i = R.id.value_slider;
                                                    Slider valueSlider = (Slider) ViewFinder.findViewById(R.id.value_slider, root);

                                                    if (valueSlider != null) {
                                                        i = R.id.tabs;
                                                        TabLayout tabs = (TabLayout) ViewFinder.findViewById(R.id.tabs, root);

                                                        if (tabs != null) {
                                                            // The binding is built only after every view has
                                                            // been found, so none of the views passed to it is
                                                            // null.
                                                            JalneTorSheetBinding binding = new JalneTorSheetBinding((ConstraintLayout) root, rippleOptionFirst, positionOptionSecond,
                                                                    rippleOptionSecond, closeIcon, titleTv, completeButton, imageFilter, firstPanel, secondPanel,
                                                                    thirdPanel, fourthPanel, valueSlider, tabs, 6);

                                                            BottomSheetDialog dialog = new BottomSheetDialog(context, 2132082998);

                                                            dialog.setContentView(binding.getRoot());
                                                            // Both the back press and a touch outside close the
                                                            // sheet, and either way the dismiss listener set
                                                            // below runs.
                                                            dialog.setCancelable(true);
                                                            dialog.setCanceledOnTouchOutside(true);
                                                            Window window = dialog.getWindow();

                                                            // getWindow can return null, so the dim is applied
                                                            // only when a window exists.
                                                            if (window != null) {
                                                                window.setDimAmount(0.5f);
                                                            }

                                                            app.util2.AppUtilsKt.postToDecorView(dialog);
                                                            app.util2.AppUtilsKt.applyNavigationBarStyle(dialog);

                                                            // One flag object is handed to both the complete
                                                            // button's listener and the dismiss listener, so
                                                            // both see whatever value either of them writes.
                                                            Ref.BooleanRef completionFlag = new Ref.BooleanRef();


                                                            JalneTorState jalneTorState = lightState;

                                                            // Ripple ordinal 0 selects the first option and
                                                            // ordinal 1 selects the second. Any other ordinal
                                                            // leaves both options as inflated. Without a state,
                                                            // the first option is selected.
                                                            if (jalneTorState != null) {
                                                                int ordinal = jalneTorState.getRippleMode().ordinal();
                                                                if (ordinal != 0) {
                                                                    if (ordinal == 1) {
                                                                        rippleOptionFirst.setSelected(false);
                                                                        rippleOptionSecond.setSelected(true);
                                                                    }
                                                                } else {
                                                                    rippleOptionFirst.setSelected(true);
                                                                    rippleOptionSecond.setSelected(false);
                                                                }

                                                            } else {

                                                                rippleOptionFirst.setSelected(true);
                                                                rippleOptionSecond.setSelected(false);

                                                            }

                                                            // Each option gets a RippleModeClickListener over
                                                            // the whole binding, with a different kind number
                                                            // from 0 to 3. The second ripple option takes 0 and
                                                            // the first takes 1.
                                                            rippleOptionSecond.setOnClickListener(new RippleModeClickListener(binding,0));
                                                            rippleOptionFirst.setOnClickListener(new RippleModeClickListener(binding,1));

                                                            
                                                            binding.completeButton.setOnClickListener(
                                                                    new CompleteClickListener(completionFlag, action, dialog, 6));

                                                            closeIcon.setOnClickListener(new DialogClickListener(23,dialog));

                                                            
                                                            JalneTorState lightState = JalneTorSheetUtils.lightState;

                                                            // Position ordinal 0 selects only the first position
                                                            // option, ordinal 1 only the second, and ordinal 2
                                                            // both. Without a state, both start selected, unlike
                                                            // the ripple options.
                                                            if (lightState != null) {
                                                                int ordinal2 = lightState.getPositionMode().ordinal();
                                                                if (ordinal2 != 0) {
                                                                    if (ordinal2 != 1) {
                                                                        if (ordinal2 == 2) {
                                                                            binding.positionOptionFirst.setSelected(true);
                                                                            positionOptionSecond.setSelected(true);
                                                                        }
                                                                    } else {
                                                                        binding.positionOptionFirst.setSelected(false);
                                                                        positionOptionSecond.setSelected(true);
                                                                    }
                                                                } else {
                                                                    binding.positionOptionFirst.setSelected(true);
                                                                    positionOptionSecond.setSelected(false);
                                                                }
                                                            } else {

                                                                binding.positionOptionFirst.setSelected(true);
                                                                positionOptionSecond.setSelected(true);
                                                            }

                                                            binding.positionOptionFirst.setOnClickListener(new RippleModeClickListener(binding,2));
                                                            positionOptionSecond.setOnClickListener(new RippleModeClickListener(binding,3));

                                                            // Registered before show, so every dismissal of this
                                                            // dialog reaches it.
                                                            dialog.setOnDismissListener(new JalneTorDismissListener(completionFlag, 1));
                                                             
                                                            // The raw list is cast element by element, so a
                                                            // non-String entry throws a ClassCastException.
                                                            Iterator it = labels.iterator();

                                                            while (it.hasNext()) {
                                                                String label = (String) it.next();
                                                                TabLayout tabStrip = binding.tabs;
                                                                TabLayout.Tab newTab = tabStrip.newTab();
                                                                newTab.setText(label);
                                                                // Only the first tab added is selected. That
                                                                // selection happens before any tab listener exists,
                                                                // so the first tab's panel and slider are set up by
                                                                // hand below.
                                                                tabStrip.addTab(newTab, tabStrip.getTabCount() == 0);
                                                            }

                                                             
                                                            // With no tabs, getTabAt(0) is null and
                                                            // updateSliderVisibility changes nothing.
                                                            updateSliderVisibility(context, binding.tabs.getTabAt(0), binding);

                                                            CharSequence str = null;

                                                            // The first tab's text is read again for matching.
                                                            // It is null when there are no tabs, and then it
                                                            // matches none of the labels below.
                                                            TabLayout.Tab firstTab = binding.tabs.getTabAt(0);

                                                            if (firstTab != null) {
                                                                str = firstTab.getText();
                                                            }

                                                             
                                                            // Keep this chain in step with case 0 of
                                                            // JalneTorTabListener, which handles later tab
                                                            // changes.
                                                            if (AppUtils.areEqual(str, context.getString(2132018343))) {
                                                                // Each branch calls the setup method for its own
                                                                // label. A first label that matches none of them
                                                                // leaves the slider unconfigured, although
                                                                // updateSliderVisibility may still have shown it.
                                                                setupThicknessSlider(binding);
                                                            } else if (AppUtils.areEqual(str, context.getString(2132018284))) {
                                                                setupSpreadSlider(binding);
                                                            } else if (AppUtils.areEqual(str, context.getString(2132017734))) {
                                                                setupLengthSlider(binding);
                                                            } else if (AppUtils.areEqual(str, context.getString(2132018280))) {
                                                                setupSpeedSlider(binding);
                                                            } else if (AppUtils.areEqual(str, context.getString(2132017790))) {
                                                                setupMassSlider(binding);
                                                            } else if (AppUtils.areEqual(str, context.getString(2132018249))) {
                                                                setupParticleSizeSlider(binding);
                                                            } else if (AppUtils.areEqual(str, context.getString(2132017664))) {
                                                                setupParticleGlowSlider(binding);
                                                            }

                                                             
                                                            // Registered only after the initial setup, so it
                                                            // handles later selections only, through kind 0 with
                                                            // this binding.
                                                            TabLayout tabLayout = binding.tabs;

                                                            JalneTorTabListener l = new JalneTorTabListener(
                                                                    0,
                                                                    context,
                                                                    binding
                                                            );
                                                            tabLayout.addOnTabSelectedListener(l);

                                                            // The dialog is shown last, once all state and
                                                            // listeners are in place.
                                                            dialog.show();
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


        // i holds the id of the first view that was not found
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
