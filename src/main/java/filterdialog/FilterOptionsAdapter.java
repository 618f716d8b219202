/*
 * Shows a list of LabeledOption objects as check box rows. The list is held as given and selection
 * lives in each option's value, so toggling here changes the options the caller owns. Binding
 * draws the checked state from the option, and select flips it and redraws just that row.
 */
package filterdialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;

import java.util.List;

import ui.accountactivity.ActionClickListener;

/**
 * Rows of selectable options, each a check box with the option's label; a tap on the row or its
 * box (ActionClickListener, kind 14) toggles the option and redraws its row.
 */
public final class FilterOptionsAdapter extends RecyclerView.Adapter<FilterOptionsAdapter.OptionViewHolder> {
    public static final int VIEW_TYPE = 0;
    public final List<? extends LabeledOption<?>> options;

    public FilterOptionsAdapter(List<? extends LabeledOption<?>> options) {
        this.options = options;
    }

    @Override
    public final int getItemCount() {
        return this.options.size();
    }

    @Override
    public final OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_filter_dialog_select_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(OptionViewHolder holder, int position) {
        LabeledOption<?> item = this.options.get(position);
        holder.labelView.setText(item.title);
        holder.checkBox.setChecked(item.getSelected());
        // One listener serves both the row and the box, so either tap takes the same path. It is
        // built on every bind and carries the option now in this row, so a recycled holder doesn't
        // act on its old option.
        ActionClickListener listener = new ActionClickListener(14, this, item);
        holder.itemView.setOnClickListener(listener);
        holder.checkBox.setOnClickListener(listener);
    }

    public final void select(LabeledOption<?> item) {
        // An unselected option's value becomes TRUE, and a selected one's becomes null.
        item.setSelected(!item.getSelected());
        notifyItemChanged(this.options.indexOf(item));
    }

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;
        public final TextView labelView;

        public OptionViewHolder(View view) {
            super(view);
            this.checkBox = (CheckBox) view.findViewById(R.id.filter_dialog_item_checkbox);
            this.labelView = (TextView) view.findViewById(R.id.filter_dialog_item_label);
        }
    }
}
