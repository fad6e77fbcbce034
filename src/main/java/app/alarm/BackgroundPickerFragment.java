/*
 * Screen for choosing an alarm background image. onViewCreated copies ClockCatalog.clockImageItems
 * into backgroundImages, replaces the first entry with an item that keeps only its drawable, binds
 * the list to a RecyclerView through BackgroundImagesAdapter, and shows that first image in the
 * preview with Glide. A content-picker launcher registered in onAttach sends results to
 * BackgroundImageUpdateAction, which records the picked path and flags in AppUtilsKt globals.
 * onResume reads those globals to reload the preview and, when isConnected is set, to add the
 * picked image to the list. Every selection ends in AlarmViewModel.setSelectedImagePath.
 * AppOpenManager.dontShowAd is true while the view exists.
 */
package app.alarm;

import androidx.viewbinding.ViewBindings;



import app.adapters.BackgroundImagesAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.D0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

import actions.ActionDispatcher;
import androidx.activity.result.contract.ActivityResultContracts;
import android.net.Uri;
import app.ads.AppOpenManager;
import app.alarms.AlarmViewModel;
import app.binding.BackgroundPickerBinding;
import app.missions.ViewModelFactoryLambda;
import app.ui.tasks.BaseFragment;
import kotlin.collections.CollectionsKt;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Reflection;

public final class BackgroundPickerFragment extends BaseFragment {
    public static final int defaultIndex = 0;
    /** The stability marker the compiled class carries (read, unused, by ActionDispatcher kind 3). */
    public static final int $stable = 0;
    /**
     * Built by hand in onCreateView and used by every later Glide call through requireNonNull.
     */
    public BackgroundPickerBinding binding;
    /**
     * The synthetic first list item created in onViewCreated. It carries only the first catalog
     * item's drawable.
     */
    public BackgroundImageData backgroundImageData;
    public BackgroundImagesAdapter backgroundAdapter;
    public String path = "";
    public final String logTag = "AlarmOnboardingFragment4";
    /**
     * A raw list that onViewCreated replaces with a copy of the catalog.
     * BackgroundImageUpdateAction and onResume both insert picked images at index 0.
     */
    public ArrayList backgroundImages = new ArrayList();
    public final ViewModelLazy viewModel;

