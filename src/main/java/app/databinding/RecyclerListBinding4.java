/*
 * Holds the views of the filter list items dialog for a concrete subclass: a title, a subtitle, a
 * recycler list and a footer text. The static inflate builds that layout with no binding
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding4 extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public final TextView titleText;
    public final TextView subtitleText;
    public final RecyclerView itemsList;
    public final TextView footerText;
    public RecyclerListBinding4(Object object, View view, TextView title, TextView subtitle, RecyclerView list, TextView footer) {
        // No observable local fields are tracked, and there is no variable to set.
        super(object, view, 0);
        titleText = title;
        subtitleText = subtitle;
        itemsList = list;
        footerText = footer;
    }

    public static RecyclerListBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.view_filter_list_items_dialog, root, attachToRoot, null);
    }
}
