/*
 * Keeps one fragment of a ViewPager2's fragment adapter resumed, the one for the current page,
 * while capping every other added fragment at STARTED and hiding its menu. It can also pack its
 * fields into a JsonSnapshot. All fields except lastItemId are typed Object and cast where used,
 * so updates need pager to hold a ViewPager2 and adapter to hold a FragmentPageAdapter.
 */
package app.onboarding.pager;

import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import snapshot.JsonSnapshot;

public final class PrimaryFragmentUpdater {
    /**
     * Item id of the fragment last made resumed; a matching current item skips the update unless
     * it is forced.
     */
    public long lastItemId;
    public Object json, date, jsonArray;
    public Object pager;
    public Object adapter;

    /**
     * Expects the RecyclerView to be the ViewPager2's direct child, and throws
     * IllegalStateException naming the actual parent (including null) otherwise.
     */
    public static ViewPager2 findViewPager(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
    }

    public final JsonSnapshot toEntity() throws JSONException {
        return new JsonSnapshot((JSONObject) this.json, (Date) this.date, (JSONArray) this.jsonArray, (JSONObject) this.pager, this.lastItemId, (JSONArray) this.adapter);
    }

    public final void updatePrimaryFragment(boolean z) {
        // Does nothing once state is saved, since transactions cannot be committed then, or while
        // the pager is dragging or settling rather than idle.
        if (!((FragmentPageAdapter) this.adapter).fragmentManager.isStateSaved() && ((ViewPager2) this.pager).getScrollState() == 0) {
            if (((FragmentPageAdapter) this.adapter).fragments.size() == 0) {
                return;
            }
            if (((FragmentPageAdapter) this.adapter).getItemCount() == 0) {
                return;
            }
            int currentItem = ((ViewPager2) this.pager).getCurrentItem();
            if (currentItem >= ((FragmentPageAdapter) this.adapter).getItemCount()) {
                return;
            }
            // The page position is used directly as the fragment key; for example, page 2 looks up
            // key 2.
            long itemId = currentItem;
            // Passing true forces the update even when the page has not changed.
            if (itemId == this.lastItemId && !z) {
                return;
            }
            Fragment currentFragment = ((FragmentPageAdapter) this.adapter).fragments.get(itemId);
            // If the fragment is missing or not yet added, lastItemId is left unchanged so a later
            // call retries.
            if (currentFragment != null && currentFragment.isAdded()) {
                this.lastItemId = itemId;
                FragmentManager fragmentManager = ((FragmentPageAdapter) this.adapter).fragmentManager;
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Fragment fragment = null;
                for (int i = 0; i < ((FragmentPageAdapter) this.adapter).fragments.size(); i++) {
                    long key = ((FragmentPageAdapter) this.adapter).fragments.keyAt(i);
                    Fragment fragment2 = ((FragmentPageAdapter) this.adapter).fragments.valueAt(i);
                    if (fragment2.isAdded()) {
                        // Every other added fragment is capped at STARTED, and only the current
                        // fragment's menu is made visible.
                        if (key != this.lastItemId) {
                            transaction.setMaxLifecycle(fragment2, Lifecycle.State.STARTED);
                        } else {
                            fragment = fragment2;
                        }
                        fragment2.setMenuVisibility(key == this.lastItemId);
                    }
                }
                if (fragment != null) {
                    // The current fragment is raised to RESUMED after the loop has capped all the
                    // others.
                    transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
                }
                // commitNow applies the transaction synchronously, and an empty transaction is
                // skipped.
                if (!transaction.isEmpty()) {
                    transaction.commitNow();
                }
            }
        }
    }
}
