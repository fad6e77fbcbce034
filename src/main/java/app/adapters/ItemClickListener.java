/*
 * Handles taps for three kinds of rows, chosen by kind. Kind 0 hands a background pick to
 * BackgroundSelectAction. Kind 1 selects a clock image and routes it, by the images adapter's
 * listener mode, to the picture clock, AI or app-images screen. Any other kind applies a picked
 * colour to a text clock; the four-argument constructor builds only this kind, as 2. The generic
 * host, owner and extra fields are cast per kind, so callers must pass objects that match the kind
 * or onClick throws ClassCastException. Picture clock selections write shared static state in
 * AppUtilsKt and in ClockSettings or ClockSettingsDefaults before navigating.
 */
package app.adapters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnoren.customizableclocks.colorpicker.CustomAmbil;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureSelectionPictureClockFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.others.FromAppImagesFragment;

import java.util.Arrays;

import app.clock.customization.ClickListenerAdapter;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.util2.ClockSettings;
import app.util2.ClockSettingsDefaults;
import androidx.navigation.fragment.NavHostFragment;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * BackgroundImagesAdapter2 in kind 0, ImageClockViewHolder in kind 1 and
     * TextClockCustomizationFragment otherwise.
     */
    public final Object owner;
    /**
     * A list index in kinds 0 and 1; otherwise the text part to recolour, where 1 is quote, 2 is
     * date and 3 is time.
     */
    public final int position;
    /**
     * BindingViewHolder2 in kind 0, ClockImagesAdapter in kind 1 and b_2 otherwise.
     */
    public final Object host;
    /**
     * The tapped BackgroundImageData in kinds 0 and 1, and the colour sheet's BottomSheetBehavior
     * otherwise.
     */
    public final Object extra;

    /**
     * Builds the colour-picker kind; position picks which text part the colour goes to.
     */
    public ItemClickListener(android.support.v4.media.b_2 bindingColorPicker, int position, TextClockCustomizationFragment fragment, BottomSheetBehavior bottomSheet) {
        super();
        this.kind = 2;
        this.host = bindingColorPicker;
        this.position = position;
        this.owner = fragment;
        this.extra = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:

                BindingViewHolder2 holder = (BindingViewHolder2) this.host;
                BackgroundImagesAdapter2 backgroundAdapter = (BackgroundImagesAdapter2) this.owner;
                BackgroundImageData data = (BackgroundImageData) this.extra;

                // The pick itself runs inside AppUtils.withTryCatch with mode 3, and the holder,
                // adapter, image and position are passed on unchanged.
                AppUtils.withTryCatch(null, new BackgroundSelectAction(holder, backgroundAdapter, data, position), 3);
                break;
            case 1:
                ClockImagesAdapter imagesAdapter = (ClockImagesAdapter) this.host;
                ImageClockViewHolder holder1 = (ImageClockViewHolder) this.owner;
                BackgroundImageData data1 = (BackgroundImageData) this.extra;

                // Set on every tap, before the visibility check.
                imagesAdapter.animationPlayed = true;

                // Selection goes ahead only while the row's image view is not visible. A tap on a
                // row that shows it changes nothing else, not even the refresh below.
                if (holder1.binding.image.getVisibility() != View.VISIBLE) {
                    imagesAdapter.selectedBackground = data1;
                    OnErrorListener listener = imagesAdapter.listener;
                    if (listener != null) {
                        ClickListenerAdapter listener2 = (ClickListenerAdapter) listener;
                        switch (listener2.mode) {
                            case 0:
                                PictureSelectionPictureClockFragment pictureFragment = (PictureSelectionPictureClockFragment)listener2.target;
                                pictureFragment.logEvent("picture_clock_image_selected");
                                // A wallpaper_drawable of 0 sends the image entry itself on to the
                                // next screen, while a non-zero value is used as a drawable
                                // resource ID and rendered to a file. The entry is read from the
                                // fragment's imageList by position rather than from data1, so
                                // position must index that list.
                                if (((BackgroundImageData)pictureFragment.imageList.get(position)).getWallpaper_drawable() == 0) {
                                    AppUtilsKt.isBackPressed = false;
                                    AppUtilsKt.isWidgetUpdated = false;
                                    AppUtilsKt.lastError = "";
                                    AppUtilsKt.languageTag = "";
                                    AppUtilsKt.isWidgetEnabled = true;
                                    AppUtilsKt.selectedBackground = (BackgroundImageData)pictureFragment.imageList.get(position);
                                    AppUtilsKt.pendingBackground = (BackgroundImageData)pictureFragment.imageList.get(position);
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("forAOD", pictureFragment.forAOD);
                                    NavHostFragment.findNavController(pictureFragment).navigate(2131363692, bundle, null);
                                } else {
                                    Drawable drawable = ContextCompat.getDrawable(pictureFragment.requireContext(), ((BackgroundImageData)pictureFragment.imageList.get(position)).getWallpaper_drawable());
                                    Bitmap bitmap;
                                    if (drawable != null) {
                                        BitmapDrawable bitmapDrawable;
                                        // A BitmapDrawable's own bitmap is reused. Any other
                                        // drawable is painted onto a new ARGB_8888 bitmap of its
                                        // intrinsic size, or 1 by 1 when either side is not
                                        // positive, as with drawables reporting -1.
                                        if (drawable instanceof BitmapDrawable
                                                && (bitmapDrawable = (BitmapDrawable)drawable).getBitmap() != null) {
                                            bitmap = bitmapDrawable.getBitmap();
                                        } else {
                                            if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
                                                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                                            } else {
                                                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                                            }

                                            Canvas canvas = new Canvas(bitmap);
                                            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                                            drawable.draw(canvas);
                                        }
                                    } else {
                                        // A missing drawable passes null on to saveFinalImage.
                                        bitmap = null;
                                    }

                                    // The returned string is stored in languageTag and in
                                    // backgroundPicUri.
                                    String url = PictureSelectionPictureClockFragment.saveFinalImage(pictureFragment, bitmap);
                                    AppUtilsKt.isBackPressed = false;
                                    AppUtilsKt.isWidgetUpdated = true;
                                    AppUtilsKt.languageTag = url;
                                    AppUtilsKt.isAdShown = true;
                                    AppUtilsKt.isWidgetEnabled = false;
                                    AppUtilsKt.pendingBackground = (BackgroundImageData)pictureFragment.imageList.get(position);
                                    // Only one settings holder is written: ClockSettings when
                                    // useDefaultSettings is false, otherwise
                                    // ClockSettingsDefaults. Whichever is written gets picture
                                    // mode on and colour mode off.
                                    if (!AppUtilsKt.useDefaultSettings) {
                                        ClockSettings.isBackgroundColorChange = false;
                                        ClockSettings.isBackgroundPicChange = true;
                                        ClockSettings.backgroundPicUri = url;
                                        AppUtilsKt.isWidgetEnabled = false;
                                    } else {
                                        ClockSettingsDefaults.backgroundColorChange = false;
                                        ClockSettingsDefaults.backgroundPicChange = true;
                                        ClockSettingsDefaults.backgroundPicUri = url;
                                        AppUtilsKt.isWidgetEnabled = false;
                                    }

                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("forAOD", pictureFragment.forAOD);
                                    // Both wallpaper branches navigate to the same destination,
                                    // passing the fragment's forAOD flag.
                                    NavHostFragment.findNavController(pictureFragment).navigate(2131363692, bundle, null);
                                }
                                break;
                            case 2: {
                                // A clock generated on the AI screen: the picture clock downloads it by its address,
                                // as it takes a catalogue image from the app-images screen (FromAppImagesClickListener).
                                AppUtilsKt.isBackPressed = false;
                                AppUtilsKt.lastError = "";
                                AppUtilsKt.pendingBackground = data1;
                                AppUtilsKt.isWidgetUpdated = false;
                                AppUtilsKt.languageTag = "";
                                AppUtilsKt.isWidgetEnabled = true;
                                AppUtilsKt.selectedBackground = data1;
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("forAOD", false);
                                // This path passes a literal false for forAOD and reaches the nav
                                // controller through listener2.target.
                                NavHostFragment.findNavController(listener2.target).navigate(2131363692, bundle, null);
                                break;
                            }
                            default:
                                // The app-images screen only records and logs the choice; it does
                                // not navigate.
                                FromAppImagesFragment fromAppFragment = (FromAppImagesFragment)listener2.target;
                                StringBuilder message = new StringBuilder();
                                fromAppFragment.backgroundImageData = (BackgroundImageData)fromAppFragment.images.get(position);
                                String logTag = fromAppFragment.logTag;
                                String selected = message.append(fromAppFragment.backgroundImageData).toString();
                                Log.d(logTag, "onItemClick: " + selected);
                                break;
                        }
                    }

                    // Rebinds every row after any listener mode, and also when no listener is set.
                    imagesAdapter.notifyDataSetChanged();
                }
                break;
            default:
                Object[] formatArgs = new Object[1];
                android.support.v4.media.b_2 bindingColorPicker = (android.support.v4.media.b_2) this.host;
                TextClockCustomizationFragment textFragment = (TextClockCustomizationFragment) this.owner;
                BottomSheetBehavior bottomSheet = (BottomSheetBehavior) this.extra;
                formatArgs[0] = ((CustomAmbil)bindingColorPicker.f).getColor();
                // getColor's int is boxed and formatted as unsigned hex with at least six digits.
                // So an opaque 0xFF336699 becomes "#FF336699", which Color.parseColor reads as
                // #AARRGGBB, giving back the same colour.
                String colorHex = String.format("#%06X", Arrays.copyOf(formatArgs, 1));
                // After recolouring, each part clears the image of a different selected view.
                // Positions other than 1 to 3 change no colour but still show the toast and hide
                // the sheet.
                switch (position) {
                    case 1:
                        textFragment.getBinding().clockView.setQuoteTextColor(Color.parseColor(colorHex));
                        ImageFilterView quoteIcon = textFragment.getSelectedFontView();
                        if (quoteIcon != null) {
                            quoteIcon.setImageResource(0);
                        }
                        break;
                    case 2:
                        textFragment.getBinding().clockView.setMyDateColor(Color.parseColor(colorHex));
                        ImageFilterView dateIcon = textFragment.getSelectedQuoteView();
                        if (dateIcon != null) {
                            dateIcon.setImageResource(0);
                        }
                        break;
                    case 3:
                        textFragment.getBinding().clockView.setMyTimeColor(Color.parseColor(colorHex));
                        ImageFilterView timeIcon = textFragment.getSelectedTimeView();
                        if (timeIcon != null) {
                            timeIcon.setImageResource(0);
                        }
                        break;
                }

                // Duration 0 is Toast.LENGTH_SHORT and state 5 is
                // BottomSheetBehavior.STATE_HIDDEN, so the sheet closes after every apply.
                Toast.makeText(textFragment.getContext(), textFragment.getString(2132017434), 0).show();
                bottomSheet.setState(5);
                // The quote colour has its own callback, while date and time share onColorApplied.
                if (position == 1) {
                    textFragment.onQuoteColorApplied();
                } else if (position == 2) {
                    textFragment.onColorApplied();
                } else if (position == 3) {
                    textFragment.onColorApplied();
                }
        }
    }

    /**
     * 0 is the background picker, 1 the clock images and any other value the text colour picker;
     * both constructors set it.
     */
    public final int kind;

    /**
     * Used for kinds 0 and 1, where extra is the image entry and position is its list index.
     */
    public ItemClickListener(Object host, Object owner, BackgroundImageData extra, int position, int kind) {
        super();
        this.kind = kind;
        this.host = host;
        this.owner = owner;
        this.extra = extra;
        this.position = position;
    }

}
