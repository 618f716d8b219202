/*
 * A concrete account row that adds an expandable list of action rows beneath the shared balance
 * summary. The constructor inflates the layout and maps the included summary views onto the roles
 * the base class binds. bindAccount runs the base binding, then rebuilds the action rows from the
 * account's type and flags and the profile's reimbursement settings. onItemClicked and
 * setCollapsed switch the actions container and its arrow icon. The action handler must be set
 * through setOnActionHandler before getOnActionHandler is called.
 */
package account.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.InvestSolutionState;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;
import com.zenrador.fismobile.view.OutlineProgressBar;

import java.util.List;

import app.click.MultiActionClickListener;

import app.common.UiExtensionsKt;

import app.databinding.ImageRowBinding;

import app.databinding.ProgressSummaryBinding;

import app.listeners.ClickListener;

import app.profile.ProfileViewModel;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function2;

public final class AccountItemView extends AccountItemBase {
    public static final int DEFAULT_STATE = 0;
    public final TextView accountItemName;
    public final TextView infoRowExtra;
    public final TextView endInfoRow0;
    public final TextView startInfoRow0;
    public final TextView currentBalance;
    public final TextView accountPlanDates;
    public final OutlineProgressBar balanceProgress;
    public final LinearLayout accountLayout;
    public final TextView accountProductPartnerStatus;
    public final ImageRowBinding binding;
    /**
     * Profile view model that supplies reimbursement settings. It may be null, in which case the
     * connected-cash action is never added.
     */
    public final ProfileViewModel profile;
    /**
     * Receives the account and the chosen action. It stays null until setOnActionHandler is
     * called, and reading it through the getter before then throws.
     */
    public Function2<? super Account, ? super AccountAction, kotlin.Unit> onActionHandler;

