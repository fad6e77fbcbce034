/*
 * Turns horizontal swipes on a clock customization screen into stepping through that screen's list
 * of background images. The type given at construction picks which of five fragment classes the
 * stored fragment is cast to, and both swipe handlers switch on it the same way. Each handler
 * moves the fragment's backgroundIndex by one without wrapping. It reads the entry at the new
 * index and loads either its drawable or its resolved wallpaper path into the fragment's
 * background ImageView. It then calls that fragment class's static refreshBackground. The index
 * and list live on the fragment, so this listener keeps no position of its own.
 */
package app.clock.customization;

import android.widget.ImageView;

import app.ui.tasks.BaseFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import app.util2.AppUtilsKt;
import app.util2.SwipeGestureListener;

import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment;

import java.io.Serializable;

public final class BackgroundImageNavigator extends SwipeGestureListener {
    /**
     * Selects the fragment class: 0 analog, 1 digital, 2 edge, 3 emoji, and any other value neon.
     * The fragment must be of the matching class, or the cast at the top of a swipe handler throws
     * ClassCastException.
     */
    public final int type;
    /**
     * Owning screen whose backgroundIndex and backgroundList both handlers read and write, so the
     * current position persists on the fragment between swipes.
     */
    public final BaseFragment fragment;

    /**
     * The context goes only to SwipeGestureListener; the handlers reach the screen through the
     * fragment instead.
     */
    public BackgroundImageNavigator(BaseFragment fragment, FragmentContextWrapper context, int type) {
        super(context);
        this.type = type;
        this.fragment = fragment;
    }

