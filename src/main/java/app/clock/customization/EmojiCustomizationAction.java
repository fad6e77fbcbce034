/*
 * Kotlin no-argument actions for the emoji clock customization screen, each bound to one fragment
 * and a fixed index. invoke always runs performAction and returns Unit, whatever the index. The
 * branches download the selected background, select the More tab and open its sheet, hide the
 * sheet and start a coroutine on the IO dispatcher, or open the common native screen either
 * directly or behind lifecycle checks.
 */
package app.clock.customization;

import androidx.navigation.fragment.NavHostFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment;
import app.ui.binding.EmojiCustomizationBinding;
import app.util2.AppUtilsKt;
import app.work.CoroutineScopes;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * EmojiCustomizationAction handles customization for emoji clocks.
 * It delegates logic and integrates with [EmojiClockCustomizationFragment].
 */
public final class EmojiCustomizationAction extends Lambda implements Function0 {
    /**
     * Chooses the branch of performAction; 0 to 3 have their own branches, and any other value
     * takes the default one.
     */
    public final int index;
    public final EmojiClockCustomizationFragment fragment;

    public EmojiCustomizationAction(EmojiClockCustomizationFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Every index, including unknown ones, runs performAction; the switch only repeats that call.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                performAction();
                return unit;
            case 1:
                performAction();
                return unit;
            case 2:
                performAction();
                return unit;
            case 3:
                performAction();
                return unit;
            default:
                performAction();
                return unit;
        }
    }

    public final void performAction() {
        int index = this.index;
        EmojiClockCustomizationFragment emojiClockCustomizationFragment = this.fragment;
        switch (index) {
            // Downloads the background held in selectedBackgroundData, after passing it through
            // AppUtilsKt.requireNonNull.
            case 0:
                BackgroundImageData backgroundImageData = emojiClockCustomizationFragment.selectedBackgroundData;
                AppUtilsKt.requireNonNull(backgroundImageData);
                emojiClockCustomizationFragment.downloadBackgroundImage(backgroundImageData);
                return;
            // Selects the More tab: backgroundKey is set to STATE_EXPANDED, the event is logged,
            // and the label is coloured and the icon swapped. resetSelectedIcon runs only when a
            // different tab or none was selected, and it runs before the selection fields point at
            // More. The sheet opens last.
            case 1:
                emojiClockCustomizationFragment.backgroundKey = "STATE_EXPANDED";
                emojiClockCustomizationFragment.logEvent("emoji_animted_clock_style_customize_more");
                EmojiCustomizationBinding binding = emojiClockCustomizationFragment.getBinding();
                int color = ContextCompat.getColor(emojiClockCustomizationFragment.requireContext(), 2131100592);
                binding.moreText.setTextColor(color);
                emojiClockCustomizationFragment.getBinding().moreIcon.setImageResource(2131234644);
                View view = emojiClockCustomizationFragment.selectedIconView;
                if (view == null || view.getId() != emojiClockCustomizationFragment.getBinding().moreIcon.getId()) {
                    emojiClockCustomizationFragment.resetSelectedIcon();
                }
                emojiClockCustomizationFragment.selectedIconView = emojiClockCustomizationFragment.getBinding().moreIcon;
                emojiClockCustomizationFragment.selectedTabText = emojiClockCustomizationFragment.getBinding().moreText;
                emojiClockCustomizationFragment.showMoreOptionsSheet();
                return;
            // Apply path: the sheet is hidden (state 5) and the selection is reset before a
            // coroutine is launched in the fragment's scope on Dispatchers.IO, receiving the same
            // behaviour object and fragment.
            case 2:
                emojiClockCustomizationFragment.logEvent("emoji_animated_clock_style_apply");
                BottomSheetBehavior behavior = BottomSheetBehavior.from(emojiClockCustomizationFragment.getBinding().frame);
                AppUtilsKt.checkNotNullAppend(behavior, "from(binding.frame)");
                behavior.setState(5);
                emojiClockCustomizationFragment.resetSelectedIcon();
                BuildersKt.launch(CoroutineScopes.scopeOf(emojiClockCustomizationFragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new EmojiSheetDelayCoroutine(behavior, emojiClockCustomizationFragment));
                return;
            // Opens the common native screen with isShowNative true, with no lifecycle checks.
            case 3:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isShowNative", true);
                NavHostFragment.findNavController(emojiClockCustomizationFragment).navigate(R.id.commonNativeFragment, bundle, null);
                return;
            // Same navigation, guarded: it is skipped when the fragment has no activity, is not
            // added, or has no child manager. If the child manager has saved its state, navigation
            // is replaced by setting pendingBackgroundReload.
            default:
                if (emojiClockCustomizationFragment.getActivity() != null && emojiClockCustomizationFragment.isAdded()) {
                    androidx.fragment.app.FragmentManager childFragmentManager = emojiClockCustomizationFragment.childManager;
                    if (childFragmentManager != null) {
                        if (childFragmentManager.isStateSaved()) {
                            emojiClockCustomizationFragment.pendingBackgroundReload = true;
                            Log.d("OnWallpaperChangedTAG", "onWallpaperApplied: saved state");
                            return;
                        }
                        Bundle bundle2 = new Bundle();
                        bundle2.putBoolean("isShowNative", true);
                        emojiClockCustomizationFragment.navigateToFragment(null, R.id.commonNativeFragment, bundle2);
                        Log.d("OnWallpaperChangedTAG", "onWallpaperApplied: not saved state");
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
