/*
 * Treats focus gain on a grid item as a click: the adapter's click listener receives the item's
 * selectable value field instead of the focused view.
 */
package app.receipt2;

import android.view.View;

import com.zenrador.fismobile.view.GridSelectableView;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.CurrencyInputBinding;

public final class GridFocusListener implements View.OnFocusChangeListener {
    public final GridSelectableView.GridAdapter grid;
    public final GridSelectableView.GridItemHolder holder;

    public GridFocusListener(GridSelectableView.GridAdapter gridAdapter, GridSelectableView.GridItemHolder gridItemHolder) {
        this.grid = gridAdapter;
        this.holder = gridItemHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        GridSelectableView.GridAdapter gridAdapter = this.grid;
        Intrinsics.checkNotNullParameter(gridAdapter, "this$0");
        GridSelectableView.GridItemHolder gridItemHolder = this.holder;
        Intrinsics.checkNotNullParameter(gridItemHolder, "$holder");
        // Losing focus does nothing.
        if (z) {
            // Read at focus time, so a null listener leaves focus changes unreported.
            View.OnClickListener onClickListener = gridAdapter.clickListener;
            if (onClickListener != null) {
                // The cast to CurrencyInputBinding happens only when focus was gained and a
                // listener exists. A holder with another binding type throws ClassCastException
                // here.
                onClickListener.onClick(((CurrencyInputBinding) gridItemHolder.binding).editSelectableValue);
            }
        }
    }
}
