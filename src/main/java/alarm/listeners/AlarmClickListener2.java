/*
 * Handles taps for the alarm pager screen, with previewCount choosing which action one instance
 * performs. Values 0 and 1 write to the fragment's view-model LiveData, 2 and 3 navigate, and any
 * other value logs an event and starts a step-by-step reveal on the HomeFragment held as the
 * fragment's animation listener. The reveal hides every step view, shows the steps container,
 * cancels any earlier reveal job and launches a new one, so repeated taps restart the reveal
 * rather than run two at once.
 */
package alarm.listeners;

import kotlin.collections.CollectionsKt;

import app.ui.binding.HomeFragmentBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmViewPagerFragment;
import com.talnoren.customizableclocks.ui.fragments.others.HomeFragment;

import kotlinx.coroutines.Job;

import java.util.Iterator;
import java.util.List;

import app.ui.tasks.BaseFragment;
import app.ui.tasks.HomeFragmentClickHandler;
import app.ui.tasks.HomeViewRevealCoroutine;
import app.work.CoroutineScopes;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import listeners.ShowAnimationListener;
import coroutine.CoroutineLauncher;

/**
 * A single OnClickListener type covers several actions; the constructor's previewCount fixes which
 * one an instance runs, so a new action needs a new case and a distinct value.
 */
public final class AlarmClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, 2 and 3 have their own cases, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int previewCount;

    /**
     * Fragment whose view model, navigation and animation listener the branches act on; it is
     * checked for null on each click, not at construction.
     */
    public final AlarmViewPagerFragment fragment;

    public AlarmClickListener2(AlarmViewPagerFragment fragment, int previewCount) {
        this.previewCount = previewCount;
        this.fragment = fragment;
    }
 /**
  * Runs exactly one branch per tap and returns; no branch reads the View that was tapped.
  */
 @Override
