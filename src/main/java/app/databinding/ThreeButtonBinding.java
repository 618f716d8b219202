/*
 * Declares three buttons and a PrescriptionViewModel for the prescription details screen, with
 * setViewModel left to a subclass. The constructor stores the buttons, and inflate builds the
 * binding from fragment_prescription_details.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.zenvilio.PrescriptionViewModel;

public abstract class ThreeButtonBinding extends ViewDataBinding {
    public static final int ZERO;

    public final Button firstButton;

    public final Button secondButton;

    public final Button thirdButton;

    public PrescriptionViewModel viewModel;

    static {
        // Set to 0 in the static block and never changed.
        ZERO = 0;
    }

    public abstract void setViewModel(PrescriptionViewModel viewModel);

    public ThreeButtonBinding(Object bindingComponent, View view, Button firstButton, Button secondButton, Button thirdButton) {
        // The 0 tells the base class that no fields are observed.
        super(bindingComponent, view, 0);
        this.firstButton = firstButton;

        this.secondButton = secondButton;

        this.thirdButton = thirdButton;

    }

    public static ThreeButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The type created is whichever binding the library maps to this layout.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_prescription_details, root, attachToRoot, null);
    }
}
