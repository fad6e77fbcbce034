/*
 * Feeds a RecyclerView of mixed clock entries held in analogClockList, where each entry's class
 * picks both the row layout and the way the row is bound. getItemViewType turns the entry's class
 * into a number from 1 to 7. onCreateViewHolder turns that number into a holder class built on one
 * of two bindings. onBindViewHolder checks the entry's class again and casts the holder to the
 * matching type, so these three mappings must stay in step. Previews show a local image resource,
 * most other kinds load a remote thumbnail through Glide, and every bound kind gets a Q0_2 click
 * listener built from the holder, its owner, the entry and a per-kind number.
 */
package app.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.clock.customization.ClockItemClickHandler;
import app.gartavo.model.ClockListItem;
import app.clock.ClockPreview;
import app.ui.binding.ImageFilterBinding;
import app.util2.ClockCatalog;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.impl.Q0_2;
import com.bumptech.glide.Glide;
import com.talnoren.customizableclocks.model.ClockListItems;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.AnalogClockBinding;

public final class ClockListAdapter extends RecyclerView.Adapter {
    /**
     * Backs getItemCount and every lookup by position; each element must be a ClockListItem or the
     * casts in getItemViewType and onBindViewHolder fail.
     */
    public ArrayList analogClockList;
    public List items;
    public ClockItemClickHandler clickListener;

