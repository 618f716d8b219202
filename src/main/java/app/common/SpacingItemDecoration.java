package app.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import zd.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.f(rect, "outRect");
        Intrinsics.f(view, "view");
        Intrinsics.f(recyclerView, "parent");
        Intrinsics.f(state, "state");
        int spacing = this.spacing;
        rect.bottom = spacing;
        rect.left = 0;
        rect.right = 0;
        RecyclerView.ViewHolder viewHolder = RecyclerView.getChildViewHolderInt(view);
        if ((viewHolder != null ? viewHolder.c() : -1) == 0) {
            rect.top = spacing;
        } else {
            rect.top = 0;
        }
    }
}
