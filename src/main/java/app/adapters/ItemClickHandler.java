/*
 * Handles clicks for several lists and screens with one listener class. The type chosen at
 * construction says what the target is and what the click does, and position says which row or
 * slot was clicked. Types 0 and 3 pass the row to an AlarmClickLambda run through
 * AppUtils.withTryCatch. Type 1 applies a quote to the text clock preview, type 2 moves a tab
 * selection and the alarm view pager, type 4 picks an onboarding alarm sound, and type 5 selects a
 * bottom navigation item. Any other type does nothing. The target must be the class its type
 * expects.
 */
package app.adapters;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import alarm.listeners.AlarmViewPagerHolder;
import alarm.listeners.EventFragmentHolder;
import alarm.util.AlarmUtils;
import app.alarm.AlarmOnboardingFragment2;
import app.alarms.AlarmViewModel;
import app.clock.customization.TextClockFragmentHolder;
import app.gartavo.model.EventModel;
import app.gartavo.model.Quotes;
import app.onboarding.ParentOnboardingBinding;
import app.sound.SoundSelectionListener;
import app.ui.binding.TextClockCustomizationBinding;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.alarms.ui.onboarding.simplealarm.AlarmParentOnboardingFragment;
import com.talnoren.customizableclocks.customviews.bottomNav.CurvedBottomNavigationView;
import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmViewPagerFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment;

import java.util.List;

