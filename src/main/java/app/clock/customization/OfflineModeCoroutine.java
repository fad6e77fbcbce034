/*
 * Switches the emoji clock list to its offline state when run, but only while the fragment is
 * attached to an activity. It starts a separate IO coroutine that writes isOnline as false,
 * installs a new EmojiClockAdapter in the sheet's recycler view, fills it with a copy of
 * ClockCatalog.clockSeriesBackgrounds and sets a FragmentHolder for the fragment as the adapter's
 * selectedItem. invoke builds a fresh instance through create and runs invokeSuspend on it once.
 */
package app.clock.customization;

import android.content.Context;
import android.util.Log;

import app.adapters.EmojiClockAdapter;
import androidx.recyclerview.widget.ListAdapter;

import app.writers.BooleanSettingWriter;
import app.ui.binding.ClockSheetBinding;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.work.CoroutineScopes;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class OfflineModeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EmojiStaticListFragment fragment;

    /**
     * Arity 2 matches invoke, which takes a scope and a continuation.
     */
    public OfflineModeCoroutine(final EmojiStaticListFragment emojiStaticListFragment, final Continuation continuation) {
        super(2, continuation);
        this.fragment = emojiStaticListFragment;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new OfflineModeCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((OfflineModeCoroutine) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // A failure passed in as the result is rethrown before any UI work is done.
        ResultKt.throwOnFailure(o);
        final EmojiStaticListFragment fragment = this.fragment;
        // Without an activity, the method returns Unit without touching the binding or the saved
        // setting.
        if (fragment.getActivity() != null) {
            Log.d("staticListFragment", ": setOfflineMode");
            final Context requireContext = fragment.requireContext();
            AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
            // The write runs in its own IO scope rather than the fragment's lifecycle scope, and
            // nothing waits for it, so the list below is set up without waiting for the write to
            // finish.
            BuildersKt.launch(CoroutineScopes.scopeOf(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(requireContext, "isOnline", false, null));
            final ClockSheetBinding binding = fragment.binding;
            // binding and offlineClockAdapter are re-read and checked each time they are used. A
            // null throws through the helper, or through throw null if the helper returns.
            if (binding == null) {
                AppUtilsKt.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.recyclerView.setHasFixedSize(true);
            // A new adapter is created on every run and stored on the fragment before it is
            // attached, replacing any earlier offline adapter.
            final EmojiClockAdapter newAdapter = fragment.offlineClockAdapter = new EmojiClockAdapter(1);
            final ClockSheetBinding listBinding = fragment.binding;
            if (listBinding == null) {
                AppUtilsKt.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            listBinding.recyclerView.setAdapter(newAdapter);
            final ListAdapter adapter = fragment.offlineClockAdapter;
            if (adapter == null) {
                AppUtilsKt.throwUninitializedPropertyAccessException("offlineClockAdapter");
                throw null;
            }
            final ClockCatalog instance = ClockCatalog.INSTANCE;
            // Show the bundled clocks while offline
            adapter.submitList(CollectionsKt.toList(ClockCatalog.clockSeriesBackgrounds));
            final EmojiClockAdapter clickAdapter = fragment.offlineClockAdapter;
            if (clickAdapter != null) {
                // The click target is set after submitList, using a new FragmentHolder that wraps
                // this fragment.
                clickAdapter.selectedItem = new FragmentHolder(fragment);
                return Unit.INSTANCE;
            }
            AppUtilsKt.throwUninitializedPropertyAccessException("offlineClockAdapter");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
