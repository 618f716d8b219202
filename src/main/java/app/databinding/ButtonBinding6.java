/*
 * Abstract binding that keeps the single Button of its layout in a final field; the concrete
 * subclass passes the button in, and no observable local fields are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Binding class for a button.
 */
public abstract class ButtonBinding6 extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    /**
     * Constructor to generate binding.
     */
    public ButtonBinding6(final Object component,
                          final View view,
                          final Button button) {
        super(component, view, 0);
        this.button = button;
    }

    public final Button button;
}
