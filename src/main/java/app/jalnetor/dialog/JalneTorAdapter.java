/*
 * Binds a list of IconItem rows into cards that show each item's icon, and outlines the one card
 * whose position equals selectedPosition. Callers change the list by assigning items and change
 * the highlight through selectPosition or by writing selectedPosition. They then rely on
 * notifyDataSetChanged to rebind every row.
 */
package app.jalnetor.dialog;

import views.ViewFinder;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import app.navigation.UiCallbackAdapter;
import app.ui.callbacks.ForwardingCallback;
import app.util2.AppUtils;

import com.google.android.material.card.MaterialCardView;
import com.talnoren.customizableclocks.R;

import edgemodel.IconItem;

import java.util.List;

import pickerbinding.ColorPickerBinding;

import androidx.viewbinding.ViewBindings;

public final class JalneTorAdapter extends RecyclerView.Adapter {
    public final Function1 primaryIcons;
    public final Function1 secondaryIcons;
    public final String logTag;
    public List items;
    /**
     * -1 means no row is highlighted. A value past the end of items also highlights nothing,
     * because no bound position ever equals it.
     */
    public int selectedPosition;

    public final Context context;

    public JalneTorAdapter(List items, FragmentActivity context, UiCallbackAdapter primaryIcons, ForwardingCallback secondaryIcons) {
        this.items = items;
        this.context = context;
        this.primaryIcons = primaryIcons;
        this.secondaryIcons = secondaryIcons;
        this.logTag = "JalneTorAdapter";
        this.selectedPosition = -1;
    }

    /**
     * -1 is ignored, so this method cannot clear the highlight; JalneTorTabListener clears it by
     * writing -1 to selectedPosition directly. A full rebind is used because both the previously
     * outlined row and the new one must redraw.
     */
    public final void selectPosition(int n) {
        String h = "setSelectedByViewPagerIndex: " + n;
        Log.d(this.logTag, h);
        if (n != -1) {
            this.selectedPosition = n;
            notifyDataSetChanged();
        }
    }

    @Override 
    public final int getItemCount() {
        // items must never be null. JalneTorTabListener replaces it wholesale instead of editing
        // it.
        return this.items.size();
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {

        // The cast holds because onCreateViewHolder only returns JalneTorViewHolder instances.
        JalneTorViewHolder holder = (JalneTorViewHolder) viewHolder;

        AppUtils.checkParameterNotNull(holder, "holder");

        IconItem item = (IconItem) this.items.get(n);

        boolean isSelected = n == this.selectedPosition;

        AppUtils.checkParameterNotNull(item, "item");

        ColorPickerBinding binding = holder.binding;
        JalneTorAdapter adapter = holder.adapter;

        binding.icon.setImageResource(item.iconRes);

        // A stroke color of 0 is a fully transparent color int, so unselected cards show no
        // outline.
        binding.card.setStrokeColor(isSelected ? ContextCompat.getColor(adapter.context, 2131099754) : 0);

        binding.root.setOnClickListener(new com.applovin.impl.Q0_2(adapter,holder,item,24));
    }

    
    
    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // The parent is passed only for its layout parameters. attachToRoot is false because
        // RecyclerView adds the row view itself.
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(2131558709, viewGroup, false);

        // n always holds the id currently being looked up, so the exception below names the first
        // view missing from the layout.
        int n = R.id.card;
        MaterialCardView card = (MaterialCardView) ViewFinder.findViewById(R.id.card, root);

        if (card != null) {
            n = R.id.icon;
            ImageView icon = (ImageView) ViewFinder.findViewById(R.id.icon, root);

            if (icon != null) {
                return new JalneTorViewHolder(this, new ColorPickerBinding((ConstraintLayout) root,card,icon, (ConstraintLayout) root, 16));
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(n)));
    }
}
