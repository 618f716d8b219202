/*
 * Fills one transaction row from three variables: a flagged Boolean, an Account and a Transaction.
 * Each setter stores its value, sets its own dirtyFlags bit (1, 2 or 4), notifies property
 * listeners and requests a rebind, while invalidateAll marks a full refresh. executeBindings takes
 * the flags and clears them under the lock, then tests the masks 9, 10 and 12. Each mask pairs one
 * variable's bit with the full-refresh bit, so a setter touches only the views that depend on its
 * variable.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.accountactivity.TransactionStatusKt;
import app.parallel.DateFormats;
import app.parallel.DateUtils;
import transactions.ui.TransactionStatusDisplay;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.transaction.Transaction;

import java.util.Date;

public final class TransactionItemBinding extends TransactionDetailBinding2 {
    public static final SparseIntArray viewIds;
    public final LinearLayout contentLayout;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Only the image in slot 10 is found by resource id. Slots 1 to 9 hold views found by
        // their binding tags, and the constructor clears each of those tags.
        sparseIntArray.put(R.id.imageView4, 10);
    }

    public TransactionItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIds));
    }

    private TransactionItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] objArr) {
        // The base class takes these slots in its own parameter order, which is why the indices
        // are not sequential; each cast must match the view type in the layout.
        super(bindingComponent, view, (TextView) objArr[9], (TextView) objArr[6], (TextView) objArr[5], (TextView) objArr[7], (ImageView) objArr[4], (View) objArr[3],
                (TextView) objArr[2], (TextView) objArr[8]);
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.descriptionText.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[1];
        this.contentLayout = linearLayout;
        linearLayout.setTag(null);
        this.iconImage.setTag(null);
        this.divider.setTag(null);
        this.balanceText.setTag(null);
        this.statusText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String accountName;
        long flags;
        String statusLabel;
        String transactionType;
        String formattedDate;
        double amountDouble;
        String transactionDescription;
        Date date;
        TransactionStatusDisplay transactionStatus;
        org.threeten.bp.LocalDate localDate;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean bool = this.flagged;
        Account account = this.account;
        Transaction transaction = this.transaction;
        String str = null;
        int visibility = View.VISIBLE;
        long flaggedBits = flags & 9;
        if (flaggedBits != 0) {
            // safeUnbox turns a null Boolean into false, so a null flag hides the content layout.
            boolean isFlagged = ViewDataBinding.safeUnbox(bool);
            if (flaggedBits != 0) {
                if (isFlagged) {
                    flags |= 32;
                } else {
                    flags |= 16;
                }
            }
            if (!isFlagged) {
                // A flagged row keeps the VISIBLE default.
                visibility = View.GONE;
            }
        }
        // The account title is computed only when bit 1 or the full refresh is set; a null account
        // yields null text.
        if ((flags & 10) == 0 || account == null) {
            accountName = null;
        } else {
            accountName = account.getDisplayHeader();
        }
        if ((flags & 12) != 0) {
            if (transaction != null) {
                date = transaction.getDate();
                transactionType = transaction.getType();
                transactionDescription = transaction.getDescription();
            } else {
                date = null;
                transactionType = null;
                transactionDescription = null;
            }
            // These helpers are called even when transaction is null; a null status category falls
            // back to UNKNOWN below.
            transactionStatus = TransactionStatusKt.getStatusCategory(transaction);
            Context context = this.getRoot().getContext();
            statusLabel = TransactionStatusKt.getStatusLabel(transaction, context);
            amountDouble = TransactionStatusKt.getDisplayAmount(transaction);
            org.threeten.bp.format.DateTimeFormatter dateFormatter = DateFormats.shortDateParser;
            if (date != null) {
                localDate = DateUtils.toLocalDate2(date);
            } else {
                localDate = null;
            }
            // A missing date gives a null formatted date, which clears the text view it is bound
            // to.
            if (localDate != null) {
                str = DateFormats.shortDateParser.format(localDate);
            }
            formattedDate = str;
        } else {
            amountDouble = 0.0d;
            transactionStatus = null;
            statusLabel = null;
            formattedDate = null;
            transactionType = null;
            transactionDescription = null;
        }
        if ((flags & 10) != 0) {
            // Worked case: setAccount sets dirtyFlags to 2, so 2 & 10 is non-zero and the title
            // updates. 2 & 9 and 2 & 12 are zero, so the other views keep their content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, accountName);
        }
        if ((flags & 12) != 0) {
            this.amountText.setText(app.parallel.DateFormats.formatCurrency(amountDouble));
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.dateText, "view");
            TextView textView = this.dateText;
            // dateText receives the status sticker colour and the status label, not the date.
            if (transactionStatus == null) {
                transactionStatus = TransactionStatusDisplay.UNKNOWN;
            }
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(textView.getContext(), transactionStatus.getStickerColor()));
            TextView textView2 = this.dateText;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView2, "view");
            textView2.setText(statusLabel);
            // descriptionText shows the transaction type; the description itself goes to
            // statusText, and the formatted date goes to balanceText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, transactionType);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.iconImage, "view");
            ImageView imageView = this.iconImage;
            if (transactionStatus == null) {
                transactionStatus = TransactionStatusDisplay.UNKNOWN;
            }
            imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(imageView.getContext(), transactionStatus.getStatusIcon()));
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.divider, "view");
            View view = this.divider;
            if (transactionStatus == null) {
                transactionStatus = TransactionStatusDisplay.UNKNOWN;
            }
            // The divider's background must be a GradientDrawable or null; a null background skips
            // the recolour.
            GradientDrawable background = (GradientDrawable) view.getBackground();
            if (background != null) {
                background.setColor(androidx.core.content.ContextCompat.getColor(view.getContext(), transactionStatus.getStickerColor()));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, formattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, transactionDescription);
        }
        if ((flags & 9) != 0) {
            // Applies the visibility worked out above: VISIBLE when flagged is true, GONE when it
            // is false or null.
            this.contentLayout.setVisibility(visibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The value 8 is bit 3, the full refresh that makes every branch in executeBindings() run.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int fieldIndex, Object obj, int propertyId) {
        return false;
    }

    @Override // app.databinding.TransactionDetailBinding2
    public final void setAccount(Account account) {
        this.account = account;
        synchronized (this) {
            // Bit 1 (2) falls in mask 10 only, so only the title text is refreshed.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override // app.databinding.TransactionDetailBinding2
    public final void setFlagged(Boolean bool) {
        this.flagged = bool;
        synchronized (this) {
            // Bit 0 (1) falls in mask 9 only, so a flag change alters the content visibility and
            // nothing else.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override // app.databinding.TransactionDetailBinding2
    public final void setTransaction(Transaction transaction) {
        this.transaction = transaction;
        synchronized (this) {
            // Bit 2 (4) falls in mask 12 only. It refreshes the amount, status colour and label,
            // icon, divider, date and description, but not the title or the visibility.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
