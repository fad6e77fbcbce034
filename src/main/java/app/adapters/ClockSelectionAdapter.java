/*
 * Runs in one of two modes fixed by the constructor, and getItemCount, onBindViewHolder and
 * onCreateViewHolder all switch on it. Several fields change meaning with the mode.
 * selectedItemPosition holds the highlighted index as an Integer in mode 0, but in mode 1 it holds
 * the full app-list copy that allItems also points to. tag is a String log tag in mode 0 and the
 * UiCallbackAdapter in mode 1. In mode 0, addItemToTop reorders items and moves the highlight. In
 * mode 1, each bound row's switch state is derived from savedAppsList and taps on it go to
 * SwitchCheckListener.
 */
package app.adapters;

import views.ViewFinder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import android.view.LayoutInflater;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.materialswitch.MaterialSwitch;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.alarms.onboarding.LocalApp;
import app.clock.ClockPreview;
import app.navigation.UiCallbackAdapter;
import app.util2.AppUtilsKt;
import holders.SwitchItemHolder;
import rowbinding.ColorPickerBinding;
import viewbinding.AnalogClockBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor fixes the mode. viewType 0 lists ClockPreview items with one highlighted row;
 * viewType 1 lists LocalApp rows with a switch.
 */
public final class ClockSelectionAdapter extends RecyclerView.Adapter {
    /**
     * Set only by the constructors; every switch treats 0 as previews and any other value as the
     * app list.
     */
    public final int viewType;

    public List items;
    /**
     * Mode 1 only: a copy of the saved package names passed to the constructor, checked against
     * each bound row's package.
     */
    public Object savedAppsList;
    /**
     * An Integer index in mode 0, null until addItemToTop runs. In mode 1 it holds the copied item
     * list instead.
     */
    public Serializable selectedItemPosition;
    /** Mode 0: who handles a tapped preview (the picture screen's clock lists); null just moves it to the top. */
    public app.clock.customization.PictureClockItemClickListener onItemClick;
    /**
     * Holds the log tag String in mode 0 and the UiCallbackAdapter in mode 1.
     */
    public final Object tag;
    /**
     * Mode 1's search: allItems is every app (the copy the constructor keeps), filteredItems the ones
     * shown (items itself); assigning filteredItems replaces the shown list.
     */
    public List allItems;
    public List filteredItems;

    public ClockSelectionAdapter() {
        super();
        viewType = 0;
        this.tag = "MainClockSelectionAdapter";
        this.items = new ArrayList();
    }

    public ClockSelectionAdapter(ArrayList items, List savedAppsList, UiCallbackAdapter callback) {
        super();


        viewType = 1;
        this.items = items;
        this.tag = callback;
        // Copied, so later edits to the caller's list don't change the switches.
        this.savedAppsList =
                new ArrayList((Collection) savedAppsList);
        // This full copy becomes allItems, while filteredItems starts as the very list passed in,
        // so search can narrow the list shown without losing apps.
        this.selectedItemPosition =
                (Serializable) new ArrayList((Collection) this.items);
        this.allItems = (List) this.selectedItemPosition;
        this.filteredItems = this.items;
    }

    /**
     * Moves a preview to the front and highlights it. remove drops only the first equal element,
     * so [A, B, C] with C becomes [C, A, B]; an item not yet present is simply inserted, growing
     * the list by one. The tag is cast to String, which holds only for the mode 0 constructor.
     */
    public final void addItemToTop(ClockPreview item) {
        Log.d((String)this.tag, "addItemToTop: before selectedItemPosition "+this.selectedItemPosition+" ");
        this.items.remove(item);
        this.items.add(0,item);
        selectedItemPosition = Integer.valueOf(0);
        // A full refresh is needed because every position after the old one shifts and the overlay
        // moves to row 0.
        notifyDataSetChanged();
        Log.d((String)this.tag, "addItemToTop: after selectedItemPosition "+this.selectedItemPosition+" ");
    }

