/*
 * Feeds a RecyclerView with a list of category names, one text row each, and can show either the
 * whole list or just its first few rows. getItemCount decides how many rows exist from items,
 * expanded and maxVisible, and onBindViewHolder puts the name at each position into the row built
 * by onCreateViewHolder. Callers set items and expanded directly, and nothing here tells the
 * RecyclerView about the change.
 */
package app.quanotix.ui;

import app.quanotix.ui.CategoryAdapter.CategoryViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;

import app.databinding.SingleTextBinding8;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {
    // number of rows shown while the list is collapsed
    public final int maxVisible;
    /**
     * Null until a caller assigns it; a null list yields zero rows.
     */
    public List<String> items = null;
    /**
     * When false, at most maxVisible rows are reported.
     */
    public boolean expanded = false;

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final SingleTextBinding8 binding;

        public CategoryViewHolder(SingleTextBinding8 singleTextBinding8) {
            super(singleTextBinding8.getRoot());
            this.binding = singleTextBinding8;
        }
    }

    public CategoryAdapter() {
        this.maxVisible = 2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        int min;
        if (this.expanded) {
            List<String> list = this.items;
            return list == null ? 0 : list.size();
        }
        List<String> list2 = this.items;
        if (list2 == null) {
            min = 0;
        } else {
            // The collapsed count is the smaller of list size and maxVisible: with 5 names it
            // reports 2, with 1 name it reports 1.
            min = Math.min(list2.size(), this.maxVisible);
        }
        return min;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(CategoryViewHolder categoryViewHolder, int i) {
        CategoryViewHolder categoryViewHolder2 = categoryViewHolder;
        List<String> list = this.items;
        // getOrNull returns null for an index outside the list, so the row's text is cleared
        // instead of throwing.
        categoryViewHolder2.binding.textView.setText(list == null ? null : (String) CollectionsKt.getOrNull(list, i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is inflated without attaching it to the parent, since the RecyclerView adds item
        // views itself.
        SingleTextBinding8 singleTextBinding8 = (SingleTextBinding8) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.view_find_care_categories_adapter_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(singleTextBinding8, "inflate(\n            Lay…          false\n        )");
        return new CategoryViewHolder(singleTextBinding8);
    }
}
