/*
 * Drives one RecyclerView list in one of three fixed modes chosen by the constructor: text tabs,
 * intervals with radio buttons, or color-triad swatch cards. The viewType field is set once and
 * steers item count, holder creation and binding, so every row in one adapter uses the same layout
 * and RecyclerView's type argument is ignored. Selection lives in selectedIndex. setSelectedIndex
 * redraws only the old and new rows, and the select helpers search items for an index before
 * calling it. Binding attaches click listeners that capture the row's position and item.
 */
package app.adapters;

import app.fonts.FontLoader;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.ads.NativeAdCallbackWrapper;
import app.binding.ColorPickerBinding;
import app.callbacks.IntervalCallback;
import models.ColorTriad;
import app.jalnetor.dialog.JalneTorSheetUtils;
import androidx.core.content.res.ResourcesCompat;
import app.binding.ColorTriadBinding;
import app.picker.BindingViewHolder;
import app.picker.IntervalClickListener;
import app.strings.StringUtils;
import views.AnalogClockBinding;
import app.util2.AppUtilsKt;
import androidx.viewbinding.ViewBindings;
import com.applovin.impl.Q0_2;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OptionAdapter extends RecyclerView.Adapter {
    // Selects which kind of list this adapter shows: 0 tabs, 1 intervals, 2 color triads
    public final int viewType;
    // Log tag for the tab and interval lists, the hosting activity for the color list
    public final Object host;

    /**
     * Row data. The interval and color constructors store the caller's list by reference. Binding
     * casts elements to String for tabs and intervals and to ColorTriad for colors, so any other
     * element type fails with ClassCastException.
     */
    public final List items;
    /**
     * Holds an IntervalCallback in interval mode or a NativeAdCallbackWrapper in color mode; the
     * tab constructor leaves it null.
     */
    public Object listener;


    /**
     * Row drawn as selected. It starts at 0, and only the color constructor checks it against the
     * list size.
     */
    public int selectedIndex = 0;

    public OptionAdapter() {
        super();
        this.viewType = 0;
        this.host = "TabAdapter";
        this.items = new ArrayList<>();
    }

    /**
     * Does nothing when the index is unchanged. Otherwise the old value is saved before it is
     * overwritten so both rows get rebound; for example, moving from 2 to 5 refreshes rows 2 and
     * 5, and only row 5 then draws as selected.
     */
    public final void setSelectedIndex(int newIndex) {
        if (newIndex != selectedIndex) {
            int previousIndex = selectedIndex;
            selectedIndex = newIndex;
            notifyItemChanged(previousIndex);
            notifyItemChanged(selectedIndex);
        }
    }

    /**
     * Selects the first item that StringUtils.matches accepts against the number followed by a
     * space; for example, 15 searches with "15 ". A number of 0, or no match, selects row 0.
     */
    public final void selectByNumber(int number) {
        if (number != 0) {
            // Iterate through the items and check for a match
            Iterator<String> iterator = items.iterator();
            // index counts the items already passed and becomes -1 when the iterator runs out, so
            // -1 means no item matched.
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (StringUtils.matches(iterator.next(), number + " ", false)) {
                    break;
                }
                index++;
            }

            // Select the matching item, or the first one if none matches
            setSelectedIndex(index == -1 ? 0 : index);
        } else {

            setSelectedIndex(0);
        }
    }

    /**
     * Runs the same linear search as selectByNumber, with the sound name itself as the pattern.
     * The log call casts host to String, so this works only on the tab or interval adapter, whose
     * host is a tag string.
     */
    public final void selectBySoundName(String selectedSoundName) {
        AppUtilsKt.checkParameterNotNull(selectedSoundName, "selectedSoundName");

        // Find the position of the sound name in the list
        Iterator<String> iterator = items.iterator();
        int position = 0;
        while (true) {
            if (!iterator.hasNext()) {
                position = -1;
                break;
            }
            if (StringUtils.matches(iterator.next(), selectedSoundName, false)) {
                break;
            }
            position++;
        }

        // Log debug information
        Log.d((String) host, "updateSelectedSoundPositionByIndex: position " + position + " ,selectedSoundName " + selectedSoundName + ", intervals " + items);

        // Set the selected index or default to 0 if not found
        setSelectedIndex(position == -1 ? 0 : position);
    }

    /**
     * Every mode counts the same list, so all three branches return items.size().
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:

                return this.items.size();
            case 1:
                return this.items.size();

            default:
                return this.items.size();
        }

    }

    /**
     * Each branch casts the holder to the type onCreateViewHolder builds for the same mode. Click
     * listeners capture position at bind time, so they see the row's position as of its last bind.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.viewType) {
            case 0:

                PickerViewHolder pickerHolder = (PickerViewHolder) viewHolder;
                AppUtilsKt.checkParameterNotNull(pickerHolder, "holder");
                String label = (String) this.items.get(position);
                AppUtilsKt.checkParameterNotNull(label, "item");
                ColorPickerBinding pickerBinding = pickerHolder.binding;
                ((TextView) pickerBinding.label).setText((CharSequence) label);
                // The selection check and the click target both use the holder's adapter field
                // rather than this.
                OptionAdapter pickerAdapter = pickerHolder.adapter;
                // Selected tabs get one background, white text (-1 is opaque white as an ARGB int)
                // and one font. Other tabs get another background, the gray #5C5F5D and a
                // different font. Both branches set all three properties because a recycled row
                // keeps whatever its previous bind left.
                if (position == pickerAdapter.selectedIndex) {
                    pickerBinding.getRoot().setBackground(ContextCompat.getDrawable(pickerHolder.itemView.getContext(), 2131234819));
                    ((TextView) pickerBinding.label).setTextColor(-1);
                    Typeface selectedTypeface = FontLoader.load(2131296341, pickerBinding.getRoot().getContext());
                    ((TextView) pickerBinding.label).setTypeface(selectedTypeface);
                } else {
                    pickerBinding.getRoot().setBackground(ContextCompat.getDrawable(pickerHolder.itemView.getContext(), 2131234820));
                    ((TextView) pickerBinding.label).setTextColor(Color.parseColor("#5C5F5D"));
                    Typeface regularTypeface = FontLoader.load(2131296343, pickerBinding.getRoot().getContext());
                    ((TextView) pickerBinding.label).setTypeface(regularTypeface);
                }

                // ItemClickHandler receives the bound position, action code 2 and the holder's
                // adapter.
                pickerBinding.getRoot().setOnClickListener(new ItemClickHandler(position, 2, pickerAdapter));
                return;


            case 1:
                // The radio button's checked state is written on every bind, true only for the
                // selected row, so a recycled row never keeps a stale check.
                BindingViewHolder intervalHolder = (BindingViewHolder) viewHolder;
                AppUtilsKt.checkParameterNotNull(intervalHolder, "holder");
                String interval = (String) this.items.get(position);
                AnalogClockBinding intervalBinding = intervalHolder.binding;
                ((TextView) intervalBinding.label).setText(interval);
                ((RadioButton) intervalBinding.radioButton).setChecked(position == this.selectedIndex);
                // The row and its radio button each get an IntervalClickListener, built through
                // two constructors whose position and interval arguments come in swapped order.
                intervalHolder.itemView.setOnClickListener((View.OnClickListener) (new IntervalClickListener(this, position, interval)));
                ((RadioButton) intervalBinding.radioButton).setOnClickListener((View.OnClickListener) (new IntervalClickListener(this, interval, position)));
                return;


            // In color mode each of the triad's three color strings tints one swatch view.
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
            // aborts the bind.
            default:
                app.jalnetor.onboarding.BindingViewHolder colorHolder = (app.jalnetor.onboarding.BindingViewHolder) viewHolder;
                AppUtilsKt.checkParameterNotNull(colorHolder, "holder");
                ColorTriad colorTriad = (ColorTriad) this.items.get(position);
                boolean isSelected = position == this.selectedIndex;
                AppUtilsKt.checkParameterNotNull(colorTriad, "colorTriad");
                ColorTriadBinding colorBinding = colorHolder.binding;
                ((ImageFilterView) colorBinding.secondView).setImageTintList(ColorStateList.valueOf(Color.parseColor(colorTriad.color1)));
                ((ImageFilterView) colorBinding.thirdView).setImageTintList(ColorStateList.valueOf(Color.parseColor(colorTriad.color2)));
                ((ImageFilterView) colorBinding.fourthView).setImageTintList(ColorStateList.valueOf(Color.parseColor(colorTriad.color3)));
                // The card's click listener is a Q0_2 of kind 22, built from this holder's
                // adapter, the holder and the triad.
                OptionAdapter colorAdapter = colorHolder.adapter;

                // The selected card takes its outline color from a color resource, read through
                // host cast to Context, which holds only in color mode. Other cards get stroke
                // color 0, which is fully transparent, so recycling clears an earlier highlight.
                if (isSelected) {
                    int strokeColor = ContextCompat.getColor((Context) colorAdapter.host, 2131099754);
                    ((MaterialCardView) colorBinding.firstView).setStrokeColor(strokeColor);
                } else {
                    ((MaterialCardView) colorBinding.firstView).setStrokeColor(0);
                }

                ((MaterialCardView) colorBinding.firstView).setOnClickListener((View.OnClickListener) (new Q0_2(colorAdapter, colorHolder, colorTriad, 22)));
                return;
        }
    }

    /**
     * Inflates the layout for this adapter's mode, whatever type RecyclerView passes, then looks
     * up each required child. A missing child ends in a NullPointerException that names its
     * resource.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        RecyclerView.ViewHolder holder;
        switch (this.viewType) {
            case 0:
            View tabView = LayoutInflater.from(parent.getContext()).inflate(2131558961, parent, false);
            ConstraintLayout tabLayout = (ConstraintLayout) tabView;
            // tabMissingId always holds the id being looked up next, so the exception names the
            // first absent child. For example, if the image is found but the text is not, it names
            // the text view's id.
            int tabMissingId = 2131363089;
            ImageView tabImage = (ImageView) ViewBindings.findChildViewById(tabView, 2131363089);
            if (tabImage != null) {
                tabMissingId = 2131364509;
                TextView tabText = (TextView) ViewBindings.findChildViewById(tabView, 2131364509);
                if (tabText != null) {
                    ColorPickerBinding tabBinding = new ColorPickerBinding(
                        tabLayout, tabLayout, tabImage, tabText, 18);
                    holder = (RecyclerView.ViewHolder) (new PickerViewHolder(this, tabBinding));
                    return holder;
                }
            }

            // Reached only when a lookup returned null. getResourceName turns the tracked id into
            // its resource name for the message.
            String tabResourceName = tabView.getResources().getResourceName(tabMissingId);
            throw new NullPointerException("Missing required view with ID: ".concat(tabResourceName));


            case 1:
                View intervalView = LayoutInflater.from(parent.getContext()).inflate(2131558716, parent, false);
                // Follows the same pattern: the radio button is checked first, then the text, and
                // the tracked id is updated before each lookup.
                int intervalMissingId = 2131363737;
                RadioButton intervalButton = (RadioButton) ViewBindings.findChildViewById(intervalView, 2131363737);
                if (intervalButton != null) {
                    ConstraintLayout intervalLayout = (ConstraintLayout) intervalView;
                    intervalMissingId = 2131364422;
                    TextView intervalText = (TextView) ViewBindings.findChildViewById(intervalView, 2131364422);
                    if (intervalText != null) {
                        AnalogClockBinding intervalBinding = new AnalogClockBinding(intervalLayout, intervalButton, intervalLayout, intervalText, 12);
                        holder = (RecyclerView.ViewHolder) (new BindingViewHolder(intervalBinding));
                        return holder;
                    }
                }

                String intervalResourceName = intervalView.getResources().getResourceName(intervalMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(intervalResourceName));





            default:
            View colorView = LayoutInflater.from(parent.getContext()).inflate(2131558701, parent, false);
            // Checks four children in order, the card and then three swatches, and reports the
            // first one missing.
            int colorMissingId = 2131362220;
            MaterialCardView colorCard = (MaterialCardView) ViewBindings.findChildViewById(colorView, 2131362220);
            if (colorCard != null) {
                colorMissingId = 2131363068;
                ImageFilterView firstSwatch = (ImageFilterView) ViewBindings.findChildViewById(colorView, 2131363068);
                if (firstSwatch != null) {
                    colorMissingId = 2131363069;
                    ImageFilterView secondSwatch = (ImageFilterView) ViewBindings.findChildViewById(colorView, 2131363069);
                    if (secondSwatch != null) {
                        colorMissingId = 2131363070;
                        ImageFilterView thirdSwatch = (ImageFilterView) ViewBindings.findChildViewById(colorView, 2131363070);
                        if (thirdSwatch != null) {
                            // The root is cast to ConstraintLayout, so a layout with any other
                            // root type throws ClassCastException here.
                            holder = (RecyclerView.ViewHolder) (new app.jalnetor.onboarding.BindingViewHolder(this, new ColorTriadBinding((ConstraintLayout) colorView, colorCard, firstSwatch, secondSwatch, thirdSwatch, 9)));
                            return holder;
                        }
                    }
                }
            }

            String colorResourceName = colorView.getResources().getResourceName(colorMissingId);
            throw new NullPointerException("Missing required view with ID: ".concat(colorResourceName));
        }
    }

    /**
     * Starts from the selection shared through JalneTorSheetUtils. If the stored index is past
     * the end, both copies reset to 0 so they stay equal. With an empty list, index 0 is kept even
     * though no row exists.
     */
    public OptionAdapter(final androidx.fragment.app.FragmentActivity host, final List items, final NativeAdCallbackWrapper listener) {
        super();
        this.viewType = 2;
        this.host = host;
        // The list is stored as passed, so later changes made by the caller appear only after a
        // notify call.
        this.items = items;
        this.listener = listener;
        this.selectedIndex = JalneTorSheetUtils.selectedIndex;
        if (this.selectedIndex >= items.size()) {
            this.selectedIndex = 0;
            JalneTorSheetUtils.selectedIndex = this.selectedIndex;
        }
    }

    /**
     * In interval mode, intervals must not be null. The list is kept by reference, and host
     * becomes the log tag that selectBySoundName casts to String.
     */
    public OptionAdapter(final ArrayList intervals, final IntervalCallback listener) {
        super();
        AppUtilsKt.checkParameterNotNull(intervals, "intervals");
        this.viewType = 1;
        this.items = intervals;
        this.listener = listener;
        this.host = "IntervalAdapter";
    }
}
