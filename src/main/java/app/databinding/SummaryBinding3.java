package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a summary block with a title, a value, a footer and a container.
 */
public abstract class SummaryBinding3 extends ViewDataBinding {
	public final TextView titleText;
	public final LinearLayout container;
	public final TextView valueText;
	public final TextView footerText;

	public SummaryBinding3(Object component, View root, TextView titleText, LinearLayout container, TextView valueText, TextView footerText) {
		// No observable fields are registered for this layout.
		super(component, root, MODE_DEFAULT);
		this.titleText = titleText;
		this.container = container;
		this.valueText = valueText;
		this.footerText = footerText;
	}

	public static final int MODE_DEFAULT = 0;

    public static SummaryBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.view_find_care_insurances_tile, root, attachToRoot, null);
    }

    /**
     * The view with id accepted_insurance_name (the name the screens use for titleText).
     */
    public final TextView getAcceptedInsuranceName() {
        return titleText;
    }

    /**
     * The view with id accepted_insurance_name_wrapper (the name the screens use for container).
     */
    public final LinearLayout getAcceptedInsuranceNameWrapper() {
        return container;
    }

    /**
     * The view with id add_insurance (the name the screens use for valueText).
     */
    public final TextView getAddInsurance() {
        return valueText;
    }

    /**
     * The view with id see_accepted_insurances (the name the provider details use for footerText).
     */
    public final TextView getEditInsurance() {
        return footerText;
    }
}
