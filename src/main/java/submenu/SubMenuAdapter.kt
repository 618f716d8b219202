/*
 * Adapts an Android SubMenu to a RecyclerView. The count and the items are read from the menu on
 * each call, and each row is a ChildItemHolder bound to one MenuItem.
 */
package submenu

import android.content.Context
import android.view.LayoutInflater
import android.view.SubMenu
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.sidemenu.ChildItemHolder
import com.fbas.fismobile.R

/**
 * Lists a side menu group's submenu entries, one child row each, in the submenu's order.
 */
class SubMenuAdapter(private val context: Context, private val subMenu: SubMenu) :
    RecyclerView.Adapter<ChildItemHolder>() {

    override fun getItemCount(): Int = subMenu.size()

    /**
     * Inflated against parent without attaching, because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildItemHolder =
        ChildItemHolder(LayoutInflater.from(context).inflate(R.layout.view_side_menu_child, parent, false))

    /**
     * The adapter position is used directly as the submenu index.
     */
    override fun onBindViewHolder(holder: ChildItemHolder, position: Int) = holder.bind(subMenu.getItem(position))
}
