package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a list with a header text.
 */
public abstract class RecyclerHeaderBinding extends ViewDataBinding {
    public static final int ID_NONE = 0;
    public final RecyclerView recyclerView;
    public final TextView textView;

    public RecyclerHeaderBinding(Object obj, View view, RecyclerView recyclerView, TextView textView) {
        // No observed fields.
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    public static RecyclerHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_message_settings, null, false, null);
    }

    public static RecyclerHeaderBinding bind(android.view.View view) {
        return (RecyclerHeaderBinding) bind(null, view, com.fbas.fismobile.R.layout.fragment_message_settings);
    }
}
