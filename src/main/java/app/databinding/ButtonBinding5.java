/*
 * Abstract binding that holds a header binding, an action button and a list-holder binding, with
 * inflate building it from the renvavik_rx_card_item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding5 extends ViewDataBinding {
  
  public final ListBinding3 header;
  
  public final Button actionButton;
  
  public final FiveTextViewsBinding listHolder;
  
  
  public ButtonBinding5(Object object, View view, ListBinding3 header, Button actionButton, FiveTextViewsBinding listHolder) {
    // The 2 passed to ViewDataBinding is the number of observable-field slots this binding
    // reserves.
    super(object, view, 2);
    this.header = header;
    this.actionButton = actionButton;
    this.listHolder = listHolder;
  }
  
  public static final  int layoutId = 0;

    public static ButtonBinding5 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.renvavik_rx_card_item, root, attachToRoot, null);
    }
}
