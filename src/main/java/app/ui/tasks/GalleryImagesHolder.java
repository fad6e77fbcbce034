/*
 * Holds one GalleryImagesFragment reference and does nothing else with it.
 */
package app.ui.tasks;

import com.talnoren.customizableclocks.ui.fragments.others.GalleryImagesFragment;

public final class GalleryImagesHolder {
   public final GalleryImagesFragment fragment;

   public GalleryImagesHolder(GalleryImagesFragment fragment) {
      this.fragment = fragment;
   }
}
