/*
 * A process-wide singleton: every side menu row and the signed-in activity see the same fields,
 * which keep their values until the next select or assignment.
 */
package app.sidemenu

import androidx.recyclerview.widget.RecyclerView

/**
 * The side menu's open entry, kept while its rows are rebound: the item last tapped (its menu id
 * and title) and the list of rows that a group shows under it. The signed-in activity opens the
 * screen of a tapped item through onItemSelected; adapter is the side menu's list, redrawn after
 * a group opens.
 */
object SideMenuState {
    @JvmField var adapter: RecyclerView.Adapter<*>? = null
    /**
     * 0 until the first tap.
     */
    @JvmField var selectedItemId = 0
    @JvmField var selectedTitle: String? = null
    @JvmField var openChildren: RecyclerView? = null
    @JvmField var onItemSelected: ((Int, String) -> Unit)? = null

    /** Records the tapped entry (children: the group's child list, null for a plain item) and reports it. */
    @JvmStatic
    fun select(itemId: Int, title: String, children: RecyclerView?) {
        selectedItemId = itemId
        selectedTitle = title
        openChildren = children
        // The fields are set first, so the callback already sees the new entry. With no callback
        // set, the tap is only recorded.
        onItemSelected?.invoke(itemId, title)
    }
}
