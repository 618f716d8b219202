/*
 * Static helpers that read, observe and write the inner input field of a search edit text, linking
 * it to two-way data binding through InverseBindingListener.
 */
package app.receipt2;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import com.zenrador.fismobile.view.SearchEditText;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditTextKt {
    public static final String getText(SearchEditText searchEditText) {
        Intrinsics.checkNotNullParameter(searchEditText, "editText");
        // Reads the inner field, not the outer view, so the result is the typed query as a String.
        return searchEditText.getBinding().inputField.getText().toString();
    }

    public static final void addTextChangedCallback(SearchEditText searchEditText, InverseBindingListener listener) {
        Intrinsics.checkNotNullParameter(searchEditText, "editText");
        // A null listener attaches nothing. Each call adds another watcher, so calling twice makes
        // one edit notify twice.
        if (listener != null) {
            TextView textView = searchEditText.getBinding().inputField;
            Intrinsics.checkNotNullExpressionValue(textView, "editText.binding.searchEditTextField");
            textView.addTextChangedListener(new TextWatcher() {
                @Override
                public final void afterTextChanged(Editable editable) {
                    if (editable == null) {
                        new SpannableStringBuilder();
                    }
                    // Runs after every change to the field, including those made by setEditText.
                    listener.onChange();
                }

                @Override
                public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
                }

                @Override
                public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
                }
            });
        }
    }

    public static final void setEditText(SearchEditText searchEditText, String str) {
        Intrinsics.checkNotNullParameter(searchEditText, "editText");
        // Skipping equal text breaks the loop where writing a value fires the watcher, the binding
        // reads it back and the value is written again.
        if (!Intrinsics.areEqual(str, searchEditText.getBinding().inputField.getText().toString())) {
            TextView textView = searchEditText.getBinding().inputField;
            // Null is shown as empty text. Because null never equals the field's string, a null
            // value always triggers a write; e.g. an empty field is set to "" again.
            if (str == null) {
                str = "";
            }
            textView.setText(str);
        }
    }
}
