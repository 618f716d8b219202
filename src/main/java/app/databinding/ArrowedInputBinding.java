/*
 * Declares the typed views and a DrugsViewModel slot for the drug-search layout, leaving any data
 * writes to a concrete binding through setViewModel(). inflate() loads that layout through
 * ViewDataBinding.inflateInternal with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.ArrowedContainerView;
import ui.drugs.DrugsViewModel;

public abstract class ArrowedInputBinding extends ViewDataBinding {

	public final ArrowedContainerView arrowedView;

	public DrugsViewModel viewModel;

	public final EditText inputText;

	public ArrowedInputBinding(final Object component, final View view, final ArrowedContainerView arrowedView, final EditText inputText) {
		// The 3 tells ViewDataBinding how many local observable fields a concrete binding may
		// register.
		super(component, view, 3);
		this.arrowedView = arrowedView;
		this.inputText = inputText;
	}

	public abstract void setViewModel(DrugsViewModel drugsViewModel);

	public static final int sDefault = 0;

    public static ArrowedInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_drug_search, root, attachToRoot, null);
    }
}
