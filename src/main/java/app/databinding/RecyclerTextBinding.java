/*
 * Holds the RecyclerView and the emptyText TextView of the fragment_account_list layout and is
 * created through inflate. With no variables and zero observable slots, it only carries view
 * references.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class RecyclerTextBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView emptyText;

    public RecyclerTextBinding(Object bindingComponent, View root, RecyclerView itemList, TextView emptyText) {
        // Zero local observable slots, so nothing here is tracked for changes.
        super(bindingComponent, root, 0);
        this.itemList = itemList;
        this.emptyText = emptyText;
    }

    public static RecyclerTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // No binding component is passed, so adapters resolve without a DataBindingComponent.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_account_list, root, attachToRoot, null);
    }
}
