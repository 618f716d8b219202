/*
 * Abstract binding for a layout holding an arrowed container and a text input, exposing both as
 * final fields and an ArrowedSelectionModel variable whose setter subclasses implement. The static
 * inflate call inflates the pharmacy_search_fragment layout through the data binding library and
 * returns the binding tied to it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.ArrowedContainerView;

import pharmacy.ArrowedSelectionModel;

public abstract class ArrowedEditBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public ArrowedEditBinding(Object parent, View root, ArrowedContainerView arrowedContainer,
                              EditText inputText) {
        // Reserves three observable local-field slots for the subclass's registrations.
        super(parent, root, 3);
        this.arrowedContainer = arrowedContainer;
        this.inputText = inputText;
    }

    public abstract void setViewModel(ArrowedSelectionModel viewModel);

    protected ArrowedSelectionModel viewModel;
    // Kotlin's `binding.viewModel = value` goes through this getter to the setter (a rebind), not the field.
    public ArrowedSelectionModel getViewModel() { return viewModel; }

    public final ArrowedContainerView arrowedContainer;
    public final EditText inputText;

    public static ArrowedEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.pharmacy_search_fragment, root, attachToRoot, null);
    }
}
