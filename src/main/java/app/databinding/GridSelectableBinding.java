/*
 * Abstract binding for a grid of selectable items with an empty-state text view. It carries a
 * QuanoTixViewModel that subclasses receive through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.quanotix.viewmodel.QuanoTixViewModel;

import com.zenrador.fismobile.view.GridSelectableView;

public abstract class GridSelectableBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_FLAG = 0;
  public final TextView emptyView;
  public final GridSelectableView gridView;
  protected QuanoTixViewModel viewModel;
  // Kotlin's `binding.viewModel = value` goes through this getter to the setter (a rebind), not the field.
  public QuanoTixViewModel getViewModel() { return viewModel; }
  
  public GridSelectableBinding(Object paramObject, View paramView, GridSelectableView paramGridSelectableView, TextView paramTextView)
  {
    // Reserves one observable slot for updateRegistration calls made by a subclass.
    super(paramObject, paramView, 1);
    this.gridView = paramGridSelectableView;
    this.emptyView = paramTextView;
  }
  
  /**
   * Subclasses store the model here and schedule a rebind.
   */
  public abstract void setViewModel(QuanoTixViewModel paramQuanoTixViewModel);
}
