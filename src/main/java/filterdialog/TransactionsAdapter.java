/*
 * A LinearLayout that inflates the filter dialog layout into itself and drives a
 * FilterGroupAdapter in its list. setItems hands over the groups. Clear and done then work on
 * those same group objects, so what the user edits is what done reports, with no copy made.
 */
package filterdialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The filter dialog's content: the filter groups, "clear" (unselects every option) and "done"
 * (hands the groups, with their chosen values, to the listener).
 */
public final class TransactionsAdapter extends LinearLayout {
    public final FilterGroupAdapter groupAdapter;
    public Function1<? super List<FilterGroupItem>, Unit> listener;

    public TransactionsAdapter(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_filter_dialog, this);
        RecyclerView options = (RecyclerView) findViewById(R.id.filter_dialog_options);
        this.groupAdapter = new FilterGroupAdapter(context);
        options.setLayoutManager(new LinearLayoutManager(context));
        options.setAdapter(this.groupAdapter);
        findViewById(R.id.filter_dialog_done).setOnClickListener(v -> {
            // Without a listener, done does nothing; set one with setOnDoneListener.
            if (listener != null) {
                listener.invoke(groupAdapter.items);
            }
        });
        findViewById(R.id.filter_dialog_clear).setOnClickListener(v -> {
            for (FilterGroupItem group : groupAdapter.items) {
                for (FilterItem child : group.children) {
                    // Nulling value clears every child kind at once: a LabeledOption becomes
                    // unselected, and text and other items lose their entry.
                    child.value = null;
                }
            }
            // Every row is redrawn so that check boxes and fields show the cleared values.
            groupAdapter.notifyDataSetChanged();
        });
    }

    public final void setItems(List<FilterGroupItem> items) {
        this.groupAdapter.items = items;
        this.groupAdapter.notifyDataSetChanged();
    }

    public final void setOnDoneListener(Function1<? super List<FilterGroupItem>, Unit> listener) {
        this.listener = listener;
    }
}
