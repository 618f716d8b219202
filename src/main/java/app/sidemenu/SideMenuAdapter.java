/*
 * RecyclerView adapter for the side menu. It decides each row's view type from whether the
 * MenuItem has an icon and inflates a matching layout. It wraps that layout in a
 * SideMenuItemHolder, then hands binding to that holder's bind. The item list is a public field
 * that callers replace; the adapter itself never changes it.
 */
package app.sidemenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;

import java.util.List;

import kotlin.collections.EmptyList;

public final class SideMenuAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Starts empty so getItemCount returns 0 before a list is assigned; after replacing it the
     * caller has to notify the adapter for the change to appear.
     */
    public List<? extends MenuItem> items;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // View type 0: item with an icon, 1: group
    @Override
    public int getItemViewType(int position) {
        // For example a list of [item with icon, item without icon] gives view types 0 and 1.
        return this.items.get(position).getIcon() != null ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SideMenuItemHolder sideMenuItemHolder = (SideMenuItemHolder) holder;
        // Binding is polymorphic: whichever holder onCreateViewHolder made for this view type
        // handles the item.
        sideMenuItemHolder.bind(this.items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        SideMenuItemHolder sideMenuItemHolder;
        Context context = this.context;
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView attaches the row itself; the parent is
            // still passed so layout params are generated from it.
            View inflate = LayoutInflater.from(context).inflate(R.layout.view_side_menu_icon_item, recyclerView, false);
            sideMenuItemHolder = new MenuItemHolder(inflate);
        } else {
            View inflate2 = LayoutInflater.from(context).inflate(R.layout.view_side_menu_group, recyclerView, false);
            ((RecyclerView) inflate2.findViewById(R.id.side_menu_group_children)).addItemDecoration(new SideMenuDividerDecoration(context));
            sideMenuItemHolder = new SideMenuGroupViewHolder(inflate2);
        }
        return sideMenuItemHolder;
    }

    public SideMenuAdapter(Context context) {
        this.context = context;
        this.items = EmptyList.INSTANCE;
    }
}
