/*
 * Abstract binding base for the add-prescription layout; it holds the action and cancel buttons,
 * the check box and the titled layout, plus a prescription view model item. getItem() returns that
 * item, and setItem() is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import app.zenvilio.PrescriptionViewModel;
import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class TitledFormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public PrescriptionViewModel item;
    public final Button actionButton;
    public final CheckBox checkBox;
    public final Button cancelButton;
    public final TitledLinearLayout titledLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public TitledFormBinding(Object bindingComponent, View root, Button actionButton,
            CheckBox checkBox, Button cancelButton, TitledLinearLayout titledLayout) {
        // Five local fields are reserved for the observables that subclasses track.
        super(bindingComponent, root, 5);
        this.actionButton = actionButton;
        this.checkBox = checkBox;
        this.cancelButton = cancelButton;
        this.titledLayout = titledLayout;
    }

    public abstract void setItem(PrescriptionViewModel item);

    public PrescriptionViewModel getItem() {
        return item;
    }

    public static TitledFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the layout must map to a subclass of this class.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_add_prescription, root, attachToRoot, null);
    }
}
