package filterdialog;

import android.view.View;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.CurrencyEditTextView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

/**
 * Row for a CurrencyFilterItem: a label and an amount field.
 */
public final class CurrencyFilterHolder extends FilterItemHolder<CurrencyFilterItem<?>> {
    public final CurrencyEditTextView currencyView;
    public final HorizontalLabeledContainerView labelView;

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
        // A null value leaves the field's text as it is, so a recycled view can keep text from an
        // earlier item.
        if (d != null) {
            double doubleValue = Double.valueOf(d.doubleValue()).doubleValue();
            currencyEditTextView.setValue(doubleValue);
        }
        // Each bind adds another watcher without removing earlier ones, so recycled fields still
        // notify items bound before.
        currencyEditTextView.addTextChangedListener(new CurrencyTextWatcher(currencyFilterItem, this));
        // 5 is IME "next" and 6 is "done".
        currencyEditTextView.setImeOptions(hasNext ? 5 : 6);
        currencyEditTextView.setOnEditorActionListener(new NextFocusEditorListener());
    }
}
