/*
 * Declares a screen's logo and icon images, provider spinner, container, label and list, plus an
 * untyped view model slot, and inflates fragment_statement_delivery_confirmation. Subclasses
 * implement refresh.
 */
package app.databinding;

import android.view.View;

public abstract class SpinnerListBinding extends androidx.databinding.ViewDataBinding {
    public static final int defaultIndex = 0;
    public final android.widget.ImageView logoImage;
    public final android.widget.Spinner providerSpinner;
    public final android.widget.LinearLayout container;
    public final android.widget.ImageView iconImage;
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    public final android.widget.TextView labelText;
    /** The screen's view model (statements or statement delivery), set by its fragment; no expression binds it. */
    public Object viewModel;

    /**
     * The parameter order differs from the field order, so callers must pass views in this
     * signature's order: logo, icon, container, spinner, label, list, then the component.
     */
    public SpinnerListBinding(View root, android.widget.ImageView logoImage, android.widget.ImageView iconImage, android.widget.LinearLayout container, android.widget.Spinner providerSpinner, android.widget.TextView labelText, androidx.recyclerview.widget.RecyclerView recyclerList, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.logoImage = logoImage;
        this.providerSpinner = providerSpinner;
        this.container = container;
        this.iconImage = iconImage;
        this.recyclerList = recyclerList;
        this.labelText = labelText;
    }
    public abstract void refresh();

    public static SpinnerListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_statement_delivery_confirmation, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters from a
     * container.
     */
    public static SpinnerListBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_statement_delivery_confirmation, null, false, null);
    }
}
