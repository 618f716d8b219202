/*
 * Holds the single recycler view of the account details menu layout, with no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public static final int layoutId = 0;
	
    public final RecyclerView recyclerView;
    
    public RecyclerListBinding(final Object _bindingComponent, final View _root, 	final RecyclerView list) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = list;
    }

    public static RecyclerListBinding inflate(android.view.LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add the returned root to a
        // container itself.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_account_details_menu, null, false, null);
    }
}
