/*
 * Base binding for the HSA advance screen, which inflate builds from fragment_account_hsa_advance.
 * It exposes the NestedScrollView and keeps the view model in a protected field that subclasses
 * write through setViewModel; callers read it with getViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.account.viewmodel.HsaAdvanceViewModel;

public abstract class AbstractScrollBinding extends ViewDataBinding  {
	public final static int DEFAULT_INDEX = 0;
	public final NestedScrollView scrollView;
	protected HsaAdvanceViewModel viewModel;
	// Kotlin's `binding.viewModel = value` goes through this getter to the setter (a rebind), not the field.
	public HsaAdvanceViewModel getViewModel() { return viewModel; }
	public AbstractScrollBinding(Object vocabComponent, View parentView, NestedScrollView scrollView) {
		// Two observable local fields are tracked for this layout.
		super(vocabComponent, parentView, 2);
		this.scrollView = scrollView;
	}
	
	public abstract void setViewModel(HsaAdvanceViewModel hsaadvanceviewmodel);

    public static AbstractScrollBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_account_hsa_advance, root, attachToRoot, null);
    }
}
