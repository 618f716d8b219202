/*
 * Abstract binding that exposes three CurrencyEditTextView amount fields and an
 * HsaContributionViewModel, which a subclass binds through setAmount. inflate creates the binding
 * from the fragment_account_validation layout without a binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.profile.HsaContributionViewModel;
import com.zenrador.fismobile.view.CurrencyEditTextView;

/**
 * Binding class for HSA contribution amount fields.
 */
public abstract class CurrencyFieldsBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    /**
     * The field is protected, so callers read it through getAmount and change it only through
     * setAmount.
     */
    protected HsaContributionViewModel amount;
    // Kotlin's `binding.amount = value` goes through this getter to the setter (a rebind), not the field.
    public HsaContributionViewModel getAmount() { return amount; }

    public CurrencyFieldsBinding(final Object component,
                                 final View view,
                                 final CurrencyEditTextView amountFieldOne,
                                 final CurrencyEditTextView amountFieldTwo,
                                 final CurrencyEditTextView amountFieldThree) {
        // Reserves seven local field slots for observables that the concrete subclass tracks by
        // index.
        super(component, view, 7);
        this.amountFieldOne = amountFieldOne;
        this.amountFieldTwo = amountFieldTwo;
        this.amountFieldThree = amountFieldThree;
    }

    public abstract void setAmount(final HsaContributionViewModel account);

    public final CurrencyEditTextView amountFieldOne;
    public final CurrencyEditTextView amountFieldTwo;
    public final CurrencyEditTextView amountFieldThree;

    public static CurrencyFieldsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root. When it is false, root
        // can still supply the layout parameters.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_account_validation, root, attachToRoot, null);
    }
}
