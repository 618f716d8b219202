package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Wraps a single LinearLayout container. It has no observable fields.
 */
public abstract class ContainerBinding extends ViewDataBinding {

    public final LinearLayout container;

    public ContainerBinding(Object component, View view, LinearLayout linearLayout) {
        super(component, view, 0);
        this.container = linearLayout;
    }
}
