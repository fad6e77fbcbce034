/*
 * Backs three kinds of list from one adapter class, chosen once by the constructor's viewType.
 * Mode 0 shows ClockPreview images, mode 1 shows HomeSlideModel onboarding slides with a heading,
 * subheading and picture, and any other value shows NotificationModel images loaded through Glide.
 * Items live in one ArrayList that setItems or replaceItems fills. onCreateViewHolder and
 * onBindViewHolder both switch on the same field, so each holder cast during binding matches the
 * holder made for that mode. Mode 1 builds its binding by hand from the inflated layout and throws
 * when a required child view is absent.
 */
package app.adapters;

import views.ViewFinder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.clock.ClockPreview;
import app.gartavo.model.HomeSlideModel;
import app.gartavo.model.NotificationModel;
import app.tasks2.AlarmOnboardingBinding;
import app.rows.ImageRowBinding;
import app.ui.binding.ImageFilterBinding;
import app.util2.AppUtilsKt;
import androidx.viewbinding.ViewBindings;

import com.applovin.impl.Q0_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.talnoren.customizableclocks.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MultiItemAdapter extends RecyclerView.Adapter {
    public final int viewType;
    /**
     * Owned by the adapter and refilled in place. Its elements must match the mode's model class,
     * or binding fails on the cast.
     */
    public final ArrayList items;
    public Object selected;

    /**
     * Copies the given list's elements into items, so later changes to the caller's list are not
     * seen, then redraws every row. Passing items itself would leave it empty, because it is
     * cleared before the copy.
     */
    public final void setItems(List list) {
        AppUtilsKt.checkParameterNotNull(list, "list");
        items.clear();
        items.addAll((Collection) list);
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                ImageItemViewHolder2 imageHolder = (ImageItemViewHolder2) holder;
                AppUtilsKt.checkParameterNotNull(imageHolder, "holder");
                ClockPreview clockPreview = (ClockPreview) items.get(position);
                AppUtilsKt.checkParameterNotNull(clockPreview, "item");
                ImageFilterBinding binding = imageHolder.binding;
                // Mode 0 rows show a drawable resource id and report clicks on the root through
                // Q0_2 with code 11.
                binding.image.setImageResource(clockPreview.image);
                Q0_2 clickListener = new Q0_2(imageHolder.adapter, imageHolder, clockPreview, 11);
                binding.root.setOnClickListener(clickListener);
                return;

            case 1:
                ItemBackgroundHolder backgroundHolder = (ItemBackgroundHolder) holder;
                AppUtilsKt.checkParameterNotNull(backgroundHolder, "holder");
                HomeSlideModel homeSlideModel = (HomeSlideModel) items.get(position);
                AppUtilsKt.checkParameterNotNull(homeSlideModel, "item");
                AlarmOnboardingBinding onboardingBinding = backgroundHolder.binding;
                ((TextView) onboardingBinding.heading).setText(homeSlideModel.clockHeading);
                ((TextView) onboardingBinding.subHeading).setText(homeSlideModel.clockSubHeading);
                ((ImageView) onboardingBinding.image).setImageResource(homeSlideModel.clockImage);
                // Slide clicks go to a ClickDispatcher with code 1 and the holder's owning
                // adapter.
                onboardingBinding.getRoot().setOnClickListener(new ClickDispatcher(1, backgroundHolder.owner, backgroundHolder));
                return;

            default:
                ItemViewHolder viewHolder = (ItemViewHolder) holder;
                AppUtilsKt.checkParameterNotNull(viewHolder, "holder");
                NotificationModel eventModel = (NotificationModel) items.get(position);
                AppUtilsKt.checkParameterNotNull(eventModel, "item");
                ImageRowBinding binding2 = viewHolder.binding;
                RequestManager requestManager = Glide.with(binding2.getRoot());
                Context context = binding2.getRoot().getContext();
                // The model's notification yields a drawable in this row's context. Glide loads
                // that in-memory drawable with disk caching off and a centre crop.
                Drawable drawable = eventModel.notification.loadDrawable(context);
                RequestBuilder request = requestManager.as(Drawable.class).load(drawable);
                ((RequestBuilder) request.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).centerCrop()).into(binding2.image);
                binding2.getRoot().setOnClickListener(new Q0_2(viewHolder.adapter, viewHolder, eventModel, 16));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the adapter's mode, not on the viewType argument, so every holder from one
        // adapter is the same class.
        switch (this.viewType) {
            case 0:
                AppUtilsKt.checkParameterNotNull(parent, "parent");
                ImageFilterBinding imageBinding = ImageFilterBinding.inflateSecondary(LayoutInflater.from(parent.getContext()), parent);
                return new ImageItemViewHolder2(this, imageBinding);

            case 1:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_onboarding, parent, false);
                ConstraintLayout layout = (ConstraintLayout) view;
                // source holds the id looked up last, reported if it is missing
                int source = 2131362915;
                ImageView firstImage = (ImageView) ViewFinder.findChildView(2131362915, view);
                if (firstImage != null) {
                    source = 2131363033;
                    ImageView secondImage = (ImageView) ViewFinder.findChildView(2131363033, view);
                    if (secondImage != null) {
                        source = 2131364420;
                        TextView firstText = (TextView) ViewFinder.findChildView(2131364420, view);
                        if (firstText != null) {
                            source = 2131364499;
                            TextView secondText = (TextView) ViewFinder.findChildView(2131364499, view);
                            if (secondText != null) {
                                // The root layout fills both of the first two slots.
                                AlarmOnboardingBinding binding2 = new AlarmOnboardingBinding(
                                        layout,
                                        layout,
                                        firstImage,
                                        secondImage,
                                        firstText,
                                        secondText,
                                        20
                                );
                                return new ItemBackgroundHolder(this, binding2);
                            }
                        }
                    }
                }

                String missingId = view.getResources().getResourceName(source);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));

            default:
                View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper_row, parent, false);
                // Rows use item_wallpaper_row, whose ivWallpaper child is required; without it,
                // creation throws with that view's resource name.
                ImageView imageView = (ImageView) ViewFinder.findChildView(R.id.ivWallpaper, rowView);
                if (imageView == null) {
                    String resourceName = rowView.getResources().getResourceName(R.id.ivWallpaper);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }

                ImageRowBinding rowBinding = new ImageRowBinding(24, (ConstraintLayout) rowView, imageView);
                return new ItemViewHolder(this, rowBinding);
        }
    }

    @Override
    public final int getItemCount() {
        // Every mode counts the same way, so the count is the number of items last set.
        switch (this.viewType) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }

    public MultiItemAdapter(int viewType) {
        super();
        this.viewType = viewType;
        // Starts empty, so nothing is shown until setItems or replaceItems runs.
        this.items = new ArrayList();
    }

    /**
     * Replaces the contents as setItems does, copying the caller's list rather than keeping it. In
     * mode 0 an extra refresh is sent while the list is empty, before the list is refilled and
     * refreshed again.
     */
    public final void replaceItems(List list) {
        switch (viewType) {
            case 0:
                AppUtilsKt.checkParameterNotNull(list, "tempList");
                items.clear();
                notifyDataSetChanged();
                items.addAll(list);
                notifyDataSetChanged();
                return;
            default:
                AppUtilsKt.checkParameterNotNull(list, "tempList");
                items.clear();
                items.addAll(list);
                notifyDataSetChanged();
                return;
        }
    }
}
