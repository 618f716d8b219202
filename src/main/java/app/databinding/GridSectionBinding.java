/*
 * Base binding for the mark-as-paid layout, holding its GridSelectableView and TitledLinearLayout
 * as final fields set once in the constructor. inflate() builds it from fragment_mark_as_paid with
 * no parent and no attachment.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class GridSectionBinding extends ViewDataBinding {
    public GridSectionBinding(final View view, final GridSelectableView gridView, final TitledLinearLayout titledLayout,
                              final Object bindingComponent) {
        // The third argument is 0, so the base class tracks no observable fields for this binding.
        super(bindingComponent, view, 0);
        this.gridView = gridView;
        this.titledLayout = titledLayout;
    }

    public final GridSelectableView gridView;

    public final TitledLinearLayout titledLayout;

    public static final int variableCount = 0;

    public static GridSectionBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_mark_as_paid, null, false, null);
    }
}
