/*
 * Gives the string resource id of the routing number error, or null when the number is not blank
 * and passes the ROUTING_NUMBER_TAG validation.
 */
package app.withdrawal;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.fbas.fismobile.R;

public final class RoutingNumberField extends ObservableField {
   public final WithdrawalForm form;

   public RoutingNumberField(WithdrawalForm form, Observable[] dependencies) {
      super(dependencies);
      this.form = form;
   }

   public Object get() {
      // The blank message takes priority over the invalid-number one.
      return !this.form.routingNumber.validation("NOT_BLANK").get() ? (Integer) R.string.withdrawal_account_validation_error_routing_number_empty : (this.form.routingNumber.validation("ROUTING_NUMBER_TAG").get() ? null : (Integer) R.string.withdrawal_account_validation_error_routing_number_invalid);
   }
}
