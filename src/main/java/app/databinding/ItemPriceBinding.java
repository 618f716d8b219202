package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

/**
 * Binding for a price item whose root LinearLayout holds the name check box and the price view.
 */
public final class ItemPriceBinding extends EmptyBinding {

	public static final SparseIntArray sViewsWithIds;

	public long mDirtyFlags = ~0l;

	public ItemPriceBinding(final View view, final androidx.databinding.DataBindingComponent component) {
		// Asks for 3 slots: root, then the check box at 1 and the price at 2.
		this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
	}

	// Receives the views mapped once from the layout
	private ItemPriceBinding(final View view, final androidx.databinding.DataBindingComponent component, final Object[] bindings) {
		// None of the mapped views are passed to the parent, so they are only looked up.
		super(
			view,
			component
		);
		((LinearLayout) bindings[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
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
			// Bit 1 is the only flag; invalidateAll() sets it and schedules a rebind.
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
		return false;
	}

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.nameCheckBox, 1);
		sViewsWithIds.put(R.id.price, 2);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The app declares no BR ids, so no variable is set by id.
		return false;
	}
}
