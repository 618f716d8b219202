/*
 * Abstract binding that holds one TextView and watches no observable fields, passing 0 as its
 * field-slot count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding8 extends ViewDataBinding {
  
  public final TextView textView;
  
  
  public SingleTextBinding8(Object object, View view, TextView textView) {
    super(object, view, 0);
    this.textView = textView;
  }
  
  public static final  int layoutId = 0;
}
