/*
 * Abstract data-binding holder for a layout with a label, a value and a hint text view. A subclass
 * binds it to a ProviderListItem by implementing setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.provider.search.ProviderListItem;

public abstract class AccountSummaryBinding2 extends ViewDataBinding {
    public final TextView summaryHint;
    public final TextView summaryLabel;
    public final TextView summaryValue;
    public ProviderListItem mViewModel;

    public abstract void setViewModel(ProviderListItem providerListItem);

    public AccountSummaryBinding2(Object _bindingComponent, View _root, TextView summaryLabel, TextView summaryValue, TextView summaryHint) {
        // Reserves three local observable-field slots in the base binding for registrations a
        // subclass makes.
        super(_bindingComponent, _root, 3);
        this.summaryLabel = summaryLabel;
        this.summaryValue = summaryValue;
        this.summaryHint = summaryHint;
    }
}
