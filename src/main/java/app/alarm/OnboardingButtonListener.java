/*
 * Handles taps on two buttons of the alarm onboarding screen, chosen by index. Index 0 moves the
 * fragment's ViewPager2 forward one page and sets the button label to next or done; from the final
 * page it calls scheduleAlarms instead. Any other index starts a write of true under
 * simpleAlarmOnboardShown and navigates back. Both branches act only through the shared fragment
 * and its binding.
 */
package app.alarm;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.alarms.ui.onboarding.simplealarm.AlarmParentOnboardingFragment;

import layouts.BackgroundPickerBinding;
import app.writers.BooleanSettingWriter;
import androidx.navigation.fragment.NavHostFragment;
import kotlinx.coroutines.Dispatchers;
import app.work.CoroutineScopes;

public final class OnboardingButtonListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 is the pager's next button, and every other value is the
     * close action.
     */
    public final int index;
    public final AlarmParentOnboardingFragment fragment;

    public OnboardingButtonListener(AlarmParentOnboardingFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                AlarmParentOnboardingFragment this$0 = this.fragment;
                int defaultIndex = AlarmParentOnboardingFragment.DEFAULT_INDEX;
                if (this$0.getActivity() != null) {
                    BackgroundPickerBinding binding = this$0.binding;
                    // Page 4 or beyond counts as the end. A tap there sets the done label and
                    // calls scheduleAlarms instead of moving further.
                    if (((ViewPager2) binding.viewPager).getCurrentItem() >= 4) {
                        BackgroundPickerBinding doneBinding = this$0.binding;
                        ((TextView) doneBinding.nextButton).setText(this$0.getString(R.string.done));
                        this$0.scheduleAlarms();
                        Log.d("TAG", "Navigating to dashboard screen");
                    } else {
                        BackgroundPickerBinding pagerBinding = this$0.binding;
                        ViewPager2 viewPager2 = (ViewPager2) pagerBinding.viewPager;
                        BackgroundPickerBinding currentBinding = this$0.binding;
                        // Moves one page on from the current one; for example, from page 3 the
                        // pager is asked for page 4.
                        viewPager2.setCurrentItem(((ViewPager2) currentBinding.viewPager).getCurrentItem() + 1);
                        BackgroundPickerBinding updatedBinding = this$0.binding;
                        // The label is chosen from the item read back after the move. Reaching
                        // page 4 shows done and any earlier page shows next, the same rule
                        // OnboardingPageChangeCallback applies when a page is selected.
                        if (((ViewPager2) updatedBinding.viewPager).getCurrentItem() == 4) {
                            BackgroundPickerBinding doneBinding = this$0.binding;
                            ((TextView) doneBinding.nextButton).setText(this$0.getString(R.string.done));
                        } else {
                            BackgroundPickerBinding nextBinding = this$0.binding;
                            ((TextView) nextBinding.nextButton).setText(this$0.getString(R.string.next_str));
                        }
                    }
                }
                return;
            }
            default: {
                AlarmParentOnboardingFragment this$0 = this.fragment;
                int defaultIndex = AlarmParentOnboardingFragment.DEFAULT_INDEX;
                FragmentActivity activity = this$0.getActivity();
                if (activity != null) {
                    // The write is launched on an IO-dispatched scope and not awaited, so
                    // navigateUp below runs straight after. navigateUp runs whether or not the
                    // activity was present.
                    BuildersKt.launch(CoroutineScopes.createScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(activity, "simpleAlarmOnboardShown", true, null));
                }
                NavHostFragment.findNavController(this$0).navigateUp();
                return;
            }
        }
    }
}