/** Click listener shared by several lists; type selects the target's kind. */
public final class ItemClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch in onClick and so fixes the class the target is cast to: 0
     * WallpaperAdapter2, 1 CityAdapter, 2 OptionAdapter, 3 TextClockAdapter, 4
     * AlarmOnboardingFragment2, 5 CurvedBottomNavigationView.
     */
    public final int type;
    public final Object target;
    /**
     * Index of the clicked row, tab or sound. Lists are read at this index with no bounds check,
     * so it must still be valid when the click happens.
     */
    public final int position;

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                WallpaperAdapter2 wallpaperAdapter = (WallpaperAdapter2) this.target;
                AppUtilsKt.checkParameterNotNull(wallpaperAdapter, "this$0");
                // When source is set it must be an EventFragmentHolder, or this cast fails.
                EventFragmentHolder listener = (EventFragmentHolder) wallpaperAdapter.source;
                // With no source set the click is ignored. Otherwise the fragment and this
                // position go to an AlarmClickLambda with mode 1.
                if (listener != null) {
                    Object current = wallpaperAdapter.getCurrentList().get(this.position);
                    AppUtilsKt.checkNotNullAppend(current, "currentList[position]");
                    EventModel item = (EventModel) current;
                    AppUtils.withTryCatch(new AlarmClickLambda(this.position, 1, listener.fragment));
                }
                break;
            }
            case 1: {
                CityAdapter cityAdapter = (CityAdapter) this.target;
                AppUtilsKt.checkParameterNotNull(cityAdapter, "this$0");
                TextClockFragmentHolder listener2 = cityAdapter.listener;
                if (listener2 != null) {
                    TextClockCustomizationFragment fragment = listener2.fragment;
                    TextClockCustomizationBinding binding = fragment.getBinding();
                    // The quote at this position supplies the text and font. Only when isColor is
                    // true does it also supply its own text colour; otherwise the preview's quote
                    // colour is turned off.
                    String text = fragment.getQuotesList().get(this.position).text;
                    binding.clockTextColor.setQuote(text);
                    TextClockCustomizationBinding fontBinding = fragment.getBinding();
                    int textFont = fragment.getQuotesList().get(this.position).textFont;
                    fontBinding.clockTextColor.setQuoteFont(textFont);
                    if (fragment.getQuotesList().get(this.position).isColor) {
                        TextClockCustomizationBinding colorBinding = fragment.getBinding();
                        int textColor = fragment.getQuotesList().get(this.position).textColor;
                        colorBinding.clockTextColor.setQuoteTextColor(textColor);
                    } else {
                        fragment.getBinding().clockTextColor.setQuoteColor(false);
                    }
                }

                // Runs even when no listener is set, so the row is still recorded as selected, and
                // notifyDataSetChanged makes every row rebind against the new selection.
                cityAdapter.selected = (Quotes) cityAdapter.items.get(this.position);
                cityAdapter.notifyDataSetChanged();
                break;
            }
            case 2: {
                OptionAdapter adapter = (OptionAdapter) this.target;
                AppUtilsKt.checkParameterNotNull(adapter, "this$0");
                int previous = adapter.selectedIndex;
                // Clicking the tab that is already selected does nothing. Otherwise only the old
                // and new rows are refreshed: for example, moving from 1 to 3 notifies rows 1 and
                // 3 and shows pager page 3.
                if (previous != this.position) {
                    adapter.selectedIndex = this.position;
                    adapter.notifyItemChanged(previous);
                    adapter.notifyItemChanged(adapter.selectedIndex);
                    AlarmViewPagerHolder listener3 = (AlarmViewPagerHolder) adapter.listener;
                    if (listener3 != null) {
                        int initialIndex = AlarmViewPagerFragment.INITIAL_INDEX;
                        AlarmViewPagerFragment fragment = listener3.fragment;
                        // Positions 0 to 3 map to the pager page of the same index, and any other
                        // position falls back to page 0.
                        switch (this.position) {
                            case 0:
                                fragment.getBinding().viewPager.setCurrentItem(0);
                                break;
                            case 1:
                                fragment.getBinding().viewPager.setCurrentItem(1);
                                break;
                            case 2:
                                fragment.getBinding().viewPager.setCurrentItem(2);
                                break;
                            case 3:
                                fragment.getBinding().viewPager.setCurrentItem(3);
                                break;
                            default:
                                fragment.getBinding().viewPager.setCurrentItem(0);
                        }
                    }
                }
                break;
            }
            case 3: {
                TextClockAdapter textClockAdapter = (TextClockAdapter) this.target;
                AppUtilsKt.checkParameterNotNull(textClockAdapter, "this$0");
                // Mode 0 passes the adapter itself as the lambda's target, instead of a fragment.
                AppUtils.withTryCatch(new AlarmClickLambda(this.position, 0, textClockAdapter));
                break;
            }
            case 4: {
                AlarmOnboardingFragment2 onboardingFragment = (AlarmOnboardingFragment2) this.target;
                int defaultIndex = AlarmOnboardingFragment2.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(onboardingFragment, "this$0");
                List selectionList = onboardingFragment.selectionList;
                // selectionList must be set before any click arrives; a null list ends in a throw
                // reported under the name selectionImageViews.
                if (selectionList == null) {
                    AppUtilsKt.throwUninitialized("selectionImageViews");
                    throw null;
                }

                // All markers are hidden first and then only the one at this position is shown, so
                // exactly one sound is marked.
                for (ImageView imageView : (List<ImageView>) selectionList) {
                    imageView.setVisibility(View.GONE);
                }

                List selectionList2 = onboardingFragment.selectionList;
                if (selectionList2 == null) {
                    AppUtilsKt.throwUninitialized("selectionImageViews");
                    throw null;
                }

                ((ImageView) selectionList2.get(this.position)).setVisibility(View.VISIBLE);
                SoundSelectionListener listener4 = onboardingFragment.listener;
                // Tells the parent onboarding screen that a sound was chosen and reveals its
                // button container and both text views. The parent's binding must be non-null
                // here.
                if (listener4 != null) {
                    AlarmParentOnboardingFragment parentFragment = (AlarmParentOnboardingFragment) listener4;
                    Log.d(parentFragment.logTag, "updateTvSkipVisibility: true selectedSound soundSelected");
                    // soundSelected is set to true on every selection and is never cleared in this
                    // handler.
                    parentFragment.soundSelected = true;
                    ParentOnboardingBinding binding = parentFragment.binding;
                    AppUtilsKt.requireNonNull(binding);
                    ((LinearLayout) binding.buttonContainer).setVisibility(View.VISIBLE);
                    ParentOnboardingBinding binding1 = parentFragment.binding;
                    AppUtilsKt.requireNonNull(binding1);
                    ((TextView) binding1.tvPrimary).setVisibility(View.VISIBLE);
                    ParentOnboardingBinding binding2 = parentFragment.binding;
                    AppUtilsKt.requireNonNull(binding2);
                    ((TextView) binding2.tvSecondary).setVisibility(View.VISIBLE);
                }

                // Without an attached activity, the marker and parent updates above still happen,
                // but no sound path is saved or played.
                FragmentActivity activity = onboardingFragment.getActivity();
                if (activity != null) {
                    AppUtilsKt.releasePlayer();
                    AppUtilsKt.initMediaPlayer();
                    List soundNameIds = onboardingFragment.soundNameIds;
                    if (soundNameIds == null) {
                        AppUtilsKt.throwUninitialized("soundList");
                        throw null;
                    }

                    Object soundId = soundNameIds.get(this.position);
                    ViewModelLazy viewModel = onboardingFragment.viewModelLazy;
                    String logTag = onboardingFragment.logTag;
                    // A non-null entry is a sound id. It is turned into an alarm sound URI string,
                    // stored on the fragment and on the AlarmViewModel, and previewed with
                    // playRingtone.
                    if (soundId != null) {
                        List soundNameIds2 = onboardingFragment.soundNameIds;
                        if (soundNameIds2 == null) {
                            AppUtilsKt.throwUninitialized("soundList");
                            throw null;
                        }

                        Object soundId2 = soundNameIds2.get(this.position);
                        AppUtilsKt.requireNonNull(soundId2);
                        // The entry is read a second time from soundNameIds, which must still be
                        // set, and its number is resolved against the activity.
                        onboardingFragment.selectedSoundPath = String.valueOf(AlarmUtils.getAlarmSoundUri(((Number) soundId2).intValue(), activity));
                        ((AlarmViewModel) viewModel.getValue()).setSelectedSoundPath(onboardingFragment.selectedSoundPath);
                        Log.d(logTag, "updateSelection: " + onboardingFragment.selectedSoundPath);
                        AppUtilsKt.playRingtone(activity, onboardingFragment.selectedSoundPath, 10);
                    } else {
                        onboardingFragment.selectedSoundPath = "";
                        ((AlarmViewModel) viewModel.getValue()).setSelectedSoundPath(onboardingFragment.selectedSoundPath);
                        Context context = onboardingFragment.getActivity();
                        if (context != null) {
                            Vibrator vibrator = (Vibrator) context.getSystemService("vibrator");
                            // VibrationEffect needs API 26; older releases use the duration-only
                            // vibrate call with the same 200 ms.
                            if (Build.VERSION.SDK_INT >= 26) {
                                AppUtilsKt.requireNonNull(vibrator);
                                vibrator.vibrate(VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE));
                            } else {
                                AppUtilsKt.requireNonNull(vibrator);
                                vibrator.vibrate(200L);
                            }
                        }
                    }

                    Log.d(logTag, "selectedSoundPath: " + onboardingFragment.selectedSoundPath + " ");
                }
                break;
            }
            case 5: {
                CurvedBottomNavigationView navigationView = (CurvedBottomNavigationView) this.target;
                int initialIndex = CurvedBottomNavigationView.INITIAL_INDEX;
                AppUtilsKt.checkParameterNotNull(navigationView, "this$0");
                // Delegates to the view's own selectItem with this position.
                navigationView.selectItem(this.position);
                break;
            }
            default:
                // The dots indicator's click lambda the shrinker merged here is the library's, not
                // the app's, and stays out.
                break;
        }
    }

    /**
     * The arguments come in the order position, type, target, which differs from the field order.
     */
    public ItemClickHandler(int position, int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = position;
    }
}
