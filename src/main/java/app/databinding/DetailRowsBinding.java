/*
 * Keeps references to a titled detail layout: four row containers, with value texts for the first,
 * second and fourth rows and no value field for the third. All fields are final and set once in
 * the constructor. Nothing here inflates the layout or writes values into it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailRowsBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final TextView titleView;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final TextView firstValue;
    public final TextView secondValue;
    public final LinearLayout fourthRow;
    public final TextView fourthValue;

    public DetailRowsBinding(Object bindingComponent, View root, TextView titleView,
                               LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow,
                               TextView firstValue, TextView secondValue, LinearLayout fourthRow,
                               TextView fourthValue) {
        // Zero observed local fields, so the base class triggers no rebinding from field changes.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.fourthRow = fourthRow;
        this.fourthValue = fourthValue;
    }
}
