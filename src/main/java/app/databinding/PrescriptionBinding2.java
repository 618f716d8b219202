/*
 * Holds the labeled container view and the prescription slot for a concrete subclass, which
 * implements setPrescription.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.drugs.Prescription;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

public abstract class PrescriptionBinding2 extends ViewDataBinding {

    public final HorizontalLabeledContainerView labelContainer;
    /**
     * Public, so it can be written without going through setPrescription.
     */
    public Prescription prescription;

    public PrescriptionBinding2(Object component, View rootView, HorizontalLabeledContainerView container) {
        super(component, rootView, 0);
        this.labelContainer = container;
    }

    public abstract void setPrescription(Prescription model);
}
