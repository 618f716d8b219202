/*
 * Abstract binding pairing a RecyclerView with a message TextView; its static inflate inflates the
 * layout_withdrawal_account_help layout through the data binding library and returns the binding,
 * attaching to root only when attachToRoot is true.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListMessageBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public ListMessageBinding(Object parent, View root, RecyclerView recyclerView,
                              TextView messageText) {
        super(parent, root, 0);
        this.recyclerView = recyclerView;
        this.messageText = messageText;
    }

    public final RecyclerView recyclerView;
    public final TextView messageText;

    public static ListMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.layout_withdrawal_account_help, root, attachToRoot, null);
    }
}
