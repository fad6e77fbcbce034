/*
 * Deferred callback that swaps a SimpleHolder row between its pending view and its image view,
 * then tells the adapter that row changed. Kind 0 shows the image and hides the pending view;
 * every other kind does the reverse.
 */
package app.adapters;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class VisibilityUpdater extends Lambda implements Function0 {
   public final int kind;
   public final RecyclerView.ViewHolder holder;
   public final WallpaperAdapter adapter;
   public final int position;

   /**
    * The position is fixed here, unlike DownloadStateUpdater which asks the holder when it runs,
    * so notifyItemChanged uses this index even if the row has moved since.
    */
   public VisibilityUpdater(RecyclerView.ViewHolder holder, WallpaperAdapter adapter, int position, int kind) {
      super(0);
      this.kind = kind;
      this.holder = holder;
      this.adapter = adapter;
      this.position = position;
   }

   /**
    * The holder is cast to SimpleHolder for every kind, so only SimpleHolder rows may be passed
    * in.
    */
   public final void updateViews() {
      int kind = this.kind;
      int position = this.position;
      RecyclerView.Adapter adapter = this.adapter;
      RecyclerView.ViewHolder holder = this.holder;
      switch(kind) {
      case 0: {
         SimpleHolder simpleHolder = (SimpleHolder)holder;
         ((ImageView)simpleHolder.binding.pendingView).setVisibility(8);
         ((ImageView)simpleHolder.binding.imageView).setVisibility(0);
         adapter.notifyItemChanged(position);
         break;
      }
      default: {
         SimpleHolder simpleHolder = (SimpleHolder)holder;
         ((ImageView)simpleHolder.binding.pendingView).setVisibility(0);
         ((ImageView)simpleHolder.binding.imageView).setVisibility(8);
         adapter.notifyItemChanged(position);
      }
      }

   }

   /**
    * invoke returns Unit after the swap for any kind.
    */
   @Override
   public final Object invoke() {
      Object result = Unit.INSTANCE;
      switch(this.kind) {
      case 0:
         this.updateViews();
         break;
      default:
         this.updateViews();
      }

      return result;
   }
}
