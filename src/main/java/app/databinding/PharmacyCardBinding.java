/*
 * Binds a card layout. 18 slots are mapped by id, yet only five views reach ActionTextBinding: two
 * buttons and three text views. The logos and other card views are mapped but not kept. The
 * binding tags its root and starts dirty, and a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class PharmacyCardBinding extends ActionTextBinding {
	public long dirtyFlags = -1L;
	public static final SparseIntArray viewIds;

	public PharmacyCardBinding(View root, DataBindingComponent component) {
		// 18 slots hold the root at 0 plus the 17 ids in viewIds at 1 to 17.
		this(component, root, ViewDataBinding.mapBindings(component, root, 18, null, viewIds));
	}

	// Receives the views mapped once by the public constructor.
	private PharmacyCardBinding(DataBindingComponent component, View root, Object[] bindings) {
		// Slots passed in order: 1 add_rxcard_button, 9 customerCareView, 6 eeidView, 13
		// helpDeskPhoneView, 17 medicine_cabinet_button.
		super(
				component,
				root,
				(Button) bindings[1],
				(TextView) bindings[9],
				(TextView) bindings[6],
				(TextView) bindings[13],
				(Button) bindings[17]);
		((TitledLinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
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
		// Only the pending flag changes; none of the 18 mapped views is written.
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean onFieldChange(int fieldId, Object obj, int localFieldId) {
		return false;
	}

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.add_rxcard_button, 1);
		viewIds.put(R.id.patientLogoImageView, 2);
		viewIds.put(R.id.savingCardView, 3);
		viewIds.put(R.id.binView, 4);
		viewIds.put(R.id.pcnView, 5);
		viewIds.put(R.id.eeidView, 6);
		viewIds.put(R.id.groupIdView, 7);
		viewIds.put(R.id.patientInfoView, 8);
		viewIds.put(R.id.customerCareView, 9);
		viewIds.put(R.id.drugDiscountCardView, 10);
		viewIds.put(R.id.pharmacistLogoImageView, 11);
		viewIds.put(R.id.pharmacistInfoView, 12);
		viewIds.put(R.id.helpDeskPhoneView, 13);
		viewIds.put(R.id.visitWebsiteView, 14);
		viewIds.put(R.id.siteEmailView, 15);
		viewIds.put(R.id.disclaimersView, 16);
		viewIds.put(R.id.medicine_cabinet_button, 17);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The app declares no BR ids, so no variable is set by id.
		return false;
	}
}
