package filterdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fbas.fismobile.R;

import java.util.List;

import app.beneficiaries.ClickActionListener;
import app.dialog.BaseDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dialog listing options by their labels; a tapped row (ClickActionListener, action 19) becomes
 * the only selected option, is handed to onOptionSelected, and the dialog closes.
 */
public final class ReceiptPickerDialog extends BaseDialogFragment {
    public final List<? extends LabeledOption<?>> options;
    public final Function1<? super LabeledOption<?>, Unit> onOptionSelected;

    public ReceiptPickerDialog(List<? extends LabeledOption<?>> options, Function1<? super LabeledOption<?>, Unit> onOptionSelected) {
        this.options = options;
        this.onOptionSelected = onOptionSelected;
    }

    /** The one the fragment manager makes again on a restore: its options and callback were not kept, so it lists none. */
    public ReceiptPickerDialog() {
        this(kotlin.collections.EmptyList.INSTANCE, option -> Unit.INSTANCE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (LabeledOption<?> option : this.options) {
            View row = inflater.inflate(R.layout.view_filter_dialog_choose_text_item, list, false);
            ((TextView) row.findViewById(R.id.filter_dialog_item_choose_text)).setText(option.title);
            row.setOnClickListener(new ClickActionListener(19, this, option));
            list.addView(row);
        }
        return list;
    }

    public final void selectOption(LabeledOption<?> option) {
        for (LabeledOption<?> each : this.options) {
            each.setSelected(each == option);
        }
        this.onOptionSelected.invoke(option);
        dismiss();
    }
}
