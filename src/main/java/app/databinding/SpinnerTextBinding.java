/*
 * Holds an AlwaysSelectableSpinner and an AutoSizeFontTextView from the
 * view_auto_size_font_spinner layout and is created through inflate. With no variables and zero
 * observable slots, it only carries view references.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.AlwaysSelectableSpinner;
import com.zenrador.fismobile.view.AutoSizeFontTextView;

abstract public class SpinnerTextBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    @NonNull
    public final AlwaysSelectableSpinner spinner;
    @NonNull
    public final AutoSizeFontTextView valueView;

    public SpinnerTextBinding(Object bindingComponent, View root, AlwaysSelectableSpinner spinner, AutoSizeFontTextView valueView) {
        super(bindingComponent, root, 0);
        this.spinner = spinner;
        this.valueView = valueView;
    }

    public static SpinnerTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the new view is added to root; otherwise root only supplies
        // layout parameters.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.view_auto_size_font_spinner, root, attachToRoot, null);
    }
}