    public AccountItemView(Context context, ProfileViewModel profile) {
        super(context, null, 0, 0);
        this.profile = profile;
        LayoutInflater inflater = LayoutInflater.from(context);
        int layoutId = ImageRowBinding.layoutId;
        ImageRowBinding binding = (ImageRowBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.account_list_item, this, true);
        // The summary layout keeps its left, top and right padding but its bottom padding is set
        // to zero.
        View view = binding.rowItem.contentLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "it.included.accountLayout");
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), 0);
        this.binding = binding;
        // The included summary's generic views are stored under the base-class roles. Title text
        // is the name, status text the extra row, date text the end row, footer text the start
        // row, percent text the current balance, subtitle text the plan dates and amount text the
        // partner status.
        ProgressSummaryBinding included = binding.rowItem;
        TextView itemName = included.titleText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemName, "binding.included.accountItemName");
        this.accountItemName = itemName;
        TextView extraRow = included.statusText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(extraRow, "binding.included.infoRowExtra");
        this.infoRowExtra = extraRow;
        TextView endRow = included.dateText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(endRow, "binding.included.endInfoRow0");
        this.endInfoRow0 = endRow;
        TextView startRow = included.footerText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(startRow, "binding.included.startInfoRow0");
        this.startInfoRow0 = startRow;
        TextView balanceView = included.percentText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(balanceView, "binding.included.currentBalance");
        this.currentBalance = balanceView;
        TextView planDates = included.subtitleText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(planDates, "binding.included.accountPlanDates");
        this.accountPlanDates = planDates;
        OutlineProgressBar progressBar = included.progressBar;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "binding.included.balanceProgress");
        this.balanceProgress = progressBar;
        LinearLayout layout = included.contentLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "binding.included.accountLayout");
        this.accountLayout = layout;
        TextView partnerStatus = included.amountText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(partnerStatus, "binding.included.accountProductPartnerStatus");
        this.accountProductPartnerStatus = partnerStatus;
    }

    /**
     * Builds one action row. setLabel also shows or hides the row's icon. The row is appended
     * after any existing ones, so the order of calls sets the display order. The click listener is
     * given this view and the action.
     */
    public static void addAction(AccountItemView view, AccountAction action) {
        Context context = view.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
        AccountActionItem item = new AccountActionItem(context);
        item.setLabel(action.getResId());
        view.binding.rowContainer.addView(item);
        item.setOnClickListener(new ClickListener(4, view, action, null));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void bindAccount() {
        Account account = getAccount();
        // Returns early when there is no account, so the action list keeps whatever rows it
        // already had.
        if (account == null) {
            return;
        }
        super.bindAccount();
        ImageRowBinding imageRowBinding = this.binding;
        // Clearing first keeps rebinding repeatable; without it, each setAccount call would append
        // a second copy of every action.
        imageRowBinding.rowContainer.removeAllViews();
        // Details is always the first row and Transactions is always added, so every bound account
        // shows at least these two. For example, a non-HSA account with none of the flags below
        // ends with exactly Details and Transactions.
        AccountItemView.addAction(this, AccountAction.DETAILS);
        // HSA accounts add Contributions, then at most one investments entry chosen by the
        // investment solution state, then HSA Advance when eligible. All of these come before
        // Transactions.
        if (account.isHSA()) {
            AccountItemView.addAction(this, AccountAction.CONTRIBUTIONS);
            if (account.isInvestmentAvailable()) {
                InvestSolutionState investmentSolutionState = account.getInvestmentSolutionState();
                // Only the two listed states add a row; every other state adds none.
                switch (investmentSolutionState) {
                    case DEVENIR:
                        AccountItemView.addAction(this, AccountAction.INVESTMENTS);
                        break;
                    case DRIVE:
                        AccountItemView.addAction(this, AccountAction.INVESTMENTS_WEB_PORTAL);
                        break;
                    default:
                        break;
                }
            }
            if (account.isHSAAdvanceEligible()) {
                AccountItemView.addAction(this, AccountAction.HSA_ADVANCE);
            }
        }
        AccountItemView.addAction(this, AccountAction.TRANSACTIONS);
        ProfileViewModel profileViewModel = this.profile;
        // With no profile view model the method list is empty, so the card check below fails and
        // no connected-cash row is added.
        List reimbursementMethods = profileViewModel != null ? profileViewModel.getReimbursementMethods() : EmptyList.INSTANCE;
        ReimbursementMethod reimbursementMethod = ReimbursementMethod.CARD;
        // Connected cash is offered when card is an allowed reimbursement method, the user has a
        // method set, and that method is not card. For example, allowed methods that include card
        // and a user method other than card add the row. A user method of card, or no user method,
        // does not.
        if (reimbursementMethods.contains(reimbursementMethod)) {
            ProfileUser profileUser;
            ReimbursementMethod userMethod;
            if (profileViewModel != null && (profileUser = profileViewModel.getProfileUser()) != null) {
                userMethod = profileUser.getReimbursementMethod();
            } else {
                userMethod = null;
            }
            // userMethod is non-null only when both the view model and its profile user were
            // present, and the repeated lookup on the right depends on that.
            if (userMethod != null && profileViewModel.getProfileUser().getReimbursementMethod() != reimbursementMethod) {
                AccountItemView.addAction(this, AccountAction.CONNECTED_CASH);
            }
        }
        // Preferences appears when either automatic payment or automatic reimbursement is on. High
        // Yield appears when the account is eligible or has already opted in.
        if (account.isAutoPayEnabled() || account.isAutoReimbursementEnabled()) {
            AccountItemView.addAction(this, AccountAction.PREFERENCES);
        }
        if (account.getHighYieldEligibility() || account.getHighYieldOptIn()) {
            AccountItemView.addAction(this, AccountAction.HIGH_YIELD);
        }
        // Beneficiaries need an HSA or VEBA account with both plan dates present.
        if ((account.isHSA() || account.isVEBA()) && account.getPlanStartDate() != null && account.getPlanEndDate() != null) {
            AccountItemView.addAction(this, AccountAction.VIEW_BENEFICIARIES);
        }
        if (account.isHSA()) {
            AccountItemView.addAction(this, AccountAction.TAX_FORM);
        }
        if (account.isHSA()) {
            AccountItemView.addAction(this, AccountAction.HSA_STATEMENTS);
        }
        // With no rows the expand icon becomes INVISIBLE rather than GONE, so it keeps its space
        // in the layout.
        int visibility = imageRowBinding.rowContainer.getChildCount() == 0 ? View.INVISIBLE : View.VISIBLE;
        ImageView expandIcon = imageRowBinding.iconView;
        expandIcon.setVisibility(visibility);
        expandIcon.setOnClickListener(new MultiActionClickListener(11, this));
    }

    @Override
    public final void onItemClicked() {
        // The base callback runs first. After it, the actions container switches between VISIBLE
        // and GONE.
        super.onItemClicked();
        LinearLayout actionsLayout = this.binding.rowContainer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actionsLayout, "binding.actionsLayout");
        LinearLayout currentLayout = this.binding.rowContainer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentLayout, "binding.actionsLayout");
        // A container that is INVISIBLE counts as not visible, so it becomes VISIBLE; a visible
        // one becomes GONE. The arrow is then chosen from the new state: up after expanding, down
        // after collapsing.
        actionsLayout.setVisibility(!(currentLayout.getVisibility() == View.VISIBLE) ? View.VISIBLE : View.GONE);
        ImageView arrow = this.binding.iconView;
        LinearLayout toggledLayout = this.binding.rowContainer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(toggledLayout, "binding.actionsLayout");
        arrow.setImageResource(toggledLayout.getVisibility() == View.VISIBLE ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
    }

    /**
     * Sets the state directly instead of toggling it, so repeated calls with the same value give
     * the same result. The arrow points down when the actions are collapsed.
     */
    public final void setCollapsed(boolean collapsed) {
        ImageRowBinding imageRowBinding = this.binding;
        LinearLayout actionsLayout = imageRowBinding.rowContainer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actionsLayout, "binding.actionsLayout");
        UiExtensionsKt.setVisibleOrGone(actionsLayout, !collapsed);
        imageRowBinding.iconView.setImageResource(collapsed ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
    }

    public final void setOnActionHandler(Function2<? super Account, ? super AccountAction, kotlin.Unit> value) {
        // Null is rejected, so once a handler is set it cannot be cleared.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.onActionHandler = value;
    }

    @Override
    public TextView getAccountItemName() {
        return this.accountItemName;
    }

    @Override
    public LinearLayout getAccountLayout() {
        return this.accountLayout;
    }

    @Override
    public TextView getAccountPlanDates() {
        return this.accountPlanDates;
    }

    @Override
    public TextView getAccountProductPartnerStatus() {
        return this.accountProductPartnerStatus;
    }

    @Override
    public OutlineProgressBar getBalanceProgress() {
        return this.balanceProgress;
    }

    public final ImageRowBinding getBinding() {
        return this.binding;
    }

    @Override
    public TextView getCurrentBalance() {
        return this.currentBalance;
    }

    @Override
    public TextView getEndInfoRow0() {
        return this.endInfoRow0;
    }

    @Override
    public TextView getInfoRowExtra() {
        return this.infoRowExtra;
    }

    public final Function2<Account, AccountAction, kotlin.Unit> getOnActionHandler() {
        Function2<? super Account, ? super AccountAction, kotlin.Unit> handler = this.onActionHandler;
        if (handler != null) {
            return (Function2<Account, AccountAction, kotlin.Unit>) handler;
        }
        // Reached only when no handler was ever set, and it throws
        // UninitializedPropertyAccessException.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("onActionHandler");
        throw null;
    }

    @Override
    public TextView getStartInfoRow0() {
        return this.startInfoRow0;
    }

}
