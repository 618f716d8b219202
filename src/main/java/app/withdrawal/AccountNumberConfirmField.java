/*
 * Gives the string resource id of the account number confirmation error, or null when the entry
 * passes both checks.
 */
package app.withdrawal;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.fbas.fismobile.R;

public final class AccountNumberConfirmField extends ObservableField {
   public final WithdrawalForm form;

   public AccountNumberConfirmField(WithdrawalForm form, Observable[] dependencies) {
      super(dependencies);
      this.form = form;
   }

   public Object get() {
      // The blank check comes first, so an empty entry shows that message rather than the mismatch
      // one.
      return !this.form.accountNumberConfirmation.validation("NOT_BLANK").get() ? (Integer) R.string.withdrawal_account_validation_error_account_number_confirmation : (this.form.accountNumberConfirmation.validation("EQUAL_TEXT").get() ? null : (Integer) R.string.withdrawal_account_validation_error_account_number_not_match);
   }
}
