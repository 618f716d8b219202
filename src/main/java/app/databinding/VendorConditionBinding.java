/*
 * Declares the checkbox of a vendor condition row together with the condition and the
 * dependent-conditions view model it binds; subclasses implement both setters.
 */
package app.databinding;

import android.view.View;

import com.zenrador.fismobile.repository.model.condition.VendorCondition;

import app.funding.DependentConditionsViewModel;

public abstract class VendorConditionBinding extends androidx.databinding.ViewDataBinding {
    public static final int defaultIndex = 0;
    public final android.widget.CheckBox checkBox;
    // variables
    public VendorCondition mVendorCondition;
    public DependentConditionsViewModel mPresenter;

    public VendorConditionBinding(Object bindingComponent, View root, android.widget.CheckBox checkBox) {
        // One observable slot is reserved for a subclass to register in.
        super(bindingComponent, root, 1);
        this.checkBox = checkBox;
    }
    public abstract void setVendorCondition( VendorCondition vendorCondition);
    public abstract void setPresenter( DependentConditionsViewModel presenter);
}
