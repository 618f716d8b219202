/*
 * Draws a vertical strip of the horizontal_divider_black drawable along the right edge of each
 * RecyclerView child except the last. onDraw works out the vertical span from the list's padding,
 * then places one strip per child from its decorated bounds and horizontal translation.
 */
package app.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public final Rect bounds;
    public final Drawable divider;

    public DividerItemDecoration(Context context) {
        Drawable drawable;
        // getDrawable may return null, in which case onDraw draws nothing.
        drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.horizontal_divider_black);
        this.divider = drawable;
        this.bounds = new Rect();
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int top;
        int bottom;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(c, "c");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        Drawable drawable = this.divider;
        if (drawable == null) {
            return;
        }
        // save and restore bracket the clip, so it does not carry into later drawing on the same
        // canvas.
        c.save();
        // When the list clips to its padding, dividers span only the padded area and the canvas is
        // clipped to it; otherwise they span the full height.
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            c.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }
        // The last child gets no divider.
        int childCount = parent.getChildCount() - 1;
        int index = 0;
        while (index < childCount) {
            int next = index + 1;
            View child = parent.getChildAt(index);
            kotlin.jvm.internal.Intrinsics.checkNotNull(parent.getLayoutManager());
            // The bounds include decorations and margins. A layout manager must be set, or the
            // null check above throws.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, this.bounds);
            // Adding translationX makes the divider follow a child that is moving horizontally.
            // Example: right bound 300, translationX 10.4 and intrinsic width 2 give a strip from
            // 308 to 310.
            int y = kotlin.math.MathKt.roundToInt(child.getTranslationX()) + this.bounds.right;
            drawable.setBounds(y - drawable.getIntrinsicWidth(), top, y, bottom);
            drawable.draw(c);
            index = next;
        }
        c.restore();
    }
}