    @Override
    public final int getItemCount() {
        switch (viewType ){
            case 0:
                return this.items.size();
            default:
                return this.filteredItems.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType ){
            case 0:
                SourceHolder myViewHolder = (SourceHolder) holder;
                boolean isHeader = false;
                ClockPreview data = (ClockPreview) this.items.get(position);
                int itemPosition = position;

                // Only the row at the stored index gets the overlay; while the index is null no
                // row is highlighted. Since addItemToTop always stores 0, the highlight follows
                // whatever item sits at the top.
                Integer selectedItemPosition = (Integer)this.selectedItemPosition;
                if (selectedItemPosition != null && itemPosition == selectedItemPosition) {
                    isHeader = true;
                }

                AnalogClockBinding binding = myViewHolder.binding;
                ImageView Visible = (ImageView)binding.analogClock;
                Visible.setVisibility(View.VISIBLE);
                ((ImageView)binding.analogClock).setImageResource(data.image);
                ConstraintLayout constraintLayout = (ConstraintLayout)binding.overlayView;
                constraintLayout.setVisibility(isHeader ? View.VISIBLE : View.GONE);
                // The listener gets this row's current position and item; the trailing 3 is passed
                // as given.
                binding.getRoot().setOnClickListener(new OnClickDispatcher(myViewHolder.owner, itemPosition, data,3));
                return;
            default:
                SwitchItemHolder viewHolder = (SwitchItemHolder)holder;
                LocalApp data2 = (LocalApp)this.filteredItems.get(position);

                ColorPickerBinding binding2 = viewHolder.binding;
                TextView textView = binding2.appNameText;
                String appName = data2.appName;
                textView.setText((appName));

                // Icons load with disk caching off, so a rebind fetches appIcon again unless Glide
                // still has it in memory.
                Glide.with(binding2.getRoot()).as(Drawable.class)
                                .load(data2.appIcon)
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(binding2.appIcon);

                MaterialSwitch materialSwitch = binding2.switchView;
                Iterable savedApps = (Iterable)((List)this.savedAppsList);
                boolean checked = false;

                // checked when the app's package is among the saved apps
                if (!(savedApps instanceof Collection) || !((Collection)savedApps).isEmpty()) {
                    Iterator iterator = savedApps.iterator();
                    boolean bl = false;

                    // An empty saved list skips this scan and leaves the switch off; otherwise the
                    // scan stops at the first saved package that AppUtilsKt.areEqual matches to
                    // the app's.
                    while(iterator.hasNext()) {
                        Object element = iterator.next();
                        String it = (String)element;

                        if (AppUtilsKt.areEqual(it, data2.appPackage)) {
                            bl=true;
                            break;
                        }
                    }

                    // The state is applied before this bind's SwitchCheckListener is attached, so
                    // that listener does not see the programmatic change.
                    checked = bl;

                }
                (materialSwitch).setChecked(checked);
                (materialSwitch).setOnCheckedChangeListener(new SwitchCheckListener(0x2, this ,data2));


        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
  // The layout follows the adapter's fixed mode, not the argument i, which is reused below to hold
  // the ID of the first missing view.
  switch (viewType ){
      case 0:
          View root = LayoutInflater.from(viewGroup.getContext()).inflate(2131558699, viewGroup, false);
          // Required views are checked in order, and the first one absent decides the error. For
          // example, a layout lacking only the second view reports that view's resource name.
          ImageView imageView22 = (ImageView)ViewFinder.findById(2131361982, root);
          if(imageView22!= null){
              ImageView imageView2 = (ImageView)ViewFinder.findById(2131362866, root);
              if(imageView2!= null){
                  ConstraintLayout constraintLayout = (ConstraintLayout)ViewFinder.findById(2131363177, root);
                  if(constraintLayout!= null){
                      AnalogClockBinding analogClockBinding = new AnalogClockBinding( (ConstraintLayout) root, imageView22,imageView2, constraintLayout, 11 );
                      return new SourceHolder(this,analogClockBinding);
                  }else{
                      i = 2131363177;
                  }

              }else{
                  i = 2131362866;
              }
          }
       else{
          i = 2131361982;
      }

          String name = root.getResources().getResourceName(i);
          // A layout without a required child fails here, with the child's resource name, instead
          // of later on a null binding field.
          throw new NullPointerException("Missing required view with ID: ".concat(name));


      default:
          // Mode 1 rows are built the same way from three required views: icon, switch, then name
          // text.
          View root2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558695, viewGroup, false);
          ImageFilterView imageView = (ImageFilterView)ViewFinder.findById(2131363059, root2);
          if(imageView!= null){
              MaterialSwitch materialSwitch = (MaterialSwitch)ViewFinder.findById(2131363992, root2);
              if(materialSwitch != null){
                  TextView textView = (TextView)ViewFinder.findById(2131364422, root2);
                  if(textView != null){
                      ColorPickerBinding binding2 = new ColorPickerBinding( (ConstraintLayout) root2, imageView, materialSwitch, textView, 14 );
                      // Unlike SourceHolder, SwitchItemHolder is given no adapter reference.
                      return new SwitchItemHolder(binding2);
                  } else{
                      i = 2131364422;
                  }
               }else{
                  i = 2131363992;
              }
          }else{
              i = 2131363059;
          }
          String name2 = root2.getResources().getResourceName(i);
          throw new NullPointerException("Missing required view with ID: ".concat(name2));
  }
    }
}
