/*
 * Binds a calendar built from several root views: a FrameLayout, seven TableRow views and an
 * included calendar_header_view layout whose binding sits at slot 8. The array constructor passes
 * the header binding and the row in slot 7 to ViewPairBinding, clears the view tags and tags every
 * root with this binding. Dirty state is tied to the header: invalidateAll() and executeBindings()
 * also invalidate or execute the header binding. onFieldChange() treats local field 0 as the
 * header.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableRow;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class CalendarBinding extends ViewPairBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;

	public long mDirtyFlags = ~0l;

	public CalendarBinding(final androidx.databinding.DataBindingComponent component, final View[] view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, null));
	}

	// Receives the views mapped once from the layout roots
	private CalendarBinding(final androidx.databinding.DataBindingComponent component, final View[] view, final Object[] bindings) {
		// The 1 reserves one local observable field, which onFieldChange() reads as the header at
		// id 0.
		super(component, view[0], 1, ((PlaceholderBinding) bindings[8]), ((TableRow) bindings[7]));
		// The header binding is linked as a contained binding only when mapBindings returned one.
		if (firstValue != null) {
			setContainedBinding((ViewDataBinding) firstValue);
		}
		((TableRow) firstView).setTag(null);
		((FrameLayout) bindings[0]).setTag(null);
		((TableRow) bindings[1]).setTag(null);
		((TableRow) bindings[2]).setTag(null);
		((TableRow) bindings[3]).setTag(null);
		((TableRow) bindings[4]).setTag(null);
		((TableRow) bindings[5]).setTag(null);
		((TableRow) bindings[6]).setTag(null);
		// There is no single root, so setRootTag marks each root view with this binding.
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0l;
		}
		// Runs the header's pending bindings right after this one clears its own, so both update
		// in the same pass.
		executeBindingsOn((ViewDataBinding) firstValue);
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
		if (localFieldId == 0) {
			return onChangePlaceholder((PlaceholderBinding) obj, fieldId);
		}
		return false;
	}

	private final boolean onChangePlaceholder(final PlaceholderBinding placeholder, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				// Bit 1 marks a change in the header, and bit 2 is the full-rebind flag set by
				// invalidateAll().
				mDirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// A pending change in the header alone also makes this binding report pending work.
		if (((ViewDataBinding) firstValue).hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2;
		}
		((ViewDataBinding) firstValue).invalidateAll();
		requestRebind();
	}

	static {
		// The calendar header layout is included at binding index 8
		sIncludes = new ViewDataBinding.IncludedLayouts(9);
		// Include group 0 holds the header layout, placed at slot 8 of the 9-slot binding array.
		sIncludes.setIncludes(0, new String[] {"calendar_header_view"}, new int[] {8}, new int[] {R.layout.calendar_header_view});
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The app declares no BR ids, so no variable is set by id.
		return false;
	}
}
