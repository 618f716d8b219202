/*
 * Click listener that forwards each click to the grid adapter's current click listener, passing
 * the clicked view along.
 */
package app.receipt2;

import android.view.View;

import com.zenrador.fismobile.view.GridSelectableView;

import kotlin.jvm.internal.Intrinsics;

public final class GridClickListener implements View.OnClickListener {
    public final GridSelectableView.GridAdapter grid;
    /**
     * Chooses a branch in onClick. Both branches do the same thing, so any value forwards clicks
     * identically.
     */
    public final int mode;

    public GridClickListener(GridSelectableView.GridAdapter gridAdapter, int i2) {
        this.mode = i2;
        this.grid = gridAdapter;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.mode;
        GridSelectableView.GridAdapter gridAdapter = this.grid;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(gridAdapter, "this$0");
                // The adapter's listener is read at click time, so a listener set after
                // construction is used. If it is null, the click does nothing.
                View.OnClickListener onClickListener = gridAdapter.clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(gridAdapter, "this$0");
                View.OnClickListener onClickListener2 = gridAdapter.clickListener;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(view);
                    return;
                }
                return;
        }
    }
}
