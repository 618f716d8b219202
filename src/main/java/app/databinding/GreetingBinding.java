/*
 * Fills an onboarding greeting text from OnboardingViewModel.employeeFirstName, and hands the
 * start and skip buttons to OnboardingSkipBinding2. setViewModel() sets bit 2 and requests a
 * rebind. executeBindings() then reads the first-name observable, registers it as local field 0
 * and formats the greeting string. Later changes to that observable arrive in onFieldChange(), set
 * bit 1 and lead down the same path. Every flag read and write happens under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import onboarding.OnboardingViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class GreetingBinding extends OnboardingSkipBinding2 {

	public static final SparseIntArray sViewsWithIds;

	public long mDirtyFlags = ~0l;

	public final TextView greetingText;

	public GreetingBinding(final View view, final androidx.databinding.DataBindingComponent component) {
		this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
	}

	// Receives the views mapped once from the layout
	private GreetingBinding(final View view, final androidx.databinding.DataBindingComponent component, final Object[] bindings) {
		super(
			view,
			((Button) bindings[2]),
			((OnboardingSkipButtonView) bindings[3]),
			component
		);
		((LinearLayout) bindings[0]).setTag(null);
		// The greeting view sits at slot 1, which has no entry in sViewsWithIds; it is the only
		// view this class writes to.
		greetingText = ((TextView) bindings[1]);
		greetingText.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The flags are copied and cleared in one locked step, so a change flagged while the
			// views are updating is kept for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0l;
		}
		String firstName = null;
		androidx.databinding.ObservableField<String> userFirstName = null;
		OnboardingViewModel viewModel = this.viewModel;
		// Greeting is rebound when the view model or its first name changes
		final long dataMask = dirtyFlags & 7l;
		if (dataMask != 0) {
			if (viewModel != null) {
				userFirstName = viewModel.employeeFirstName;
			}
			// Registers the current observable as local field 0, or null when there is no model.
			// This replaces any earlier registration, so only the current model's first name is
			// listened to.
			updateRegistration(0, userFirstName);
			if (userFirstName != null) {
				firstName = userFirstName.get();
			}
			// With no model or no first name, null is passed as the format argument.
			firstName = greetingText.getResources().getString(R.string.onboarding_greeting, firstName);
		}
		if (dataMask != 0) {
			TextViewBindingAdapter.setText(greetingText, firstName);
		}
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
		if (localFieldId == 0) {
			return onChangeViewModelUserFirstName((androidx.databinding.ObservableField<String>) obj, fieldId);
		}
		return false;
	}

	private final boolean onChangeViewModelUserFirstName(final androidx.databinding.ObservableField<String> userFirstName, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				// A change to the first name sets bit 1, which falls inside the mask used in executeBindings().
				mDirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void setViewModel(final OnboardingViewModel OnboardingViewModel) {
		this.viewModel = OnboardingViewModel;
		synchronized (this) {
			// Bit 2 makes executeBindings() read the first-name observable from the new model again.
			mDirtyFlags |= 2;
		}
		// Notifies property listeners of this binding before the rebind is requested.
		notifyPropertyChanged(73);
		requestRebind();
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
			// 4 lies inside the mask of 7, so a full invalidation recomputes the greeting.
			mDirtyFlags = 4;
		}
		requestRebind();
	}

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.start_button, 2);
		sViewsWithIds.put(R.id.skip_button, 3);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The app declares no BR ids, so no variable is set by id.
		return false;
	}
}
