/*
 * Binding for the terms and conditions screen, whose root is a TitledLinearLayout holding a web
 * view found by id. It binds no data: executeBindings only clears the dirty flag, field changes
 * never trigger a rebind, and no variable is accepted by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.widget.LollipopFixedWebView;

public final class TermsConditionsBinding extends BaseBinding {
	public static final SparseIntArray VIEW_IDS;
	public long dirtyFlags;
	public TermsConditionsBinding(View view, androidx.databinding.DataBindingComponent dataBindingComponent) {
		// There are two slots: the root goes in 0 and the web view in 1, placed there through
		// VIEW_IDS.
		this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, VIEW_IDS));
	}
	
	private TermsConditionsBinding(View view, androidx.databinding.DataBindingComponent dataBindingComponent, Object[] bindings) {
		super(dataBindingComponent, view);
		LollipopFixedWebView webView = (LollipopFixedWebView) bindings[1];
		dirtyFlags = -1L;
		((TitledLinearLayout) bindings[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		// invalidateAll leaves flag 1 set, so hasPendingBindings stays true until the first
		// executeBindings.
		invalidateAll();
	}
	
	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
			return;
		}
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L)
				return true;
			return false;
		}
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int index, Object obj, int flag) {
		return false;
	}
	
	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.terms_conditions_webView, 1);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The app declares no BR ids, so no variable is set by id.
		return false;
	}
}
