/*
 * Glide request listener that reacts to a finished image load for one row of a clock list. The
 * kind picks the class the stored holder is cast to: 0 ColorHolder, 1 FontHolder, 2 ShapeHolder, 3
 * StyleHolder, anything else PatternHolder. On success onResourceReady delegates to showImage,
 * which hides lottieLoading and shows analogClock; on failure onLoadFailed does the reverse.
 */
package app.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.util2.AppUtilsKt;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

// Swaps the loading animation and the image of a holder, chosen by kind.
public final class PlaceholderToggle implements RequestListener<Drawable> {
   /**
    * Must match the holder's class; a mismatched pair fails with ClassCastException only when a
    * load finishes, not when the listener is built.
    */
   public final int kind;
   public final RecyclerView.ViewHolder holder;

   public PlaceholderToggle(RecyclerView.ViewHolder holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }

   /**
    * The drawable itself is not used here; only visibility changes, with 8 being View.GONE and 0
    * View.VISIBLE.
    */
   public final void showImage(Drawable drawable, Object model, DataSource dataSource) {
      int kind = this.kind;
      RecyclerView.ViewHolder holder = this.holder;
      switch(kind) {
      case 0: {
         AppUtilsKt.checkParameterNotNull(model, "model");
         AppUtilsKt.checkParameterNotNull(dataSource, "dataSource");
         ColorHolder colorHolder = (ColorHolder)holder;
         colorHolder.binding.lottieLoading.setVisibility(8);
         colorHolder.binding.analogClock.setVisibility(0);
         break;
      }
      case 1: {
         AppUtilsKt.checkParameterNotNull(model, "model");
         AppUtilsKt.checkParameterNotNull(dataSource, "dataSource");
         FontHolder fontHolder = (FontHolder)holder;
         fontHolder.binding.lottieLoading.setVisibility(8);
         fontHolder.binding.analogClock.setVisibility(0);
         break;
      }
      case 2: {
         AppUtilsKt.checkParameterNotNull(model, "model");
         AppUtilsKt.checkParameterNotNull(dataSource, "dataSource");
         ShapeHolder shapeHolder = (ShapeHolder)holder;
         shapeHolder.binding.lottieLoading.setVisibility(8);
         shapeHolder.binding.analogClock.setVisibility(0);
         break;
      }
      case 3: {
         AppUtilsKt.checkParameterNotNull(model, "model");
         AppUtilsKt.checkParameterNotNull(dataSource, "dataSource");
         StyleHolder styleHolder = (StyleHolder)holder;
         styleHolder.binding.lottieLoading.setVisibility(8);
         styleHolder.binding.analogClock.setVisibility(0);
         break;
      }
      default: {
         AppUtilsKt.checkParameterNotNull(model, "model");
         AppUtilsKt.checkParameterNotNull(dataSource, "dataSource");
         PatternHolder patternHolder = (PatternHolder)holder;
         patternHolder.binding.lottieLoading.setVisibility(8);
         patternHolder.binding.analogClock.setVisibility(0);
      }
      }

   }

   /**
    * On failure the loading animation is shown and the clock view removed, so a failed row keeps
    * the loading state instead of an empty clock.
    */
   @Override
   public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
      int kind = this.kind;
      RecyclerView.ViewHolder holder = this.holder;
      switch(kind) {
      case 0: {
         AppUtilsKt.checkParameterNotNull(target, "target");
         ColorHolder colorHolder = (ColorHolder)holder;
         colorHolder.binding.lottieLoading.setVisibility(0);
         colorHolder.binding.analogClock.setVisibility(8);
         break;
      }
      case 1: {
         AppUtilsKt.checkParameterNotNull(target, "target");
         FontHolder fontHolder = (FontHolder)holder;
         fontHolder.binding.lottieLoading.setVisibility(0);
         fontHolder.binding.analogClock.setVisibility(8);
         break;
      }
      case 2: {
         AppUtilsKt.checkParameterNotNull(target, "target");
         ShapeHolder shapeHolder = (ShapeHolder)holder;
         shapeHolder.binding.lottieLoading.setVisibility(0);
         shapeHolder.binding.analogClock.setVisibility(8);
         break;
      }
      case 3: {
         AppUtilsKt.checkParameterNotNull(target, "target");
         StyleHolder styleHolder = (StyleHolder)holder;
         styleHolder.binding.lottieLoading.setVisibility(0);
         styleHolder.binding.analogClock.setVisibility(8);
         break;
      }
      default: {
         AppUtilsKt.checkParameterNotNull(target, "target");
         PatternHolder patternHolder = (PatternHolder)holder;
         patternHolder.binding.lottieLoading.setVisibility(0);
         patternHolder.binding.analogClock.setVisibility(8);
      }
      }
      // Glide still applies its error handling.
      return false;
   }

   @Override
   public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      // Every kind calls the same showImage, which switches on kind again to cast the holder.
      switch(this.kind) {
      case 0:
         this.showImage(resource, model, dataSource);
         break;
      case 1:
         this.showImage(resource, model, dataSource);
         break;
      case 2:
         this.showImage(resource, model, dataSource);
         break;
      case 3:
         this.showImage(resource, model, dataSource);
         break;
      default:
         this.showImage(resource, model, dataSource);
      }
      // Glide still sets the image on the target.
      return false;
   }
}
