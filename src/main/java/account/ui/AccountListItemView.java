/*
 * Builds one account row: the constructor inflates a data-binding layout into this view, then
 * copies each bound child view into a public final field. The overridden getters hand those fields
 * to AccountItemBase, and getBinding exposes the whole binding. Every lookup happens once, during
 * construction, so later reads return the cached views without going back to the binding.
 */
package account.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.OutlineProgressBar;

import app.databinding.ProgressSummaryBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AccountListItemView extends AccountItemBase {
 public final TextView accountItemName;

 public final LinearLayout accountLayout;

 public final TextView accountPlanDates;

 public final TextView accountProductPartnerStatus;

 public final ProgressSummaryBinding binding;

 public final TextView currentBalance;

 public final TextView endInfoRow0;

 public final TextView infoRowExtra;

 public final OutlineProgressBar balanceProgress;

 public final TextView startInfoRow0;

 public AccountListItemView(Context context) {
  super(context, null, 0, 0);
  // attachToParent is true, so the inflated views become children of this view at once; the cast
  // requires the layout's binding to be a ProgressSummaryBinding.
  binding = (ProgressSummaryBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.account_list_simple_item, this, true);
  // Each checkNotNullExpressionValue call throws NullPointerException with the quoted text when
  // its value is null, so a layout without one of these bound views fails here, during
  // construction, rather than on a later getter call.
  Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context), this, true)");
  TextView nameView = binding.accountItemName;
  Intrinsics.checkNotNullExpressionValue(nameView, "binding.accountItemName");
  accountItemName = nameView;
  TextView extraView = binding.infoRowExtra;
  Intrinsics.checkNotNullExpressionValue(extraView, "binding.infoRowExtra");
  infoRowExtra = extraView;
  TextView endView = binding.endInfoRow0;
  Intrinsics.checkNotNullExpressionValue(endView, "binding.endInfoRow0");
  endInfoRow0 = endView;
  TextView startView = binding.startInfoRow0;
  Intrinsics.checkNotNullExpressionValue(startView, "binding.startInfoRow0");
  startInfoRow0 = startView;
  TextView balanceView = binding.currentBalance;
  Intrinsics.checkNotNullExpressionValue(balanceView, "binding.currentBalance");
  currentBalance = balanceView;
  TextView datesView = binding.accountPlanDates;
  Intrinsics.checkNotNullExpressionValue(datesView, "binding.accountPlanDates");
  accountPlanDates = datesView;
  OutlineProgressBar progressBar = binding.balanceProgress;
  Intrinsics.checkNotNullExpressionValue(progressBar, "binding.balanceProgress");
  balanceProgress = progressBar;
  LinearLayout linearLayout = binding.accountLayout;
  Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.accountLayout");
  accountLayout = linearLayout;
  TextView statusView = binding.accountProductPartnerStatus;
  Intrinsics.checkNotNullExpressionValue(statusView, "binding.accountProductPartnerStatus");
  accountProductPartnerStatus = statusView;
 }

 /**
  * Each getter below returns the view cached in the constructor, the same object as the public
  * field of that name.
  */
 @Override
 public TextView getAccountItemName() {
  return accountItemName;
 }

 @Override
 public LinearLayout getAccountLayout() {
  return accountLayout;
 }

 @Override
 public TextView getAccountPlanDates() {
  return accountPlanDates;
 }

 @Override
 public TextView getAccountProductPartnerStatus() {
  return accountProductPartnerStatus;
 }

 @Override
 public OutlineProgressBar getBalanceProgress() {
  return balanceProgress;
 }

 /**
  * Not an override: callers that need views beyond the cached ones reach them through this
  * binding, which holds the same instances as the fields.
  */
 public final ProgressSummaryBinding getBinding() {
  return binding;
 }

 @Override
 public TextView getCurrentBalance() {
  return currentBalance;
 }

 @Override
 public TextView getEndInfoRow0() {
  return endInfoRow0;
 }

 @Override
 public TextView getInfoRowExtra() {
  return infoRowExtra;
 }

 @Override
 public TextView getStartInfoRow0() {
  return startInfoRow0;
 }
}
