/*
 * Shows a list of File objects as image cards. Glide loads each file into the card preview with a
 * cross-fade placeholder, the download icon is shown and the checkbox is hidden. Holders come from
 * onCreateViewHolder as CardViewHolders owned by this adapter. Each card's click goes to a Q0_2
 * listener built from the adapter, holder and file.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ColorTriadBinding;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.wallpaper.ui.DownloadedWallpaperHolder;

import com.applovin.impl.Q0_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.talnoren.customizableclocks.R;

import java.io.File;

public final class FileGalleryAdapter extends ListAdapter {
    public final Context context;
    /**
     * Set the first time an item at adapter position 12 or lower is bound; once it is true, no
     * later bind starts the entry animation.
     */
    public boolean animated;
    public DownloadedWallpaperHolder listener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CardViewHolder cardHolder = (CardViewHolder) holder;
        AppUtilsKt.checkParameterNotNull(cardHolder, "holder");
        final File pos = (File) getCurrentList().get(position);
        AppUtilsKt.checkNotNullAppend(pos, "pos");
        // The owner is the adapter that created the holder, which is this one, and its context
        // feeds Glide.
        FileGalleryAdapter adapter = cardHolder.owner;
        RequestBuilder request = Glide.with(adapter.context).as(Drawable.class).load(pos);
        RequestBuilder builder = (RequestBuilder) request.placeholder(ClockCatalog.createCrossFade());
        ColorTriadBinding binding = cardHolder.binding;
        builder.into(binding.imgPreview);
        ImageView imgDownload = binding.imgDownload;
        AppUtilsKt.checkNotNullAppend(imgDownload, "imgDownload");
        // Visibility is set on every bind, so recycled cards always show the download icon and
        // hide the selection checkbox.
        imgDownload.setVisibility(View.VISIBLE);
        CheckBox checkBox2 = binding.checkBox2;
        AppUtilsKt.checkNotNullAppend(checkBox2, "checkBox2");
        checkBox2.setVisibility(View.GONE);
        // Only the first items on screen animate in, and only once per adapter
        if (cardHolder.getAdapterPosition() <= 12) {
            if (!adapter.animated) {
                CardView cdEventClick = binding.cardRoot;
                cdEventClick.setAnimation(AnimationUtils.loadAnimation(cdEventClick.getContext(), R.anim.anim_bottom_to_center2));
                adapter.animated = true;
            }
        }
        // The listener is rebuilt on every bind, so it always carries the file at this position,
        // with code 10.
        cardHolder.itemView.setOnClickListener(new Q0_2(adapter, cardHolder, pos, 10));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewtype) {
        AppUtilsKt.checkParameterNotNull(parent, "parent");
        ColorTriadBinding binding = ColorTriadBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new CardViewHolder(this, binding);
    }

    @Override
    public final int getItemCount() {
        // The count is the size of the list last submitted.
        return getCurrentList().size();
    }

    public FileGalleryAdapter(Context context) {
        super(new MultiTypeDiffCallback(4));
        this.context = context;
    }
}
