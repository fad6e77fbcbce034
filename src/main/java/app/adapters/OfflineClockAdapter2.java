/*
 * Lists ClockPreview items through a ListAdapter whose diffing callback the caller passes in.
 * getItemViewType turns each item's viewType string into a number, and onCreateViewHolder picks a
 * holder class from that number. onBindViewHolder shows the item's image resource and attaches an
 * ItemClickListener2 whose kind matches the holder. Clicks on NEON and EDGE rows go to
 * clickListener, while default and ANALOG rows go through ItemClickAction.
 */
package app.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.clock.ClockPreview;
import app.clock.customization.ClockItemClickHandler;
import app.ui.binding.AnalogClockBinding;
import app.ui.binding.ImageFilterBinding;
import app.util2.AppUtilsKt;

public final class OfflineClockAdapter2 extends ListAdapter {


    public OfflineClockAdapter2(DiffUtil.ItemCallback diffUtilItemCallback) {
        super(diffUtilItemCallback);
    }

    /**
     * Set from outside and read only when a row is clicked; it may be null.
     */
    public ClockItemClickHandler clickListener;

    @Override
    public final int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppUtilsKt.checkParameterNotNull(holder, "holder");
        ClockPreview pos = (ClockPreview) getCurrentList().get(position);
        if (holder instanceof BraneVelHolder2) {
            BraneVelHolder2 braneVelHolder = (BraneVelHolder2) holder;
            AppUtilsKt.checkNotNullAppend(pos, "pos");
            Log.d("OfflineClockAdapter", "bind: BraneVelHolder");
            // The Lottie loading view is hidden and the static clock image is shown from the
            // item's image resource id.
            braneVelHolder.binding.lottieLoading.setVisibility(View.GONE);
            braneVelHolder.binding.analogClock.setVisibility(View.VISIBLE);
            braneVelHolder.binding.analogClock.setImageResource(pos.image);
            // Kind 0 sends clicks through ItemClickAction rather than clickListener.
            braneVelHolder.binding.getRoot().setOnClickListener(new ItemClickListener2(braneVelHolder.adapter, position, pos, 0));
        } else if (holder instanceof EdgeClockViewHolder2) {
            EdgeClockViewHolder2 edgeClockViewHolder2 = (EdgeClockViewHolder2) holder;
            AppUtilsKt.checkNotNullAppend(pos, "pos");
            Log.d("OfflineClockAdapter", "bind: EdgeClockViewHolder");
            edgeClockViewHolder2.binding.image.setVisibility(View.GONE);
            edgeClockViewHolder2.binding.image.setVisibility(View.VISIBLE);
            ImageView imageView = edgeClockViewHolder2.binding.image;
            imageView.setImageResource(pos.image);
            // Kind 1 here and kind 2 below forward clicks to clickListener.
            edgeClockViewHolder2.binding.getRoot().setOnClickListener(new ItemClickListener2(edgeClockViewHolder2.adapter, position, pos, 1));
        } else if (holder instanceof NeonClockViewHolder2) {
            NeonClockViewHolder2 neonClockViewHolder2 = (NeonClockViewHolder2) holder;
            AppUtilsKt.checkNotNullAppend(pos, "pos");
            Log.d("OfflineClockAdapter", "bind: NeonClockViewHolder");
            neonClockViewHolder2.binding.lottieLoading.setVisibility(View.GONE);
            neonClockViewHolder2.binding.analogClock.setVisibility(View.VISIBLE);
            neonClockViewHolder2.binding.analogClock.setImageResource(pos.image);
            neonClockViewHolder2.binding.getRoot().setOnClickListener(new ItemClickListener2(neonClockViewHolder2.adapter, position, pos, 2));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppUtilsKt.checkParameterNotNull(parent, "parent");
        // Every value other than 2 and 4, including 0 and 1, gets a BraneVelHolder2. NEON uses the
        // same AnalogClockBinding layout with a different holder class.
        if (viewType != 1) {
            if (viewType != 2) {
                if (viewType != 4) {
                    return new BraneVelHolder2(this, AnalogClockBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
                } else {
                    // EDGE rows inflate the secondary ImageFilterBinding layout.
                    return new EdgeClockViewHolder2(this, ImageFilterBinding.inflateSecondary(LayoutInflater.from(parent.getContext()), parent));
                }
            } else {
                return new NeonClockViewHolder2(this, AnalogClockBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            }
        } else {
            return new BraneVelHolder2(this, AnalogClockBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        }
    }

    @Override
    public final int getItemViewType(int position) {
        ClockPreview pos = (ClockPreview) getCurrentList().get(position);
        // The null check is needed because a switch on a null String throws a
        // NullPointerException, and matching is case-sensitive. For example, "EDGE" gives 4, so
        // the row gets an EdgeClockViewHolder2 and a kind 1 click listener. An unlisted string
        // such as "DIGITAL" gives 0 and a BraneVelHolder2.
        if (pos.viewType != null) {
            switch (pos.viewType) {
                case "ANALOG":
                    return 1;
                case "NEON":
                    return 2;
                case "EDGE":
                    return 4;
            }
        }
        return 0;
    }
}
