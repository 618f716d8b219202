package com.zenrador.fismobile.fragment.home

import android.widget.FrameLayout
import android.widget.TextView
import app.databinding.BottomSheetBinding
import app.databinding.ListSectionBinding2
import app.databinding.TabbedPagerBinding

/*
 * The home screen's names for the views of its bindings, joined to the views the binding classes
 * hold.
 */

/** The messages section under the accounts pager. */
val BottomSheetBinding.sheetFirst: ListSectionBinding2 get() = sheetSection

/** The section's count title. */
val ListSectionBinding2.title: TextView get() = titleView

/** The accounts pager's tabs, shown once accounts are loaded. */
val TabbedPagerBinding.tabsContainer: FrameLayout get() = tabContainer
