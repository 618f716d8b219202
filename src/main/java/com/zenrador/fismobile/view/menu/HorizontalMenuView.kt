/*
 * Shows a titled grid of menu items backed by a HorizontalMenuAdapter, which onFinishInflate
 * creates with the visible-item count from resources. Each callback property stores its value and
 * also pushes it into the adapter when one exists. updateMenuItems replaces the adapter's items,
 * adding a "See more" entry when the list is longer than the adapter's maxVisible. It then
 * animates the change with DiffUtil and rebuilds the grid's column count. Callers read back only
 * the tagged items, through getMenuItems.
 */
package com.zenrador.fismobile.view.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ItemDiffCallback
import app.common.SpacingItemDecoration2
import app.menu.HorizontalMenuAdapter
import app.menu.HorizontalMenuItem
import com.fbas.fismobile.R
import kotlin.math.min

class HorizontalMenuView : LinearLayout {

    private val titleView: TextView
    private val menuItemsView: RecyclerView

    /**
     * Read during construction, before onFinishInflate hands it to the adapter and before
     * updateMenuItems uses it to cap the column count.
     */
    val visibleItemsCount = resources.getInteger(R.integer.horizontal_menu_visible_items_count)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {

        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_horizontal_menu, this)

        titleView = findViewById(R.id.menu_title)
        menuItemsView = findViewById(R.id.menu_items)
    }

    override fun onFinishInflate() {

        super.onFinishInflate()

        titleView.setText(R.string.menu_i_want_to)
        menuItemsView.adapter = HorizontalMenuAdapter(context, visibleItemsCount)

        val offset = resources.getDimension(R.dimen.double_margin).toInt()
        // Only the third of the four spacing values is non-zero, and it comes from double_margin.
        val decoration = SpacingItemDecoration2(0, 0, offset, 0)
        menuItemsView.addItemDecoration(decoration)
    }

    /**
     * Setting this before the adapter exists only stores the value, but updateMenuItems copies it
     * into the adapter's clickListener on every update.
     */
    var onItemSelectedListener: ((HorizontalMenuItem) -> Unit)? = null
        set(value) {

            field = value

            val current = menuItemsView.adapter

            if (current is HorizontalMenuAdapter) {
                current.clickListener = value
            }
        }

    /**
     * Clears the selected tag and redraws every row, because notifyDataSetChanged carries no
     * per-item change information.
     */
    fun clearSelection() {

        val adapter = menuItemsView.adapter

        if (adapter is HorizontalMenuAdapter) {

            adapter.selectedTag = null

            adapter.notifyDataSetChanged()
        }
    }

    var onItemDeselectedListener: ((HorizontalMenuItem) -> Unit)? = null
        set(value) {

            field = value

            val current = menuItemsView.adapter

            if (current is HorizontalMenuAdapter) {
                current.longClickListener = value
            }
        }

    /**
     * updateMenuItems does not re-apply this value, so it reaches the adapter's selectListener
     * only if it is set while an adapter is installed.
     */
    var onClickListener: ((HorizontalMenuItem) -> Unit)? = null
        set(value) {

            field = value

            val current = menuItemsView.adapter

            if (current is HorizontalMenuAdapter) {
                current.selectListener = value
            }
        }

    var onMenuExpanded: (() -> Unit)? = null
        set(value) {

            field = value

            val current = menuItemsView.adapter

            if (current is HorizontalMenuAdapter) {

                current.onPrimaryAction = value
            }
        }

    var onMenuCollapsed: (() -> Unit)? = null
        set(value) {

            field = value

            val current = menuItemsView.adapter

            if (current is HorizontalMenuAdapter) {

                current.onSecondaryAction = value
            }
        }

    /**
     * Skips the adapter work when the adapter is not a HorizontalMenuAdapter, but always installs
     * a new GridLayoutManager.
     */
    fun updateMenuItems(highlightSelection: Boolean,
                        menuItems: MutableList<HorizontalMenuItem>) {

        val current = menuItemsView.adapter

        if (current is HorizontalMenuAdapter) {

            current.highlightSelection = highlightSelection

            // Any previous selection is dropped because the whole item list is being replaced.
            current.selectedTag = null

            val items = menuItems

                .let {

                    // For example, with 6 items and maxVisible 4, the list is copied and "See
                    // more" is inserted at index 4, giving 7 entries, and the caller's list is
                    // left unchanged. With 4 or fewer items, the caller's own list is handed to
                    // the adapter.
                    if (menuItems.size > current.maxVisible) {

                        //this means the menu will be collapsible,
                        //so we add a "See more" button

                        menuItems

                            .toMutableList()

                            .apply {

                                add(current.maxVisible, HorizontalMenuItem(
                                    R.string.menu_see_more,
                                    R.drawable.ic_icon_see_more,
                                    null
                                ))
                            }
                    }
                    else {
                        menuItems
                    }
                }

            // The visible items are captured before and after items is assigned, so the diff
            // covers only what is on screen.
            val old = current.getVisibleItems()

            current.items = items

            val new = current.getVisibleItems()

            DiffUtil

                .calculateDiff(ItemDiffCallback(old, new, 1))

                .dispatchUpdatesTo(current)

            // Re-applied after each update so that callbacks set before the adapter existed still
            // take effect.
            current.clickListener = onItemSelectedListener
            current.longClickListener = onItemDeselectedListener
            current.onSecondaryAction = onMenuCollapsed
            current.onPrimaryAction = onMenuExpanded
        }

        // There is one column per item, capped at visibleItemsCount plus the "See more" slot. For
        // example, 6 items with 4 visible gives 5 columns, and an empty list gives 1.
        val itemCount = min(menuItems.size, visibleItemsCount + 1).coerceAtLeast(1)

        val layoutManager = GridLayoutManager(
            context,
            itemCount
        )

        menuItemsView.setLayoutManager(layoutManager)
    }

    /**
     * Entries with a null tag are dropped. An empty list is returned when no HorizontalMenuAdapter
     * is installed, for example before onFinishInflate has run.
     */
    fun getMenuItems(): List<HorizontalMenuItem> =
        menuItemsView.adapter
            .let { current ->

                if (current is HorizontalMenuAdapter) {

                    current.items
                        .filter { item ->

                            item.tag != null
                        }
                }

                else {
                    emptyList()
                }

            }
}
