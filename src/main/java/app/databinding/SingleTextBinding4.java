/*
 * Base type for a layout binding holding one label TextView, with no observable fields and no
 * inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding4 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final TextView label;
    public SingleTextBinding4(Object _bindingComponent, View _root, TextView label
        ) {
        super(_bindingComponent, _root, 0);
        this.label = label;
    }

}
