/*
 * Binds a currency filter item to a row holding a labeled currency edit field. The holder looks up
 * its two views once; each bind puts the item title in the label, shows the item's Double value or
 * empty text, then attaches a fresh CurrencyTextWatcher that writes edits back into the item's
 * value, and a NextFocusEditorListener that moves focus down on the keyboard's next action.
 */
package filterdialog;

import android.view.View;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.CurrencyEditTextView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

public final class CurrencyFilterHolder extends FilterItemHolder<CurrencyFilterItem<?>> {
    public final CurrencyEditTextView currencyView;
    public final HorizontalLabeledContainerView labelView;
    private CurrencyTextWatcher textWatcher;

    public CurrencyFilterHolder(View view) {
        super(view);
        this.labelView = (HorizontalLabeledContainerView) view.findViewById(R.id.filter_dialog_item_currency_container);
        this.currencyView = (CurrencyEditTextView) view.findViewById(R.id.filter_dialog_item_currency);
    }

    @Override
    public final void bind(CurrencyFilterItem<?> currencyFilterItem, boolean hasNext) {
        Double d;
        this.labelView.setLabel(currencyFilterItem.title);
        Object obj = currencyFilterItem.value;
        if (obj instanceof Double) {
            d = (Double) obj;
        } else {
            d = null;
        }
        CurrencyEditTextView currencyEditTextView = this.currencyView;
        // The old watcher is detached before the text is set, so filling the field for this item
        // cannot write into the item the row showed before. The new watcher is attached only
        // afterwards, so the initial fill does not echo back into the item.
        if (this.textWatcher != null) {
            currencyEditTextView.removeTextChangedListener(this.textWatcher);
        }
        // A null value clears the field's text, so a recycled view does not keep text from an
        // earlier item.
        if (d != null) {
            double doubleValue = Double.valueOf(d.doubleValue()).doubleValue();
            currencyEditTextView.setValue(doubleValue);
        } else {
            currencyEditTextView.setText("");
        }
        // Each bind replaces the previous watcher, so recycled fields only notify the current item.
        this.textWatcher = new CurrencyTextWatcher(currencyFilterItem, this);
        currencyEditTextView.addTextChangedListener(this.textWatcher);
        // hasNext chooses the IME next action (5), otherwise done (6).
        currencyEditTextView.setImeOptions(hasNext ? 5 : 6);
        currencyEditTextView.setOnEditorActionListener(new NextFocusEditorListener());
    }
}
