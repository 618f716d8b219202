/*
 * Abstract binding for a layout with three ArrowedContainerView rows and an amount input. It holds
 * a QuanoTixViewModel that a subclass binds in setViewModel. The static inflate method inflates
 * R.layout.find_care_search_fragment through the base class and returns its binding as this type.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.quanotix.viewmodel.QuanoTixViewModel;

import com.zenrador.fismobile.view.common.ArrowedContainerView;

public abstract class ArrowedContainerBinding2 extends ViewDataBinding {
    public final EditText amountInput;
    public final ArrowedContainerView firstContainer;
    public final ArrowedContainerView secondContainer;
    public final ArrowedContainerView thirdContainer;
    public static final int STATE_DEFAULT = 0;
    public QuanoTixViewModel mViewModel;

    public abstract void setViewModel(QuanoTixViewModel quanoTixViewModel);

    public QuanoTixViewModel getViewModel() {
        return mViewModel;
    }

    public ArrowedContainerBinding2(Object _bindingComponent, View _root, ArrowedContainerView firstContainer, ArrowedContainerView secondContainer, ArrowedContainerView thirdContainer, EditText amountInput) {
        // Reserves five local observable-field slots for the subclass's registrations.
        super(_bindingComponent, _root, 5);
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.amountInput = amountInput;
    }

    public static ArrowedContainerBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result is cast to this type, so the layout's binding class must be a subclass of it.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.find_care_search_fragment, root, attachToRoot, null);
    }
}
