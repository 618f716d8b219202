/*
 * A calendar table view built from the days layout, keeping its title, previous and next views for
 * callers. Binding and tap handling come from the base class; its clearSelection unhighlights
 * every cell in the rows after the first two children, so a tap leaves only the tapped cell lit.
 */
package calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.calendar.view.CalendarItemView;

import androidx.core.view.ViewGroupKt;

import kotlin.jvm.internal.Intrinsics;

public final class WizardNextButton extends WizardNavigationBase {
    public static final int DEFAULT_VALUE = 0;

    public final TextView titleView;
    public final View prevButton;
    public final View nextButton;

    public WizardNextButton(Context context) {
        super(context, null);
        // The layout must be inflated into this view before the lookups below, which throw if an
        // id is missing.
        LayoutInflater.from(context).inflate(R.layout.calendar_days_view, this);
        View findViewById = findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.title)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.prev);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.prev)");
        this.prevButton = findViewById2;
        View findViewById3 = findViewById(R.id.next);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.next)");
        this.nextButton = findViewById3;
    }

    // Item rows start at child index 2
    @Override
    public final void clearSelection() {
        int rowCount = getChildCount();
        // Each child from index 2 on must be a row ViewGroup holding only CalendarItemView cells,
        // or the casts throw; with seven children, rows 2 to 6 are cleared.
        for (int rowIndex = 2; rowIndex < rowCount; rowIndex++) {
            final int currentRow = rowIndex;
            ViewGroup row = (ViewGroup) ViewGroupKt.get(this, currentRow);
            int cellCount = row.getChildCount();
            for (int cellIndex = 0; cellIndex < cellCount; cellIndex++) {
                final int currentCell = cellIndex;
                ((CalendarItemView) ViewGroupKt.get(row, currentCell)).setHighlighted(false);
            }
        }
    }
}
