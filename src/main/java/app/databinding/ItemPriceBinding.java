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

	public ItemPriceBinding(final View view, final androidx.databinding.f_2 component) {
		// Asks for 3 slots: root, then the check box at 1 and the price at 2.
		this(view, component, ViewDataBinding.s(component, view, 3, null, sViewsWithIds));
	}

	// Receives the views mapped once from the layout
	private ItemPriceBinding(final View view, final androidx.databinding.f_2 component, final Object[] bindings) {
		// None of the mapped views are passed to the parent, so they are only looked up.
		super(
			view,
			component
		);
		((LinearLayout) bindings[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		q();
	}

	@Override
	public final void d() {
		synchronized (this) {
			mDirtyFlags = 0l;
		}
	}

	@Override
	public final boolean m() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void q() {
		synchronized (this) {
			// Bit 1 is the only flag; q() sets it and schedules a rebind.
			mDirtyFlags = 1;
		}
		y();
	}

	@Override
	public final boolean u(final int localFieldId, final int fieldId, final Object obj) {
		return false;
	}

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.nameCheckBox, 1);
		sViewsWithIds.put(R.id.price, 2);
	}
}
