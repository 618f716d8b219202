/*
 * Wraps the single button of the clear-credentials layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding3 extends ViewDataBinding {
    public final Button button;
    public ButtonBinding3(Object _bindingComponent, View _root,
          Button button) {
        super(_bindingComponent, _root, 0);
        this.button = button;
    }
    public static final int DEFAULT_INCLUDE = 0;

    public static ButtonBinding3 bind(android.view.View view) {
        // Binds an already inflated view instead of inflating one; the cast throws
        // ClassCastException if that view's binding is not a ButtonBinding3.
        return (ButtonBinding3) bind(null, view, com.fbas.fismobile.R.layout.fragment_clear_credentials);
    }
}
