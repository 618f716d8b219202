/*
 * Vertical view that shows a title above a RecyclerView list of captioned items, for use inside an
 * OptionsBottomSheet. The adapter reads items through getItems on every count and bind, so
 * setItems only swaps the reference and asks the adapter to redraw; changing the list in place
 * needs the same notify. Each row click goes to a DispatchingClickListener built with kind 7, this
 * view and that row's item. onItemClicked is stored so callers can read it back.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerBinding3;
import app.databinding.TextOnlyBinding;
import app.fragment.DispatchingClickListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleBottomSheetDialog<T> extends LinearLayout {
    public Function1<? super T, Unit> onItemClicked;

    public CharSequence header;

    public List<OptionsBottomSheet.DialogItem<T>> items;

    public final RecyclerBinding3 binding;

    /**
     * Must be set through setDialog before getDialog is called; reading it earlier throws an
     * uninitialized-property exception instead of returning null.
     */
    public OptionsBottomSheet<T> dialog;

    public final OptionsBottomSheet<T> getDialog() {
        OptionsBottomSheet<T> optionsBottomSheet = this.dialog;
        if (optionsBottomSheet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        return optionsBottomSheet;
    }

    public final void setDialog(OptionsBottomSheet<T> optionsBottomSheet) {
        Intrinsics.checkNotNullParameter(optionsBottomSheet, "<set-?>");
        this.dialog = optionsBottomSheet;
    }

    public final CharSequence getHeader() {
        return this.header;
    }

    /**
     * Keeps the stored header and the shown title in step; a null clears the title text.
     */
    public final void setHeader(CharSequence charSequence) {
        this.header = charSequence;
        this.binding.titleText.setText(charSequence);
    }

    public final List<OptionsBottomSheet.DialogItem<T>> getItems() {
        return this.items;
    }

    /**
     * Null is rejected; the notify makes the RecyclerView ask for the count again and rebind every
     * row from the new list.
     */
    public final void setItems(List<OptionsBottomSheet.DialogItem<T>> v) {
        Intrinsics.checkNotNullParameter(v, "v");
        this.items = v;
        RecyclerView.Adapter adapter = this.binding.recyclerList.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final Function1<T, Unit> getOnItemClicked() {
        return (Function1<T, Unit>) this.onItemClicked;
    }

    public final void setOnItemClicked(Function1<? super T, Unit> function1) {
        this.onItemClicked = function1;
    }

    public SimpleBottomSheetDialog(Context context) {
        super(context, null, 0, 0);
        LayoutInflater from = LayoutInflater.from(context);
        // Inflated into this view and attached at once, so the title and the list become its
        // children.
        RecyclerBinding3 binding =
            RecyclerBinding3.inflate(from, this, true);
        binding.recyclerList.setAdapter(new ItemAdapter());
        this.binding = binding;
        setOrientation(LinearLayout.VERTICAL);
        // Starts empty, so the list shows no rows until setItems is called.
        this.items = new ArrayList();
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextOnlyBinding binding;
        public ItemViewHolder(TextOnlyBinding textOnlyBinding) {
            super(textOnlyBinding.getRoot());
            this.binding = textOnlyBinding;
        }
    }

    public final class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        /**
         * Sets the caption and installs a new click listener on every bind, so a recycled row
         * never keeps the item from its previous position.
         */
        @Override public final void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
            final ItemViewHolder itemViewHolder2 = itemViewHolder;
            final SimpleBottomSheetDialog simpleBottomSheetDialog = SimpleBottomSheetDialog.this;
            final OptionsBottomSheet.DialogItem
                dialogItem =
                (OptionsBottomSheet.DialogItem)
                    simpleBottomSheetDialog.getItems().get(i);
            TextOnlyBinding binding = itemViewHolder2.binding;
            binding.textView.setText(dialogItem.getCaption());
            binding.getRoot().setOnClickListener(
                new
                    DispatchingClickListener(7,
                    simpleBottomSheetDialog,
                    dialogItem));
        }

        @Override public final ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            LayoutInflater from =
                LayoutInflater.from(SimpleBottomSheetDialog.this.getContext());
            TextOnlyBinding inflate =
                TextOnlyBinding.inflate(from, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate,
                "inflate(\n               \u2026, false\n                )");
            return new ItemViewHolder(inflate);
        }

        @Override
        public final int getItemCount() {
            return SimpleBottomSheetDialog.this.getItems().size();
        }
    }
}
