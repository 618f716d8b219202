/*
 * Holds the prescription-savings layout: two PharmacyTableView tables, an action button, title and
 * subtitle text, and a public SavingsModel slot. It reserves no local observable fields (the 0
 * passed to super), and setViewModel() is left to the concrete binding. inflate() loads the layout
 * through inflateInternal with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.prescriptionsavings.PharmacyTableView;
import app.prescription.SavingsModel;

public abstract class PharmacyBinding extends ViewDataBinding {

	public final PharmacyTableView leftTable;

	public final PharmacyTableView rightTable;

	public final Button actionButton;

	public final TextView titleText;

	public final TextView subtitleText;

	public SavingsModel viewModel;

	public PharmacyBinding(final Object component, final View view, final PharmacyTableView leftTable, final PharmacyTableView rightTable, final Button actionButton, final TextView titleText, final TextView subtitleText) {
		super(component, view, 0);
		this.leftTable = leftTable;
		this.rightTable = rightTable;
		this.actionButton = actionButton;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	public abstract void setViewModel(SavingsModel savingsModel);

	public static final int sDefault = 0;

    public static PharmacyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root at once; with false, root only
        // supplies layout parameters.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_prescription_savings, root, attachToRoot, null);
    }
}
