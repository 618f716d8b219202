/*
 * Binds one option to a reused row. The row tap and the box both write the option's selected flag,
 * and the tap also reports the row's adapter position to the listener.
 */
package filterdialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fbas.fismobile.R;

import app.common.OnItemSelectedListener;

/**
 * Row for a LabeledOption: a check box with the option's label; a tap toggles the option and asks
 * the adapter to redraw the row.
 */
public final class SelectFilterHolder extends FilterItemHolder<LabeledOption<?>> {
    public final CheckBox checkBox;
    public final TextView labelView;
    public final OnItemSelectedListener listener;

    public SelectFilterHolder(View view, OnItemSelectedListener listener) {
        super(view);
        this.checkBox = (CheckBox) view.findViewById(R.id.filter_dialog_item_checkbox);
        this.labelView = (TextView) view.findViewById(R.id.filter_dialog_item_label);
        this.listener = listener;
    }

    @Override
    public final void bind(final LabeledOption<?> item, boolean hasNext) {
        this.labelView.setText(item.title);
        // The holder is reused, so the listener is detached first; otherwise setChecked would fire
        // the previous item's listener and overwrite that item's selection.
        this.checkBox.setOnCheckedChangeListener(null);
        this.checkBox.setChecked(item.getSelected());
        this.root.setOnClickListener(v -> {
            // The box isn't touched here; it shows the new state once the listener's adapter
            // rebinds the row.
            item.setSelected(!item.getSelected());
            listener.onItemSelected(getBindingAdapterPosition());
        });
        this.checkBox.setOnCheckedChangeListener((button, checked) -> item.setSelected(checked));
    }
}
