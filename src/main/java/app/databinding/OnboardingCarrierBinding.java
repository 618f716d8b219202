/*
 * Shows the insurance carrier held in a CarrierViewModel's selectedCarrier field. executeBindings
 * observes that ObservableField in slot 0, reads the carrier's carrier name and display name, and
 * writes them to two text views, using the insurance_provider_no_plan string when the display name
 * is null. A field change, setViewModel and invalidateAll each set one dirty bit, and every bit
 * leads to the same full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import viewmodel.insurance.CarrierViewModel;
import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.quanotix.InsuranceCarrier;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class OnboardingCarrierBinding extends OnboardingBinding7 {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The confirm and skip buttons are found by id in slots 3 and 4; slots 0 to 2 come from
        // binding tags.
        viewIds.put(R.id.confirm_button, 3);
        viewIds.put(R.id.skip_button, 4);
    }

    /**
     * Declared in this class and assigned in the constructor after the base constructor returns.
     */
    public final TextView carrierNameView;
    public final TextView displayNameView;
    /**
     * Bits: 0x1 carrier field changed, 0x2 view model set, 0x4 full invalidation; executeBindings
     * only tests their union 0x7.
     */
    public long dirtyFlags = -1;

    public OnboardingCarrierBinding(final View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, viewIds));
    }

    private OnboardingCarrierBinding(final View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base constructor takes the root view first and the binding component last; the slots
        // passed are 3 for confirm, 4 for skip and 0 for the TitledLinearLayout root.
        super(rootView, (Button) bindings[3], (OnboardingSkipButtonView) bindings[4], (TitledLinearLayout) bindings[0],
                bindingComponent);
        this.carrierNameView = (TextView) bindings[1];
        this.carrierNameView.setTag(null);
        this.displayNameView = (TextView) bindings[2];
        this.displayNameView.setTag(null);
        titleLayout.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x4 alone already forces every update.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int index, final Object object, int fieldId) {
        switch(index) {
            case 0 :
                    // Slot 0 is the selectedCarrier field registered in executeBindings; any other
                    // index is ignored.
                    return onChangeViewModelCarrier((ObservableField<InsuranceCarrier>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCarrier(ObservableField<InsuranceCarrier> viewModelCarrier, int fieldId) {
        // fieldId 0 means the field's whole value changed, which is what ObservableField.set
        // reports.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable CarrierViewModel ViewModel) {
        // 0x2 leads to a full refresh, since all bits share the one mask.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InsuranceCarrier viewModelCarrierGet = null;
        boolean displayNameIsNull = false;
        ObservableField<InsuranceCarrier> viewModelCarrier = null;
        String displayName;
        String carrierName;
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.carrier
                    viewModelCarrier = viewModel.selectedCarrier;
                }
                // Re-registered on each pass so the observation follows a new view model's field;
                // a null view model clears slot 0.
                updateRegistration(0, viewModelCarrier);


                if (viewModelCarrier != null) {
                    // read ViewModel.carrier.get()
                    viewModelCarrierGet = viewModelCarrier.get();
                }


                // A null carrier gives null names, so carrierNameView is cleared and the no-plan
                // text appears.
                if (viewModelCarrierGet != null) {
                    // read ViewModel.carrier.get().displayName
                    displayName = viewModelCarrierGet.getDisplayName();
                    // read ViewModel.carrier.get().carrierName
                    carrierName = viewModelCarrierGet.getCarrierName();
                } else {
                    carrierName = null;
                    displayName = null;
                }


                displayNameIsNull = displayName == null;
            if((dirtyFlags & 0x7L) != 0) {
                if(displayNameIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        } else {
            carrierName = null;
            displayName = null;
        }

        String carrierDisplayName = null;
        // Example: a carrier with a carrier name but a null display name shows that name in
        // carrierNameView and the insurance_provider_no_plan string in displayNameView; an empty
        // display name is not null and is shown as empty.
        if ((dirtyFlags & 0x7L) != 0) {


                // without a display name the "no plan" text is shown
                carrierDisplayName = displayNameIsNull
                        ? displayNameView.getResources().getString(R.string.insurance_provider_no_plan)
                        : displayName;
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // setText skips a view whose text already matches.
            TextViewBindingAdapter.setText(this.carrierNameView, carrierName);
            TextViewBindingAdapter.setText(this.displayNameView, carrierDisplayName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
