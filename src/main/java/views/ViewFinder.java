/*
 * Static forwarders that give several interchangeable names to three library lookups: a child view
 * found by id, a Room cursor column index, and Hilt's fragment view-model factory. Two more calls
 * pass through to alarmcontrol.BottomSheetUtils for the alarm sheets' grid and activity setup.
 * Every method either reorders its arguments or passes them on, and returns the library result
 * unchanged. All names within a group therefore behave identically, and a call site can switch
 * between them without any change in behaviour. The class has no instances, and its only state is
 * the public static viewModel field.
 */
package views;

import android.database.Cursor;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.util.CursorUtil;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The library helpers the bindings, adapters and Hilt fragment bases call under this name: a child view
 * looked up by id (ViewBindings.findChildViewById, id first, then the root; null when the root has no such child), a cursor column (Room's
 * CursorUtil.getColumnIndexOrThrow) and the Hilt fragment view-model factory
 * (DefaultViewModelFactories.getFragmentFactory).
 */
public final class ViewFinder {
    /**
     * The constructor is private, and no method needs an instance.
     */
    private ViewFinder() {
    }

    /**
     * The alarm sheets' shared statics (the published build's "BottomSheetUtils" file, reached under
     * this name too): the activity's AlarmViewModel (set with BottomSheetUtils.alarmViewModel by
     * setupActivity), the memory grid layout and setupActivity itself.
     */
    public static app.alarms.AlarmViewModel viewModel;

    /**
     * The grid, its row and column counts and the context go through unchanged, so any sizing rule
     * lives in BottomSheetUtils.configureGrid.
     */
    public static void configure(android.widget.GridLayout grid, int rows, int columns, android.content.Context context) {
        alarmcontrol.BottomSheetUtils.configureGrid(grid, rows, columns, context);
    }

    /**
     * This is the same call as BottomSheetUtils.setupActivity. Because viewModel is a single
     * public static field, whichever activity goes through setup last supplies the view model that
     * every sheet reads, and the field stays null until then.
     */
    public static void setupActivity(androidx.fragment.app.FragmentActivity activity) {
        alarmcontrol.BottomSheetUtils.setupActivity(activity);
    }

    /**
     * Callers pass the id first, but ViewBindings takes the root first, so every lookup in this
     * group swaps the two arguments. T is inferred at the call site and is not checked here, so
     * asking for the wrong view type shows up as a ClassCastException where the result is
     * assigned.
     */
    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChild(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T find(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findRequiredView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * Cursor.getColumnIndex returns -1 for an unknown column, but this lookup throws instead. A
     * column missing from a query therefore fails here rather than on a later read at index -1.
     */
    public static int columnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /**
     * The delegate is the fragment's own default factory. Hilt's helper wraps it so that
     * Hilt-injected view models are built by Hilt and every other class still goes to the
     * delegate.
     */
    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static ViewModelProvider.Factory createHiltViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static ViewModelProvider.Factory wrapFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static ViewModelProvider.Factory createViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static ViewModelProvider.Factory createFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static ViewModelProvider.Factory viewModelFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static ViewModelProvider.Factory wrapViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }
}
