package com.zenrador.fismobile.view.bottommenu

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.content.ContextCompat
import app.bottommenu.BottomMenuItemView
import com.fbas.fismobile.R

/**
 * Horizontal strip built from the menu resource named by the view's styleable attribute; inflation
 * fails with IllegalArgumentException when that attribute is absent.
 */
class BottomMenuView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val menu: MenuBuilder

    init {
        ContextCompat.getDrawable(context, R.drawable.bottom_menu_bg)?.let { drawable ->
            background = drawable
        }

        orientation = HORIZONTAL

        val marginDouble = resources.getDimensionPixelSize(R.dimen.margin) * 2
        val paddingTopSmall = resources.getDimensionPixelSize(R.dimen.bottom_menu_padding_top)
        val paddingHorizontal = resources.getDimensionPixelSize(R.dimen.bottom_menu_padding_h)
        // Bottom padding is twice the shared margin, so items sit higher than the top padding
        // alone would place them.
        setPadding(paddingHorizontal, paddingTopSmall, paddingHorizontal, marginDouble)

        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.BottomMenuView)
        val menuId = when {
            // Index 0 is the first attribute of the BottomMenuView styleable; a missing value is
            // treated as a layout error rather than falling back to DEFAULT_VALUE.
            styledAttributes.hasValue(0) ->
                styledAttributes.getResourceId(0, DEFAULT_VALUE)

            else ->
                throw IllegalArgumentException("Attribute not defined in set.")
        }
        // Recycled before inflating the menu; menuId is already copied out, so the array is not
        // read afterwards.
        styledAttributes.recycle()

        menu = MenuBuilder(context)
        MenuInflater(context).inflate(menuId, menu)

        refreshItems()
    }

    /**
     * Rebuilds every child from scratch, so calling it again never duplicates items; hidden menu
     * items get no view.
     */
    private fun refreshItems() {
        removeAllViews()

        val visibleItems = menu.visibleItems
        for (menuItem: MenuItem in visibleItems) {
            val menuView = BottomMenuItemView(context)
            // Reusing the menu item id lets callers find an item's view with findViewById.
            menuView.id = menuItem.itemId
            menuItem.icon?.let { icon ->
                menuView.setImage(icon)
            }
            menuView.setTitle(menuItem.title.toString())

            menuView.setOnClickListener {
                Log.d("bottommenu", "Clicked menu item: ${menuItem.title}")

                if (menuItem.hasSubMenu()) {
                    menuItem.subMenu?.let { subMenu ->
                        Log.d("bottommenu", "Has subItems. Displaying.")
                    }
                }
                // Opens the item's destination (and reports the tracked ones)
                app.fragment.DispatchingClickListener(19, menuItem, this).onClick(it)
            }

            // Zero width with weight 1 gives each visible item an equal share of the bar, e.g.
            // four items each take a quarter.
            val weightLayoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                weight = 1F
            }
            menuView.layoutParams = weightLayoutParams

            addView(menuView)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
