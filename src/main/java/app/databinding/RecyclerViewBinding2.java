package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;

/**
 * Binding for a layout whose root LinearLayout holds a RecyclerView; the view at index 1 is found
 * through sViewsWithIds and passed to the parent.
 */
public final class RecyclerViewBinding2 extends RecyclerViewBinding {

	public static final SparseIntArray sViewsWithIds;

	/**
	 * Starts with every bit set, so the binding counts as dirty until its first executeBindings() clears it.
	 */
	public long mDirtyFlags = ~0l;

	public RecyclerViewBinding2(final View view, final androidx.databinding.DataBindingComponent component) {
		// Asks for 2 slots: index 0 is the root and index 1 the recycler view.
		this(view, component, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
	}

	// Receives the views mapped once from the layout
	private RecyclerViewBinding2(final View view, final androidx.databinding.DataBindingComponent component, final Object[] bindings) {
		super(component, view, ((RecyclerView) bindings[1]));
		((LinearLayout) bindings[0]).setTag(null);
		// Tags the root with this binding so it can be found again from the view.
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
			// Bit 1 is the only flag used here; setting it and calling requestRebind() schedules a full
			// rebind.
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
		// No observable fields are tracked, so no change ever makes this binding dirty.
		return false;
	}

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.recycler_view, 1);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The app declares no BR ids, so no variable is set by id.
		return false;
	}
}
