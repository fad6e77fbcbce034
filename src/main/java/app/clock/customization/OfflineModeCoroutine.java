package app.clock.customization;

import android.content.Context;
import android.util.Log;

import app.adapters.EmojiClockAdapter;
import app.coroutines.CoroutineLauncher;
import app.settings.BooleanSettingWriter;
import app.ui.binding.ClockSheetBinding;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.work.CoroutineScopes;

/**
 * This coroutine body switches the emoji static list to offline mode. It stores isOnline as false
 * and fills the list with the bundled clock backgrounds.
 */
public final class OfflineModeCoroutine extends R7.h_2 implements Y7.p_2 {
    public final EmojiStaticListFragment fragment;

    public OfflineModeCoroutine(final EmojiStaticListFragment emojiStaticListFragment, final P7.e_2 continuation) {
        super(2, continuation);
        this.fragment = emojiStaticListFragment;
    }

    @Override
    public final P7.e_2 f(final Object o, final P7.e_2 continuation) {
        // Each start gets a fresh instance. The fragment is the only state it shares with earlier
        // runs.
        return new OfflineModeCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((OfflineModeCoroutine) this.f((i8.B_2) o, (P7.e_2) o2)).j(L7.y_2.a);
    }

    @Override
    public final Object j(final Object o) {
        com.bumptech.glide.c_2.t0(o);
        final EmojiStaticListFragment fragment = this.fragment;
        // The whole body is skipped when the fragment has no activity, because requireContext
        // would throw in that case.
        if (fragment.getActivity() != null) {
            Log.d("staticListFragment", ": setOfflineMode");
            final Context requireContext = fragment.requireContext();
            AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
            // The setting is written in a separate scope, not the fragment's lifecycle scope, so
            // the write is not tied to the fragment.
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(i8.K_2.b), null, 0, new BooleanSettingWriter(requireContext, "isOnline", false, null), 3);
            final ClockSheetBinding binding = fragment.binding;
            if (binding == null) {
                AppUtilsKt.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.recyclerView.setHasFixedSize(true);
            // Every run replaces any earlier adapter with a new one, and the field and the
            // RecyclerView both point at it.
            final EmojiClockAdapter newAdapter = fragment.offlineClockAdapter = new EmojiClockAdapter(1);
            final ClockSheetBinding listBinding = fragment.binding;
            if (listBinding == null) {
                AppUtilsKt.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            listBinding.recyclerView.setAdapter(newAdapter);
            final androidx.recyclerview.widget.M_2 adapter = fragment.offlineClockAdapter;
            if (adapter == null) {
                AppUtilsKt.throwUninitializedPropertyAccessException("offlineClockAdapter");
                throw null;
            }
            final ClockCatalog instance = ClockCatalog.instance;
            // Show the bundled clocks while offline
            adapter.c(M7.o_2.b1(ClockCatalog.clockSeriesBackgrounds));
            final EmojiClockAdapter clickAdapter = fragment.offlineClockAdapter;
            if (clickAdapter != null) {
                // The click target is attached after the data is submitted. It holds the fragment
                // so that item taps reach it.
                clickAdapter.selectedItem = new FragmentHolder(fragment);
                return L7.y_2.a;
            }
            AppUtilsKt.throwUninitializedPropertyAccessException("offlineClockAdapter");
            throw null;
        }
        return L7.y_2.a;
    }
}
