/*
 * Abstract binding holding a title, a summary LinearLayout, and value, label and hint texts, with
 * no observable-field slots and no inflate method of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding2 extends ViewDataBinding {
  
  public final TextView titleText;
  
  public final LinearLayout summaryLayout;
  
  public final TextView valueText;
  
  public final TextView labelText;
  
  public final TextView hintText;
  
  
  public SummaryBinding2(Object object, View view, TextView titleText, LinearLayout summaryLayout, TextView valueText, TextView labelText, TextView hintText) {
    // Zero field slots, so nothing here is observed for changes.
    super(object, view, 0);
    this.titleText = titleText;
    this.summaryLayout = summaryLayout;
    this.valueText = valueText;
    this.labelText = labelText;
    this.hintText = hintText;
  }
}
