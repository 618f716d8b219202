/*
 * Wraps the inflated date header binding, so onBindViewHolder can set the header text on its
 * textView.
 */
package app.accountactivity2;

import app.databinding.TextOnlyBinding2;

public final class DateViewHolder extends BindingViewHolder {
    public final TextOnlyBinding2 binding;

    public DateViewHolder(TextOnlyBinding2 textOnlyBinding2) {
        super(textOnlyBinding2);
        this.binding = textOnlyBinding2;
    }
}