    // Shows the next background image of the owning fragment
    @Override
    public final void onSwipeLeft() {
        // Every case steps the index, checks the list and index, loads an image and refreshes. The
        // cases differ in where the step and the refresh sit relative to those checks, and in
        // which ImageView receives the image.
        switch (type) {
            case 0:
                {
                    AnalogCustomizationFragment analog = (AnalogCustomizationFragment) this.fragment;
                    // Advances only while a later entry exists, so it stops at the last one
                    // without wrapping. With three images and index 2, the test 2 < 2 fails, the
                    // index stays 2 and the same image is loaded again. Analog steps before
                    // checking for an empty list; an empty list gives size() - 1 = -1, so a
                    // non-negative index is not moved.
                    if (analog.backgroundIndex < analog.backgroundList.size() - 1) {
                        analog.backgroundIndex++;
                    }
                    if (!analog.backgroundList.isEmpty()) {
                        int index = analog.backgroundIndex;
                        if (index >= 0 && index <= analog.backgroundList.size()) {
                            // A wallpaper_drawable of 0 sends the entry down the path branch,
                            // where its wallpaper_path is resolved and loaded. Any other value is
                            // handed to loadImage directly as an Integer.
                            if (analog.backgroundList.get(analog.backgroundIndex).getWallpaper_drawable() == 0) {
                                // Only the analog path branch touches these AppUtilsKt flags: it
                                // sets listImageSelected, clears customImageSelected and
                                // galleryImageSelected, and empties pendingImagePath. The drawable
                                // branch and the other clock types leave them as they were.
                                AppUtilsKt.customImageSelected = false;
                                AppUtilsKt.galleryImageSelected = false;
                                AppUtilsKt.pendingImagePath = "";
                                AppUtilsKt.listImageSelected = true;
                                // resolveWallpaperPath turns the stored path into a Serializable,
                                // so loadImage receives either that or an Integer depending on the
                                // branch taken.
                                Serializable serializable = AppUtilsKt.resolveWallpaperPath(analog.backgroundList.get(analog.backgroundIndex)
                                        .getWallpaper_path());
                                ImageView image = analog.getBinding().backgroundimage;
                                AppUtilsKt.loadImage(analog, serializable, image);
                            } else {
                                Integer drawable = analog.backgroundList.get(analog.backgroundIndex)
                                        .getWallpaper_drawable();
                                ImageView image = analog.getBinding().backgroundimage;
                                AppUtilsKt.loadImage(analog, drawable, image);
                            }
                        }
                    }
                    // Runs even when the list is empty or the range check fails. In the other
                    // cases refresh happens only after an image was loaded.
                    AnalogCustomizationFragment.refreshBackground(analog);
                    return;
                }
            case 1:
                {
                    DigitalClockCustomizationFragment digital = (DigitalClockCustomizationFragment) this.fragment;
                    // Digital, edge, emoji and neon check for an empty list and the index range
                    // before stepping. An empty list therefore leaves the index unchanged, loads
                    // nothing and skips refreshBackground.
                    if (!digital.backgroundList.isEmpty()) {
                        int index = digital.backgroundIndex;
                        if (index >= 0 && index <= digital.backgroundList.size()) {
                            if (digital.backgroundIndex < digital.backgroundList.size() - 1) {
                                digital.backgroundIndex++;
                            }
                            if (digital.backgroundList.get(digital.backgroundIndex).getWallpaper_drawable() == 0) {
                                Serializable serializable = AppUtilsKt.resolveWallpaperPath(digital.backgroundList.get(digital.backgroundIndex)
                                        .getWallpaper_path());
                                ImageView image = digital.getBinding().backgroundimage;
                                AppUtilsKt.loadImage(digital, serializable, image);
                            } else {
                                Integer drawable = digital.backgroundList.get(digital.backgroundIndex)
                                        .getWallpaper_drawable();
                                ImageView image = digital.getBinding().backgroundimage;
                                AppUtilsKt.loadImage(digital, drawable, image);
                            }
                            // Refresh follows the load and is reached only when an entry was
                            // loaded.
                            DigitalClockCustomizationFragment.refreshBackground(digital);
                        }
                    }
                    return;
                }
            case 2:
                {
                    EdgeClockCustomizationFragment edge = (EdgeClockCustomizationFragment) this.fragment;
                    if (!edge.backgroundList.isEmpty()) {
                        int index = edge.backgroundIndex;
                        if (index >= 0 && index <= edge.backgroundList.size()) {
                            if (edge.backgroundIndex < edge.backgroundList.size() - 1) {
                                edge.backgroundIndex++;
                            }
                            if (edge.backgroundList.get(edge.backgroundIndex).getWallpaper_drawable() == 0) {
                                Serializable serializable = AppUtilsKt.resolveWallpaperPath(edge.backgroundList.get(edge.backgroundIndex)
                                        .getWallpaper_path());
                                // The edge screen shows its background in edgebackgroundimage
                                // rather than backgroundimage.
                                ImageView image = edge.getBinding().edgebackgroundimage;
                                AppUtilsKt.loadImage(edge, serializable, image);
                            } else {
                                Integer drawable = edge.backgroundList.get(edge.backgroundIndex)
                                        .getWallpaper_drawable();
                                ImageView image = edge.getBinding().edgebackgroundimage;
                                AppUtilsKt.loadImage(edge, drawable, image);
                            }
                            EdgeClockCustomizationFragment.refreshBackground(edge);
                        }
                    }
                    return;
                }
            case 3:
                {
                    EmojiClockCustomizationFragment emoji = (EmojiClockCustomizationFragment) this.fragment;
                    if (!emoji.backgroundList.isEmpty()) {
                        int index = emoji.backgroundIndex;
                        if (index >= 0 && index <= emoji.backgroundList.size()) {
                            if (emoji.backgroundIndex < emoji.backgroundList.size() - 1) {
                                emoji.backgroundIndex++;
                            }
                            if (emoji.backgroundList.get(emoji.backgroundIndex).getWallpaper_drawable() == 0) {
                                Serializable serializable = AppUtilsKt.resolveWallpaperPath(emoji.backgroundList.get(emoji.backgroundIndex)
                                        .getWallpaper_path());
                                // Emoji loads into its own emojibackgroundimage view.
                                ImageView image = emoji.getBinding().emojibackgroundimage;
                                AppUtilsKt.loadImage(emoji, serializable, image);
                            } else {
                                Integer drawable = emoji.backgroundList.get(emoji.backgroundIndex)
                                        .getWallpaper_drawable();
                                ImageView image = emoji.getBinding().emojibackgroundimage;
                                AppUtilsKt.loadImage(emoji, drawable, image);
                            }
                            EmojiClockCustomizationFragment.refreshBackground(emoji);
                        }
                    }
                    return;
                }
            default:
                {
                    // Every type other than 0 to 3 lands here, so any unlisted type is handled as
                    // the neon screen.
                    NeonClockCustomizationFragment neon = (NeonClockCustomizationFragment) this.fragment;
                    if (!neon.backgroundList.isEmpty()) {
                        int index = neon.backgroundIndex;
                        if (index >= 0 && index <= neon.backgroundList.size()) {
                            if (neon.backgroundIndex < neon.backgroundList.size() - 1) {
                                neon.backgroundIndex++;
                            }
                            if (neon.backgroundList.get(neon.backgroundIndex).getWallpaper_drawable() == 0) {
                                Serializable serializable = AppUtilsKt.resolveWallpaperPath(neon.backgroundList.get(neon.backgroundIndex)
                                        .getWallpaper_path());
                                ImageView image = neon.getBinding().backgroundimage;
                                AppUtilsKt.loadImage(neon, serializable, image);
                            } else {
                                Integer drawable = neon.backgroundList.get(neon.backgroundIndex)
                                        .getWallpaper_drawable();
                                ImageView image = neon.getBinding().backgroundimage;
                                AppUtilsKt.loadImage(neon, drawable, image);
                            }
                            NeonClockCustomizationFragment.refreshBackground(neon);
                        }
                    }
                    return;
                }
        }
    }

