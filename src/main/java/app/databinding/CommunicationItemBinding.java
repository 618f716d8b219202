/*
 * Abstract binding for a message layout with a title, a LollipopFixedWebView for content and a
 * labeled container, bound to a CommunicationItem held in mItem. A subclass implements setItem.
 * getItem returns whatever mItem holds, which is null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.communications.CommunicationItem;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.widget.LollipopFixedWebView;

public abstract class CommunicationItemBinding extends ViewDataBinding {
    public static final int STATE_DEFAULT = 0;
    public final TextView contentTitle;
    public final LollipopFixedWebView contentWebView;
    public final HorizontalLabeledContainerView labeledContainerView;
    public CommunicationItem mItem;

    public abstract void setItem(CommunicationItem communicationItem);

    public CommunicationItem getItem() {
        return mItem;
    }

    public CommunicationItemBinding(Object _bindingComponent, View _root, LollipopFixedWebView contentWebView, TextView contentTitle, HorizontalLabeledContainerView labeledContainerView) {
        // Zero local field slots, so the base binding observes no fields for this layout.
        super(_bindingComponent, _root, 0);
        this.contentWebView = contentWebView;
        this.contentTitle = contentTitle;
        this.labeledContainerView = labeledContainerView;
    }

    public static CommunicationItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.fragment_message through the base class and casts the result to this
        // type.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_message, root, attachToRoot, null);
    }
}
