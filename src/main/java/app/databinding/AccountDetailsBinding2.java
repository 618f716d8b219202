/*
 * Binds an account-details layout to the view fields of AccountSummaryBinding but writes no data
 * to any view. The public constructor asks ViewDataBinding.mapBindings for a 17-slot array, with
 * slot 0 as the root and slots 1 to 16 taken from the static id table. The private constructor
 * then hands the typed views to the superclass in its fixed argument order. mDirtyFlags is read
 * and written under the binding's own lock: invalidateAll() sets it and requests a rebind,
 * hasPendingBindings() reports it, and executeBindings() only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.OutlineProgressBar;
import com.zenrador.fismobile.view.account.TimelineView;
import com.zenrador.fismobile.view.account.TitledSectionView;

public final class AccountDetailsBinding2 extends AccountSummaryBinding {

	/**
	 * Maps each layout view id to its slot in the array that mapBindings returns. The constructor
	 * reads views back by these slot numbers, so renumbering an entry here must be matched in the
	 * cast list below.
	 */
	public static final SparseIntArray sViewsWithIds;

	/**
	 * Starts with every bit set, but the constructor's call to invalidateAll() replaces it with 2,
	 * so hasPendingBindings() stays true until the first executeBindings().
	 */
	public long mDirtyFlags = ~0l;

	public AccountDetailsBinding2(final View view, final androidx.databinding.DataBindingComponent component) {
		this(view, component, ViewDataBinding.mapBindings(component, view, 17, null, sViewsWithIds));
	}

	// Receives the views mapped once from the layout; views missing from this layout are passed as null
	private AccountDetailsBinding2(final View view, final androidx.databinding.DataBindingComponent component, final Object[] bindings) {
		// Slots are passed by position to the superclass, for example slot 3 first as the
		// description TextView and slot 16 as the TimelineView. A slot holding a view of the wrong
		// type throws ClassCastException here.
		super(
			component,
			view,
			((TextView) bindings[3]),
			((LinearLayout) bindings[2]),
			((TitledSectionView) bindings[12]),
			((NestedScrollView) bindings[0]),
			((TitledSectionView) bindings[13]),
			null,
			((TextView) bindings[10]),
			null,
			null,
			null,
			null,
			(TextView) bindings[8],
			(TextView) bindings[9],
			null,
			(TextView) bindings[6],
			(TextView) bindings[5],
			(OutlineProgressBar) bindings[7],
			(LinearLayout) bindings[4],
			null,
			null,
			(TitledSectionView) bindings[14],
			null,
			null,
			(TitledSectionView) bindings[11],
			(TimelineView) bindings[16],
			(TitledSectionView) bindings[15]
		);
		scrollView.setTag(null);
		// Stores this binding on the root under the dataBinding tag key, which is where the
		// library looks a binding up from its root view.
		view.setTag(com.fbas.fismobile.R.id.dataBinding, this);
		// Runs last, after every field is set, so the rebind it requests sees a fully built
		// binding.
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
			mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
		// No observable is registered by this class, so a field change is never taken as a reason
		// to rebind.
		return false;
	}

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.fbas.fismobile.R.id.account_details_container, 1);
		sViewsWithIds.put(com.fbas.fismobile.R.id.account_description_wrapper, 2);
		sViewsWithIds.put(com.fbas.fismobile.R.id.account_description, 3);
		sViewsWithIds.put(com.fbas.fismobile.R.id.balance_wrapper, 4);
		sViewsWithIds.put(com.fbas.fismobile.R.id.account_total_label, 5);
		sViewsWithIds.put(com.fbas.fismobile.R.id.account_total, 6);
		sViewsWithIds.put(com.fbas.fismobile.R.id.balance_progress, 7);
		sViewsWithIds.put(com.fbas.fismobile.R.id.account_primary, 8);
		sViewsWithIds.put(com.fbas.fismobile.R.id.account_secondary, 9);
		sViewsWithIds.put(com.fbas.fismobile.R.id.account_extra_info, 10);
		sViewsWithIds.put(com.fbas.fismobile.R.id.investor_account_details, 11);
		sViewsWithIds.put(com.fbas.fismobile.R.id.account_details_first_stats, 12);
		sViewsWithIds.put(com.fbas.fismobile.R.id.account_details_second_stats, 13);
		sViewsWithIds.put(com.fbas.fismobile.R.id.coverage_period_details, 14);
		sViewsWithIds.put(com.fbas.fismobile.R.id.timeline_container, 15);
		sViewsWithIds.put(com.fbas.fismobile.R.id.timeline, 16);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The app declares no BR ids, so no variable is set by id.
		return false;
	}
}
