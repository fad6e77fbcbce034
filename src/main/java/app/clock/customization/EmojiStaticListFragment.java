/*
 * Fragment for an emoji clock sheet. On resume it launches an OfflineModeCoroutine in its
 * lifecycle scope, and on view creation it resolves forAod and attaches the action button's
 * listener. Its ClockViewModel is created lazily, the view it returns comes from a binding that
 * must already be assigned when onCreateView runs, and the items list is emptied when the view is
 * destroyed. Each lifecycle hook logs a screen or event name through the base class.
 */
package app.clock.customization;

import coroutine.CoroutineLauncher;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapters.EmojiClockAdapter;
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiTypeFragment;
import app.ui.binding.ClockSheetBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import alarm.listeners.AlarmViewModelFactory;
import alarm.listeners.ViewModelStoreFactory;
import app.work.CoroutineScopes;
import app.util2.AppUtilsKt;
import app.clock2.ClockViewModel;

import java.util.ArrayList;

public final class EmojiStaticListFragment extends ClockSheetFragmentBase {

    public static final int DEFAULT_ORDER;
    public ClockSheetBinding binding;

    /**
     * List entries for the current view; cleared in onDestroyView so a recreated view starts
     * empty.
     */
    public final ArrayList items;
    public final androidx.lifecycle.ViewModelLazy viewModel;
    /**
     * Set in onViewCreated from the "forAOD" argument, falling back to EmojiTypeFragment.forAOD.
     */
    public boolean forAod;
    public EmojiClockAdapter offlineClockAdapter;

    static {
        DEFAULT_ORDER = 0;
    }

    public EmojiStaticListFragment() {
        Reflection.getOrCreateKotlinClass(ClockViewModel.class);
        KClass clockViewModelClass = Reflection.getOrCreateKotlinClass(ClockViewModel.class);
        items = new ArrayList();

        AlarmViewModelFactory viewModelFactory1 = new AlarmViewModelFactory(this, 21);

        ViewModelStoreFactory storeFactory2 = new ViewModelStoreFactory(this, 10);

        final AlarmViewModelFactory extrasFactory = new AlarmViewModelFactory(this, 22);

        // ViewModelLazy builds the ClockViewModel only when viewModel's value is first read, using
        // the three producers created above, each given this fragment.
        this.viewModel = new androidx.lifecycle.ViewModelLazy(clockViewModelClass, viewModelFactory1, extrasFactory, storeFactory2);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        logScreenView("emoji_static_screen");
        logEvent("emoji_static_screen_onCreate");
        Log.d("EmojiStaticListFragment", "onCreate: ");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(inflater, "inflater");

        // The binding is not inflated here. If it is still null, throwUninitialized is called and
        // the method throws instead of returning a view.
        ClockSheetBinding binding = this.binding;
        if (binding == null) {
            AppUtilsKt.throwUninitialized("binding");
            throw null;
        }
        ConstraintLayout root = binding.root;
        AppUtilsKt.checkNotNullAppend(root, "binding.root");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        items.clear();
        Log.d("staticListFragment", ": onDestroyView");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the fragment starts a new OfflineModeCoroutine
        // in the scope lifecycleScopeOf gives for this fragment.
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScopeOf(this), null, 0, new OfflineModeCoroutine(this, null), 3);
        Log.d("staticListFragment", ": onResume");
        logEvent("static_clocks_list_onResume");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Starts from the shared flag, and any arguments bundle then overrides it; a missing
        // "forAOD" key reads as false because Bundle.getBoolean defaults to false.
        this.forAod = EmojiTypeFragment.forAOD;
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            Boolean forAodArgument = arguments != null ? Boolean.valueOf(arguments.getBoolean("forAOD")) : null;
            AppUtilsKt.requireNonNull(forAodArgument);
            this.forAod = forAodArgument.booleanValue();
        }
        Log.d("staticListFragment", ": getBundle");
        // Resets the global ad-shown flag every time the view is created.
        AppUtilsKt.isAdShown = false;

        ClockSheetBinding binding = this.binding;
        if (binding == null) {
            AppUtilsKt.throwUninitialized("binding");
            throw null;
        }
        com.applovin.mediation.nativeAds.a_2 clickListener = new com.applovin.mediation.nativeAds.a_2(this, 19);
        binding.actionButton.setOnClickListener(clickListener);
        Log.d("staticListFragment", "onViewCreated: onViewCreated");
    }
}
