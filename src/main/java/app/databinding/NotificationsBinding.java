/*
 * Binds a titled notifications layout with several root views to MinHeightTextBinding, writing no
 * data. mapBindings fills six slots across the roots. Slots 3 to 5 come from the id table, while
 * slots 0 to 2 are the two LinearLayouts and the FrameLayout handed to the superclass. The dirty
 * flag follows one cycle: invalidateAll() sets it to 1 and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.MinHeightEqualWidthTextView;

public final class NotificationsBinding extends MinHeightTextBinding {

	public static final SparseIntArray sViewsWithIds;

	public long mDirtyFlags = ~0l;

	public NotificationsBinding(final androidx.databinding.DataBindingComponent component, final View[] view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
	}

	// Receives the views mapped once from the layout roots
	private NotificationsBinding(final androidx.databinding.DataBindingComponent component, final View[] view, final Object[] bindings) {
		super(component, view[0], ((MinHeightEqualWidthTextView) bindings[5]), ((FrameLayout) bindings[2]), ((ImageView) bindings[4]), ((LinearLayout) bindings[1]), ((TextView) bindings[3]), ((LinearLayout) bindings[0]));
		// Clears the view tags of the container, layout and footer views, taken from the
		// superclass fields.
		container.setTag(null);
		layout.setTag(null);
		footer.setTag(null);
		// With more than one root, setRootTag marks every root view with this binding.
		setRootTag(view);
		// Leaves mDirtyFlags at 1, so hasPendingBindings() is true until the first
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
			return false;
		}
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
		// Nothing is observed, so every change report is declined.
		return false;
	}

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.titled_layout_title, 3);
		sViewsWithIds.put(R.id.titled_layout_icon, 4);
		sViewsWithIds.put(R.id.notifications_number, 5);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The app declares no BR ids, so no variable is set by id.
		return false;
	}
}
