/*
 * Deferred callback that flips a DownloadHolder row between its two binding views and then asks
 * the adapter to redraw that row. Kind 0 hides secondView and shows firstView; any other kind does
 * the opposite. invoke runs the flip and returns Unit.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DownloadStateUpdater extends Lambda implements Function0 {
   public final int kind;
   public final WallpaperAdapter adapter;
   public final DownloadHolder holder;

   public DownloadStateUpdater(DownloadHolder holder, WallpaperAdapter adapter, int kind) {
      super(0);
      this.kind = kind;
      this.holder = holder;
      this.adapter = adapter;
   }

   /**
    * Visibility 8 is View.GONE and 0 is View.VISIBLE, so one of the two views is shown and the
    * other removed from layout. The position is read from the holder when this runs, so it follows
    * the row if it moved after this object was made.
    */
   public final void updateViews() {
      int kind = this.kind;
      RecyclerView.Adapter adapter = this.adapter;
      DownloadHolder holder = this.holder;
      switch(kind) {
      case 0: {
         View todownload = holder.binding.secondView;
         AppUtilsKt.checkNotNullAppend(todownload, "binding.todownload");
         todownload.setVisibility(8);
         View downloaded = holder.binding.firstView;
         AppUtilsKt.checkNotNullAppend(downloaded, "binding.downloaded");
         downloaded.setVisibility(0);
         adapter.notifyItemChanged(holder.getPosition());
         break;
      }
      default: {
         View todownload = holder.binding.secondView;
         AppUtilsKt.checkNotNullAppend(todownload, "binding.todownload");
         todownload.setVisibility(0);
         View downloaded = holder.binding.firstView;
         AppUtilsKt.checkNotNullAppend(downloaded, "binding.downloaded");
         downloaded.setVisibility(8);
         adapter.notifyItemChanged(holder.getPosition());
      }
      }

   }

   /**
    * Both switch branches call updateViews; the choice by kind happens inside it.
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
