/*
 * Side-menu row that shows a menu item's title and attaches a click listener bound to that item.
 */
package app.sidemenu;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import app.beneficiaries.ClickActionListener;

import com.fbas.fismobile.R;

public final class ChildItemHolder extends SideMenuItemHolder {
    public final View rootView;
    public final TextView titleView;

    public ChildItemHolder(View view) {
        super(view);
        rootView = view;
        titleView = rootView.findViewById(R.id.side_menu_child_title);
    }

    @Override
    public final void bind(MenuItem menuItem) {
        titleView.setText(menuItem.getTitle());
        // A new listener is made on every bind, so a recycled row acts on the item it now shows
        // rather than an earlier one; 22 is passed to ClickActionListener as is.
        rootView.setOnClickListener(new ClickActionListener(22, menuItem, this));
    }
}
