/*
 * A calendar table view that inflates the years layout into itself and keeps its title, previous
 * and next views for callers. Its cells are bound and tapped through the base class, and
 * clearSelection removes the highlight from every cell in the rows after the first child. It also
 * holds a yearsPerPage count, 25 by default.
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

public final class WizardHeaderView extends WizardNavigationBase {
    public static final int DEFAULT_VALUE = 0;

    public final TextView titleView;
    public int yearsPerPage = 25;
    public final View prevButton;
    public final View nextButton;

    public WizardHeaderView(Context context) {
        super(context, null);
        // Inflating with this as the root attaches the layout's views as children, so the lookups
        // below can find them; a missing id throws at the null checks.
        LayoutInflater.from(context).inflate(R.layout.calendar_years_view, this);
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

    @Override
    public final void clearSelection() {
        int rowCount = getChildCount();
        // Child 0 is skipped; each later child must be a row ViewGroup whose cells are all
        // CalendarItemView, or the casts throw. With six children, rows 1 to 5 are cleared.
        for (int rowIndex = 1; rowIndex < rowCount; rowIndex++) {
            ViewGroup row = (ViewGroup) ViewGroupKt.get(this, rowIndex);
            int cellCount = row.getChildCount();
            for (int cellIndex = 0; cellIndex < cellCount; cellIndex++) {
                ((CalendarItemView) ViewGroupKt.get(row, cellIndex)).setHighlighted(false);
            }
        }
    }

    public final int getYearsPerPage() {
        return this.yearsPerPage;
    }

    public final void setYearsPerPage(int yearsPerPage) {
        this.yearsPerPage = yearsPerPage;
    }
}
