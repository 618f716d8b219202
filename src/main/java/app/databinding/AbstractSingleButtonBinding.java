/*
 * Wraps a single button from one fixed layout and provides an inflate helper for it, registering
 * no observable fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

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

    /**
     * Passes root and attachToRoot straight through to inflateInternal with a null binding
     * component.
     */
    public static AbstractSingleButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_insurance_provider_success, root, attachToRoot, null);
    }
}
