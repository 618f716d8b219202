/*
 * Wraps the inflated activity row binding, so onBindViewHolder can reach its check box and amount
 * view directly.
 */
package app.accountactivity2;

import app.databinding.AccountActivityItemBinding;

public final class AccountActivityViewHolder extends BindingViewHolder {
    public final AccountActivityItemBinding binding;

    public AccountActivityViewHolder(AccountActivityItemBinding accountActivityItemBinding) {
        super(accountActivityItemBinding);
        this.binding = accountActivityItemBinding;
    }
}
