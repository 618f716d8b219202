/*
 * Wraps an already inflated view of the fragment_clear_biometric layout and exposes its check box
 * and card view. No variables are declared, so it only holds view references.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

abstract public class CheckBoxCardBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final CardView cardView;

    public CheckBoxCardBinding(Object bindingComponent, View root, CheckBox checkBox, CardView cardView) {
        // Zero local observable slots, so nothing in this binding is tracked for changes.
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.cardView = cardView;
    }

    public static CheckBoxCardBinding bind(android.view.View view) {
        // The result is cast to this type for that layout id, and no binding component is passed.
        return (CheckBoxCardBinding) bind(null, view, com.fbas.fismobile.R.layout.fragment_clear_biometric);
    }
}
