/*
 * Abstract binding base for an image row. It holds the row container, an icon and an included
 * ProgressSummaryBinding, and it reserves one local observable slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding extends ViewDataBinding {
    public static final int layoutId;
    public final LinearLayout rowItemContainer;
    public final ImageView iconView;
    public final ProgressSummaryBinding rowItem;
    /** The actions row (actions_layout) under the name AccountItemView reads. */
    public final LinearLayout rowContainer;

    static {
        layoutId = 0;
    }

    public ImageRowBinding(final Object o, final View view, final LinearLayout rowItemContainer, final ImageView iconView,
            final ProgressSummaryBinding rowItem) {
        // 1 is the number of local observable slots a subclass may register.
        super(o, view, 1);
        this.rowItemContainer = rowItemContainer;
        this.iconView = iconView;
        this.rowItem = rowItem;
        // rowContainer is set to the same LinearLayout as rowItemContainer, so both fields name
        // one view.
        this.rowContainer = rowItemContainer;
    }
}
