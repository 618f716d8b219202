/*
 * Declares a search-input binding base holding a leading icon, the EditText, a clear icon, an
 * error text and a RecyclerView as final fields set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchInputBinding extends ViewDataBinding {
    public SearchInputBinding(final Object bindingComponent, final View view, final ImageView iconView, final EditText inputText,
                              final ImageView clearIcon, final TextView errorText, final RecyclerView listView) {
        // Passing 0 local fields means the base tracks no observable for this binding.
        super(bindingComponent, view, 0);
        this.iconView = iconView;
        this.inputText = inputText;
        this.clearIcon = clearIcon;
        this.errorText = errorText;
        this.listView = listView;
    }


    public final ImageView iconView;

    public final EditText inputText;

    public final ImageView clearIcon;

    public final TextView errorText;

    public final RecyclerView listView;

    public static final int variableCount = 0;
}
