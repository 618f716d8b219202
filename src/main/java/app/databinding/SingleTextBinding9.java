package app.databinding;

import android.view.View;

public abstract class SingleTextBinding9 extends androidx.databinding.ViewDataBinding {
    public static final int defaultIndex = 0;
    public final android.widget.TextView label;

    public SingleTextBinding9(Object bindingComponent, View root, android.widget.TextView label) {
        super(bindingComponent, root, 0);
        this.label = label;
    }
}
