/*
 * Base for the fragment_tax_form_delivery layout. It holds the grid view and a TaxFormViewModel
 * listener that subclasses must apply through setGridListener, and inflate builds the concrete
 * binding from that layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.callbacks.TaxFormViewModel;

import com.zenrador.fismobile.view.GridSelectableView;

public abstract class GridSelectableBinding4 extends ViewDataBinding {
	public final GridSelectableView gridView;
	/**
	 * Protected, so only subclass setters write it; readers use getGridListener.
	 */
	protected TaxFormViewModel gridListener;
	// Kotlin's `binding.gridListener = value` goes through this getter to the setter (a rebind), not the field.
	public TaxFormViewModel getGridListener() { return gridListener; }

	public GridSelectableBinding4(Object component, View root, GridSelectableView gridView) {
		super(component, root, MODE_DEFAULT);
		this.gridView = gridView;
	}

	public abstract void setGridListener(TaxFormViewModel gridListener);

	public static final int MODE_DEFAULT = 0;

    /**
     * Passes a null component, so the default DataBindingComponent is used.
     */
    public static GridSelectableBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_tax_form_delivery, root, attachToRoot, null);
    }
}
