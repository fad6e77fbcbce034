/*
 * Acts as the fragment-level component, pairing one Fragment with the ActivityComponent of its
 * host activity, as created by ActivityComponent's fragment builder. Apart from storing those two
 * references, it does one thing: it answers Hilt's request for a view-model factory by forwarding
 * it to the activity component. The long list of implemented entry-point interfaces adds no code
 * in this class body.
 */
package analytics.navigation;

import alarms.AlarmEntryPoint;
import aod.AodListenerEntryPoint;

import app.clock.customization.ClockStyleMarker;
import clocks.GeneratedFragmentComponent;
import app.clock.customization.ClockCallback;
import app.clock.customization.ClockCallback2;
import app.clock.customization.ClockMarker;
import clocks.EmojiListFragmentEntryPoint;
import app.clock.customization.ClockCustomizationCallback;
import clocks.ClockPreviewMarker;
import clocks.ClockSheetEntryPoint;
import clocks.EmojiFragmentEntryPoint;
import app.clock.customization.FragmentInjector;
import clocks.ClockSettingsMarker;
import app.clock.customization.CustomizationMarker;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import androidx.fragment.app.Fragment;

import app.ui.tasks.FeedbackFragmentComponent;
import app.ui.tasks.FromAppImagesFragmentComponent;
import app.ui.tasks.GalleryImagesFragmentComponent;
import app.ui.tasks.HomeFragmentComponent;
import home.HomeMenuFragmentEntryPoint;
import home.SetLanguageFragmentEntryPoint;
import home.OptionAdapter;



import wallpapers.WallpaperEntryPoint;
import wallpapers.WallpaperPreviewEntryPoint;
import wallpapers.WallpaperDownloadsEntryPoint;
import wallpapers.WallpaperStaticEntryPoint;
import wallpapers.WallpaperLiveEntryPoint;

public final class EntryPointComponent implements AlarmEntryPoint, app.clock.customization.EmojiClockFragmentEntryPoint, AodListenerEntryPoint, ClockPreviewMarker, GeneratedFragmentComponent, ClockSettingsMarker, ClockMarker, EmojiListFragmentEntryPoint, ClockSheetEntryPoint, EmojiFragmentEntryPoint, CustomizationMarker, FragmentInjector, ClockCallback2, ClockCustomizationCallback, ClockStyleMarker, ClockCallback, FeedbackFragmentComponent, FromAppImagesFragmentComponent, GalleryImagesFragmentComponent, HomeFragmentComponent, HomeMenuFragmentEntryPoint, SetLanguageFragmentEntryPoint, OptionAdapter, WallpaperEntryPoint, WallpaperPreviewEntryPoint, WallpaperDownloadsEntryPoint, WallpaperLiveEntryPoint, WallpaperStaticEntryPoint, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    /**
     * The fragment this component was built for, set once in the constructor.
     */
    public final Fragment context;
    /**
     * Holds the ActivityComponent passed to the constructor; getHiltInternalFactoryFactory uses it
     * to build the view-model factory.
     */
    public final ActivityComponent singletonComponent;

    /**
     * prefsHelper is the Fragment given to ActivityComponent's fragment builder, stored here as
     * context.
     */
    public EntryPointComponent(ActivityComponent activityComponent, Fragment prefsHelper) {
        this.singletonComponent = activityComponent;
        this.context = prefsHelper;
    }

    /** Fragments get their view models from the same map as their activity. */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Nothing is cached in this component: createViewModelFactory builds its map and builder
        // afresh on every call, so each request gets a new factory object.
        return singletonComponent.createViewModelFactory();
    }
}
