/*
 * Holds the title text of the tax form delivery confirmation layout and the TaxFormViewModel bound
 * to it. Callers read the model through getViewModel and change it through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callbacks.TaxFormViewModel;

public abstract class TextViewModelBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public final TextView titleText;

    protected TaxFormViewModel viewModel;
    // Kotlin's `binding.viewModel = value` goes through this getter to the setter (a rebind), not the field.
    public TaxFormViewModel getViewModel() { return viewModel; }

    public TextViewModelBinding(Object bindingComponent, View root, TextView titleText) {
        // No local observable field slots are reserved, even though the class carries a view model
        // variable.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
    }

    public abstract void setViewModel(TaxFormViewModel viewModel);

    /**
     * Inflates fragment_tax_form_delivery_confirmation with no binding component.
     */
    public static TextViewModelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_tax_form_delivery_confirmation, root, attachToRoot, null);
    }
}
