/*
 * Shows a list of ClockPreview items as clock images, using one layout for the whole adapter,
 * chosen by the viewType passed to the constructor. Both modes inflate an AnalogClockBinding. Mode
 * 0 wraps it in a LottieItemViewHolder and every other value wraps it in a SettingsViewHolder. The
 * casts in onBindViewHolder only hold because creation and binding switch on the same field.
 * Binding hides the Lottie loader, shows the static clock image and attaches a Q0_2 click listener
 * built from the adapter, holder and item.
 */
package app.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AnalogClockBinding;
import app.clock.ClockPreview;
import app.util2.AppUtilsKt;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.impl.Q0_2;

public final class EmojiClockAdapter extends ListAdapter {
    public Object selectedItem;
    /**
     * Fixed at construction. It picks the holder class, the bind path, the diff callback and the
     * count logic, while RecyclerView's per-item view type is ignored.
     */
    public final int viewType;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the field, not on the viewType argument, so every row of one adapter gets
        // the same holder class.
        switch (this.viewType) {
            case 0:
                AppUtilsKt.checkParameterNotNull(parent, "parent");
                AnalogClockBinding binding = AnalogClockBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new LottieItemViewHolder(this, binding);
            default:
                AppUtilsKt.checkParameterNotNull(parent, "parent");
                return new SettingsViewHolder(this, AnalogClockBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                LottieItemViewHolder lottieHolder = (LottieItemViewHolder) holder;
                AppUtilsKt.checkParameterNotNull(lottieHolder, "holder");
                // The current list must hold only ClockPreview objects; any other element fails
                // the cast below.
                Object current = getCurrentList().get(position);
                AppUtilsKt.checkNotNullAppend(current, "currentList[position]");
                ClockPreview analogModel = (ClockPreview) current;
                Log.d("emojilstadptanimated", "bind: ");
                AnalogClockBinding binding = lottieHolder.binding;

                LottieAnimationView lottieLoading = binding.lottieLoading;
                AppUtilsKt.checkNotNullAppend(lottieLoading, "binding.lottieLoading");
                // The loader is hidden and the image shown on every bind, so a recycled row always
                // ends up in the same visible state whatever it showed before.
                lottieLoading.setVisibility(View.GONE);
                ImageView analogClock = binding.analogClock;
                AppUtilsKt.checkNotNullAppend(analogClock, "binding.analogClock");
                analogClock.setVisibility(View.VISIBLE);
                binding.analogClock.setImageResource(analogModel.image);
                Log.d("DataNotFound", "bind: " + analogModel);

                // Mode 0 listens on the whole row and passes code 12, while the other mode listens
                // only on imageFilter and passes code 17.
                binding.getRoot().setOnClickListener(new Q0_2(lottieHolder.adapter, lottieHolder, analogModel, 12));
                return;
            default:
                SettingsViewHolder settingsHolder = (SettingsViewHolder) holder;
                AppUtilsKt.checkParameterNotNull(settingsHolder, "holder");
                analogModel = (ClockPreview) getCurrentList().get(position);
                AppUtilsKt.checkNotNullAppend(analogModel, "item");
                Log.d("OfflineClockAdapter", "bind: EmojiClockViewHolder : " + analogModel);
                binding = settingsHolder.binding;

                binding.lottieLoading.setVisibility(View.GONE);

                analogClock = binding.analogClock;
                AppUtilsKt.checkNotNullAppend(analogClock, "binding.analogClock");
                analogClock.setVisibility(View.VISIBLE);
                binding.analogClock.setImageResource(analogModel.image);
                binding.imageFilter.setOnClickListener(new Q0_2(settingsHolder.adapter, settingsHolder, analogModel, 17));
                return;
        }
    }

    public EmojiClockAdapter(int viewType) {
        // Type 1 uses the shared ClockPreview item callback (MultiTypeDiffCallback 10). Every other
        // type, including 0, uses MultiTypeDiffCallback(5).
        super(viewType != 1 ? new MultiTypeDiffCallback(5) : new MultiTypeDiffCallback(10));
        this.viewType = viewType;
    }

    @Override
    public final int getItemCount() {
        // Both branches give the current list's size, since ListAdapter's own count is the size of
        // its current list.
        switch (viewType) {
            case 0:
                return getCurrentList().size();
            default:
                return super.getItemCount();
        }
    }
}
