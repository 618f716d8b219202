/*
 * Compares two list snapshots for DiffUtil in one of two modes chosen by kind. Kind 0 reads
 * elements as HasId: they are the same item when their ids are equal and have the same contents
 * when the whole objects are equal. Any other kind reads elements as HorizontalMenuItem and
 * matches them by tag. List sizes are computed the same way in both modes.
 */
package app.common;

import androidx.recyclerview.widget.DiffUtil;

import app.menu.HorizontalMenuItem;
import app.parallel.HasId;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * DiffUtil callback for id-based items (kind 0) or menu items compared by tag
 */
public final class ItemDiffCallback extends DiffUtil.Callback {
  public final List oldItems;
  public final List newItems;
  public final int kind;

  public ItemDiffCallback(List oldItems, List newItems, int kind) {
    this.kind = kind;
    Intrinsics.checkNotNullParameter(oldItems, "old");
    Intrinsics.checkNotNullParameter(newItems, "new");

    this.oldItems = oldItems;
    this.newItems = newItems;
  }

  @Override
  public final boolean areContentsTheSame(int oldPos, int newPos) {
    switch (kind) {
      case 0:
        HasId<?> oldItem = (HasId<?>) oldItems.get(oldPos);
        HasId<?> newItem = (HasId<?>) newItems.get(newPos);
        // areEqual treats two nulls as equal and otherwise uses equals, so the element types
        // decide what counts as changed.
        return Intrinsics.areEqual(oldItem, newItem);

      default:
        // For menu items, equal tags are also taken as equal contents, so a matched item is never
        // rebound for a content change.
        return areItemsTheSame(oldPos, newPos);
    }
  }

  @Override
  public final boolean areItemsTheSame(int oldPos, int newPos) {
    switch (kind) {
      case 0:
        HasId<?> oldItem = (HasId<?>) oldItems.get(oldPos);
        HasId<?> newItem = (HasId<?>) newItems.get(newPos);
        Object oldId = oldItem.getId();
        Object newId = newItem.getId();
        return Intrinsics.areEqual(oldId, newId);

      default:
        // Elements that are not HorizontalMenuItem cause a ClassCastException in this mode.
        HorizontalMenuItem oldMenuItem = (HorizontalMenuItem) oldItems.get(oldPos);
        HorizontalMenuItem newMenuItem = (HorizontalMenuItem) newItems.get(newPos);
        Object oldTag = oldMenuItem.tag;
        Object newTag = newMenuItem.tag;

        return Intrinsics.areEqual(oldTag, newTag);
    }
  }

  @Override
  public final int getNewListSize() {
    switch (kind) {
      case 0:
        return newItems.size();

      default:
        return newItems.size();
    }
  }
  @Override
  public final int getOldListSize() {
    switch (kind) {
      case 0:
        return oldItems.size();

      default:
        return oldItems.size();
    }
  }
}
