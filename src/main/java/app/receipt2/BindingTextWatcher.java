/*
 * Bridges text edits to data binding. After each change to the watched text, the stored
 * InverseBindingListener is told to read the new value back. Only afterTextChanged acts; the other
 * two callbacks do nothing.
 */
package app.receipt2;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

public final class BindingTextWatcher implements TextWatcher {
    public final InverseBindingListener binding;

    public BindingTextWatcher(InverseBindingListener listener) {
        this.binding = listener;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable == null) {
            new SpannableStringBuilder();
        }
        // Fires for every change, including text set programmatically, so the binding also hears
        // about values it wrote itself.
        this.binding.onChange();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }
}
