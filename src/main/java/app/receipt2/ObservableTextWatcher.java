/*
 * Notifies data binding once per text change. afterTextChanged calls the stored
 * InverseBindingListener so the bound value is read back from the field; the before and on
 * callbacks are empty.
 */
package app.receipt2;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

public final class ObservableTextWatcher implements TextWatcher {
    public final InverseBindingListener binding;

    public ObservableTextWatcher(InverseBindingListener listener) {
        this.binding = listener;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable == null) {
            new SpannableStringBuilder();
        }
        // Runs for user edits and programmatic setText alike, so the binding is always told after
        // the text has settled.
        this.binding.onChange();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }
}
