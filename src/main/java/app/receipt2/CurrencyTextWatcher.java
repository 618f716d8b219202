/*
 * Keeps a currency field's minus sign at the front of its text. beforeTextChanged records whether
 * the coming edit replaces exactly one character at index 1. afterTextChanged then uses that flag
 * and the characters at indexes 0 to 2 to move or remove a minus sign, detaching itself while it
 * edits.
 */
package app.receipt2;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenrador.fismobile.view.CurrencyEditTextView;

import java.lang.ref.WeakReference;
import java.text.DecimalFormatSymbols;

import kotlin.jvm.internal.Intrinsics;

import app.parallel.MoneyFormats;
import kotlin.text.StringsKt;

public final class CurrencyTextWatcher implements TextWatcher {
    /**
     * A weak reference, so the watcher alone does not keep the view reachable; once it is cleared,
     * changes are ignored.
     */
    public final WeakReference<CurrencyEditTextView> viewRef;
    public boolean wasSingleCharDeletion;

    public CurrencyTextWatcher(CurrencyEditTextView currencyEditTextView) {
        Intrinsics.checkNotNullParameter(currencyEditTextView, "currencyEditTextView");
        this.viewRef = new WeakReference<>(currencyEditTextView);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Editable editable2 = editable;
        Intrinsics.checkNotNullParameter(editable2, "s");
        CurrencyEditTextView currencyEditTextView = (CurrencyEditTextView) this.viewRef.get();
        if (currencyEditTextView != null) {
            // Detached during the edits below so its own delete and insert calls do not re-enter
            // this method; every path re-adds it.
            currencyEditTextView.removeTextChangedListener(this);
            Character charAtOrNull = StringsKt.getOrNull(editable2, 1);
            DecimalFormatSymbols decimalFormatSymbols = MoneyFormats.symbols;
            char c = MoneyFormats.minusSign;
            // A minus at index 1 is moved to the front. For example, typing '-' after '5' turns
            // "5-" into "-5".
            if (charAtOrNull == null || charAtOrNull.charValue() != c) {
                Character charAtOrNull2 = StringsKt.getOrNull(editable2, 0);
                if (charAtOrNull2 == null || charAtOrNull2.charValue() != c) {
                    currencyEditTextView.addTextChangedListener(this);
                    return;
                } else if (this.wasSingleCharDeletion) {
                    editable2.delete(0, 1);
                    this.wasSingleCharDeletion = false;
                } else {
                    // Otherwise a second minus at index 2 is dropped, e.g. "-1-2" becomes "-12".
                    Character charAtOrNull3 = StringsKt.getOrNull(editable2, 2);
                    if (charAtOrNull3 != null && charAtOrNull3.charValue() == c) {
                        editable2.delete(2, 3);
                    }
                }
            } else {
                editable2.delete(1, 2);
                editable2.insert(0, String.valueOf(c));
            }
            currencyEditTextView.addTextChangedListener(this);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
        // True only when start is 1 and one character is replaced by one new character, such as
        // the character right after a leading minus.
        this.wasSingleCharDeletion = i2 == 1 && i3 == 1 && i4 == 1;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }
}
