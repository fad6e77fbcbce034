/*
 * Shows a DiffUtil-managed list of ClockPreview items as image rows. getItemViewType turns each
 * preview's viewType string into a view type, and onCreateViewHolder picks a holder class and
 * layout from it. onBindViewHolder then dispatches on the holder class to set the preview image
 * and a ClickHandler carrying the adapter, position, preview and a per-holder code. The list
 * changes through ListAdapter submissions, which DiffUtil compares using the item callback given
 * to the constructor.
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

import app.clock.ClockPreview;
import app.clock.customization.PictureClockItemClickListener;
import app.ui.binding.ImageFilterBinding;
import app.util2.AppUtilsKt;

public final class OfflineClockAdapter extends ListAdapter {

    public PictureClockItemClickListener callback;

    public OfflineClockAdapter(DiffUtil.ItemCallback diffUtil) {
        super(diffUtil);
    }

    @Override
    public final int getItemCount() {
        // Counts the list most recently applied by the ListAdapter, so it is 0 before any
        // submission.
        return getCurrentList().size();
    }

    // Maps the preview's style name to a view type: ANALOG 1, NEON 2, EDGE 4, anything else 0.
    @Override
    public final int getItemViewType(int i) {
        String kind = ((ClockPreview) getCurrentList().get(i)).viewType;
        // A null style gets -1, which matches no case and yields 0. Each hash comparison is
        // confirmed by equals on the literal, so a different string that shares a hash still falls
        // through to 0.
        int hashCode = kind == null ? -1 : kind.hashCode();
        if (hashCode != 2123197) {
            if (hashCode != 2392534) {
                return (hashCode == 1934941424 && kind.equals("ANALOG")) ? 1 : 0;
            }
            if (kind.equals("NEON")) {
                return 2;
            }
        } else if (kind.equals("EDGE")) {
            return 4;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        AppUtilsKt.checkParameterNotNull(holder, "holder");
        // The preview is read by position at bind time, and each click handler captures that
        // position i rather than the holder's live adapter position.
        ClockPreview pos = (ClockPreview) getCurrentList().get(i);
        // View type 0 also produces an BraneVelHolder, so unrecognized styles bind through
        // this branch.
        if (holder instanceof BraneVelHolder) {
            AppUtilsKt.checkNotNullAppend(pos, "pos");
            Log.d("OfflineClockAdapter", "bind: BraneVelHolder");
            ImageFilterBinding imageFilterBinding = ((BraneVelHolder) holder).binding;
            View view = imageFilterBinding.image;
            AppUtilsKt.checkNotNullAppend(view, "binding.analogClock");
            view.setVisibility(View.VISIBLE);
            imageFilterBinding.image.setImageResource(pos.image);
            // Click codes are 0 here, 1 for Edge rows and 2 for Neon rows; Edge's code differs
            // from its view type 4.
            imageFilterBinding.getRoot().setOnClickListener(new ClickHandler(((BraneVelHolder) holder).adapter, i, pos, 0));
        } else if (holder instanceof EdgeClockViewHolder) {
            AppUtilsKt.checkNotNullAppend(pos, "pos");
            Log.d("OfflineClockAdapter", "bind: EdgeClockViewHolder");
            EdgeClockViewHolder edgeClockViewHolder = (EdgeClockViewHolder) holder;
            ImageFilterBinding imageFilterBinding2 = edgeClockViewHolder.binding;
            View view2 = imageFilterBinding2.image;
            AppUtilsKt.checkNotNullAppend(view2, "binding.analogClock");
            view2.setVisibility(View.GONE);
            ImageView imageView = imageFilterBinding2.image;
            AppUtilsKt.checkNotNullAppend(imageView, "binding.analogClock");
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(pos.image);
            imageFilterBinding2.getRoot().setOnClickListener(new ClickHandler(edgeClockViewHolder.adapter, i, pos, 1));
        } else if (holder instanceof NeonClockViewHolder) {
            AppUtilsKt.checkNotNullAppend(pos, "pos");
            Log.d("OfflineClockAdapter", "bind: NeonClockViewHolder");
            ImageFilterBinding imageFilterBinding = ((NeonClockViewHolder) holder).binding;
            View view = imageFilterBinding.image;
            AppUtilsKt.checkNotNullAppend(view, "binding.analogClock");
            view.setVisibility(View.VISIBLE);
            imageFilterBinding.image.setImageResource(pos.image);
            imageFilterBinding.getRoot().setOnClickListener(new ClickHandler(((NeonClockViewHolder) holder).adapter, i, pos, 2));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        RecyclerView.ViewHolder viewHolder;
        AppUtilsKt.checkParameterNotNull(parent, "parent");
        // Trace: 4 inflates the secondary layout into an EdgeClockViewHolder and 2 gives a
        // NeonClockViewHolder. Type 1 and every other value give a BraneVelHolder. All types but 4
        // use ImageFilterBinding.inflate.
        if (i != 1) {
            if (i != 2) {
                if (i != 4) {
                    ImageFilterBinding inflate = ImageFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                    viewHolder = new BraneVelHolder(this, inflate);
                } else {
                    ImageFilterBinding inflate2 = ImageFilterBinding.inflateSecondary(LayoutInflater.from(parent.getContext()), parent);
                    viewHolder = new EdgeClockViewHolder(this, inflate2);
                }
            } else {
                ImageFilterBinding inflate3 = ImageFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                viewHolder = new NeonClockViewHolder(this, inflate3);
            }
        } else {
            ImageFilterBinding inflate4 = ImageFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            viewHolder = new BraneVelHolder(this, inflate4);
        }
        return viewHolder;
    }
}
