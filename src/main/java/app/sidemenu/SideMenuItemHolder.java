/*
 * Common base for side-menu view holders so SideMenuAdapter can bind any row type through one
 * call.
 */
package app.sidemenu;

import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SideMenuItemHolder extends RecyclerView.ViewHolder {
    public SideMenuItemHolder(View view) {
        super(view);
    }

    /**
     * Called each time the row is bound to a position, including after recycling.
     */
    public abstract void bind(MenuItem menuItem);
}
