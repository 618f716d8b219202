/*
 * Side-menu row for an item with an icon: bind copies the item's icon and title into the row's
 * views and installs a click listener for that item. SideMenuAdapter creates it for view type 0.
 */
package app.sidemenu;

import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.fragment.DispatchingClickListener;

import com.fbas.fismobile.R;

public final class MenuItemHolder extends SideMenuItemHolder {
    public final ImageView iconView;
    public final View rootView;
    public final TextView titleView;

    public MenuItemHolder(View view) {
        super(view);
        rootView = view;
        iconView = rootView.findViewById(R.id.side_menu_icon_item_icon);
        titleView = rootView.findViewById(R.id.side_menu_icon_item_title);
    }

    @Override
    public final void bind(MenuItem menuItem) {
        iconView.setImageDrawable(menuItem.getIcon());
        titleView.setText(menuItem.getTitle());
        // A fresh listener per bind keeps a recycled row tied to the item it now shows; 26 is
        // passed on as is.
        rootView.setOnClickListener(new DispatchingClickListener(26, menuItem, this));
    }
}
