package com.zenrador.fismobile.view.sidemenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuInflater
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.content.res.getResourceIdOrThrow
import androidx.recyclerview.widget.RecyclerView
import com.fbas.fismobile.R
import app.resources.StyleableAttributes
import app.sidemenu.SideMenuAdapter

/**
 * Displays a side menu. Must be configured in XML to display anything.
 */
class SideMenuView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {

    private val menuList: RecyclerView
    private val menu: MenuBuilder

    init {
        // Set the custom attributes
        context.obtainStyledAttributes(attrs, R.styleable.BottomMenuView).run {
            // A missing menu resource throws, so the menu attribute is required.
            val menu = getResourceIdOrThrow(0) // Required
            recycle()
            // Inflate the layout
            LayoutInflater.from(context).inflate(R.layout.view_side_menu, this@SideMenuView)
            menuList = findViewById(R.id.side_menu_list)
            // A SideMenuAdapter is set here, before updateVisibleItems, which does nothing without
            // one.
            menuList.adapter = SideMenuAdapter(context)
            // Inflate the menu resource
            this@SideMenuView.menu = MenuBuilder(context).also { MenuInflater(context).inflate(menu, it) }
            updateVisibleItems()
        }
    }

    /** Applies visibility changes to the menu items and updates the list. */
    private fun updateVisibleItems() {
        menuList.adapter.takeIf { it is SideMenuAdapter }?.let {
            it as SideMenuAdapter
            it.items = menu.visibleItems
                .filter { it.icon != null || it.subMenu?.hasVisibleItems() ?: false }
            it.notifyDataSetChanged()
        }
    }

    fun setItemVisible(@IdRes id: Int, visible: Boolean) {
        // An unknown ID is ignored, but the list still refreshes.
        menu.findItem(id)?.isVisible = visible
        updateVisibleItems()
    }
}
