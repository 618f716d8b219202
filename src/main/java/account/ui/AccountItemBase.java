/*
 * Shared binding logic for account list rows. Subclasses supply the concrete text views, progress
 * bar and clickable layout through abstract getters, and bindAccount fills them from the current
 * Account. Setting the account stores it and rebinds at once, so the views follow the latest
 * value; while the account is null they are left untouched. onItemClicked forwards the stored
 * account to an optional callback.
 */
package account.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.ProductPartnerAcctStatus;
import com.zenrador.fismobile.view.OutlineProgressBar;

import app.accountactivity.AccountBalancesKt;

import app.common.UiExtensionsKt;

import app.parallel.DateFormats;

import app.click.ClickDispatcher;

import kotlin.text.StringsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public abstract class AccountItemBase extends LinearLayout {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * The account last passed to setAccount. It is null until then, and bindAccount does nothing
     * while it is null.
     */
    public Account account;
    /**
     * Optional click callback; when it is null, onItemClicked does nothing.
     */
    public Function1<? super Account, Unit> onAccountClicked;

    public AccountItemBase(Context context, AttributeSet attributeSet, int defStyle, int attr) {
        super(context, attributeSet, defStyle, attr);
    }

    @SuppressLint("SetTextI18n")
    public void bindAccount() {
        Account account = this.account;
        if (account == null) {
            return;
        }
        getAccountItemName().setText(account.getDisplayHeader());
        // Accounts with a deadlines chart show their plan date range and hide the partner status.
        // Other accounts hide the dates and show a status line only when they are HSAs.
        if (AccountBalancesKt.getShowsDeadlinesChart(account)) {
            String startDate = DateFormats.formatShortSlashDate(account.getPlanStartDate());
            // A date that cannot be formatted becomes an empty string. A missing start date
            // therefore gives text of " - " followed by the end date, not the word null.
            if (startDate == null) {
                startDate = "";
            }
            String endDate = DateFormats.formatShortSlashDate(account.getPlanEndDate());
            if (endDate == null) {
                endDate = "";
            }
            UiExtensionsKt.show(getAccountPlanDates());
            UiExtensionsKt.setGone(getAccountProductPartnerStatus());
            getAccountPlanDates().setText(startDate + " - " + endDate);
        } else {
            UiExtensionsKt.setGone(getAccountPlanDates());
            if (account.isHSA()) {
                // The numeric status code is mapped first to an enum and then to display text.
                String statusText = UiExtensionsKt.statusToText(ProductPartnerAcctStatus.Companion.fromCode(account.getProductPartnerAcctStatus()));
                UiExtensionsKt.show(getAccountProductPartnerStatus());
                getAccountProductPartnerStatus().setText(statusText);
            } else {
                UiExtensionsKt.setGone(getAccountProductPartnerStatus());
            }
        }
        // The current balance is shown and filled only when the account has a balance field.
        // Otherwise the view is hidden and its old text is left in place.
        getCurrentBalance().setVisibility(AccountBalancesKt.hasBalanceField(account) ? View.VISIBLE : View.GONE);
        if (AccountBalancesKt.hasBalanceField(account)) {
            UiExtensionsKt.setBalanceText(getCurrentBalance(), AccountBalancesKt.getPrimaryBalance(account));
        }
        UiExtensionsKt.setBalanceText(getStartInfoRow0(), AccountBalancesKt.getTotalBalanceInfo(account));
        UiExtensionsKt.setBalanceText(getEndInfoRow0(), AccountBalancesKt.getLimitBalance(account));
        // Applies only to employer plans with a monthly limit. The end row is hidden when the
        // limit text just written into it contains the annual-election string, so this check must
        // run after setBalanceText on that row. The match is case-sensitive, and a missing
        // activity or string leaves the row as it is.
        if (kotlin.jvm.internal.Intrinsics.areEqual(account.getIsEmprPlanMonthlyLimit(), Boolean.TRUE)) {
            Context context = UiExtensionsKt.findActivity(this);
            CharSequence annualElection;
            boolean showsAnnualElection;
            if (context != null && (annualElection = context.getText(R.string.accounts_annual_election)) != null) {
                TextView endInfoRow0 = getEndInfoRow0();
                CharSequence endText;
                Boolean contains;
                if (endInfoRow0 != null && (endText = endInfoRow0.getText()) != null) {
                    contains = StringsKt.contains(endText, annualElection, false);
                } else {
                    contains = null;
                }
                showsAnnualElection = kotlin.jvm.internal.Intrinsics.areEqual(contains, Boolean.TRUE);
            } else {
                showsAnnualElection = false;
            }
            if (showsAnnualElection) {
                UiExtensionsKt.setVisibleOrGone(getEndInfoRow0(), false);
            }
        }
        UiExtensionsKt.setBalanceText(getInfoRowExtra(), AccountBalancesKt.getInvestmentsBalance(account));
        // The bar is hidden when the account has no balance at all. The fill ratio is applied only
        // when combined balances exist, so a null pair leaves the previous progress in place.
        getBalanceProgress().setVisibility(AccountBalancesKt.hasAnyBalance(account) ? View.VISIBLE : View.GONE);
        kotlin.Pair<Number, Number> balances = AccountBalancesKt.getCombinedBalances(account);
        if (balances != null) {
            UiExtensionsKt.setProgressFromRatio(getBalanceProgress(), balances);
        }
        // The name and the plan dates share one balance color resource, resolved against the
        // view's context.
        getAccountItemName().setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), AccountBalancesKt.getBalanceColor(account)));
        getAccountPlanDates().setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), AccountBalancesKt.getBalanceColor(account)));
        // Dormant accounts get a separate progress drawable. If the drawable cannot be loaded, the
        // bar keeps its current one.
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(getContext(), account.isDormant() ? R.drawable.progress_bar_dormant : R.drawable.progress_bar);
        if (drawable != null) {
            getBalanceProgress().setProgressDrawable(drawable);
        }
        // A new listener is attached on every bind, replacing the previous one.
        getAccountLayout().setOnClickListener(new ClickDispatcher(18, this));
    }

    public void onItemClicked() {
        // Passes the stored account, which is null if none was ever set.
        Function1<? super Account, Unit> handler = this.onAccountClicked;
        if (handler != null) {
            handler.invoke(this.account);
        }
    }

    public final Account getAccount() {
        return this.account;
    }

    public abstract TextView getAccountItemName();

    public abstract View getAccountLayout();

    public abstract TextView getAccountPlanDates();

    public abstract TextView getAccountProductPartnerStatus();

    public abstract OutlineProgressBar getBalanceProgress();

    public abstract TextView getCurrentBalance();

    public abstract TextView getEndInfoRow0();

    public abstract TextView getInfoRowExtra();

    public final Function1<Account, Unit> getOnAccountClicked() {
        return (Function1<Account, Unit>) this.onAccountClicked;
    }

    public abstract TextView getStartInfoRow0();

    /**
     * Stores the value before binding, because bindAccount reads the field. A null value skips the
     * binding and leaves the old content on screen.
     */
    public final void setAccount(Account value) {
        this.account = value;
        bindAccount();
    }

    public final void setOnAccountClicked(Function1<? super Account, Unit> handler) {
        this.onAccountClicked = handler;
    }
}
