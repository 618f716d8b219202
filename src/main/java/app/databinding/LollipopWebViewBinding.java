/*
 * Abstract binding holding a single LollipopFixedWebView, created through inflate from the
 * simple_web_view_fragment layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.widget.LollipopFixedWebView;

public abstract class LollipopWebViewBinding extends ViewDataBinding {
  
  public final LollipopFixedWebView webView;
  
  
  public LollipopWebViewBinding(Object object, View view, LollipopFixedWebView webView) {
    super(object, view, 0);
    this.webView = webView;
  }
  
  public static final  int layoutId = 0;

    public static LollipopWebViewBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent and attachToRoot false, the inflated view is returned unattached for the
        // caller to place.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.simple_web_view_fragment, null, false, null);
    }
}
