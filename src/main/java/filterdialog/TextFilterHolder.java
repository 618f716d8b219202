/*
 * Binds a text filter to a reused row. It shows the item's title and String value, then watches
 * edits and writes them back into the item's value. Each bind replaces the previous watcher, so
 * only the item bound now receives edits.
 */
package filterdialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

/**
 * Row for a TextFilterItem: a label and a text field; blank text clears the value (unselects the
 * item), any other text is the value.
 */
public final class TextFilterHolder extends FilterItemHolder<TextFilterItem> {
    public final HorizontalLabeledContainerView labelView;
    public final EditText inputView;
    private TextWatcher textWatcher;

    public TextFilterHolder(View view) {
        super(view);
        this.labelView = (HorizontalLabeledContainerView) view;
        this.inputView = (EditText) view.findViewById(R.id.filter_dialog_item_text_input);
    }

    @Override
    public final void bind(final TextFilterItem item, boolean hasNext) {
        this.labelView.setLabel(item.title);
        Object value = item.value;
        // The old watcher must go before setText; otherwise the new item's text would be written
        // into the previous item this holder showed.
        if (this.textWatcher != null) {
            this.inputView.removeTextChangedListener(this.textWatcher);
        }
        if (value instanceof String) {
            this.inputView.setText((String) value);
        } else {
            // A null or non-String value shows an empty field.
            this.inputView.setText("");
        }
        this.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s == null ? "" : s.toString();
                // Whitespace only, such as "  ", stores null; "rent " is stored as typed, trailing
                // space included.
                item.value = kotlin.text.StringsKt.isBlank(text) ? null : text;
            }
        };
        this.inputView.addTextChangedListener(this.textWatcher);
        // 5 is IME "next" and 6 is "done", as for the amount rows.
        this.inputView.setImeOptions(hasNext ? 5 : 6);
        this.inputView.setOnEditorActionListener(new NextFocusEditorListener());
    }
}
