/*
 * Turns a boolean result into navigation from a HomeMenuFragment. The type chosen at construction
 * decides which fragmentName goes into the Bundle, which destination opens when the result is
 * false, and which analytics event is logged. When the result is true, every type navigates to the
 * same destination 2131362739 instead. The Function1 entry point only unboxes its argument and
 * delegates to invoke(boolean), so callers may use either one.
 */
package app.ui.tasks;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.activities.MyApplication;
import com.talnoren.customizableclocks.ui.fragments.others.HomeMenuFragment;

public final class HomeMenuNavigator extends Lambda implements Function1 {
    /**
     * Values 0 to 5 pick the branches whose events mention wallpaper, analog, digital, neon, emoji
     * and edge clocks. Any other value falls to the branch that logs home_picture_clocks_clicked.
     */
    public final int type;
    /**
     * The bundle is written into, not copied. The caller's Bundle carries the added keys
     * afterwards, and a reused bundle has its fragmentName overwritten on each call.
     */
    public final Bundle args;
    public final HomeMenuFragment fragment;

    public HomeMenuNavigator(int i, Bundle bundle, HomeMenuFragment homeMenuFragment) {
        super(1);
        this.type = i;
        this.args = bundle;
        this.fragment = homeMenuFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Every case does the same thing. The argument must be a non-null Boolean, or the cast or
        // unboxing throws before any navigation.
        switch (this.type) {
            case 0:
                invoke(((Boolean) obj).booleanValue());
                return unit;
            case 1:
                invoke(((Boolean) obj).booleanValue());
                return unit;
            case 2:
                invoke(((Boolean) obj).booleanValue());
                return unit;
            case 3:
                invoke(((Boolean) obj).booleanValue());
                return unit;
            case 4:
                invoke(((Boolean) obj).booleanValue());
                return unit;
            case 5:
                invoke(((Boolean) obj).booleanValue());
                return unit;
            default:
                invoke(((Boolean) obj).booleanValue());
                return unit;
        }
    }

    public final void invoke(boolean granted) {
        int i = this.type;
        HomeMenuFragment homeMenuFragment = this.fragment;
        Bundle bundle = this.args;
        switch (i) {
            case 0:
                // Only this branch sets fromMenu, so a reused bundle keeps whatever fromMenu value
                // it already had in the other branches.
                bundle.putBoolean("fromMenu", true);
                bundle.putString("fragmentName", "wallpaperFragment");
                boolean inForeground = MyApplication.inForeground;
                if (granted) {
                    homeMenuFragment.navigateToFragment(null, 2131362739, bundle);
                } else {
                    homeMenuFragment.navigateToFragment(null, R.id.sampleVideoFragment, bundle);
                }
                // In every branch the event is logged after navigation, whichever destination was
                // chosen.
                homeMenuFragment.logEvent("home_tab_wallpaper_clicked");
                return;
            case 1:
                // requireContext() throws if the fragment is no longer attached, so this branch
                // and the other branches that read string resources fail before navigating in that
                // state.
                bundle.putString("fragmentName", homeMenuFragment.requireContext().getString(R.string.analog));
                if (granted) {
                    homeMenuFragment.navigateToFragment(null, 2131362739, bundle);
                } else {
                    // Types 1, 2, 3 and 5 store a localized name and share the mutualListFragment
                    // destination when the result is false; they differ only in that name and the
                    // logged event. Types 0, 4 and the default store a literal name.
                    homeMenuFragment.navigateToFragment(null, R.id.mutualListFragment, bundle);
                }
                homeMenuFragment.logEvent("home_analog_clocks_clicked");
                return;
            case 2:
                bundle.putString("fragmentName", homeMenuFragment.requireContext().getString(R.string.digital));
                if (granted) {
                    homeMenuFragment.navigateToFragment(null, 2131362739, bundle);
                } else {
                    homeMenuFragment.navigateToFragment(null, R.id.mutualListFragment, bundle);
                }
                homeMenuFragment.logEvent("home_digital_clocks_clicked");
                return;
            case 3:
                bundle.putString("fragmentName", homeMenuFragment.requireContext().getString(R.string.neon));
                if (granted) {
                    homeMenuFragment.navigateToFragment(null, 2131362739, bundle);
                } else {
                    homeMenuFragment.navigateToFragment(null, R.id.mutualListFragment, bundle);
                }
                homeMenuFragment.logEvent("home_neon_clicked");
                return;
            case 4:
                bundle.putString("fragmentName", "emojiTypeFragment");
                if (granted) {
                    homeMenuFragment.navigateToFragment(null, 2131362739, bundle);
                } else {
                    homeMenuFragment.navigateToFragment(null, R.id.emojiTypeFragment, bundle);
                }
                homeMenuFragment.logEvent("home_emoji_clocks_clicked");
                return;
            case 5:
                bundle.putString("fragmentName", homeMenuFragment.requireContext().getString(R.string.edge_clocks));
                if (granted) {
                    homeMenuFragment.navigateToFragment(null, 2131362739, bundle);
                } else {
                    homeMenuFragment.navigateToFragment(null, R.id.mutualListFragment, bundle);
                }
                homeMenuFragment.logEvent("home_edge_clocks_clicked");
                return;
            default:
                bundle.putString("fragmentName", "textClockListFragment");
                if (granted) {
                    homeMenuFragment.navigateToFragment(null, 2131362739, bundle);
                } else {
                    homeMenuFragment.navigateToFragment(null, R.id.textClockEditingFragment, bundle);
                }
                homeMenuFragment.logEvent("home_picture_clocks_clicked");
                return;
        }
    }
}
