/*
 * Abstract binding that exposes an icon ImageView and a title TextView, with inflate building it
 * from the view_remembered_user layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  
  public final ImageView iconView;
  
  public final TextView titleText;
  
  
  public ImageTextBinding(Object object, View view, ImageView iconView, TextView titleText) {
    // Zero observable-field slots, so this binding watches no observable objects.
    super(object, view, 0);
    this.iconView = iconView;
    this.titleText = titleText;
  }
  
  public static final  int layoutId = 0;

    public static ImageTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.view_remembered_user, root, attachToRoot, null);
    }
}
