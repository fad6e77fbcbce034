/*
 * Collects two flows for CategoriesWallpaper and applies each value to the fragment's view
 * binding; the kind chosen at construction decides which flow. Kind 0 takes Boolean values and
 * swaps visibility between a LinearLayout and a RecyclerView, and any other kind takes lists and
 * feeds non-empty ones to byCategoryAdapter. emit never suspends and always returns Unit. Each
 * branch requires the fragment's binding to be set when a value arrives.
 */
package app.wallpaper.ui;

import androidx.recyclerview.widget.ListAdapter;
import android.support.v4.media.b_2;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.Continuation;
import app.util2.AppUtilsKt;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.CategoriesWallpaper;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

import java.util.List;

public final class CategoriesObserver implements FlowCollector {
    public final int kind;
    public final CategoriesWallpaper fragment;

    public CategoriesObserver(CategoriesWallpaper fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // false shows the LinearLayout in field f (0 is View.VISIBLE) and removes the
                // RecyclerView in field c (8 is View.GONE); true does the reverse.
                if (!((Boolean) obj).booleanValue()) {
                    b_2 binding = this.fragment.binding;
                    AppUtilsKt.requireNonNull(binding);
                    View view = (LinearLayout) binding.f;
                    AppUtilsKt.checkNotNullAppend(view, "binding.noInternetDialog");
                    view.setVisibility(0);
                    b_2 binding2 = this.fragment.binding;
                    AppUtilsKt.requireNonNull(binding2);
                    View view2 = (RecyclerView) binding2.c;
                    AppUtilsKt.checkNotNullAppend(view2, "binding.categoriesRecyclerView");
                    view2.setVisibility(8);
                } else if (((Boolean) obj).booleanValue()) {
                    b_2 binding4 = this.fragment.binding;
                    AppUtilsKt.requireNonNull(binding4);
                    View view3 = (LinearLayout) binding4.f;
                    AppUtilsKt.checkNotNullAppend(view3, "binding.noInternetDialog");
                    view3.setVisibility(8);
                    b_2 binding5 = this.fragment.binding;
                    AppUtilsKt.requireNonNull(binding5);
                    View view4 = (RecyclerView) binding5.c;
                    AppUtilsKt.checkNotNullAppend(view4, "binding.categoriesRecyclerView");
                    view4.setVisibility(0);
                }
                break;
            default:
                List list = (List) obj;
                // An empty list leaves both the adapter's current list and the RecyclerView's
                // visibility untouched.
                if (!list.isEmpty()) {
                    ListAdapter byCategoryAdapter = this.fragment.byCategoryAdapter;
                    if (byCategoryAdapter == null) {
                        // throwUninitialized reports the adapter that was never set, and the throw
                        // null after it ends the branch either way.
                        AppUtilsKt.throwUninitialized("byCategoryAdapter");
                        throw null;
                    }
                    // The list is submitted first and the RecyclerView is then made visible, which
                    // also undoes a GONE set earlier by a false value on the kind 0 flow.
                    byCategoryAdapter.submitList(list);
                    b_2 binding6 = this.fragment.binding;
                    AppUtilsKt.requireNonNull(binding6);
                    View view5 = (RecyclerView) binding6.c;
                    AppUtilsKt.checkNotNullAppend(view5, "binding.categoriesRecyclerView");
                    view5.setVisibility(0);
                    break;
                }
                break;
        }
        return unit;
    }
}
