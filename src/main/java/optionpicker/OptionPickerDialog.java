package optionpicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

import app.databinding.SingleTextBinding9;
import app.dialog.BaseDialogFragment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.accountactivity.ActionClickListener;

/**
 * Dialog listing (key, label) options by their labels; a tapped row hands its key to listener
 * (ActionClickListener, kind 4).
 */
public final class OptionPickerDialog extends BaseDialogFragment {
    public final List<Pair<String, String>> options;
    public final Function1<? super String, Unit> listener;

    public OptionPickerDialog(List<Pair<String, String>> options, Function1<? super String, Unit> listener) {
        this.options = options;
        this.listener = listener;
    }

    /** The one the fragment manager makes again on a restore: its options and listener were not kept, so it lists none. */
    public OptionPickerDialog() {
        this(kotlin.collections.EmptyList.INSTANCE, key -> Unit.INSTANCE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (Pair<String, String> option : this.options) {
            SingleTextBinding9 row = SingleTextBinding9.inflate(inflater, list, true);
            row.label.setText(option.getSecond());
            row.getRoot().setOnClickListener(new ActionClickListener(4, this, option));
        }
        return list;
    }
}
