/*
 * Abstract binding holding two TextViews, inflated from fragment_biometrics_confirmation into the
 * given root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
  
  public final TextView firstText;
  
  public final TextView secondText;
  
  
  public TwoTextBinding(Object object, View view, TextView firstText, TextView secondText) {
    super(object, view, 0);
    this.firstText = firstText;
    this.secondText = secondText;
  }
  
  public static final  int layoutId = 0;

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller attaches the
     * view.
     */
    public static TwoTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_biometrics_confirmation, root, attachToRoot, null);
    }
}
