/*
 * Exposes a selectable grid, two text views, two buttons and a titled container from one inflated
 * layout, and offers an inflate shortcut for that layout. It only stores the views handed to its
 * constructor and registers no observable fields, so any binding logic comes from subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class AbstractGridBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public final GridSelectableView gridView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final Button firstButton;
    public final Button secondButton;
    public final TitledLinearLayout containerLayout;

    static {
        DEFAULT_FLAG = 0;
    }

    public AbstractGridBinding(Object _bindingComponent, View _root, GridSelectableView gridView, TextView titleView, TextView subtitleView, Button firstButton, Button secondButton, TitledLinearLayout containerLayout) {
        super(_bindingComponent, _root, 0);
        this.gridView = gridView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.containerLayout = containerLayout;
    }

    /**
     * Always inflates with no parent and attachToRoot false, so the caller must add the returned
     * root view to a container itself; no binding component is supplied.
     */
    public static AbstractGridBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_card_report_lost_stolen, null, false, null);
    }
}
