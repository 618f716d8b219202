/*
 * Abstract binding base for the online repayment layout. It holds the layout's label and value
 * texts, amount input, labeled container, section, constraint root, three buttons, option group
 * and item list, plus a repayment view model. The constructor stores each view passed in by the
 * subclass and tells the base class to watch three local fields, and inflate loads the layout
 * through inflateInternal. The views are exposed as final public fields for direct use, while the
 * view model is protected and changed only through setViewModel, which the subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.CurrencyEditTextView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import app.norvelio.coroutines.RepaymentViewModel;

public abstract class TransferFormBinding extends ViewDataBinding {
    public final TextView labelView;
    public final TextView valueView;
    public final LinearLayout container;
    public final CurrencyEditTextView amountInput;
    public final HorizontalLabeledContainerView labeledContainer;
    public final TitledLinearLayout sectionView;
    /**
     * This field is the ConstraintLayout passed in as root, which is separate from the binding's
     * root view; the superclass receives that root view as the view argument instead.
     */
    public final ConstraintLayout root;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    public final RadioGroup optionsGroup;
    public final RecyclerView itemList;
    /**
     * Because this field is protected, callers read it through getViewModel and must assign it
     * through setViewModel.
     */
    protected RepaymentViewModel viewModel;
    // Kotlin's `binding.viewModel = value` goes through this getter to the setter (a rebind), not the field.
    public RepaymentViewModel getViewModel() { return viewModel; }
    public static final int NO_ID = 0;

    public TransferFormBinding(Object bindingComponent, View view, TextView labelView, TextView valueView, LinearLayout container, CurrencyEditTextView amountInput, HorizontalLabeledContainerView labeledContainer, TitledLinearLayout sectionView, ConstraintLayout root, Button primaryButton, Button secondaryButton, Button tertiaryButton, RadioGroup optionsGroup, RecyclerView itemList) {
        super(bindingComponent, view, 3);
        this.labelView = labelView;
        this.valueView = valueView;
        this.container = container;
        this.amountInput = amountInput;
        this.labeledContainer = labeledContainer;
        this.sectionView = sectionView;
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.optionsGroup = optionsGroup;
        this.itemList = itemList;
    }
    public abstract void setViewModel(RepaymentViewModel viewModel);

    public static TransferFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_online_repayment, root, attachToRoot, null);
    }
}
