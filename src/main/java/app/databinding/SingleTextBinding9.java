package app.databinding;

import android.view.View;

public abstract class SingleTextBinding9 extends androidx.databinding.ViewDataBinding {
    public static final int defaultIndex = 0;
    public final android.widget.TextView label;

    public SingleTextBinding9(Object bindingComponent, View root, android.widget.TextView label) {
        super(0, root, bindingComponent);
        this.label = label;
    }
}