    @Override
    public final int getItemCount() {
        return this.analogClockList.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The first matching instanceof wins, so the ClockPreview check runs before the catalogue
        // kinds. An entry matching none of them falls back to 3, the emoji layout, but
        // onBindViewHolder then finds no branch for it and leaves that StyleHolder row unbound.
        ClockListItem t = (ClockListItem) this.analogClockList.get(position);
        ClockListItem clockListItem = t;
        if (clockListItem instanceof ClockPreview) {
            return 7;
        }
        if (clockListItem instanceof ClockListItems.ClockWRTypeData) {
            return 1;
        }
        if (clockListItem instanceof ClockListItems.EmojiWRTypeData) {
            return 3;
        }
        if (clockListItem instanceof ClockListItems.AnimatedWRTypeData) {
            return 6;
        }
        if (clockListItem instanceof ClockListItems.EdgeWRTypeData) {
            return 4;
        }
        if (clockListItem instanceof ClockListItems.DigitalWRTypeData) {
            return 5;
        }
        if (clockListItem instanceof ClockListItems.NeonWRTypeData) {
            return 2;
        }

        return 3;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // Positions outside the list bind nothing, so a recycled row keeps its earlier image and
        // listener.
        if (i >= 0 && i < this.analogClockList.size()) {
            ClockListItem t = (ClockListItem) this.analogClockList.get(i);
            ClockListItem data = t;
            if (data instanceof ClockPreview) {
                AnimationHolder holder =(AnimationHolder)viewHolder;
                ClockPreview data2 = (ClockPreview) data;
                Log.d("AnalogClockViewHolder2", "bind123: BraneVelHolder2");

                // Previews come from a drawable resource, so nothing has to load: the Lottie
                // loading view is hidden and the clock image is shown straight away.
                LottieAnimationView lottieAnimationView = holder.binding.lottieLoading;
                lottieAnimationView.setVisibility(View.GONE);
                ImageView Gone = holder.binding.analogClock;
                Gone.setVisibility(View.VISIBLE);
                holder.binding.analogClock.setImageResource(data2.image);

                // The last argument is a per-kind number: 2 for previews, 1 clock, 3 animated, 5
                // edge, 7 neon, 6 emoji and 4 digital. The owner and holder arguments appear in a
                // different order for some kinds and are kept exactly as written.
                holder.binding.getRoot().setOnClickListener(new Q0_2(holder.owner, holder, data2, 2));

            } else {
                if (data instanceof ClockListItems.ClockWRTypeData) {
                    // The holder was created for view type 1, so this cast holds only while
                    // getItemViewType maps ClockWRTypeData to 1 and onCreateViewHolder maps 1 to
                    // ColorHolder.
                    ColorHolder holder = (ColorHolder)viewHolder;
                    ClockListItems. ClockWRTypeData wrTypeData = (ClockListItems.ClockWRTypeData) data;
                    Log.d("AnalogClockViewHolder2", "bind: BraneVelHolder");
                    // The thumbnail path is appended to a fixed base. The index passed to
                    // PlaceholderToggle is per kind: clock 0, animated 1, digital 2, emoji 3,
                    // neon 4.
                    Glide.with(holder.binding.getRoot().getContext())
                            .load("https://media.example/" + wrTypeData.getThumbnail())
                            .placeholder(ClockCatalog.createCrossFade())
                            .override(150, 150)
                            .thumbnail((float) 0.05)
                            .listener(new PlaceholderToggle(holder, 0))
                            .into(holder.binding.analogClock);


                    holder.binding.getRoot().setOnClickListener(new Q0_2(
                           holder, holder.owner, wrTypeData, 1
                    ));
                } else if (data instanceof ClockListItems.AnimatedWRTypeData) {
                    FontHolder holder = (FontHolder)viewHolder;
                    ClockListItems.AnimatedWRTypeData data3 = (ClockListItems.AnimatedWRTypeData) data;
                    // Loads the same way as the clock branch: the ClockCatalog crossfade shows
                    // until the image arrives, override(150, 150) decodes at 150 by 150 pixels,
                    // and thumbnail(0.05f) first shows a copy scaled to 5% of that size.
                    Glide.with(holder.binding.getRoot().getContext())
                            .load("https://media.example/" + data3.getThumbnail())
                            .placeholder(ClockCatalog.createCrossFade())
                            .override(150, 150)
                            .thumbnail((float) 0.05)
                            .listener(new PlaceholderToggle(holder, 1))
                            .into(holder.binding.analogClock);

                    holder.binding.getRoot().setOnClickListener(new Q0_2(
                           holder.owner, holder, data3, 3
                            )
                    );
                } else if (data instanceof ClockListItems.EdgeWRTypeData) {
                    // Edge rows load no thumbnail and only get a click listener, which is set on
                    // the binding's root field instead of getRoot().
                    MediaHolder holder = (MediaHolder)viewHolder;
                    ClockListItems.EdgeWRTypeData data4 = (ClockListItems.EdgeWRTypeData) data;
                    holder.binding.root.setOnClickListener(new Q0_2(
                          holder, holder.owner, data4, 5
                            )
                    );
                } else if (data instanceof ClockListItems.NeonWRTypeData) {
                    // Neon rows are created as PatternHolder for view type 2.
                    PatternHolder holder = (PatternHolder)viewHolder;
                    ClockListItems.NeonWRTypeData data3 = (ClockListItems.NeonWRTypeData) data;

                    Glide.with(holder.binding.getRoot().getContext())
                            .load("https://media.example/" + data3.getThumbnail())
                            .placeholder(ClockCatalog.createCrossFade())
                            .override(150, 150)
                            .thumbnail((float) 0.05)
                            .listener(new PlaceholderToggle(holder, 4))
                            .into(holder.binding.analogClock);

                    holder.binding.getRoot().setOnClickListener(new Q0_2(
                            holder.owner, holder,
                           data3, 7 )
                    );

                } else if (data instanceof ClockListItems.EmojiWRTypeData) {
                    // Emoji rows are created as StyleHolder for view type 3, which is also the
                    // type given to unrecognised entries.
                    StyleHolder holder = (StyleHolder)viewHolder;
                    ClockListItems.EmojiWRTypeData data3 = (ClockListItems.EmojiWRTypeData) data;

                    Glide.with(holder.binding.getRoot().getContext())
                            .load("https://media.example/" + data3.getThumbnail())
                            .placeholder(ClockCatalog.createCrossFade())
                            .override(150, 150)
                            .thumbnail((float) 0.05)
                            .listener(new PlaceholderToggle(holder, 3))
                            .into(holder.binding.analogClock);

                    holder.binding.getRoot().setOnClickListener(new Q0_2(
                           holder.owner, holder, data3, 6)
                    );
                } else if (data instanceof ClockListItems.DigitalWRTypeData) {
                    // Digital rows are created as ShapeHolder for view type 5.
                    ShapeHolder holder = (ShapeHolder)viewHolder;
                    ClockListItems.DigitalWRTypeData data3 = (ClockListItems.DigitalWRTypeData) data;
                    Glide.with(holder.binding.getRoot().getContext())
                            .load("https://media.example/" + data3.getThumbnail())
                            .placeholder(ClockCatalog.createCrossFade())
                            .override(150, 150)
                            .thumbnail((float) 0.05)
                            .listener(new PlaceholderToggle(holder, 2))
                            .into(holder.binding.analogClock);

                    holder.binding.getRoot().setOnClickListener(new Q0_2(
                           holder.owner, holder, data3, 4)
                    );

                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each case except 4 inflates AnalogClockBinding. The holder class still differs per type
        // so that onBindViewHolder's casts match the entry kind.
        switch (i) {
            case 1:
                AnalogClockBinding inflate1 = AnalogClockBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);

                return new ColorHolder(this,inflate1);
            case 2:
                AnalogClockBinding inflate2 = AnalogClockBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);

                return new PatternHolder(this,inflate2);
            case 3:
                AnalogClockBinding inflate3 = AnalogClockBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);

                return new StyleHolder(this, inflate3);
            case 4:
                // Edge rows use ImageFilterBinding through inflateSecondary rather than the clock
                // layout.
                ImageFilterBinding inflate4 = ImageFilterBinding.inflateSecondary(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new MediaHolder(this, inflate4);
            case 5:
                AnalogClockBinding inflate5 = AnalogClockBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new ShapeHolder(this, inflate5);
            case 6:
                AnalogClockBinding inflate6 = AnalogClockBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new FontHolder(this, inflate6);
            case 7:
                AnalogClockBinding binding =
                        AnalogClockBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                // Previews get an AnimationHolder, whose binding is expected to expose
                // lottieLoading as well as analogClock.
                return new AnimationHolder(this,binding);
            // getItemViewType only returns 1 to 7, so reaching this case means the two methods
            // have drifted apart.
            default:
                throw new IllegalArgumentException("Invalid view type");
        }
    }
}
