/*
 * Concrete binding for an account item action row: it finds the row's container and its label and
 * period texts, tags the root with itself and marks itself dirty. It binds no data, so
 * executeBindings only clears the dirty flag, field changes never cause a rebind, and every
 * variable set by id is refused.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class AccountItemActionBinding2 extends ContainerTextBinding {
	public static final SparseIntArray VIEW_IDS;
	public long dirtyFlags;
	public AccountItemActionBinding2(View view, androidx.databinding.DataBindingComponent dataBindingComponent)
	{
		// mapBindings fills three slots: the root goes in 0, and the two labels go in 1 and 2,
		// found by id through VIEW_IDS.
		this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, VIEW_IDS));
	}
	
	private AccountItemActionBinding2(View view, androidx.databinding.DataBindingComponent dataBindingComponent, Object[] bindings)
	{
		super(dataBindingComponent, view, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
		dirtyFlags = -1L;
		((LinearLayout) bindings[0]).setTag(null);
		// Stores this binding on the root view, so later lookups of that view return it.
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public void executeBindings()
	{
		synchronized (this) {
			dirtyFlags = 0L;
			return;
		}
	}
	
	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this) {
			if (dirtyFlags != 0L)
				return true;
			return false;
		}
	}
	
	@Override
	public void invalidateAll()
	{
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int i, Object obj, int j)
	{
		return false;
	}
	
	static
	{
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.account_item_action_label, 1);
		VIEW_IDS.put(R.id.account_item_action_label_period, 2);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The app declares no BR ids, so no variable is set by id.
		return false;
	}
}
