/*
 * Abstract binding that keeps a GridSelectableView and the TitledLinearLayout that holds it. No
 * observable local fields are reserved.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Binding class for a titled grid selection view.
 */
public abstract class GridBinding2 extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final GridSelectableView gridView;
    public final TitledLinearLayout titleLayout;

    /**
     * Unlike the other bindings here, this constructor takes the component last and then passes it
     * first to ViewDataBinding.
     */
    public GridBinding2(final View view,
                        final GridSelectableView grid,
                        final TitledLinearLayout titleBar,
                        final Object component) {
        super(component, view, 0);
        this.titleLayout = titleBar;
        this.gridView = grid;
    }
}
