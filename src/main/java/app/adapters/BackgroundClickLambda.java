package app.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.ContextCompat;

import actions.ActionDispatcher;
import backgrounds.BackgroundClickListener;
import app.alarm.BackgroundPickerFragment;
import com.applovin.impl.R0_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.clocks.MutualListFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;
import databinding.BackgroundPickerBinding;
import descriptors.Descriptor;
import descriptors.DescriptorBuilders;
import descriptors.DescriptorKind;
import http.StreamConnection;
import app.clock.customization.ClockItemClickHandler;
import app.clock.customization.PictureClockItemClickListener;
import app.clock.ClockPreview;
import observers.RequestObserver;
import serializers.GeneratedDescriptor;
import settings.ClockSettings;
import app.strings.StringUtils;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.clock2.ClockViewModel;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * kind decides both the behaviour and the casts of owner and payload. 0 uses a ListOwner, 1 a
 * ClockSelectionAdapter, 2 an OfflineClockAdapter2, 3 a BackgroundImagesAdapter, 4 a
 * MutualListFragment, 5 builds descriptors, and any higher kind uses a StreamConnection.
 */
public final class BackgroundClickLambda extends Lambda implements Function0 {
    public final int kind;
    public final int position;
    public final Object payload;
    public final Object owner;

    /**
     * This constructor always sets kind 5. relativePos is the element count: it must not be
     * negative and must not exceed elementNames.length, or building the array throws.
     */
    public BackgroundClickLambda(int relativePos, String name, GeneratedDescriptor descriptor) {
        super(0);
        kind = 5;
        this.position = relativePos;
        this.owner = name;
        this.payload = descriptor;
    }

