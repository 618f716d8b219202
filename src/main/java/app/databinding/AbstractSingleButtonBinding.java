package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding the single button view; the subclass supplies the rebind logic.
 */
public abstract class AbstractSingleButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public final Button button;

    static {
        DEFAULT_FLAG = 0;
    }

    public AbstractSingleButtonBinding(Object _bindingComponent, View _root, Button button) {
        super(_bindingComponent, _root, 0);
        this.button = button;
    }
}
