/*
 * Declares the views of the tax forms screen for a subclass to fill: a list, a title, an icon, a
 * spinner, an arrow and a container, with no observable fields. The constructor stores each view
 * once, and inflate leaves it to DataBindingUtil to pick the binding for fragment_tax_forms.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSpinnerBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block and never changed.
     */
    public static final int ZERO;

    public final RecyclerView recyclerView;

    public final TextView titleView;

    public final ImageView iconView;

    public final Spinner spinner;

    public final ImageView arrowView;

    public final LinearLayout container;

    static {
        ZERO = 0;
    }

    /**
     * Left to the subclass; nothing here calls it.
     */
    public abstract void refreshBindings();

    /** The screen's view model (the tax forms'), set by its fragment; no expression binds it. */
    public Object viewModel;

    /** Inflates fragment_tax_forms, the tax forms of the chosen account. */
    public static RecyclerSpinnerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.fbas.fismobile.R.layout.fragment_tax_forms, root, attachToRoot);
    }

    public RecyclerSpinnerBinding(View view, ImageView iconView, ImageView arrowView, LinearLayout container, Spinner spinner, TextView titleView, RecyclerView recyclerView, Object bindingComponent) {
        // The 0 tells the base class that this binding observes no fields.
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.spinner = spinner;
        this.arrowView = arrowView;
        this.container = container;
    }
}
