/*
 * Abstract base binding for the FAQ layout, holding a title text, a RecyclerView and a container
 * layout. It has no variables and no observable slots, so subclasses only supply the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding3 extends ViewDataBinding {

    public static final int defaultFlags = 0;
    // views
    public final android.widget.TextView titleView;
    public final androidx.recyclerview.widget.RecyclerView itemList;
    public final android.widget.LinearLayout containerLayout;

    /**
     * The views are stored in the given order, and a local field count of 0 means there are no
     * observable registrations.
     */
    public RecyclerListBinding3(Object bindingComponent, View root, android.widget.TextView titleView, androidx.recyclerview.widget.RecyclerView itemList, android.widget.LinearLayout containerLayout) {
        super(bindingComponent, root, defaultFlags);
        this.titleView = titleView;
        this.itemList = itemList;
        this.containerLayout = containerLayout;
    }

    /**
     * Returns a subclass instance, since this class is abstract, and passes no binding component.
     */
    public static RecyclerListBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_faq, root, attachToRoot, null);
    }
}
