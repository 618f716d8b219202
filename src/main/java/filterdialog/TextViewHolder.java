/*
 * A RecyclerView holder whose row is a single TextView, kept in a typed field for binding.
 */
package filterdialog;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final TextView text;

    public TextViewHolder(TextView view) {
        super(view);
        text = view;
    }
}