    public BackgroundPickerFragment() {

        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AlarmViewModel.class), new D0_2(this, 9), new D0_2(this, 10), new ViewModelFactoryLambda(this, 4));
        new CopyOnWriteArrayList<>();
    }

    public final void onAttach(Context context) {
       AppUtilsKt.checkParameterNotNull(context, "context");
       super.onAttach(context);
       // registerForActivityResult has to be called before the fragment reaches STARTED, so
       // onAttach is a valid place. Each result, including a null Uri from a cancelled pick, goes
       // to BackgroundImageUpdateAction case 1.
       imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> new BackgroundImageUpdateAction(uri, this).invoke());
    }

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
       AppUtilsKt.checkParameterNotNull(layoutInflater, "inflater");
       // Each required child is looked up by id in turn. Before every lookup, i is set to that id,
       // so on failure it names the first view that was missing.
       View inflate = getLayoutInflater().inflate(R.layout.fragment_background_picker, viewGroup, false);
       int i = R.id.backgroundRecycler;
       ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(inflate, R.id.backgroundRecycler);
       if (imageFilterView != null) {
          i = R.id.confirmBackgroundButton;
          LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.confirmBackgroundButton);
          if (linearLayout != null) {
             i = R.id.dialogSubtitle;
             RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.dialogSubtitle);
             if (recyclerView != null) {
                i = R.id.left_arrow;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.left_arrow);
                if (textView != null) {
                   i = R.id.right_arrow;
                   TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.right_arrow);
                   if (textView2 != null) {
                      i = R.id.titleText;
                      TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleText);
                      if (textView3 != null) {
                         // All six lookups succeeded, so the binding is stored in the field and
                         // its root is returned in one expression.
                         ConstraintLayout root = (binding = new BackgroundPickerBinding((ConstraintLayout) inflate, imageFilterView, linearLayout, recyclerView, textView, textView2, textView3, 15)).getRoot();
                         AppUtilsKt.checkNotNullAppend(root, "binding.root");
                         return root;
                      }
                   }
                }
             }
          }
       }
       // The code reaches this point only when a lookup returned null. For example, if right_arrow
       // is absent, i equals R.id.right_arrow and the exception message contains its resource
       // name.
       String resourceName = inflate.getResources().getResourceName(i);
       throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void onDestroy() {
        super.onDestroy();
       AppOpenManager.dontShowAd = false;
    }

    public final void onDestroyView() {
        super.onDestroyView();
        AppOpenManager.dontShowAd = false;
    }

    public final void onResume() {
        super.onResume();
       // Logs the three global flags that decide which preview branch below runs. The last field
       // in the log is always null.
       StringBuilder sb = new StringBuilder("onResume: Constants backgroundpicAppBitmap ");
       sb.append(AppUtilsKt.isWidgetEnabled);
       sb.append(" isColorChange ");
       sb.append(AppUtilsKt.isBackPressed);
       sb.append(" isPicChange ");
       sb.append(AppUtilsKt.isWidgetUpdated);
       sb.append(" defaultpicUrlBitmap ");
       sb.append((Object) null);
       Log.d(this.logTag, sb.toString());
       if (getActivity() != null) {
          // case 0 of SaveImageResultHandler sets AppUtilsKt.isConnected and navigates when it
          // receives true. It is installed only while the fragment has an activity.
          this.dialogCallback = new SaveImageResultHandler(this, 0);
       }
       try {
          // When isWidgetEnabled is set, the preview is cleared and reloaded from
          // AppUtilsKt.selectedBackground's wallpaper path. The image is capped at 1024 by 1024,
          // with a cross-fade placeholder. A null selectedBackground passes null to toUrlOrNull.
          if (AppUtilsKt.isWidgetEnabled) {
             Context requireContext = requireContext();
             AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
             ClockCatalog.saveDrawOptions(requireContext, "backgroundPicAppBitmap");
             RequestManager with = Glide.with(requireContext());
             BackgroundPickerBinding backgroundPickerBinding = this.binding;
             AppUtilsKt.requireNonNull(backgroundPickerBinding);
             with.clear(backgroundPickerBinding.previewImage);
             RequestManager with2 = Glide.with(requireActivity());
             BackgroundImageData backgroundImageData2 = AppUtilsKt.selectedBackground;
             RequestBuilder override = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) with2.load(AppUtilsKt.toUrlOrNull(backgroundImageData2 != null ? backgroundImageData2.getWallpaper_path() : null))).placeholder(ClockCatalog.createCrossFade())).override(1024, 1024);
             BackgroundPickerBinding backgroundPickerBinding2 = this.binding;
             AppUtilsKt.requireNonNull(backgroundPickerBinding2);
             override.into(backgroundPickerBinding2.previewImage);
             AppUtilsKt.isPlayerPaused = false;
          }
          // BackgroundImageUpdateAction case 0 sets isWidgetUpdated and stores the file path in
          // languageTag. This branch reapplies that path to the view model and the preview every
          // time the fragment resumes while the flag stays set.
          if (AppUtilsKt.isWidgetUpdated) {
             Log.d(this.logTag, "onResume: loading Image");

             RequestManager with3 = Glide.with(requireContext());
             BackgroundPickerBinding backgroundPickerBinding3 = this.binding;
             AppUtilsKt.requireNonNull(backgroundPickerBinding3);
             with3.clear(backgroundPickerBinding3.previewImage);
             AppUtilsKt.isPlayerPaused = false;
             getViewModel().setSelectedImagePath(AppUtilsKt.languageTag);
             // The file is decoded on the calling thread. If it is missing or unreadable,
             // decodeFile returns null and the preview and list are left unchanged.
             Bitmap decodeFile = BitmapFactory.decodeFile(AppUtilsKt.languageTag);
             if (decodeFile != null) {

                   RequestBuilder load = Glide.with(requireActivity()).load(decodeFile);
                   RequestBuilder glideRequest = (RequestBuilder) load.placeholder(ClockCatalog.createCrossFade());
                   BackgroundPickerBinding backgroundPickerBinding5 = this.binding;
                   AppUtilsKt.requireNonNull(backgroundPickerBinding5);
                   glideRequest.into(backgroundPickerBinding5.previewImage);
                   // isConnected is consumed here: it is reset before the entry is added, so a
                   // single raise inserts the picked image only once.
                   if (AppUtilsKt.isConnected) {
                      AppUtilsKt.isConnected = false;
                      String imagePath = AppUtilsKt.languageTag;

                      // Built the same way as the entry in BackgroundImageUpdateAction, with the
                      // path in two string slots.
                      BackgroundImageData backgroundImageData = new BackgroundImageData("", "", "", "", imagePath, "", "", imagePath, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, false, 536870400, null);
                      this.backgroundImages.add(0, backgroundImageData);
                      BackgroundImagesAdapter backgroundImagesAdapter = this.backgroundAdapter;
                      if (backgroundImagesAdapter == null) {
                         AppUtilsKt.throwUninitialized("backgroundAdapter");
                         throw null;
                      } else {
                         backgroundImagesAdapter.selectItem(this.backgroundImages, backgroundImageData);
                      }
                   }
                }
          }

       }  catch (NullPointerException e) {
          // Both catch blocks only log, so a failed preview update leaves the fragment resumed and
          // showing its previous image.
          Log.e("__dd", "settingBackgroundAdapters: ", e);

       }
        catch (Exception e2) {
            Log.e("__dd", "settingBackgroundAdapters: ", e2);
       }
    }


    public final void onViewCreated(View view, Bundle bundle) {
       AppUtilsKt.checkParameterNotNull(view, "view");
       super.onViewCreated(view, bundle);
       // Raised once the view exists. Both teardown callbacks reset it.
       AppOpenManager.dontShowAd = true;
       Context requireContext = requireContext();
       AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
       BackgroundImagesAdapter backgroundImagesAdapter = new BackgroundImagesAdapter(requireContext);
       this.backgroundAdapter = backgroundImagesAdapter;
       // Item selection events from the adapter are delivered to BackgroundSelectionListener,
       // which holds this fragment.
       backgroundImagesAdapter.selectionListener = new BackgroundSelectionListener(this);

       // The catalog is copied into a new ArrayList, so the removal and insertions below do not
       // change ClockCatalog.clockImageItems. The catalog must be non-empty, or get(0) throws.
       this.backgroundImages = new ArrayList((Collection) CollectionsKt.toList(ClockCatalog.clockImageItems));
       // Worked example: a catalog of [A, B, C] becomes the list [X, B, C]. X has empty strings
       // and A's drawable; A is removed and X is inserted at index 0.
       this.backgroundImageData = new BackgroundImageData("", "", "", "", "", "", "", "", ((BackgroundImageData) this.backgroundImages.get(0)).getWallpaper_drawable(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, false, 536870400, null);

       this.backgroundImages.remove(0);
       ArrayList<BackgroundImageData> arrayList = this.backgroundImages;
       BackgroundImageData backgroundImageData2 = this.backgroundImageData;
       // backgroundImageData was assigned just above, so this null branch cannot be taken here.
       if (backgroundImageData2 == null) {
          AppUtilsKt.throwUninitialized("backgroundImageData");
          throw null;
       } else {
          arrayList.add(0, backgroundImageData2);
          BackgroundPickerBinding backgroundPickerBinding = this.binding;
          AppUtilsKt.requireNonNull(backgroundPickerBinding);
          // The preview starts on the first item's drawable, which matches the item passed to
          // selectItem below.
          RequestBuilder transition = (RequestBuilder) Glide.with(backgroundPickerBinding.previewImage).load(((BackgroundImageData) this.backgroundImages.get(0)).getWallpaper_drawable()).placeholder(ClockCatalog.createCrossFade());
          BackgroundPickerBinding backgroundPickerBinding2 = this.binding;
          AppUtilsKt.requireNonNull(backgroundPickerBinding2);
          transition.into(backgroundPickerBinding2.previewImage);
          BackgroundImagesAdapter backgroundImagesAdapter2 = this.backgroundAdapter;
          if (backgroundImagesAdapter2 == null) {
             AppUtilsKt.throwUninitialized("backgroundAdapter");
             throw null;
          } else {
             ArrayList<BackgroundImageData> arrayList2 = this.backgroundImages;
             BackgroundImageData backgroundImageData3 = this.backgroundImageData;
             if (backgroundImageData3 != null) {
                backgroundImagesAdapter2.selectItem(arrayList2, backgroundImageData3);
                BackgroundPickerBinding backgroundPickerBinding3 = this.binding;
                AppUtilsKt.requireNonNull(backgroundPickerBinding3);
                RecyclerView recyclerView = backgroundPickerBinding3.backgroundRecycler;
                BackgroundImagesAdapter backgroundImagesAdapter3 = this.backgroundAdapter;
                if (backgroundImagesAdapter3 != null) {
                   recyclerView.setAdapter(backgroundImagesAdapter3);
                   // The first item's drawable is turned into a bitmap. ActionDispatcher kind 3
                   // then maps that bitmap to a string, and a null string becomes "". That value
                   // is the view model's initial selected path.
                   Drawable drawable = ContextCompat.getDrawable(requireContext(), ((BackgroundImageData) this.backgroundImages.get(0)).getWallpaper_drawable());
                   Bitmap bitmap = drawable != null ? drawableToBitmap(drawable) : null;
                   String str = (String) AppUtils.withTryCatch(new ActionDispatcher(3, bitmap, this));
                   if (str == null) {
                      str = "";
                   }
                   Log.d(this.logTag, "makeBackGroundImageList: initialSelectedDrawablePath " + str);
                   getViewModel().setSelectedImagePath(str);
                   BackgroundPickerBinding backgroundPickerBinding4 = this.binding;
                   AppUtilsKt.requireNonNull(backgroundPickerBinding4);
                   // The select button's listener is attached last, after the adapter, the list
                   // and the initial path have been set.
                   backgroundPickerBinding4.selectButton.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(this, 11));
                   return;
                }
                AppUtilsKt.throwUninitialized("backgroundAdapter");
                throw null;
             }
             AppUtilsKt.throwUninitialized("backgroundImageData");
             throw null;
          }
       }
    }

    /**
     * A BitmapDrawable that has a bitmap returns that bitmap itself, not a copy. Drawables with no
     * intrinsic size, where width or height is at most 0, are drawn into a 1 by 1 ARGB_8888
     * bitmap. All other drawables are drawn at their intrinsic size, so a 200 by 100 drawable
     * gives a 200 by 100 bitmap. The last two paths change the drawable's bounds.
     */
    public final Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            Bitmap createBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return createBitmap;
        }
        Bitmap createBitmap2 = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(createBitmap2);
        drawable.setBounds(0, 0, canvas2.getWidth(), canvas2.getHeight());
        drawable.draw(canvas2);
        return createBitmap2;
    }

    /**
     * The cast relies on the ViewModelLazy having been built for AlarmViewModel.class.
     */
    public final AlarmViewModel getViewModel() {
        return (AlarmViewModel) this.viewModel.getValue();
    }
}
