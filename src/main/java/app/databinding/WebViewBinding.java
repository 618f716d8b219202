/*
 * Base binding that only holds its layout's WebView and the LinearLayout around it; it declares no
 * variables.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    
    @NonNull
    public final WebView webView;
    @NonNull
    public final LinearLayout contentLayout;
    
    public WebViewBinding(Object _bindingComponent, View _root, WebView webView, LinearLayout contentLayout) {
        // Zero observed-field slots, so nothing is observed.
        super(_bindingComponent, _root, 0);
        this.webView = webView;
        this.contentLayout = contentLayout;
    }
    
}
