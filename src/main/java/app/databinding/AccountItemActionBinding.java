/*
 * Binds a card layout to the icon and title views of IconTitleBinding but writes no data to them.
 * mapBindings fills four slots, slot 0 with the root card and slots 1 to 3 from the id table, and
 * the constructor passes slot 3 as the image and slot 2 as the label. mDirtyFlags is guarded by
 * the binding's lock: invalidateAll() sets it to 1 and requests a rebind, and executeBindings()
 * just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class AccountItemActionBinding extends IconTitleBinding {

	public static final SparseIntArray sViewsWithIds;

	public long mDirtyFlags = ~0l;

	public AccountItemActionBinding(final View view, final androidx.databinding.DataBindingComponent component) {
		this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
	}

	// Receives the views mapped once from the layout
	private AccountItemActionBinding(final View view, final androidx.databinding.DataBindingComponent component, final Object[] bindings) {
		super(
			component,
			view,
			((ImageView) bindings[3]),
			((TextView) bindings[2])
		);
		((CardView) bindings[0]).setTag(null);
		// Stores this binding on the root view under the dataBinding key so it can be found again
		// from that view.
		view.setTag(R.id.dataBinding, this);
		// Leaves mDirtyFlags at 1, so hasPendingBindings() reports true until the first
		// executeBindings() clears it.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0l;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
		// Nothing is observed here, so every field change is declined.
		return false;
	}

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.account_item_action_container, 1);
		sViewsWithIds.put(R.id.account_item_action_label, 2);
		sViewsWithIds.put(R.id.account_item_action_image_label, 3);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The app declares no BR ids, so no variable is set by id.
		return false;
	}
}
