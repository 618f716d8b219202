/*
 * Abstract binding for a selectable checked item that exposes its single category text view and
 * inflates the selectable item layout with no binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.EqualWidthHeightCheckedTextView;

public abstract class EqualWidthCheckedBinding extends ViewDataBinding {
  @NonNull
  public final EqualWidthHeightCheckedTextView categoryView;

  public EqualWidthCheckedBinding(Object _bindingComponent, View _root,
      EqualWidthHeightCheckedTextView categoryView) {
    // Zero local fields, so nothing is observed.
    super(_bindingComponent, _root, 0);
    this.categoryView = categoryView;
  }

    public static EqualWidthCheckedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.selectable_checked_item, root, attachToRoot, null);
    }
}
