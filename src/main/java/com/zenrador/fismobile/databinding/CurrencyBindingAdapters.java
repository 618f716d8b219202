/*
 * Data binding adapters for CurrencyEditTextView. setValue pushes the bound Double into the field,
 * and setValueAttrChanged installs a text watcher that signals the two-way binding.
 */
package com.zenrador.fismobile.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrador.fismobile.view.CurrencyEditTextView;

/**
 * Binding adapters of the amount field: the bound value and the two-way listener.
 */
public final class CurrencyBindingAdapters {
    private CurrencyBindingAdapters() {
    }

    /**
     * Shows the value unless the field already holds it, so a rebind while typing keeps the cursor.
     */
    public static void setValue(CurrencyEditTextView view, Double value) {
        double shown = view.getValue();
        // A null value counts as 0.0. When the field shows 0.0 and null arrives, nothing is set;
        // when it shows 12.5 and 12.5 arrives, nothing is set either.
        if (value == null ? shown != 0.0 : shown != value) {
            view.setValue(value);
        }
    }

    /**
     * Tells the binding of each edit, which then reads the field's value back.
     */
    public static void setValueAttrChanged(CurrencyEditTextView view, InverseBindingListener listener) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, listener);
    }
}
