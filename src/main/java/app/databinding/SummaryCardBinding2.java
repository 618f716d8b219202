/*
 * Holds typed references to a constraint layout, three text views and a list layout of the median
 * cost chart layout, with no variables and no local observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryCardBinding2 extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public final ConstraintLayout rootLayout;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final LinearLayout listLayout;

    public SummaryCardBinding2(Object bindingComponent, View root, ConstraintLayout rootLayout, TextView firstText,
            TextView secondText, TextView thirdText, LinearLayout listLayout) {
        // Zero local observable field slots are reserved, as the class declares no variables.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.listLayout = listLayout;
    }

    /**
     * Inflates median_cost_chart with no binding component; attachToRoot controls whether the view
     * is added to root.
     */
    public static SummaryCardBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.median_cost_chart, root, attachToRoot, null);
    }
}
