/*
 * Side-menu row for an item that may own a submenu. bind writes the title and fills the nested
 * RecyclerView with a SubMenuAdapter over the submenu. It shows the down arrow when the title
 * matches the shop entry and sets a click listener tied to this holder and item. The context
 * passed to the constructor is used only for that title comparison.
 */
package app.sidemenu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fragment.DispatchingClickListener;

import com.fbas.fismobile.R;

import submenu.SubMenuAdapter;

public final class MenuChildHolder extends SideMenuItemHolder {
    public final ImageView arrowView;
    public final RecyclerView childrenView;
    public final Context context;
    public final View rootView;
    public final TextView titleView;

    public MenuChildHolder(View view, Context context) {
        super(view);
        rootView = view;
        titleView = rootView.findViewById(R.id.side_menu_child_title);
        arrowView = rootView.findViewById(R.id.arrow_down);
        RecyclerView viewById = rootView.findViewById(R.id.side_menu_group_children);
        childrenView = viewById;
        this.context = context;
    }

    @Override
    public final void bind(MenuItem menuItem) {
        boolean equals;
        titleView.setText(menuItem.getTitle());
        SubMenu subMenu = menuItem.getSubMenu();
        // The adapter stays null when the item has no submenu, so setAdapter(null) clears children
        // left from an earlier item bound to this recycled holder.
        SubMenuAdapter adapter = null;
        if (subMenu != null) {
            Context context = rootView.getContext();
            adapter = new SubMenuAdapter(context, subMenu);
        }
        childrenView.setAdapter(adapter);
        CharSequence title = menuItem.getTitle();
        // A null title counts as not being the shop entry.
        if (title == null) {
            equals = false;
        } else {
            // Compares the text with the menu_shop resource string resolved through the stored
            // context; a title with different text won't match.
            equals = title.equals(context.getResources().getString(R.string.menu_shop));
        }
        // Only the shop entry shows the expand arrow
        if (equals) {
            arrowView.setVisibility(View.VISIBLE);
        }
        // The listener receives both this holder and the item, so it can reach this row as well as
        // the item; 25 is passed on as is.
        rootView.setOnClickListener(new DispatchingClickListener(25, this, menuItem));
    }
}
