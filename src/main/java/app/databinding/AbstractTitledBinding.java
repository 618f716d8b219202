/*
 * Keeps a typed reference to the titled container of a layout; with a local field count of 0 it
 * observes nothing and only stores the view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class AbstractTitledBinding extends ViewDataBinding {
    public final TitledLinearLayout titledContainer;

    public AbstractTitledBinding(Object _bindingComponent, View _root, TitledLinearLayout titledContainer) {
        super(_bindingComponent, _root, 0);
        this.titledContainer = titledContainer;
    }
}
