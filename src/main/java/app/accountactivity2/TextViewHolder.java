/*
 * Holder whose whole item view is a single TextView, kept in a field so binding code can set its
 * text without a lookup.
 */
package app.accountactivity2;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TextViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
