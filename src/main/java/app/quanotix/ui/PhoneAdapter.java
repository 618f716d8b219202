/*
 * Shows a list of phone numbers in a RecyclerView, one tappable row per number. Each bound row
 * displays the number after FormatUtils.formatPhone and gets a click listener built from the raw
 * number and the callback given to the constructor. The list is a public field that callers
 * replace; the item count follows it, with null meaning no rows.
 */
package app.quanotix.ui;

import app.quanotix.ui.PhoneAdapter.PhoneViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.common.FormatUtils;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;

import app.common.ClickActionListener;

import app.databinding.AbstractTitleTextBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class PhoneAdapter extends RecyclerView.Adapter<PhoneViewHolder> {
    public List<String> items;
    public final Function1<String, Unit> onItemClick;

    public static final class PhoneViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultValue = 0;
        public final AbstractTitleTextBinding binding;

        public PhoneViewHolder(AbstractTitleTextBinding abstractTitleTextBinding) {
            super(abstractTitleTextBinding.getRoot());
            this.binding = abstractTitleTextBinding;
        }
    }

    public PhoneAdapter(Function1<? super String, Unit> function1) {
        // The cast only narrows the declared parameter type; a function that takes any supertype
        // of String can still take a String.
        this.onItemClick = (Function1<String, Unit>) function1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<String> list = this.items;
        return list == null ? 0 : list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(PhoneViewHolder phoneViewHolder, int i) {
        String str;
        PhoneViewHolder phoneViewHolder2 = phoneViewHolder;
        List<String> list = this.items;
        Function1<String, Unit> function1 = this.onItemClick;
        // Throws if the callback is null, so every bound row has a callback for its listener.
        Intrinsics.checkNotNullParameter(function1, "onClick");
        AbstractTitleTextBinding abstractTitleTextBinding = phoneViewHolder2.binding;
        if (list == null) {
            str = null;
        } else {
            // An index past the end of the list yields null instead of throwing, and that null is
            // passed to both the formatter and the listener.
            str = (String) CollectionsKt.getOrNull(list, i);
        }
        abstractTitleTextBinding.titleText.setText(FormatUtils.formatPhone(str, null));
        // The listener gets the raw number, not the formatted text, and a new listener is set on
        // every bind, replacing the one left from the row's previous position since view holders
        // are reused.
        abstractTitleTextBinding.titleText.setOnClickListener(new ClickActionListener(str, 1, function1));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public PhoneViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated unattached because the RecyclerView attaches item views itself.
        AbstractTitleTextBinding abstractTitleTextBinding = (AbstractTitleTextBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.view_find_care_phones_adapter_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(abstractTitleTextBinding, "inflate(\n            Lay…          false\n        )");
        return new PhoneViewHolder(abstractTitleTextBinding);
    }
}
