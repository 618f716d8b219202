/*
 * Holds the animated loading indicator from the spinner layout, with no observable fields. inflate
 * builds the binding through the library's default binding component and attaches it to root only
 * when attachToRoot is true.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;

public abstract class LoadingIndicatorBinding extends ViewDataBinding {
    public static final int layoutId = 0;
    public final AnimatedLoadingIndicator indicator;
    
    public LoadingIndicatorBinding(final Object _bindingComponent, final View _root, final AnimatedLoadingIndicator AnimatedLoadingIndicator) {
        super(_bindingComponent, _root, 0);
        this.indicator = AnimatedLoadingIndicator;
    }

    public static LoadingIndicatorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.view_spinner, root, attachToRoot, null);
    }
}
