/*
 * Abstract binding base exposing five text views, one label and four values, with no observable
 * slots (the 0 given to ViewDataBinding).
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FiveTextViewsBinding
  extends ViewDataBinding
{
  public final TextView firstValueView;
  public final TextView fourthValueView;
  public final TextView labelView;
  public final TextView secondValueView;
  public final TextView thirdValueView;
  
  public FiveTextViewsBinding(Object paramObject, View paramView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5)
  {
    super(paramObject, paramView, 0);
    this.labelView = paramTextView1;
    this.firstValueView = paramTextView2;
    this.secondValueView = paramTextView3;
    this.thirdValueView = paramTextView4;
    this.fourthValueView = paramTextView5;
  }
}
