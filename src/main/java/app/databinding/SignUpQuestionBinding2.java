/*
 * Binds a sign-up question row (a spinner, a selected-item hint and a text input) to
 * SignUpQuestionBinding, writing no data. mapBindings fills four slots, slot 0 with the root
 * LinearLayout and slots 1 to 3 from the id table. They are passed on as hint (slot 2), input
 * (slot 3) and spinner (slot 1). invalidateAll() sets mDirtyFlags to 1 and requests a rebind, and
 * executeBindings() clears it, both under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.AlwaysSelectableSpinner;
import com.zenrador.fismobile.view.signup.SignUpQuestionSelectedItem;

public final class SignUpQuestionBinding2 extends SignUpQuestionBinding {

	public static final SparseIntArray sViewsWithIds;

	public long mDirtyFlags = ~0l;

	public SignUpQuestionBinding2(final View view, final androidx.databinding.DataBindingComponent component) {
		this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
	}

	// Receives the views mapped once from the layout
	private SignUpQuestionBinding2(final View view, final androidx.databinding.DataBindingComponent component, final Object[] bindings) {
		super(
			component,
			view,
			(SignUpQuestionSelectedItem) bindings[2],
			(EditText) bindings[3],
			(AlwaysSelectableSpinner) bindings[1]
		);
		((LinearLayout) bindings[0]).setTag(null);
		// Stores this binding on the root under the dataBinding key so it can be looked up from
		// the view.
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
			// Any non-zero value counts: the flags are 1 after construction or invalidateAll(),
			// and 0 after executeBindings().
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
		// No observable is registered, so every change report is declined.
		return false;
	}

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.sign_up_question_spinner, 1);
		sViewsWithIds.put(R.id.sign_up_question_hint, 2);
		sViewsWithIds.put(R.id.sign_up_question_input, 3);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The app declares no BR ids, so no variable is set by id.
		return false;
	}
}
