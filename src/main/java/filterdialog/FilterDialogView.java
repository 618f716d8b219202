/*
 * A dialog body made of a RecyclerView of options and a cancel text, inflated from
 * R.layout.view_generic_dialog. The constructor gives the list a GenericDialogAdapter and a
 * vertical divider, using the general_dialog_divider drawable when it resolves. setItems and
 * setOnItemClickListener take effect only while the list's adapter is a GenericDialogAdapter; each
 * writes a field of that adapter and then redraws the whole list. Cancel clicks go through a
 * MultiActionClickListener that wraps the given function.
 */
package filterdialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.fbas.fismobile.R;

import java.util.List;

import app.click.MultiActionClickListener;

public final class FilterDialogView extends LinearLayout {
    public static final int viewType = 0;
    public final TextView cancel;
    public final RecyclerView list;

    public FilterDialogView(Context context) {
        super(context, null, 0, 0);
        LayoutInflater.from(context).inflate(R.layout.view_generic_dialog, this);
        View findViewById = findViewById(R.id.generic_dialog_options);
        this.list = (RecyclerView) findViewById;
        View findViewById2 = findViewById(R.id.generic_dialog_cancel);
        this.cancel = (TextView) findViewById2;
        ((TextView) findViewById2).setText(getResources().getString(R.string.generic_dialog_cancel));
        this.list.setAdapter(new GenericDialogAdapter(context));
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.general_dialog_divider);
        // If the drawable does not resolve, the decoration keeps the divider it started with.
        if (drawable != null) {
            divider.setDrawable(drawable);
        }
        this.list.addItemDecoration(divider);
    }

    public final void setItems(List<ReceiptDialogItem> items) {
        RecyclerView.Adapter adapter = this.list.getAdapter();
        // If another adapter was set on the list, this setter does nothing.
        if (adapter instanceof GenericDialogAdapter) {
            GenericDialogAdapter genericDialogAdapter = (GenericDialogAdapter) adapter;
            genericDialogAdapter.items = items;
            genericDialogAdapter.notifyDataSetChanged();
        }
    }

    public final void setOnItemClickListener(kotlin.jvm.functions.Function1<? super ReceiptDialogItem, kotlin.Unit> listener) {
        RecyclerView.Adapter adapter = this.list.getAdapter();
        if (adapter instanceof GenericDialogAdapter) {
            GenericDialogAdapter genericDialogAdapter = (GenericDialogAdapter) adapter;
            genericDialogAdapter.onItemClick = listener;
            // notifyDataSetChanged rebinds every row, so rows already on screen pick up the new
            // listener.
            genericDialogAdapter.notifyDataSetChanged();
        }
    }

    public final void setOnCancelClickListener(kotlin.jvm.functions.Function0<kotlin.Unit> listener) {
        MultiActionClickListener multiActionClickListener = new MultiActionClickListener(15, listener);
        this.cancel.setOnClickListener(multiActionClickListener);
    }
}
