/*
 * Holds the title, subtitle and recycler view of the horizontal pill menu layout, and inflates it
 * into an optional parent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListSectionBinding3 extends ViewDataBinding {
    public final RecyclerView itemsList;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * Parameter order differs from field order: callers must pass the subtitle before the title.
     * Both are TextView, so swapping them compiles but mixes up the two labels.
     */
    public ListSectionBinding3(Object _bindingComponent, View _root,
          TextView subtitleText, TextView titleText, RecyclerView itemsList) {
        super(_bindingComponent, _root, 0);
        this.itemsList = itemsList;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
    public static final int DEFAULT_INCLUDE = 0;

    public static ListSectionBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.view_horizontal_pill_menu, root, attachToRoot, null);
    }
}
