/*
 * RecyclerView adapter for a horizontal menu that trims its items to maxVisible + 1 entries unless
 * collapsed is set, and dims unselected items when highlighting is on. getVisibleItems feeds both
 * the item count and binding, so bound positions always fall inside the visible list.
 * ToggleMoreAction flips collapsed and rewrites items.
 */
package app.menu;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.fragment.DispatchingClickListener;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalMenuAdapter extends RecyclerView.Adapter {
    public final Context context;
    public boolean collapsed;
    public final int maxVisible;
    public List<HorizontalMenuItem> items;
    public boolean highlightSelection;
    public Object selectedTag;
    public Function1<? super HorizontalMenuItem, Unit> clickListener;
    public Function1<? super HorizontalMenuItem, Unit> selectListener;
    public Function1<? super HorizontalMenuItem, Unit> longClickListener;
    public Function0<Unit> onPrimaryAction;
    public Function0<Unit> onSecondaryAction;


    /**
     * When collapsed is false and there are more than maxVisible + 1 items, only the first
     * maxVisible + 1 are returned; e.g. maxVisible 4 with 7 items gives 5, while 5 or fewer come
     * back whole.
     */
    public final List<HorizontalMenuItem> getVisibleItems(){
        return (this.collapsed || this.items.size() < this.maxVisible + 1)
            ? this.items
            : this.items.subList(0, this.maxVisible+1);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HorizontalMenuItemView itemView = new HorizontalMenuItemView(this.context);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return new MenuItemViewHolder(itemView);
    }

    public HorizontalMenuAdapter(Context context, int maxVisible) {
        this.context = context;
        this.maxVisible = maxVisible;
        this.highlightSelection = true;
        // Empty until items is assigned, so getItemCount starts at 0.
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.getVisibleItems().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MenuItemViewHolder holder = (MenuItemViewHolder)viewHolder;
        HorizontalMenuItem item = (HorizontalMenuItem)this.getVisibleItems().get(position);
        Object selected = this.selectedTag;
        boolean highlight = this.highlightSelection;
        HorizontalMenuItemView view = holder.menuView;
        view.setTag(item.tag);
        boolean clickable;
        // Full opacity and clickable when highlighting is off, nothing is selected, or this item's
        // tag is the selection; otherwise half alpha and not clickable.
        if(!highlight || Intrinsics.areEqual(selected, item.tag) || selected == null) {
            view.setAlpha(1.0f);
            clickable = true;
        }
        else {
            view.setAlpha(0.5f);
            clickable = false;
        }
        view.setClickable(clickable);
        view.setIcon(item.iconRes);
        view.setTitle(item.titleRes);
        view.setLargeIcon(item.largeIcon);
        view.setOnClickListener(new DispatchingClickListener(23, this, item));
    }
}