    // Shows the previous background image of the owning fragment
    @Override
    public final void onSwipeRight() {
        // Mirrors onSwipeLeft with the index stepped down, keeping the same per-type order of
        // stepping, loading and refreshing.
        switch (type) {
            case 0:
                {
                    AnalogCustomizationFragment analog = (AnalogCustomizationFragment) this.fragment;
                    int index = analog.backgroundIndex;
                    // Decrements only above 0, so the first image is a floor: at index 0 a right
                    // swipe reloads entry 0. As on the left swipe, analog steps before the
                    // empty-list check.
                    if (index > 0) {
                        index--;
                        analog.backgroundIndex = index;
                    }
                    if (!analog.backgroundList.isEmpty()) {
                        int current = analog.backgroundIndex;
                        if (current >= 0 && current <= analog.backgroundList.size()) {
                            // Same path-or-drawable choice and analog flag reset as in
                            // onSwipeLeft.
                            if (analog.backgroundList.get(analog.backgroundIndex).getWallpaper_drawable() == 0) {
                                AppUtilsKt.customImageSelected = false;
                                AppUtilsKt.galleryImageSelected = false;
                                AppUtilsKt.pendingImagePath = "";
                                AppUtilsKt.listImageSelected = true;
                                Serializable serializable = AppUtilsKt.resolveWallpaperPath(analog.backgroundList.get(analog.backgroundIndex)
                                        .getWallpaper_path());
                                ImageView image = analog.getBinding().backgroundimage;
                                AppUtilsKt.loadImage(analog, serializable, image);
                            } else {
                                Integer drawable = analog.backgroundList.get(analog.backgroundIndex)
                                        .getWallpaper_drawable();
                                ImageView image = analog.getBinding().backgroundimage;
                                AppUtilsKt.loadImage(analog, drawable, image);
                            }
                        }
                    }
                    // Unconditional for analog, as on the left swipe.
                    AnalogCustomizationFragment.refreshBackground(analog);
                    return;
                }
            case 1:
                {
                    DigitalClockCustomizationFragment digital = (DigitalClockCustomizationFragment) this.fragment;
                    if (!digital.backgroundList.isEmpty()) {
                        int index = digital.backgroundIndex;
                        if (index >= 0 && index <= digital.backgroundList.size()) {
                            int current = digital.backgroundIndex;
                            // The step comes after the range check here. From index 1 it becomes 0
                            // and entry 0 is loaded; from index 0 it stays 0.
                            if (current > 0) {
                                current--;
                                digital.backgroundIndex = current;
                            }
                            if (digital.backgroundList.get(digital.backgroundIndex).getWallpaper_drawable() == 0) {
                                Serializable serializable = AppUtilsKt.resolveWallpaperPath(digital.backgroundList.get(digital.backgroundIndex)
                                        .getWallpaper_path());
                                ImageView image = digital.getBinding().backgroundimage;
                                AppUtilsKt.loadImage(digital, serializable, image);
                            } else {
                                Integer drawable = digital.backgroundList.get(digital.backgroundIndex)
                                        .getWallpaper_drawable();
                                ImageView image = digital.getBinding().backgroundimage;
                                AppUtilsKt.loadImage(digital, drawable, image);
                            }
                            DigitalClockCustomizationFragment.refreshBackground(digital);
                        }
                    }
                    return;
                }
            case 2:
                {
                    EdgeClockCustomizationFragment edge = (EdgeClockCustomizationFragment) this.fragment;
                    if (!edge.backgroundList.isEmpty()) {
                        int index = edge.backgroundIndex;
                        if (index >= 0 && index <= edge.backgroundList.size()) {
                            int current = edge.backgroundIndex;
                            if (current > 0) {
                                current--;
                                edge.backgroundIndex = current;
                            }
                            if (edge.backgroundList.get(edge.backgroundIndex).getWallpaper_drawable() == 0) {
                                Serializable serializable = AppUtilsKt.resolveWallpaperPath(edge.backgroundList.get(edge.backgroundIndex)
                                        .getWallpaper_path());
                                ImageView image = edge.getBinding().edgebackgroundimage;
                                AppUtilsKt.loadImage(edge, serializable, image);
                            } else {
                                Integer drawable = edge.backgroundList.get(edge.backgroundIndex)
                                        .getWallpaper_drawable();
                                ImageView image = edge.getBinding().edgebackgroundimage;
                                AppUtilsKt.loadImage(edge, drawable, image);
                            }
                            EdgeClockCustomizationFragment.refreshBackground(edge);
                        }
                    }
                    return;
                }
            case 3:
                {
                    EmojiClockCustomizationFragment emoji = (EmojiClockCustomizationFragment) this.fragment;
                    if (!emoji.backgroundList.isEmpty()) {
                        int index = emoji.backgroundIndex;
                        if (index >= 0 && index <= emoji.backgroundList.size()) {
                            int current = emoji.backgroundIndex;
                            if (current > 0) {
                                current--;
                                emoji.backgroundIndex = current;
                            }
                            if (emoji.backgroundList.get(emoji.backgroundIndex).getWallpaper_drawable() == 0) {
                                Serializable serializable = AppUtilsKt.resolveWallpaperPath(emoji.backgroundList.get(emoji.backgroundIndex)
                                        .getWallpaper_path());
                                ImageView image = emoji.getBinding().emojibackgroundimage;
                                AppUtilsKt.loadImage(emoji, serializable, image);
                            } else {
                                Integer drawable = emoji.backgroundList.get(emoji.backgroundIndex)
                                        .getWallpaper_drawable();
                                ImageView image = emoji.getBinding().emojibackgroundimage;
                                AppUtilsKt.loadImage(emoji, drawable, image);
                            }
                            EmojiClockCustomizationFragment.refreshBackground(emoji);
                        }
                    }
                    return;
                }
            default:
                {
                    NeonClockCustomizationFragment neon = (NeonClockCustomizationFragment) this.fragment;
                    if (!neon.backgroundList.isEmpty()) {
                        int index = neon.backgroundIndex;
                        if (index >= 0 && index <= neon.backgroundList.size()) {
                            int current = neon.backgroundIndex;
                            if (current > 0) {
                                current--;
                                neon.backgroundIndex = current;
                            }
                            if (neon.backgroundList.get(neon.backgroundIndex).getWallpaper_drawable() == 0) {
                                Serializable serializable = AppUtilsKt.resolveWallpaperPath(neon.backgroundList.get(neon.backgroundIndex)
                                        .getWallpaper_path());
                                ImageView image = neon.getBinding().backgroundimage;
                                AppUtilsKt.loadImage(neon, serializable, image);
                            } else {
                                Integer drawable = neon.backgroundList.get(neon.backgroundIndex)
                                        .getWallpaper_drawable();
                                ImageView image = neon.getBinding().backgroundimage;
                                AppUtilsKt.loadImage(neon, drawable, image);
                            }
                            NeonClockCustomizationFragment.refreshBackground(neon);
                        }
                    }
                    return;
                }
        }
    }
}
