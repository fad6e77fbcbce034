/*
 * Runs one of two deferred actions on WallpaperFragment, selected by kind. Kind 0 starts the
 * ObserveWallpaperState2 coroutine in the fragment's scope, and any other kind navigates to a
 * fixed destination if the fragment is attached.
 */
package app.wallpaper.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import app.ui.tasks.BaseFragment;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.WallpaperFragment;

import app.work.CoroutineScopes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class WallpaperFetchAction extends Lambda implements Function0 {
    public final int kind;
    public final WallpaperFragment fragment;

    public WallpaperFetchAction(WallpaperFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Returns the launched Job rather than Unit, so callers of this kind get a handle
                // to the coroutine; it starts at once with no extra context.
                return BuildersKt.launch(CoroutineScopes.getScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveWallpaperState2(this.fragment, null));
            default:
                // Navigation is skipped when getActivity is null, so a detached fragment does not
                // navigate.
                if (this.fragment.getActivity() != null) {
                    BaseFragment.navigateTo(this.fragment, null, 2131362798);
                }
                return Unit.INSTANCE;
        }
    }
}