    public final Unit dispatchClick() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        int pos = this.position;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                PictureClockItemClickListener l = ((ListOwner) owner).listener;
                if (l == null) {
                    // Without a listener, the click is dropped and null is returned instead of
                    // Unit.
                    return null;
                }
                l.onClockPreviewClick((ClockPreview) payload);
                return unit;
            }
            case 1: {
                ClockSelectionAdapter owner3 = (ClockSelectionAdapter) owner;
                // selectedItemPosition is null before the first selection, so the old row is only
                // refreshed when there was one. The field is updated before either notify so
                // rebinding sees the new selection.
                Number oldPos = (Integer) owner3.selectedItemPosition;
                owner3.selectedItemPosition = pos;
                Log.d((String) owner3.tag, "bind: previousPosition " + oldPos);
                if (oldPos != null) { owner3.notifyItemChanged(oldPos.intValue()); }
                Integer newPos = (Integer) owner3.selectedItemPosition;
                // This cannot be null here, because it was just assigned from pos.
                AppUtilsKt.requireNonNull(newPos);
                owner3.notifyItemChanged(newPos.intValue());
                PictureClockItemClickListener l = (PictureClockItemClickListener) owner3.savedAppsList;
                if (l == null) { return null; }
                ClockPreview item = (ClockPreview) payload;
                AppUtilsKt.checkParameterNotNull(item, "item");
                PictureClockSingleCustomizationFragment frag = l.fragment;
                String name = frag.logTag;
                String clockName = item.name;
                Log.d(name, "onItemClick: mainRvClicked " + clockName);
                ClockViewModel vm = frag.getViewModel();
                Context ctx = frag.requireContext();
                AppUtilsKt.checkNotNullAppend(ctx, "requireContext()");
                // The clock is applied and the name stored before refreshPreview, so the preview
                // reads both updates.
                vm.applyClock(ctx, clockName);
                frag.getViewModel().clockName = clockName;
                frag.refreshPreview();
                return unit;
            }
            default: {
                OfflineClockAdapter2 adapter = (OfflineClockAdapter2) owner;
                ClockItemClickHandler h = adapter.clickListener;
                if (h == null) {
                    return null;
                }
                h.onNeonItemClick(pos, (ClockPreview) payload);
                return unit;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return dispatchClick();
            case 1:
                return dispatchClick();
            case 2:
                return dispatchClick();
            case 3:
                invoke_2();
                return unit;
            case 4:
                invoke_2();
                return unit;
            case 5: {
                // One element descriptor per entry, named "<owner>.<entry>".
                int n = position;
                Descriptor[] elements = new Descriptor[n];
                // For example, owner "Color", elementNames {"RED", "GREEN"} and position 2 give
                // "Color.RED" and "Color.GREEN". Position 0 gives an empty array.
                for (int i = 0; i < n; i = (i + 1)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append((String) owner);
                    sb.append('.');
                    sb.append(((GeneratedDescriptor) payload).elementNames[i]);
                    String name = sb.toString();
                    DescriptorKind type = DescriptorKind.OBJECT;
                    Descriptor descriptor = com.bumptech.glide.c_2.l(name, type, new Descriptor[0], DescriptorBuilders.NONE);
                    elements[i] = descriptor;
                }
                return elements;
            }
            default: {
                invoke_2();
                return unit;
            }
        }
    }

    public BackgroundClickLambda(Object owner, int relativePos, Object payload, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.position = relativePos;
        this.payload = payload;
    }

    public BackgroundClickLambda(Object owner, Object payload, int relativePos, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.position = relativePos;
    }

    public final void invoke_2() {
        int kind = this.kind;
        switch (kind) {
            case 3: {
                BackgroundImagesAdapter item = (BackgroundImagesAdapter) owner;
                // While the adapter holds a selection, clicks are ignored completely, including
                // the refresh at the end.
                if (item.hasSelection) return;
                // The selection is recorded even when no listener is set; notifyDataSetChanged
                // below runs either way.
                item.selectedItem = (BackgroundImageData) payload;
                BackgroundClickListener holder = (BackgroundClickListener) item.pendingItem;
                if (holder != null) {
                    BackgroundPickerFragment frag = holder.fragment;
                    String tag = frag.tag23;
                    int pos = position;
                    Log.d(tag, "onItemClick: Item clicked " + frag.backgroundImages.get(pos));
                    // Resource id 0 is never a valid Android resource, so 0 means the image comes
                    // from wallpaper_path. Otherwise it is a bundled drawable.
                    if (((BackgroundImageData) frag.backgroundImages.get(pos)).getWallpaper_drawable() == 0) {
                        frag.getViewModel().setWallpaperPath(((BackgroundImageData) frag.backgroundImages.get(pos)).getWallpaper_path());
                        BackgroundImageData bd = (BackgroundImageData) frag.backgroundImages.get(pos);
                        String wp = bd.getWallpaper_path();
                        // The URL check below is evaluated independently of this one, so a path
                        // can match both and be loaded into the same view twice.
                        boolean startsWith = StringUtils.startsWith(wp, "/data/user/0/", false);
                        if (startsWith) {
                            BackgroundPickerBinding b2 = frag.binding;
                            AppUtilsKt.requireNonNull(b2);
                            BaseRequestOptions builder = Glide.with((ImageFilterView) b2.previewImage)
                                    .load(AppUtilsKt.toUrlOrNull(
                                            ((BackgroundImageData) frag.backgroundImages.get(pos)).getWallpaper_path()));
                            ClockCatalog catalog = ClockCatalog.INSTANCE;
                            RequestBuilder applied = (RequestBuilder) builder.apply(ClockCatalog.createCrossFade());
                            BackgroundPickerBinding b3 = frag.binding;
                            AppUtilsKt.requireNonNull(b3);
                            applied.into((ImageFilterView) b3.previewImage);
                        }
                        ClockCatalog catalog = ClockCatalog.INSTANCE;
                        boolean valid = ClockCatalog.isValidUrl(
                                ((BackgroundImageData) frag.backgroundImages.get(pos)).getWallpaper_path());
                        // Only the valid-URL branch sets isPlayerPaused to true; both other
                        // branches set it to false.
                        if (valid) {
                            BackgroundPickerBinding b4 = frag.binding;
                            AppUtilsKt.requireNonNull(b4);
                            RequestBuilder applied2 = (RequestBuilder) Glide.with((ImageFilterView) b4.previewImage)
                                    .load(AppUtilsKt.toUrlOrNull(
                                            ((BackgroundImageData) frag.backgroundImages.get(pos)).getWallpaper_path()))
                                    .apply(ClockCatalog.createCrossFade());
                            BackgroundPickerBinding b5 = frag.binding;
                            AppUtilsKt.requireNonNull(b5);
                            applied2.into((ImageFilterView) b5.previewImage);
                            AppUtilsKt.isBackPressed = false;
                            AppUtilsKt.isWidgetUpdated = false;
                            AppUtilsKt.lastError = "";
                            AppUtilsKt.isWidgetEnabled = false;
                            AppUtilsKt.isPlayerPaused = true;
                            BackgroundImageData item2 = (BackgroundImageData) frag.backgroundImages.get(pos);
                        } else {
                            BackgroundPickerBinding b6 = frag.binding;
                            AppUtilsKt.requireNonNull(b6);
                            RequestBuilder applied3 = (RequestBuilder) Glide.with((ImageFilterView) b6.previewImage)
                                    .load(((BackgroundImageData) frag.backgroundImages.get(pos)).getWallpaper_path())
                                    .apply(ClockCatalog.createCrossFade());
                            BackgroundPickerBinding b7 = frag.binding;
                            AppUtilsKt.requireNonNull(b7);
                            applied3.into((ImageFilterView) b7.previewImage);
                            Context ctx = frag.requireContext();
                            AppUtilsKt.checkNotNullAppend(ctx, "requireContext()");
                            boolean network = AppUtils.isNetworkConnected(ctx);
                            // The two branches set the same flags. The only difference is that the
                            // path is also saved to ClockSettings when there is no network.
                            if (network) {
                                AppUtilsKt.isWidgetUpdated = true;
                                AppUtilsKt.isBackPressed = false;
                                AppUtilsKt.isWidgetEnabled = false;
                                AppUtilsKt.isPlayerPaused = false;
                            } else {
                                AppUtilsKt.isBackPressed = false;
                                AppUtilsKt.isWidgetUpdated = true;
                                ClockSettings.setWallpaperPath(
                                        ((BackgroundImageData) frag.backgroundImages.get(pos)).getWallpaper_path());
                                AppUtilsKt.isWidgetEnabled = false;
                                AppUtilsKt.isPlayerPaused = false;
                            }
                        }
                    } else {
                        BackgroundPickerBinding b8 = frag.binding;
                        AppUtilsKt.requireNonNull(b8);
                        BaseRequestOptions builder4 = Glide.with((ImageFilterView) b8.previewImage)
                                .load(((BackgroundImageData) frag.backgroundImages.get(pos)).getWallpaper_drawable());
                        ClockCatalog catalog = ClockCatalog.INSTANCE;
                        RequestBuilder applied4 = (RequestBuilder) builder4.apply(ClockCatalog.createCrossFade());
                        BackgroundPickerBinding b9 = frag.binding;
                        AppUtilsKt.requireNonNull(b9);
                        applied4.into((ImageFilterView) b9.previewImage);
                        Drawable d = ContextCompat.getDrawable(frag.requireContext(), ((BackgroundImageData) frag.backgroundImages.get(pos)).getWallpaper_drawable());
                        Bitmap bitmap = null;
                        // If the drawable cannot be loaded, a null bitmap is passed on.
                        if (d != null) {
                            bitmap = frag.drawableToBitmap(d);
                        }
                        ActionDispatcher dispatcher = new ActionDispatcher(3, bitmap, frag);
                        String path = (String) AppUtils.withTryCatch(null, dispatcher, 3);
                        // A null result from withTryCatch becomes "", so languageTag, frag.path
                        // and the view model never receive null.
                        String resolved = path != null ? path : "";
                        AppUtilsKt.isBackPressed = false;
                        AppUtilsKt.isWidgetUpdated = true;
                        AppUtilsKt.languageTag = resolved;
                        AppUtilsKt.isWidgetEnabled = false;
                        AppUtilsKt.isPlayerPaused = false;
                        frag.path = resolved;
                        frag.getViewModel().setWallpaperPath(frag.path);
                    }
                }
                // Runs whether or not a listener was set, redrawing rows for the new selectedItem.
                item.notifyDataSetChanged();
                return;
            }
            case 4: {
                MutualListFragment ml = (MutualListFragment) owner;
                Bundle args = new Bundle();
                args.putBoolean("forAOD", ml.forAOD);
                ClockPreview clockData = (ClockPreview) payload;
                BackgroundImageData bg = clockData.background;
                if (bg != null) {
                    int drawable = bg.getWallpaper_drawable();
                    R0_2.C("onItemClick: wallpaper_drawable ", drawable, ml.tag12);
                    // The key is set only when the clock has a background; otherwise the
                    // destination finds it absent.
                    args.putInt("offlineBackgroundWallpaper", drawable);
                }
                String nameTag = ml.tag12;
                androidx.datastore.preferences.protobuf.j_2.x("onItemClick: item.name ", clockData.name, nameTag);
                String logTag = ml.tag12;
                int localPos = position;
                Log.d(logTag, "onItemClick: position " + localPos);
                args.putString("clockName", clockData.name);
                // This marks a static clock with an empty offlineBackground.
                args.putString("clockType", "STATIC");
                args.putInt("clockPosition", localPos);
                args.putString("cName", "analogClock");
                args.putString("offlineBackground", "");
                args.putInt("clockPosition", localPos);
                ml.navigateToFragment(null, R.id.mutualListFragmentNew, args);
                return;
            }
            default: {
                // Here position is the pushed stream's id and payload is its request headers.
                StreamConnection stream = (StreamConnection) owner;
                RequestObserver observer = stream.pushObserver;
                List headers = (List) payload;
                // Dereferences the observer, so a null pushObserver throws NullPointerException
                // before the headers check.
                observer.getClass();
                AppUtilsKt.checkParameterNotNull(headers, "requestHeaders");
                StreamConnection stream2 = (StreamConnection) owner;
                int localPos2 = position;
                try {
                    // Keeps the IOException handler legal for javac.
                    if (false) {
                        throw (IOException) null;
                    }
                    // If resetStream throws, the exception is swallowed and the stream id stays in
                    // pendingPushes.
                    stream2.writer.resetStream(localPos2, 9);
                    // pendingPushes is changed under the connection's monitor.
                    synchronized (stream2) {
                        stream2.pendingPushes.remove(localPos2);
                    }
                } catch (IOException ignored) {
                }
                return;
            }
        }
    }
}
