package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Binding for the pharmacy card screen; only five of the seventeen mapped views are passed on.
 */
public final class PharmacyCardBinding extends ActionTextBinding {
	public long dirtyFlags = -1L;
	public static final SparseIntArray viewIds;

	public PharmacyCardBinding(DataBindingComponent component, View root) {
		// Size 18 is the root at 0 plus ids 1 to 17 from viewIds.
		this(component, root, ViewDataBinding.mapBindings(component, root, 18, null, viewIds));
	}

	// Receives the views mapped once by the public constructor.
	private PharmacyCardBinding(DataBindingComponent component, View root, Object[] bindings) {
		// The order is the add button (1), the customer care text (9), the EEID text (6), the help
		// desk text (13), then the medicine cabinet button (17); it must match the
		// ActionTextBinding parameters.
		super(
				component,
				root,
				(Button) bindings[1],
				(TextView) bindings[9],
				(TextView) bindings[6],
				(TextView) bindings[13],
				(Button) bindings[17]);
		((TitledLinearLayout) bindings[0]).setTag(null);
		// Stores the binding on the root tag used for lookups.
		root.setTag(R.ViewIds.dataBinding, this);
		// Schedules the first rebind after every field is set.
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean u(int fieldId, int localFieldId, Object obj) {
		// No observables, so the result is always false.
		return false;
	}

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.ViewIds.add_rxcard_button, 1);
		viewIds.put(R.ViewIds.patientLogoImageView, 2);
		viewIds.put(R.ViewIds.savingCardView, 3);
		viewIds.put(R.ViewIds.binView, 4);
		viewIds.put(R.ViewIds.pcnView, 5);
		viewIds.put(R.ViewIds.eeidView, 6);
		viewIds.put(R.ViewIds.groupIdView, 7);
		viewIds.put(R.ViewIds.patientInfoView, 8);
		viewIds.put(R.ViewIds.customerCareView, 9);
		viewIds.put(R.ViewIds.drugDiscountCardView, 10);
		viewIds.put(R.ViewIds.pharmacistLogoImageView, 11);
		viewIds.put(R.ViewIds.pharmacistInfoView, 12);
		viewIds.put(R.ViewIds.helpDeskPhoneView, 13);
		viewIds.put(R.ViewIds.visitWebsiteView, 14);
		viewIds.put(R.ViewIds.siteEmailView, 15);
		viewIds.put(R.ViewIds.disclaimersView, 16);
		viewIds.put(R.ViewIds.medicine_cabinet_button, 17);
	}
}
