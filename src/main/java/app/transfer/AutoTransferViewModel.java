/*
 * Backs the auto-transfer screen: it owns the amount input, the input's validity flags and limit
 * value, and observables for messages, pending transfers and the account list. The constructor
 * starts loading accounts in the view model's coroutine scope right away. The amount checks in
 * AmountInput and in canSubmit both read the account field at the moment they run, so the limits
 * come from its HSA summary, and no limit applies while the field is null.
 */
package app.transfer;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;

import com.zenrador.fismobile.api.model.ApiPendingTransferResponse;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.HSASummary;

import java.util.List;

import kotlin.text.StringsKt;

import app.provider.DevenirSSOProvider;

import app.account.AccountsRepository;

import app.provider.search.BaseViewModel;
import app.provider.search.ParameterizedObservable;
import app.provider.search.UserAwareLoadableRequest;
import androidx.lifecycle.ViewModelKt;

public final class AutoTransferViewModel extends BaseViewModel {

   public final AmountInput amountInput;
   public final ObservableBoolean canSubmit;
   /**
    * This is the source of both limits and is read again on each amount check.
    */
   public Account account;
   public final AccountsRepository repository;
   public Double amount;
   /**
    * Holds the minimum or maximum that the last entry broke, or 0.
    */
   public final ObservableDouble amountValue;
   /**
    * Both error flags start with no value until AmountInput first sets them.
    */
   public final ObservableField<Boolean> showingMinError;
   public final ObservableField<Boolean> showingMaxError;
   public final ParameterizedObservable<String> message;
   public final UserAwareLoadableRequest<List<ApiPendingTransferResponse>> pendingTransfers;
   public final ParameterizedObservable<List<ApiPendingTransferResponse>> pendingTransferList;
   public final ParameterizedObservable<List<Account>> accounts;
   public final DevenirSSOProvider provider;

   public AutoTransferViewModel(DevenirSSOProvider provider, AccountsRepository accountsRepository) {
      super();
      this.provider = provider;
      this.repository = accountsRepository;
      this.message = this.createObservable();
      this.pendingTransfers = this.createMutableLiveData();
      this.pendingTransferList = this.createObservable();
      this.accounts = this.createObservable();
      this.amount = 0.0D;
      this.amountValue = new ObservableDouble(0.0D);
      this.showingMinError = new ObservableField<>();
      this.showingMaxError = new ObservableField<>();
      // AccountsLoadTask receives this view model before amountInput and canSubmit are assigned.
      this.accounts.load(ViewModelKt.getViewModelScope(this), new AccountsLoadTask(this, null));
      // This is created after amountValue and the error flags, because its set method writes to
      // them.
      this.amountInput = new AmountInput(this);
      // Listing amountInput as a dependency makes canSubmit notify its observers whenever the
      // amount text changes, so bindings call get again.
      Observable[] dependencies = {this.amountInput};
      // True when the entered amount lies between the minimum auto transfer amount and the amount available to invest
      this.canSubmit = new ObservableBoolean(dependencies) {
         @Override
         public boolean get() {
            AutoTransferViewModel model = AutoTransferViewModel.this;
            CharSequence text = model.amountInput.get();
            boolean valid = false;
            // Empty text or a lone decimal point is never submittable.
            if (text != null && text.length() != 0) {
               ObservableField<String> input = model.amountInput;
               if (!StringsKt.equals(input.get(), ".", false)) {
                  String amountText = input.get();
                  Double maximum = null;
                  Double parsed;
                  if (amountText != null) {
                     // Non-numeric text throws NumberFormatException here.
                     parsed = Double.parseDouble(amountText);
                  } else {
                     parsed = null;
                  }
                  double value = parsed;
                  Account firstAccount = model.account;
                  HSASummary summary;
                  Double minimum;
                  if (firstAccount != null && (summary = firstAccount.getHsaSummary()) != null) {
                     minimum = summary.getMinAutoTransferAmount();
                  } else {
                     minimum = null;
                  }
                  // With no account or no HSA summary the minimum is null and the amount is not
                  // submittable.
                  if (minimum == null) {
                     return false;
                  }
                  double min = minimum;
                  Account secondAccount = model.account;
                  if (secondAccount != null) {
                     HSASummary secondSummary = secondAccount.getHsaSummary();
                     if (secondSummary != null) {
                        maximum = secondSummary.getTotalAvailabletoInvest();
                     }
                  }
                  // Both bounds are inclusive: with a minimum of 50 and 1000 available, 50 and
                  // 1000 pass while 49.99 and 1000.01 do not.
                  if (value <= maximum && min <= value) {
                     valid = true;
                  }
               }
            }
            return valid;
         }
      };
   }
}
