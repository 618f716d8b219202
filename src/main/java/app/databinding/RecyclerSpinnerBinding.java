package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a titled spinner row with a list and icons.
 */
public abstract class RecyclerSpinnerBinding extends ViewDataBinding {
    /**
     * Always 0.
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

    public abstract void refreshBindings();

    public RecyclerSpinnerBinding(View view, ImageView iconView, ImageView arrowView, LinearLayout container, Spinner spinner, TextView titleView, RecyclerView recyclerView, Object bindingComponent) {
        // Declares no observable fields at this level.
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.spinner = spinner;
        this.arrowView = arrowView;
        this.container = container;
    }
}
