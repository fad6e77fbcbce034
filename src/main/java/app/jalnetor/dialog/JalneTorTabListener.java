/*
 * Reacts to tab selection in one of two ways, chosen by kind. Kind 0 re-shows the sheet's panel or
 * slider for the chosen label. Every other kind replaces the adapter's icon list with a fixed list
 * tied to the label and clears the highlight. It then restores the highlight from
 * getSelectedIndices, keyed by that same label string.
 */
package app.jalnetor.dialog;

import com.google.android.material.tabs.TabLayout;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.util2.AppUtils;

import com.talnoren.customizableclocks.edgelightening.domain.JalneTorState;

import edgemodel.IconItem;

import java.util.List;

import app.ui.binding.JalneTorSheetBinding;

/**
 * kind decides what target must be. 0 expects an JalneTorSheetBinding and sets up the value slider
 * for the chosen label. Any other value expects an JalneTorAdapter and swaps its icon list. A
 * target of the other type fails the cast on the first selection.
 */
public final class JalneTorTabListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final Context context;
    public final Object target;

    public JalneTorTabListener(int kind, FragmentActivity context, Object target) {
        this.kind = kind;
        this.context = context;
        this.target = target;
    }
    
     
    
     
    /**
     * Reads kind, target and context from the fields set at construction. A tab, or its text, may
     * be null, and then it matches no label.
     */
    @Override public final void onTabSelected(TabLayout.Tab tab) {
        
        int kind = this.kind; Object target = this.target; Context context = this.context;
        
        switch (kind) {

            case 0: {

                JalneTorState jalneTorState = JalneTorSheetUtils.lightState;
                Log.d("ELBottomSheetUtils","onTabSelected: "+(tab != null ? tab.getText() : null));

                // This branch must be built with kind 0. showJalneTorSheet does that, passing its
                // binding.
                JalneTorSheetBinding binding = (JalneTorSheetBinding) target;

                // Panels switch before the slider is reconfigured. A label that matches none of
                // the chain below leaves the slider as the previous tab set it.
                JalneTorSheetUtils.updateSliderVisibility(context, tab, binding);

                CharSequence label = tab != null ? tab.getText() : null;

                // The first match wins. This chain repeats the one in showJalneTorSheet for the
                // first tab, so add any new label to both.
                if (AppUtils.areEqual(label, context.getString(2132018343))) {
                    JalneTorSheetUtils.setupThicknessSlider(binding);
                } else if (AppUtils.areEqual(label, context.getString(2132018284))) {
                    JalneTorSheetUtils.setupSpreadSlider(binding);
                } else if (AppUtils.areEqual(label, context.getString(2132017734))) {
                    JalneTorSheetUtils.setupLengthSlider(binding);
                } else if (AppUtils.areEqual(label, context.getString(2132018280))) {
                    JalneTorSheetUtils.setupSpeedSlider(binding);
                } else if (AppUtils.areEqual(label, context.getString(2132017790))) {
                    JalneTorSheetUtils.setupMassSlider(binding);
                } else if (AppUtils.areEqual(label, context.getString(2132018249))) {
                    JalneTorSheetUtils.setupParticleSizeSlider(binding);
                } else if (AppUtils.areEqual(label, context.getString(2132017664))) {
                    JalneTorSheetUtils.setupParticleGlowSlider(binding);
                }

                return;
            }
            default: {

                JalneTorState jalneTorState = JalneTorSheetUtils.lightState;
                Log.d("ELBottomSheetUtils","onTabSelected: "+(tab != null ? tab.getText() : null));

                JalneTorAdapter jalneTorAdapter = (JalneTorAdapter) target;

                // stays null when no stored index was applied
                kotlin.Unit unit = null;

                // The index map is read with the same resource string the tab shows, so its keys
                // must be those strings. getSelectedIndices is reached only when a label matches,
                // so an unmatched label never needs the map.
                if (AppUtils.areEqual(tab != null ? tab.getText() : null, context.getString(2132017743))) {
                    
                    // A stored value that is not an Integer throws a ClassCastException on this
                    // cast.
                    Number selectedIndex = (Integer) JalneTorSheetUtils.getSelectedIndices().get(context.getString(2132017743));

                    AppUtils.checkParameterNotNull(jalneTorAdapter, "jalneTorAdapter");

                    // Seven items. Across the three lists, the second IconItem arguments run from
                    // 0 to 9 with no repeats.
                    List list = kotlin.collections.CollectionsKt.listOf(new IconItem[]{
                        new IconItem(2131234339, 0),
                        new IconItem(2131234254, 1),
                        new IconItem(2131234142, 2),
                        new IconItem(2131234288, 3),
                        new IconItem(2131234291, 4),
                        new IconItem(2131234403, 5),
                        new IconItem(2131234290, 6)
                    });

                    jalneTorAdapter.items = list;

                    // Written directly because selectPosition ignores -1. The rebind then clears
                    // the old highlight before any stored index is applied.
                    jalneTorAdapter.selectedPosition = -1;
                    jalneTorAdapter.notifyDataSetChanged();

                    // For example, a stored 3 highlights the fourth card. A stored index past the
                    // end of the list highlights nothing, because no bound position equals it.
                    if (selectedIndex != null) {
                        jalneTorAdapter.selectPosition(selectedIndex.intValue());
                        unit = kotlin.Unit.INSTANCE;
                    }

                    // Without a stored index, this call does nothing apart from logging, since
                    // selectPosition ignores -1.
                    if (unit == null) {
                        jalneTorAdapter.selectPosition(-1);
                        return;
                    } else {
                        return;
                    }
                } else if (AppUtils.areEqual(tab != null ? tab.getText() : null, context.getString(2132018032))) {
                    
                    Number selectedIndex2 = (Integer) JalneTorSheetUtils.getSelectedIndices().get(context.getString(2132018032));

                    AppUtils.checkParameterNotNull(jalneTorAdapter, "jalneTorAdapter");

                    // Two items for the second label, so only a stored index of 0 or 1 can show a
                    // highlight.
                    List list2 = kotlin.collections.CollectionsKt.listOf(new IconItem[]{
                        new IconItem(2131234406, 7),
                        new IconItem(2131234144, 8)
                    });

                    jalneTorAdapter.items = list2;

                    jalneTorAdapter.selectedPosition = -1;
                    jalneTorAdapter.notifyDataSetChanged();

                    if (selectedIndex2 != null) {
                        jalneTorAdapter.selectPosition(selectedIndex2.intValue());
                        unit = kotlin.Unit.INSTANCE;
                    }

                    if (unit == null) {
                        jalneTorAdapter.selectPosition(-1);
                        return;
                    } else {
                        return;
                    }
                } else if (!AppUtils.areEqual(tab != null ? tab.getText() : null, context.getString(2132018556))) {
                    return;
                } else {

                    Number selectedIndex3 = (Integer) JalneTorSheetUtils.getSelectedIndices().get(context.getString(2132018556));

                    AppUtils.checkParameterNotNull(jalneTorAdapter, "jalneTorAdapter");

                    // A one-item list, so only a stored index of 0 shows a highlight.
                    List list3 = kotlin.collections.CollectionsKt.listOf(new IconItem(2131234292, 9));

                    jalneTorAdapter.items = list3;

                    jalneTorAdapter.selectedPosition = -1;
                    jalneTorAdapter.notifyDataSetChanged();

                    if (selectedIndex3 != null) {
                        jalneTorAdapter.selectPosition(selectedIndex3.intValue());
                        unit = kotlin.Unit.INSTANCE;
                    }

                    if (unit == null) {
                        jalneTorAdapter.selectPosition(-1);
                        return;
                    } else {
                        return;
                    }
                }
            }
        }
    }

    
    /**
     * Only selections trigger work, so tapping the current tab again rebuilds nothing.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {}

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {}
}
