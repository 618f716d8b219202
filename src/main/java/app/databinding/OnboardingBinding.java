/*
 * Binds an onboarding screen whose title greets the employee: the first name from the view model's
 * employeeFirstName is formatted into the onboarding_almost_done_title string. The continue and
 * skip buttons are mapped by id and passed to the base class, and the title view comes from slot
 * 1. Bit 1 marks a change in the name field, bit 2 a new view model and bit 4 a full invalidation.
 * setViewModel and onFieldChange set bits and request a rebind, and executeBindings applies them.
 * inflate builds the binding from fragment_onboarding_reimbursement_selector.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import onboarding.OnboardingViewModel;

public final class OnboardingBinding extends OnboardingSkipBinding {
    public static final SparseIntArray idToViewIndex;
    public final TextView titleView;
    public long dirtyFlags = -1;

    static {
        idToViewIndex = new SparseIntArray();
        idToViewIndex.put(com.fbas.fismobile.R.id.continue_button, 2);
        idToViewIndex.put(com.fbas.fismobile.R.id.skip_button, 3);
    }

    public OnboardingBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the root at 0, the title at 1, and the continue and skip buttons at 2 and 3
        // from the id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, idToViewIndex));
    }

    // Receives the views mapped once by the public constructor.
    private OnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, (Button) bindings[2],

                (OnboardingSkipButtonView) bindings[3], bindingComponent);


        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag((Object) null);
        view.setTag(com.fbas.fismobile.R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        OnboardingViewModel viewModel = this.viewModel;
        String titleValue = null;

        // Mask 7 covers all three bits, so any change rebuilds the title.
        if ((flags & 7) != 0) {
            androidx.databinding.ObservableField<String> state = null;

            if (viewModel != null) {
                state = viewModel.employeeFirstName;
            }
            // Local field 0 now follows the current view model's name field, so a replaced view
            // model's field stops reporting here.
            this.updateRegistration(0, state);
            titleValue = state == null ? null : state.get();
            // With a null view model or an empty field the name is null, and it is still passed to
            // the format string.
            titleValue = this.titleView.getResources().getString(R.string.onboarding_almost_done_title, titleValue);
        }

        if ((flags & 7) != 0) {
            // The adapter's setText leaves the view alone when the text is unchanged.
            TextViewBindingAdapter.setText(this.titleView, titleValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            androidx.databinding.ObservableField state = (androidx.databinding.ObservableField) object;
            // Only a whole-value change (fieldId 0) of the name field marks bit 1; anything else
            // is ignored.
            if (fieldId != 0) {
                return false;
            } else {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }

                return true;
            }
        }
    }

    @Override
    public final void setViewModel(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }

        // Requests a rebind so the next pass reads the new view model's name.
        this.notifyPropertyChanged(73);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }

    public static OnboardingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_onboarding_reimbursement_selector, root, attachToRoot, null);
    }
}
