package app.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.ui.binding.AnalogClockBinding;

/**
 * Glide listener of ClockListAdapter's thumbnails: once the thumbnail is in (or failed), the row's
 * loading animation is hidden. The kind names the row's holder: clock 0 (ColorHolder), animated 1
 * (FontHolder), digital 2 (ShapeHolder), emoji 3 (StyleHolder), neon 4 (PatternHolder). Glide then
 * sets the image as usual.
 */
public final class ThumbnailLoadListener implements RequestListener<Drawable> {
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public ThumbnailLoadListener(RecyclerView.ViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    private AnalogClockBinding binding() {
        switch (kind) {
            case 0:
                return ((ColorHolder) holder).binding;
            case 1:
                return ((FontHolder) holder).binding;
            case 2:
                return ((ShapeHolder) holder).binding;
            case 3:
                return ((StyleHolder) holder).binding;
            default:
                return ((PatternHolder) holder).binding;
        }
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        binding().lottieLoading.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
            boolean isFirstResource) {
        binding().lottieLoading.setVisibility(View.GONE);
        return false;
    }
}
