/*
 * Keeps a currency filter item's value in step with its edit field. After each text change, blank
 * text sets the value to null; a null Editable is treated as empty text. Any other text stores the
 * amount read back from the holder's CurrencyEditTextView as a Double. The before-change and
 * on-change callbacks do nothing.
 */
package filterdialog;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

public final class CurrencyTextWatcher implements TextWatcher {
    public final CurrencyFilterItem item;
    public final CurrencyFilterHolder holder;

    public CurrencyTextWatcher(CurrencyFilterItem currencyFilterItem, CurrencyFilterHolder currencyFilterHolder) {
        this.item = currencyFilterItem;
        this.holder = currencyFilterHolder;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Double d;
        CharSequence charSequence;
        CurrencyFilterItem currencyFilterItem = this.item;
        if (editable == null) {
            charSequence = new SpannableStringBuilder();
        } else {
            charSequence = editable;
        }
        if (kotlin.text.StringsKt.isBlank(charSequence.toString())) {
            d = null;
        } else {
            // The amount comes from the view's getValue, not from the editable, so turning text
            // into a number is left to the currency view.
            d = Double.valueOf(this.holder.currencyView.getValue());
        }
        currencyFilterItem.value = d;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
