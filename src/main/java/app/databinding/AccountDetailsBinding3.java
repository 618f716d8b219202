/*
 * Declares typed handles for the fragment_transfer_investment layout's save and cancel buttons,
 * details row and amount input. It also declares account and view model variables, whose setters a
 * subclass implements to rebind. Callers get an instance from inflate, then push data in through
 * setAccount and setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.transfer.AutoTransferViewModel;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.view.common.DetailsRow;

abstract public class AccountDetailsBinding3 extends ViewDataBinding {
    public static final int NO_ID = 0;

    @NonNull
    public final Button saveButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final DetailsRow detailsRow;
    @NonNull
    public final EditText amountInput;

    @Nullable
    protected Account account;
    // Kotlin's `binding.account = value` goes through this getter to the setter (a rebind), not the field.
    public Account getAccount() { return account; }
    /**
     * This field is public and has no getter, so assigning it directly, including from Kotlin,
     * skips setViewModel and whatever rebind the subclass does there.
     */
    @Nullable
    public AutoTransferViewModel viewModel;

    public AccountDetailsBinding3(Object bindingComponent, View root, Button saveButton, Button cancelButton, DetailsRow detailsRow, EditText amountInput) {
        // Reserves five local observable slots that the subclass can register changes on.
        super(bindingComponent, root, 5);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.detailsRow = detailsRow;
        this.amountInput = amountInput;
    }

    public abstract void setViewModel(@Nullable AutoTransferViewModel viewModel);

    public abstract void setAccount(@Nullable Account account);

    public static AccountDetailsBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // A null binding component means the layout's adapters run without a DataBindingComponent.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_transfer_investment, root, attachToRoot, null);
    }
}
