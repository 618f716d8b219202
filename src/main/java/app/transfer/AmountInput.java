/*
 * Holds the text of the auto-transfer amount and, on each set, checks the entered number against
 * the HSA minimum and the available-to-invest amount of the view model's account, then updates the
 * view model's amountValue and error flags. It shares that state with AutoTransferViewModel, which
 * creates it and reads the same account.
 */
package app.transfer;

import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.HSASummary;

public final class AmountInput extends ObservableField<String> {
   public final AutoTransferViewModel viewModel;

   public AmountInput(AutoTransferViewModel viewModel) {
      super();
      this.viewModel = viewModel;
   }

   @Override
   public void set(String value) {
      super.set(value);
      AutoTransferViewModel model = this.viewModel;
      // Resetting first keeps a limit from an earlier entry from lingering, so input that is in
      // range or blank leaves amountValue at 0.
      model.amountValue.set(0.0D);
      ObservableField<Boolean> flag = model.showingMinError;
      flag.set(true);
      // An amount outside the allowed range puts the broken limit into amountValue
      if (value != null && !value.equals(".") && !value.equals("")) {
         // Non-numeric text makes parseDouble throw NumberFormatException out of set.
         double parsed = Double.parseDouble(value);
         Account account = model.account;
         Double limit = null;
         HSASummary summary;
         Double minimum;
         if (account != null && (summary = account.getHsaSummary()) != null) {
            minimum = summary.getMinAutoTransferAmount();
         } else {
            minimum = null;
         }
         // With no account or no HSA summary there are no limits to check, and no error shows.
         if (minimum == null) {
            flag.set(false);
            return;
         }
         double min = minimum;
         ObservableField<Boolean> maxError = model.showingMaxError;
         ObservableDouble amountValue = model.amountValue;
         if (parsed < min) {
            Account current = model.account;
            if (current != null) {
               HSASummary currentSummary = current.getHsaSummary();
               if (currentSummary != null) {
                  limit = currentSummary.getMinAutoTransferAmount();
               }
            }
            // Example: with a minimum of 50, entering 20 puts 50 into amountValue.
            amountValue.set(limit);
            maxError.set(true);
            return;
         }

         double parsedAgain = Double.parseDouble(value);
         Account available = model.account;
         HSASummary availableSummary;
         Double maximum;
         if (available != null && (availableSummary = available.getHsaSummary()) != null) {
            maximum = availableSummary.getTotalAvailabletoInvest();
         } else {
            maximum = null;
         }
         if (parsedAgain > maximum) {
            Account current = model.account;
            if (current != null) {
               HSASummary currentSummary = current.getHsaSummary();
               if (currentSummary != null) {
                  limit = currentSummary.getTotalAvailabletoInvest();
               }
            }
            amountValue.set(limit);
            flag = maxError;
         }
      }

      // Example: with limits of 50 and 1000, entering 200 ends here with showingMinError false and
      // amountValue still 0.
      flag.set(false);
   }
}
