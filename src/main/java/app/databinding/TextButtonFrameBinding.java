/*
 * Abstract binding base exposing a title TextView, an action Button and a FrameLayout container,
 * with no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextButtonFrameBinding
  extends ViewDataBinding
{
  public final Button actionButton;
  public final FrameLayout containerLayout;
  public final TextView titleView;
  
  /**
   * The parameter order is title, button, frame, which differs from the order the fields are
   * declared in.
   */
  public TextButtonFrameBinding(Object paramObject, View paramView, TextView paramTextView, Button paramButton, FrameLayout paramFrameLayout)
  {
    super(paramObject, paramView, 0);
    this.titleView = paramTextView;
    this.actionButton = paramButton;
    this.containerLayout = paramFrameLayout;
  }
}
