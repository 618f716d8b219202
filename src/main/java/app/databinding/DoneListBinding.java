/*
 * Binds a list layout with a title, a RecyclerView and a done button to DependentsListBinding,
 * writing no data. mapBindings fills four slots, slot 0 with the root FrameLayout and slots 1 to 3
 * from the id table. They are passed on as button (slot 3), title (slot 1) and list (slot 2). The
 * dirty flag follows one cycle: invalidateAll() sets bit 1 and requests a rebind, and
 * executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;

public final class DoneListBinding extends DependentsListBinding {

	public static final SparseIntArray sViewsWithIds;

	public long mDirtyFlags = ~0l;

	public DoneListBinding(final View view, final androidx.databinding.DataBindingComponent component) {
		this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
	}

	// Receives the views mapped once from the layout
	private DoneListBinding(final View view, final androidx.databinding.DataBindingComponent component, final Object[] bindings) {
		super(
			view,
			((Button) bindings[3]),
			((TextView) bindings[1]),
			((RecyclerView) bindings[2]),
			component
		);
		((FrameLayout) bindings[0]).setTag(null);
		// Keeps this binding on the root view under the dataBinding key so it can be looked up
		// from that view.
		view.setTag(R.id.dataBinding, this);
		// After this call mDirtyFlags is 1, so hasPendingBindings() is true until the first
		// executeBindings().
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
		// No observable is registered, so every change report is declined.
		return false;
	}

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title, 1);
		sViewsWithIds.put(R.id.list_items, 2);
		sViewsWithIds.put(R.id.done_button, 3);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The app declares no BR ids, so no variable is set by id.
		return false;
	}
}
