/*
 * Holds references to every view of the transaction detail screen (a title, an icon, created and
 * updated text, nine detail rows, an item list and a horizontal menu) plus the Transaction being
 * shown. inflate() builds the layout and returns the binding for it, and setListener and
 * setTransaction take the view model and transaction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.transaction.TransactionDetailViewModel;
import com.zenrador.fismobile.repository.model.transaction.Transaction;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

/**
 * Base binding for the transaction detail layout. Subclasses implement the setters and executeBindings().
 */
public abstract class TransactionDetailBinding extends ViewDataBinding {
    /**
     * Passed as the base class's count of observed local fields; zero means this level registers
     * no observables.
     */
    public static final int DEFAULT_ID = 0;

    public final DetailsRow accountRow;
    public final TextView createdText;
    public final ImageView icon;
    public final DetailsRow categoryRow;
    public final DetailsRow amountRow;
    public final DetailsRow dateRow;
    public final DetailsRow statusRow;
    public final RecyclerView itemsList;
    public final DetailsRow merchantRow;
    public final DetailsRow noteRow;
    public final HorizontalMenuView menuView;
    public final DetailsRow referenceRow;
    public final TextView updatedText;
    public final DetailsRow typeRow;
    public final TextView titleText;
    /**
     * Protected, so only subclasses and this package write it; outside code reads it through
     * getTransaction().
     */
    protected Transaction transaction;
    // Kotlin's `binding.transaction = value` goes through this getter to the setter (a rebind), not the field.
    public Transaction getTransaction() { return transaction; }


    /**
     * Parameter order differs from field declaration order, so match by name when adding a view;
     * the account row arrives as the parameter named account.
     */
    public TransactionDetailBinding(Object bindingComponent, View root, DetailsRow typeRow, DetailsRow merchantRow, TextView titleText, DetailsRow categoryRow, DetailsRow amountRow, RecyclerView itemsList, DetailsRow dateRow, DetailsRow statusRow, DetailsRow account, DetailsRow noteRow, ImageView icon, TextView createdText, TextView updatedText, HorizontalMenuView menuView, DetailsRow referenceRow) {
        super(bindingComponent, root, DEFAULT_ID);
        this.typeRow = typeRow;
        this.merchantRow = merchantRow;
        this.titleText = titleText;
        this.categoryRow = categoryRow;
        this.amountRow = amountRow;
        this.itemsList = itemsList;
        this.dateRow = dateRow;
        this.statusRow = statusRow;
        this.accountRow = account;
        this.noteRow = noteRow;
        this.icon = icon;
        this.createdText = createdText;
        this.updatedText = updatedText;
        this.menuView = menuView;
        this.referenceRow = referenceRow;
    }

    public abstract void setListener(TransactionDetailViewModel viewModel);

    public abstract void setTransaction(Transaction transaction);

    public static TransactionDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the transaction details layout and returns its binding; with attachToRoot false
        // the view is not added to root.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_transaction_details, root, attachToRoot, null);
    }
}