public final void onClick(View view) {
        MutableLiveData mutableLiveData;
        String str = null;

        switch (this.previewCount) {
            case 0:
                int i2 = AlarmViewPagerFragment.INITIAL_INDEX;
                AlarmViewPagerFragment alarmViewPagerFragment = this.fragment;
                AppUtils.checkParameterNotNull(alarmViewPagerFragment, "this$0");
                Object data = alarmViewPagerFragment.getViewModel().alarmState.getValue();
                // Works as a toggle where null and FALSE both count as off: the first tap on an
                // unset state writes TRUE, and only a current TRUE is flipped to FALSE.
                if (!AppUtils.areEqual(data != null ? data : str, Boolean.TRUE)) {
                    alarmViewPagerFragment.getViewModel().alarmState.setValue(Boolean.TRUE);
                    return;
                } else {
                    alarmViewPagerFragment.getViewModel().alarmState.setValue(Boolean.FALSE);
                    return;
                }
            case 1:
                int i3 = AlarmViewPagerFragment.INITIAL_INDEX;
                AlarmViewPagerFragment alarmViewPagerFragment2 = this.fragment;
                AppUtils.checkParameterNotNull(alarmViewPagerFragment2, "this$0");
                // Always writes FALSE, so repeated taps re-post the same value to observers of
                // tag.
                mutableLiveData = alarmViewPagerFragment2.getViewModel().tag;
                Boolean bool = Boolean.FALSE;
                mutableLiveData.setValue(bool);
                return;
            case 2:
                int i4 = AlarmViewPagerFragment.INITIAL_INDEX;
                AlarmViewPagerFragment alarmViewPagerFragment3 = this.fragment;
                AppUtils.checkParameterNotNull(alarmViewPagerFragment3, "this$0");
                // Navigates by destination id to the alarm settings screen.
                BaseFragment.navigateTo(alarmViewPagerFragment3, null, R.id.alarmSettingsFragment);
                return;
            case 3:
                int i5 = AlarmViewPagerFragment.INITIAL_INDEX;
                AlarmViewPagerFragment alarmViewPagerFragment4 = this.fragment;
                AppUtils.checkParameterNotNull(alarmViewPagerFragment4, "this$0");
                // The event is logged before navigating, so it is recorded even if the navigation
                // that follows fails.
                alarmViewPagerFragment4.logEvent("alarm_premium_clicked");
                Bundle bundle = new Bundle();
                // Builds the navigation arguments: one string entry, screen_name set to
                // alarm_fragment, sent with the action towards the home fragment.
                bundle.putString("screen_name", "alarm_fragment");
                alarmViewPagerFragment4.navigateToFragment(null, R.id.action_alarmViewPagerFragment_to_homeFragment, bundle);
                return;
            default:
                int i6 = AlarmViewPagerFragment.INITIAL_INDEX;
                AlarmViewPagerFragment alarmViewPagerFragment5 = this.fragment;
                AppUtils.checkParameterNotNull(alarmViewPagerFragment5, "this$0");
                // Logged whether or not an animation listener is present.
                alarmViewPagerFragment5.logEvent("alarm_info_clicked");
                ShowAnimationListener animationListener = alarmViewPagerFragment5.showAnimationListener;
                if (animationListener != null) {
                    // The listener is assumed to be a HomeFragment; any other
                    // ShowAnimationListener implementation makes this cast throw
                    // ClassCastException.
                    HomeFragment homeFragment = (HomeFragment) animationListener;
                    // Sets the process-wide static flag isAutoStart to true before the reveal;
                    // nothing in this method resets it.
                    AppUtilsKt.isAutoStart = true;
                    // Each step view is fetched from the layoutSteps binding and checked non-null,
                    // with its binding path as the label.
                    TextView textView2 = homeFragment.getBinding().layoutSteps.tvStep1;
                    AppUtils.checkNotNullAppend(textView2, "binding.layoutSteps.tvStep1");
                    TextView textView3 = homeFragment.getBinding().layoutSteps.tvDescStep1;
                    AppUtils.checkNotNullAppend(textView3, "binding.layoutSteps.tvDescStep1");
                    ImageView imageView = homeFragment.getBinding().layoutSteps.ivDownStep1;
                    AppUtils.checkNotNullAppend(imageView, "binding.layoutSteps.ivDownStep1");
                    ImageView imageView2 = homeFragment.getBinding().layoutSteps.ivStep1;
                    AppUtils.checkNotNullAppend(imageView2, "binding.layoutSteps.ivStep1");
                    TextView textView4 = homeFragment.getBinding().layoutSteps.tvStep2;
                    AppUtils.checkNotNullAppend(textView4, "binding.layoutSteps.tvStep2");
                    TextView textView5 = homeFragment.getBinding().layoutSteps.tvDescStep2;
                    AppUtils.checkNotNullAppend(textView5, "binding.layoutSteps.tvDescStep2");
                    ImageView imageView3 = homeFragment.getBinding().layoutSteps.ivDownStep2;
                    AppUtils.checkNotNullAppend(imageView3, "binding.layoutSteps.ivDownStep2");
                    ImageView imageView4 = homeFragment.getBinding().layoutSteps.ivStep2;
                    AppUtils.checkNotNullAppend(imageView4, "binding.layoutSteps.ivStep2");
                    TextView textView6 = homeFragment.getBinding().layoutSteps.tvStep3;
                    AppUtils.checkNotNullAppend(textView6, "binding.layoutSteps.tvStep3");
                    TextView textView7 = homeFragment.getBinding().layoutSteps.tvDescStep3;
                    AppUtils.checkNotNullAppend(textView7, "binding.layoutSteps.tvDescStep3");
                    ImageView imageView5 = homeFragment.getBinding().layoutSteps.ivDownStep3;
                    AppUtils.checkNotNullAppend(imageView5, "binding.layoutSteps.ivDownStep3");
                    ImageView imageView6 = homeFragment.getBinding().layoutSteps.ivStep3;
                    AppUtils.checkNotNullAppend(imageView6, "binding.layoutSteps.ivStep3");
                    TextView textView8 = homeFragment.getBinding().layoutSteps.tvStep4;
                    AppUtils.checkNotNullAppend(textView8, "binding.layoutSteps.tvStep4");
                    TextView textView9 = homeFragment.getBinding().layoutSteps.tvDescStep4;
                    AppUtils.checkNotNullAppend(textView9, "binding.layoutSteps.tvDescStep4");
                    ImageView imageView7 = homeFragment.getBinding().layoutSteps.ivDownStep4;
                    AppUtils.checkNotNullAppend(imageView7, "binding.layoutSteps.ivDownStep4");
                    ImageView imageView8 = homeFragment.getBinding().layoutSteps.ivStep4;
                    AppUtils.checkNotNullAppend(imageView8, "binding.layoutSteps.ivStep4");
                    TextView textView10 = homeFragment.getBinding().layoutSteps.tvStep5;
                    AppUtils.checkNotNullAppend(textView10, "binding.layoutSteps.tvStep5");
                    TextView textView11 = homeFragment.getBinding().layoutSteps.tvDescStep5;
                    AppUtils.checkNotNullAppend(textView11, "binding.layoutSteps.tvDescStep5");
                    ImageView imageView9 = homeFragment.getBinding().layoutSteps.ivDownStep5;
                    AppUtils.checkNotNullAppend(imageView9, "binding.layoutSteps.ivDownStep5");
                    ImageView imageView10 = homeFragment.getBinding().layoutSteps.ivStep5;
                    AppUtils.checkNotNullAppend(imageView10, "binding.layoutSteps.ivStep5");
                    TextView textView12 = homeFragment.getBinding().layoutSteps.tvStep6;
                    AppUtils.checkNotNullAppend(textView12, "binding.layoutSteps.tvStep6");
                    TextView textView13 = homeFragment.getBinding().layoutSteps.tvDescStep6;
                    AppUtils.checkNotNullAppend(textView13, "binding.layoutSteps.tvDescStep6");
                    TextView textView14 = homeFragment.getBinding().layoutSteps.tvDesc2Step6;
                    AppUtils.checkNotNullAppend(textView14, "binding.layoutSteps.tvDesc2Step6");
                    TextView textView15 = homeFragment.getBinding().layoutSteps.btAllow;
                    AppUtils.checkNotNullAppend(textView15, "binding.layoutSteps.btAllow");
                    // The list runs from step 1 to step 6 and ends with btAllow: four views each
                    // for steps 1 to 5, then tvStep6, tvDescStep6, tvDesc2Step6 and btAllow, 24 in
                    // all. This same list is handed to HomeViewRevealCoroutine.
                    List listOf = CollectionsKt.listOf(new View[]{textView2, textView3, imageView, imageView2, textView4, textView5, imageView3, imageView4, textView6, textView7, imageView5, imageView6, textView8, textView9, imageView7, imageView8, textView10, textView11, imageView9, imageView10, textView12, textView13, textView14, textView15});
                    Iterator it = listOf.iterator();
                    // 8 is View.GONE, so every step view starts hidden and takes no layout space
                    // before the reveal is launched.
                    while (it.hasNext()) {
                        ((View) it.next()).setVisibility(8);
                    }
                    // Hides the hint and, with 0 being View.VISIBLE, shows the steps container
                    // that holds the now-hidden step views.
                    homeFragment.getBinding().hintView.setVisibility(8);
                    homeFragment.getBinding().layoutSteps.stepsContainer.setVisibility(0);
                    // The scroll view is captured here and passed to the reveal coroutine along
                    // with the view list.
                    ScrollView scrollView = homeFragment.getBinding().layoutSteps.scrollView;
                    AppUtils.checkNotNullAppend(scrollView, "binding.layoutSteps.scrollView");
                    HomeFragmentBinding homeFragmentBinding = homeFragment.getBinding();
                    // Paints the root view with the main_text_color resource; requireContext
                    // throws if HomeFragment has no context at this moment.
                    int color = ContextCompat.getColor(homeFragment.requireContext(), R.color.main_text_color);
                    homeFragmentBinding.rootView.setBackgroundColor(color);
                    // Cancelling the stored job first keeps at most one reveal coroutine alive per
                    // HomeFragment: a second tap while one runs stops it before the replacement
                    // starts.
                    Job job = homeFragment.backgroundJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // Launches the reveal in the HomeFragment's coroutine scope with the view
                    // list, the fragment, the value 500L and the scroll view, and keeps the Job so
                    // the next tap can cancel it.
                    homeFragment.backgroundJob = CoroutineLauncher.launch(CoroutineScopes.scopeFor(homeFragment), null, 0, new HomeViewRevealCoroutine(listOf, homeFragment, 500L, scrollView, null), 3);
                    // Each tap attaches a new HomeFragmentClickHandler with code 3 to btAllow,
                    // replacing any click listener set earlier.
                    homeFragment.getBinding().layoutSteps.btAllow.setOnClickListener(new HomeFragmentClickHandler(homeFragment, 3));
                    return;
                }
                // Reached only when showAnimationListener is null; the logged event is then the
                // only effect.
                return;
        }
    }
}
