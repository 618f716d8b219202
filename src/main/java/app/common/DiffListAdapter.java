/*
 * Base RecyclerView adapter that shows a list of id-bearing items and updates it through DiffUtil.
 * applyDiff snapshots the current items and runs a callback that changes state; setItems and
 * ItemsSetter both store a list in pendingItems. It then takes the new list from the subclass's
 * computeItems and dispatches the diff. computeItems alone decides what is shown; pendingItems
 * only holds the input the callbacks leave for it.
 */
package app.common;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.parallel.HasId;

import kotlin.Unit;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import java.util.List;

// generic adapter with DiffUtil support
public abstract class DiffListAdapter<K, T extends HasId<K>, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
  public List<? extends T> items;
  public List<? extends T> pendingItems;

  public DiffListAdapter() {
    List listEmptyList = EmptyList.INSTANCE;

    items = listEmptyList;
    pendingItems = listEmptyList;

  }

  @Override
  public void onBindViewHolder(VH viewHolder, int pos) {
    // Only ItemViewHolder holders are bound; any other holder type is left as it was.
    T item = (T)items.get(pos);

    if(viewHolder instanceof ItemViewHolder){
      ((ItemViewHolder)viewHolder).bind(item);
    }
  }
  public final void applyDiff(Function0<Unit> callback) {
    // Save old state before update
    List oldItems = CollectionsKt.toList((Iterable) this.items);
    callback.invoke();

    // items is replaced before dispatch, so getItemCount already reports the new size when the
    // notifications arrive.
    List newItems = this.items = this.computeItems();

    // Diff old vs new
    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ItemDiffCallback(oldItems, newItems, 0));
    diffResult.dispatchUpdatesTo(this);

  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }

  public abstract List<T> computeItems();

  public final void setItems(List<? extends T> items) {
    final List<? extends T> newItems = items;

    // Apply Diff
    this.applyDiff(new Function0() {
      @Override
      public final Object invoke() {

        // Only the pending list is set here; it reaches the screen through computeItems once this
        // callback returns.
        pendingItems = newItems;
        return Unit.INSTANCE;
      }
    });

  }



  /** The change that replaces the items: applyDiff(new ItemsSetter(adapter, items)) shows the new list. */
  public static final class ItemsSetter<K, T extends HasId<K>> implements Function0<Unit> {
    private final DiffListAdapter<K, T, ?> adapter;
    private final List<? extends T> items;

    public ItemsSetter(DiffListAdapter<K, T, ?> adapter, List<? extends T> items) {
      this.adapter = adapter;
      this.items = items;
    }

    @Override
    public Unit invoke() {
      // Same effect as the callback in setItems, packaged as a reusable object for applyDiff.
      adapter.pendingItems = items;
      return Unit.INSTANCE;
    }
  }
}
