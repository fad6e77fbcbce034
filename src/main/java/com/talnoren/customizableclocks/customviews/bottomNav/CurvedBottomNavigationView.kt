/*
 * Builds a row of equal-width cells, one per navigation entry, and marks one as selected by
 * switching it to its selected icon. Cells are rebuilt only when the entry array's contents or the
 * titles change, and marking never rebuilds them. Both selectItem overloads mark a cell, but only
 * the single-argument one, reached from a cell tap, notifies the listener, so selecting from code
 * does not fire navigation again.
 */
package com.talnoren.customizableclocks.customviews.bottomNav

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.adapters.ItemClickHandler
import models.AlarmLabelBinding

/**
 * HomeFragment's bottom navigation: one cell (icon over title) per entry. selectItem(items, index) lays the
 * entries out and marks one; a tap on a cell goes through ItemClickHandler (kind 5) to selectItem(index), which
 * marks it and reports the position to the menu-item click listener.
 */
class CurvedBottomNavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        val INITIAL_INDEX = 0
    }

    private var items: Array<AlarmLabelBinding> = emptyArray()
    private var titles: List<String> = emptyList()
    /**
     * Remembered so that setBottomNavTitles can mark the same cell again after rebuilding.
     */
    private var selectedIndex = INITIAL_INDEX
    private var menuItemClickListener: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    fun selectItem(items: Array<AlarmLabelBinding>, index: Int) {
        // contentEquals compares element by element, so passing an equal array again skips the
        // rebuild and keeps the existing cells.
        if (!this.items.contentEquals(items)) {
            this.items = items
            buildCells()
        }
        mark(index)
    }

    fun selectItem(index: Int) {
        mark(index)
        // The listener runs after marking, so it sees the cell already selected; with no listener
        // set, a tap only changes the marking.
        menuItemClickListener?.invoke(index)
    }

    fun setBottomNavTitles(titles: List<String>) {
        this.titles = titles
        // Titles are set into the cells when they are built, so changing them needs a full
        // rebuild; if no items are set yet, this builds nothing.
        buildCells()
        mark(selectedIndex)
    }

    fun setOnMenuItemClickListener(listener: (Int) -> Unit) {
        menuItemClickListener = listener
    }

    private fun buildCells() {
        removeAllViews()
        items.forEachIndexed { position, _ ->
            val cell = LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = Gravity.CENTER
                // Each cell's handler carries its own position, so a tap reaches selectItem with
                // that index without searching for the view.
                setOnClickListener(ItemClickHandler(position, 5, this@CurvedBottomNavigationView))
            }
            cell.addView(ImageView(context))
            cell.addView(TextView(context).apply {
                gravity = Gravity.CENTER
                setTextColor(Color.BLACK)
                // A position without a title shows empty text instead of throwing.
                text = titles.getOrNull(position) ?: ""
            })
            // Width 0 with weight 1 splits the row equally: four cells on a 400-pixel row get 100
            // pixels each.
            addView(cell, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    private fun mark(index: Int) {
        selectedIndex = index
        // An index outside the range of cells leaves every cell unmarked, but it is still stored
        // as selectedIndex.
        for (position in 0 until childCount) {
            val cell = getChildAt(position) as LinearLayout
            val item = items[position]
            (cell.getChildAt(0) as ImageView).setImageResource(if (position == index) item.selectedIcon else item.icon)
            cell.isSelected = position == index
        }
        invalidate()
    }
}
