package app.sidemenu

import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fbas.fismobile.R
import submenu.SubMenuAdapter

class SideMenuGroupViewHolder(private val view: View) : SideMenuItemHolder(view) {

    private val titleView: TextView = view.findViewById(R.id.side_menu_group_title)
    private val childrenList: RecyclerView = view.findViewById(R.id.side_menu_group_children)

    override fun bind(item: MenuItem) {
        titleView.text = item.title
        // A menu item without a submenu gets no adapter, leaving the child list empty.
        childrenList.adapter = item.subMenu?.let {
            SubMenuAdapter(view.context, it)
        }
        // The cast accepts a null adapter above, so a group item need not carry a
        // submenu.
        childrenList.adapter as RecyclerView.Adapter<*>?
    }
}
