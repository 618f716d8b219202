/*
 * Abstract RecyclerView row holder whose constructor only hands the row view to the base class.
 */
package app.communications.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }
}
