/*
 * Abstract binding with one label TextView and a StatementDeliveryViewModel field, inflated from
 * fragment_statement_delivery; subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callbacks.StatementDeliveryViewModel;

public abstract class TextValueBinding extends ViewDataBinding {
  
  /**
   * Null until something assigns it, and unlike SearchOnboardingBinding, no getter reads it here.
   */
  public StatementDeliveryViewModel mViewModel;
  
  public final TextView label;
  
  
  public TextValueBinding(Object object, View view, TextView label) {
    super(object, view, 0);
    this.label = label;
  }
  
  public abstract void setViewModel(StatementDeliveryViewModel viewModel);
  
  public static final  int layoutId = 0;

    public static TextValueBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_statement_delivery, root, attachToRoot, null);
    }
}
