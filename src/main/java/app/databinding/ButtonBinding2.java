/*
 * Base type for the attach-receipt-confirmation layout binding, exposing its action button;
 * inflate hands that layout to inflateInternal with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding2 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final Button actionButton;
    /**
     * Takes the root before the button and the component last; zero local fields means no
     * observables are tracked.
     */
    public ButtonBinding2(View _root, Button actionButton, Object _bindingComponent
        ) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
    }

    public static ButtonBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_attach_receipt_confirmation, root, attachToRoot, null);
    }
}
