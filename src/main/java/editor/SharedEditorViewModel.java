package editor;

import androidx.lifecycle.ViewModel;

/**
 * The editor view model screens share through their activity. SplashFragment names it only as a view-model key (its
 * lazy lookup is never read); no caller uses a member.
 */
public final class SharedEditorViewModel extends ViewModel {
}
