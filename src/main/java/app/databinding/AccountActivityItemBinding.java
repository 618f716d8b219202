/*
 * Abstract binding for an account activity row: it holds the row's amount text view, its checkbox
 * and the bound item, leaves setItem to a concrete subclass, and inflates the row layout through
 * the data binding library with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

public abstract class AccountActivityItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountView;

  @NonNull
  public final CheckBox checkBox;

  public AccountActivityItem mItem;

  public AccountActivityItemBinding(View _root, CheckBox checkBox, TextView amountView,
      Object _bindingComponent) {
    // Zero local fields, so this class registers no observables of its own.
    super(_bindingComponent, _root, 0);
    this.amountView = amountView;
    this.checkBox = checkBox;
  }

  public abstract void setItem(@Nullable AccountActivityItem item);

    public static AccountActivityItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.view_account_activity_item, root, attachToRoot, null);
    }

    /**
     * The view with id checkbox (the name the screens use for checkBox).
     */
    public final CheckBox getCheckbox() {
        // Returns the same view object as the checkBox field.
        return checkBox;
    }
}
