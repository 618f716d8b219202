/*
 * Adds vertical spacing to list items. Each item gets the spacing below it, and only the item at
 * adapter position 0 also gets it above, so items are one gap apart and the list has equal gaps at
 * both ends.
 */
package app.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int spacing = this.spacing;
        rect.bottom = spacing;
        rect.left = 0;
        rect.right = 0;
        RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
        // A holder with no valid position (-1) is not treated as first. For example, with spacing
        // 16 the first item gets top 16 and bottom 16, and every other item gets top 0 and bottom
        // 16.
        if ((viewHolder != null ? viewHolder.getAbsoluteAdapterPosition() : -1) == 0) {
            rect.top = spacing;
        } else {
            rect.top = 0;
        }
    }
}
