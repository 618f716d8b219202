/*
 * Abstract binding for one collapsible FAQ entry. It holds the entry's container, expand icon, web
 * view and title as passed to the constructor, and tells the base class there are no observable
 * fields. mFaq holds the entry, and setFaq is left for a concrete binding to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.fragment.faq.FaqFragment;
import com.zenrador.fismobile.view.widget.LollipopFixedWebView;

public abstract class FaqDetailBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView expandIcon;
    public final LollipopFixedWebView webView;
    public final TextView title;
    /**
     * Has no initializer, so it is null until assigned.
     */
    public FaqFragment.CollapsibleFaqItem mFaq;
    
    public FaqDetailBinding(final Object _bindingComponent, final View _root, final LinearLayout Container, final ImageView ExpandIcon, final LollipopFixedWebView WebView, final TextView Title) {
        super(_bindingComponent, _root, 0);
        this.container = Container;
        this.expandIcon = ExpandIcon;
        this.webView = WebView;
        this.title = Title;
    }
    
    public abstract void setFaq(final FaqFragment.CollapsibleFaqItem p0);
}
