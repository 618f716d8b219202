/*
 * Abstract binding that keeps one action button from its root; bind attaches to an already
 * inflated view using the clear-username layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding4 extends ViewDataBinding {
    public static final int STATE_DEFAULT = 0;
    public final Button actionButton;

    public ButtonBinding4(Object obj, View view, Button button) {
        super(obj, view, 0);
        this.actionButton = button;
    }

    public static ButtonBinding4 bind(android.view.View view) {
        return (ButtonBinding4) bind(null, view, com.fbas.fismobile.R.layout.fragment_clear_username);
    }
}
