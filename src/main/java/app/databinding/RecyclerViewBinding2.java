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
	 * Starts with every bit set, so the binding counts as dirty until its first d() clears it.
	 */
	public long mDirtyFlags = ~0l;

	public RecyclerViewBinding2(final View view, final androidx.databinding.f_2 component) {
		// Asks for 2 slots: index 0 is the root and index 1 the recycler view.
		this(view, component, ViewDataBinding.s(component, view, 2, null, sViewsWithIds));
	}

	// Receives the views mapped once from the layout
	private RecyclerViewBinding2(final View view, final androidx.databinding.f_2 component, final Object[] bindings) {
		super(component, view, ((RecyclerView) bindings[1]));
		((LinearLayout) bindings[0]).setTag(null);
		// Tags the root with this binding so it can be found again from the view.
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
			// Bit 1 is the only flag used here; setting it and calling y() schedules a full
			// rebind.
			mDirtyFlags = 1;
		}
		y();
	}

	@Override
	public final boolean u(final int localFieldId, final int fieldId, final Object obj) {
		// No observable fields are tracked, so no change ever makes this binding dirty.
		return false;
	}

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.recycler_view, 1);
	}
}
