/*
 * Shows images from the device gallery so one can be applied as a background, for normal use or
 * for always-on display (forAOD). onViewCreated reads two boolean arguments and starts a
 * GalleryScanLauncher coroutine in the fragment's lifecycle scope. It then wires the back, apply
 * and open-gallery buttons and runs GalleryImagesLoader under AppUtils.withTryCatch.
 * onPermissionResult starts the same scan again.
 */
package com.talnoren.customizableclocks.ui.fragments.others;

import coroutine.CoroutineLauncher;
import app.ui.binding.FragmentBinding;

import app.adapters.WallpaperAdapter;
import app.adapters.BackgroundImagesAdapter;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.work.CoroutineScopes;

import java.util.ArrayList;

import app.ui.tasks.HiltGalleryImagesFragment;
import app.ui.tasks.GalleryImagesClickListener;
import app.ui.tasks.GalleryImagesLoader;
import app.ui.tasks.GalleryScanLauncher;

import app.util2.AppUtils;
import app.util2.AppUtilsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class GalleryImagesFragment extends HiltGalleryImagesFragment {
   public static final int DEFAULT_INDEX;
   public FragmentBinding binding;
   public WallpaperAdapter mediaAdapter;
   public BackgroundImagesAdapter galleryImagesAdapter;
   /**
    * Not read or written by the code shown here.
    */
   public Uri selectedUri;
   public boolean forAOD;
   public boolean fromSelection;
   /**
    * Both lists start empty and are final, so their contents may change but the list objects stay
    * the same.
    */
   public final ArrayList selectedImages = new ArrayList<>();
   public final ArrayList pendingItems = new ArrayList<>();
   public final String logTag;

   static {
      DEFAULT_INDEX = 0;
   }

   public GalleryImagesFragment() {
      this.logTag = "GalleryImagesFragment";
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      logScreenView("gallery_screen");
      logEvent("gallery_screen_onCreate");
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      AppUtilsKt.checkParameterNotNull(inflater, "inflater");
      // getBinding throws through throwUninitialized if binding has not been set before the view
      // is created.
      ConstraintLayout root = this.getBinding().root;
      AppUtilsKt.checkNotNullAppend(root, "binding.root");
      return root;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      AppUtilsKt.checkParameterNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Both flags are read only when arguments exist. Bundle.getBoolean returns false for a
      // missing key, so each flag stays false unless its key was passed as true.
      if (this.getArguments() != null) {
         BaseBundle arguments = this.getArguments();
         Boolean aod;
         if (arguments != null) {
            aod = arguments.getBoolean("forAOD");
         } else {
            aod = null;
         }

         AppUtilsKt.requireNonNull(aod);
         this.forAOD = aod;
         BaseBundle selectionArguments = this.getArguments();
         Boolean selection;
         if (selectionArguments != null) {
            selection = selectionArguments.getBoolean("fromSelection");
         } else {
            selection = null;
         }

         AppUtilsKt.requireNonNull(selection);
         this.fromSelection = selection;
      }

      // The scan is launched before the click listeners are set, so it may still be running when
      // the buttons become active.
      CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(this), null, 0, new GalleryScanLauncher(this, null), 3);
      // Values 0, 1 and 2 tell GalleryImagesClickListener which button was pressed: back, apply or
      // open gallery.
      this.getBinding().btnBack.setOnClickListener(new GalleryImagesClickListener(this, 0));
      this.getBinding().btnApply.setOnClickListener(new GalleryImagesClickListener(this, 1));
      this.getBinding().btnOpenGallery.setOnClickListener(new GalleryImagesClickListener(this, 2));
      // The loader runs inside withTryCatch together with the ignored-exceptions set taken from
      // AppUtils.
      AppUtils.INSTANCE.withTryCatch(AppUtils.INSTANCE.getIgnoredExceptions(), null, new GalleryImagesLoader(this, 1));
   }

   /**
    * Returns the view binding, or throws through throwUninitialized while binding is still null.
    */
   public final FragmentBinding getBinding() {
      FragmentBinding current = this.binding;
      if (current == null) {
         AppUtilsKt.throwUninitialized("binding");
         throw null;
      }
      return current;
   }

   /** The storage permission request came back (ForwardingCallback kind 17): the gallery is scanned again. */
   public final void onPermissionResult() {
      // Starts a fresh GalleryScanLauncher in the lifecycle scope with the default context and
      // start mode.
      BuildersKt.launch(CoroutineScopes.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GalleryScanLauncher(this, null));
   }
}
