/*
 * Shows icons from drawable resource ids held in icons. Each row gets a ClickDispatcher that
 * carries the adapter and the row's holder.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoren.customizableclocks.R;

import java.util.ArrayList;

import app.ui.binding.ShimmerCardBinding;
import app.ui.binding.IconItemBinding;
import app.ui.tasks.WidgetsEntry;
import app.util2.AppUtilsKt;

public final class ResourceIconAdapter extends RecyclerView.Adapter {


    /**
     * Must be assigned before the adapter is queried, since getItemCount reads its size; each
     * element is a Number used as a drawable resource id.
     */
    public ArrayList icons;

    public WidgetsEntry callback;

    @Override
    public final int getItemCount() {
        return this.icons.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Every position reports type 1, so onCreateViewHolder receives 1 from this adapter.
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        AppUtilsKt.checkParameterNotNull(holder, "holder");
        ImageItemViewHolder itemHolder = (ImageItemViewHolder) holder;
        itemHolder.binding.icon.setImageResource(((Number) this.icons.get(i)).intValue());
        View root;
        switch (itemHolder.binding.kind) {
            case 26:
                root = itemHolder.binding.root;
                break;
            default:
                root = itemHolder.binding.root;
                break;
        }
        // A new listener is created on each bind with kind 4 and is given the holder rather than
        // the position i.
        root.setOnClickListener(new ClickDispatcher(4, itemHolder.adapter, itemHolder));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        AppUtilsKt.checkParameterNotNull(parent, "parent");
        // Type 2 builds a SimpleViewHolder around the shimmer_card layout, while type 1 and all
        // others build an ImageItemViewHolder. onBindViewHolder casts to ImageItemViewHolder, so
        // it requires the latter.
        if (i != 1) {
            if (i != 2) {
                IconItemBinding binding = IconItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new ImageItemViewHolder(this, binding);
            }
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.shimmer_card, parent, false);
            ShimmerCardBinding bind = ShimmerCardBinding.bind(inflate);
            return new SimpleViewHolder(bind.root);
        }
        IconItemBinding binding2 = IconItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new ImageItemViewHolder(this, binding2);

    }

}
