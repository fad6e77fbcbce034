/*
 * Shows BackgroundImageData entries as a grid of filtered previews, with a check image visible
 * only on the row equal to selectedBackground. Each bind loads either the bundled drawable or
 * wallpaper_path through Glide at 300 by 300. It also installs an ItemClickListener built from
 * this adapter, the holder, the item and its position. The first nine rows get the grid entrance
 * animation while animationPlayed is false.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ImageFilterBinding;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ClockImagesAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Nothing in this class sets it to true, so until it is set from outside, every bind of
     * positions 0 to 8 attaches the entrance animation again.
     */
    public boolean animationPlayed = false;
    /**
     * Starts as a default BackgroundImageData and is compared with each row by
     * AppUtilsKt.areEqual, so only a row equal to it shows the check image.
     */
    public BackgroundImageData selectedBackground;
    public List<BackgroundImageData> items;
    public OnErrorListener listener;

    public ClockImagesAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        selectedBackground = new BackgroundImageData();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageClockViewHolder holder = (ImageClockViewHolder) viewHolder;
        BackgroundImageData data = items.get(position);
        ImageFilterBinding binding = holder.binding;
        // entrance animation for the first items while it has not been played
        if (!animationPlayed && position <= 8) {
            View root = binding.root;
            root.setAnimation(AnimationUtils.loadAnimation(root.getContext(), com.talnoren.customizableclocks.R.anim.grid_item_enter));
        }
        if (AppUtilsKt.areEqual(selectedBackground, data)) {
            binding.image.setVisibility(View.VISIBLE);
        } else {
            binding.image.setVisibility(View.GONE);
        }
        if (data.getWallpaper_drawable() == 0) {
            // An empty path goes to Glide as an empty string instead of through
            // AppUtilsKt.toImageSource. No URL check is made here, so every non-empty path is
            // converted.
            Serializable source = data.getWallpaper_path().length() > 0 ? AppUtilsKt.toImageSource(data.getWallpaper_path()) : "";
            RequestBuilder request = ((RequestBuilder) Glide.with(context).load(source).override(300, 300)).thumbnail(0.05F);
            ClockCatalog catalog = ClockCatalog.INSTANCE;
            ((RequestBuilder) request.placeholder(ClockCatalog.createCrossFade())).into(binding.filteredImage);
        } else {
            // Bundled drawables skip the thumbnail request but keep the size and placeholder.
            RequestBuilder request = (RequestBuilder) Glide.with(context).load(data.getWallpaper_drawable())
                    .override(300, 300);
            ClockCatalog catalog = ClockCatalog.INSTANCE;
            ((RequestBuilder) request.placeholder(ClockCatalog.createCrossFade())).into(binding.filteredImage);
        }
        // Registered on the whole item view, with position captured at bind time.
        holder.itemView.setOnClickListener(new ItemClickListener(this, holder, data, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558480, parent, false);
        // missingId tracks the child being looked up, so the exception below names the one that
        // was not found.
        int missingId = 2131362841;
        ImageFilterView preview = (ImageFilterView) ViewBindings.findChildViewById(view, 2131362841);
        if (preview != null) {
            missingId = 2131364209;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, 2131364209);
            if (image != null) {
                ImageFilterBinding binding = new ImageFilterBinding((ConstraintLayout) view, preview, image, 0);
                return new ImageClockViewHolder(binding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
