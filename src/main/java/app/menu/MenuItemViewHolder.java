/*
 * Keeps the menu item view a row is built on, so binding reaches it without a lookup.
 */
package app.menu;

import androidx.recyclerview.widget.RecyclerView;

public final class MenuItemViewHolder extends RecyclerView.ViewHolder {
    public final HorizontalMenuItemView menuView;

    public MenuItemViewHolder(HorizontalMenuItemView menuView) {
        super(menuView);
        this.menuView = menuView;
    }
}
