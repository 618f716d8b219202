/*
 * Abstract binding holding a value object and a view, with the local field count passed through to
 * ViewDataBinding rather than fixed at zero.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPairBinding extends ViewDataBinding {
  @NonNull
  public final Object firstValue;

  @NonNull
  public final View firstView;

  public ViewPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Object firstValue, View firstView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstValue = firstValue;
    this.firstView = firstView;
  }
}
