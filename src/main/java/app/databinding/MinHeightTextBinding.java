/*
 * Abstract binding for a titled notification layout whose six view fields are handed in through
 * the constructor and never reassigned. It observes no fields, and inflate builds the layout
 * through the data binding library with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.MinHeightEqualWidthTextView;

public abstract class MinHeightTextBinding extends ViewDataBinding {
  @NonNull
  public final MinHeightEqualWidthTextView titleText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final LinearLayout footer;

  public MinHeightTextBinding(Object _bindingComponent, View _root,
      MinHeightEqualWidthTextView titleText, FrameLayout container, ImageView icon,
      LinearLayout layout, TextView valueText, LinearLayout footer) {
    // Zero local fields: this class registers no observable.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.container = container;
    this.icon = icon;
    this.layout = layout;
    this.valueText = valueText;
    this.footer = footer;
  }

    public static MinHeightTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.view_notification_titled_linear_layout, root, attachToRoot, null);
    }
}
