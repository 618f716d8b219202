/*
 * Abstract binding that exposes a single TextView, label; it adds no inflate helper and watches no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBinding {

    public static final int UNSET_VALUE = 0;

    public final TextView label;

    public SingleTextBinding3(Object component, View view, TextView label) {
        super(component, view, 0);
        this.label = label;
    }
}
