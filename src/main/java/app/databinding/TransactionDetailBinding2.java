/*
 * Base for a transaction detail layout. It holds eight views and three bound values: a
 * Transaction, an Account and a flagged Boolean, which subclasses set through the abstract
 * setters. Passing 0 to ViewDataBinding means no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.transaction.Transaction;

public abstract class TransactionDetailBinding2 extends ViewDataBinding {
	public final TextView titleText;
	public final TextView amountText;
	public final TextView dateText;
	public final TextView descriptionText;
	public final ImageView iconImage;
	public final View divider;
	public final TextView balanceText;
	public final TextView statusText;
	/**
	 * Public, so callers can read or write it without going through setTransaction.
	 */
	public Transaction transaction;
	/**
	 * A boxed Boolean, so null is a possible value distinct from true and false.
	 */
	public Boolean flagged;
	public Account account;

	public TransactionDetailBinding2(Object component, View root, TextView titleText, TextView amountText, TextView dateText, TextView descriptionText, ImageView iconImage, View divider, TextView balanceText, TextView statusText) {
		super(component, root, 0);
		this.titleText = titleText;
		this.amountText = amountText;
		this.dateText = dateText;
		this.descriptionText = descriptionText;
		this.iconImage = iconImage;
		this.divider = divider;
		this.balanceText = balanceText;
		this.statusText = statusText;
	}

	public abstract void setFlagged(Boolean flagged);

	public abstract void setTransaction(Transaction transaction);

	public abstract void setAccount(Account account);
}
