/*
 * Holds a recycler view and a text view for the settings fragment layout, and binds an existing
 * view of that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {
    public static final int ID_NONE = 0;
    public final RecyclerView recyclerView;
    public final TextView textView;

    public RecyclerHeaderBinding(Object obj, View view, RecyclerView recyclerView, TextView textView) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    /** Binds an inflated fragment_settings view (the version text and the list of actions). */
    public static RecyclerHeaderBinding bind(View view) {
        // A null binding component selects the default one. The cast throws ClassCastException if
        // the view's layout is bound to another binding class.
        return (RecyclerHeaderBinding) bind(null, view, com.fbas.fismobile.R.layout.fragment_settings);
    }
}
