/*
 * Abstract binding base that exposes one EqualWidthHeightTextView, with a static inflate that
 * builds the selectable_item layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.EqualWidthHeightTextView;

public abstract class EqualWidthTextBinding
  extends ViewDataBinding
{
  public static final int NO_FLAGS = 0;
  public final EqualWidthHeightTextView equalWidthTextView;
  
  public EqualWidthTextBinding(Object paramObject, View paramView, EqualWidthHeightTextView paramEqualWidthHeightTextView)
  {
    // The 0 is the number of observable slots, so nothing can be registered through this base.
    super(paramObject, paramView, 0);
    this.equalWidthTextView = paramEqualWidthHeightTextView;
  }

    public static EqualWidthTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The null binding component makes inflation use the default one.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.selectable_item, root, attachToRoot, null);
    }
}
