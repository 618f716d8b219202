/*
 * Gives the string resource id of the routing number confirmation error, or null when the entry is
 * filled in and passes the equal-text check.
 */
package app.withdrawal;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.fbas.fismobile.R;

public final class RoutingNumberConfirmField extends ObservableField {
   public final WithdrawalForm form;

   public RoutingNumberConfirmField(WithdrawalForm form, Observable[] dependencies) {
      super(dependencies);
      this.form = form;
   }

   public Object get() {
      // Blankness is checked before matching, so an empty entry gets the empty message.
      return !this.form.routingNumberConfirmation.validation("NOT_BLANK").get() ? (Integer) R.string.withdrawal_account_validation_error_routing_number_confirmation_empty : (this.form.routingNumberConfirmation.validation("EQUAL_TEXT").get() ? null : (Integer) R.string.withdrawal_account_validation_error_routing_number_does_not_match);
   }
}
