/*
 * Abstract binding for a bottom sheet dialog layout with a title TextView and a RecyclerView list.
 * inflate creates it from R.layout.simple_dialog_bottom_sheet_dialog_layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding3 extends ViewDataBinding {
    public static final int STATE_DEFAULT = 0;
    public final RecyclerView recyclerList;
    public final TextView titleText;

    public RecyclerBinding3(Object _bindingComponent, View _root, TextView titleText, RecyclerView recyclerList) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.recyclerList = recyclerList;
    }

    public static RecyclerBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Returns the binding cast to this type. The view is attached to root only when
        // attachToRoot is true.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.simple_dialog_bottom_sheet_dialog_layout, root, attachToRoot, null);
    }
}
