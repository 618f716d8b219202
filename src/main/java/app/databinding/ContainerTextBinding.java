/*
 * Holds typed references to a linear container and two text views taken from a layout, and
 * inflates the fragment_account_details layout through the base binding's inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LinearLayout containerLayout;
    public final TextView primaryText;
    public final TextView secondaryText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The first argument goes to the base class as its binding component, and the 0 tells it no
     * observable fields are tracked. The three views are stored in argument order.
     */
    public ContainerTextBinding(Object obj, View view, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.containerLayout = linearLayout;
        this.primaryText = textView;
        this.secondaryText = textView2;
    }

    public static ContainerTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_account_details, root, attachToRoot, null);
    }

    /**
     * The view with id account_item_action_label_period (the name the screens use for secondaryText).
     */
    public final TextView getAccountItemActionLabelPeriod() {
        return secondaryText;
    }
}
