package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Base exposing a single button.
 */
public abstract class ButtonBinding3 extends ViewDataBinding {
    public final Button button;
    public ButtonBinding3(Object _bindingComponent, View _root,
          Button button) {
        // No observable fields are registered.
        super(0, _root, _bindingComponent);
        this.button = button;
    }
    public static final int DEFAULT_INCLUDE = 0;
}
