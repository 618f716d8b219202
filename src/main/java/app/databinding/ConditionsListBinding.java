/*
 * Binds a DependentConditionsViewModel to a screen with a titled layout, a list, a skip button and
 * an action button. setViewModel() and onFieldChange() only set dirty bits and request a rebind.
 * executeBindings() later takes and clears those bits under the lock and updates only the views
 * they cover. The title is formatted from the dependent's first name or, when there is no
 * dependent, from the view model's dependentName, and the button's enabled state follows
 * noConditionsState.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.funding.DependentConditionsViewModel;
import app.statement2.IndexClickListener;
import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.profile.Dependent;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Binds the conditions list screen. Bit 0x1 is noConditionsState, 0x2 the view model, and 0x4 the
 * initial bind. Bits 0x8 and 0x10 are set only inside executeBindings() to choose the title source.
 */
public final class ConditionsListBinding extends RecyclerSkipBinding implements IndexClickListener.IndexCallback {


    /**
     * Maps layout view ids to slots in the array that mapBindings() fills. The constructor reads
     * slots 4 and 5 by index, so a slot number changed here must be changed in those casts too.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conditions_list_container, 3);
        sViewsWithIds.put(R.id.conditions_list, 4);
        sViewsWithIds.put(R.id.skip_button, 5);
    }
    // views
    public final Button actionButton;
    // variables
    public final IndexClickListener actionClickListener;

    /**
     * All bits start set, so the first pass of executeBindings() refreshes every view.
     */
    public long mDirtyFlags = -1L;

    public ConditionsListBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /**
     * Hands slot 4 (list), slot 5 (skip button) and slot 1 (titled layout) to the superclass, then
     * clears the binding tags on the views it uses. It also records this binding on the root under
     * R.id.dataBinding so it can be looked up from that view.
     */
    private ConditionsListBinding(View root, DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[4],
                (OnboardingSkipButtonView) bindings[5], (TitledLinearLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.actionButton = (Button) bindings[2];
        this.actionButton.setTag(null);
        this.titledLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        actionClickListener = new IndexClickListener(this, 1);
        // Runs last so actionClickListener already exists when a pass with bit 0x4 attaches it. It
        // also replaces the initial -1 with 0x4 alone.
        invalidateAll();
    }

    /**
     * sourceId is not read, so every source id has the same effect; with no view model the call
     * does nothing.
     */
    @Override
    public final void select(int sourceId) {
        DependentConditionsViewModel viewModel = this.viewModel;
        if ((viewModel) != (null)) {
            viewModel.conditionsEvent.setValue(new Object());
        }
    }

    /**
     * Example: after setViewModel() only 0x2 is set, so the dependent and noConditionsState are
     * both read and the title and enabled state refresh, but the click listener is not attached
     * again. A change to noConditionsState alone sets 0x1 and refreshes only the enabled state.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNoConditionsStateGet = false;
        DependentConditionsViewModel viewModel = this.viewModel;
        Dependent viewModelDependent = null;
        ObservableBoolean viewModelNoConditionsState = null;
        boolean viewModelDependentNull = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // dependent is a plain field with no registration, so it is read again only when the
            // view model is replaced or on the initial bind.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dependent
                    viewModelDependent = viewModel.dependent;
                }

                    // read viewModel.dependent == null
                    viewModelDependentNull = (viewModelDependent) == (null);
                // The title-source bits go only into the local copy, never back into mDirtyFlags.
                if (viewModelDependentNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

                if (viewModel != null) {
                    // read viewModel.noConditionsState
                    viewModelNoConditionsState = viewModel.noConditionsState;
                }
                // Registers this observable in slot 0, so its later changes arrive in
                // onFieldChange() as localFieldId 0.
                updateRegistration(0, viewModelNoConditionsState);


                if (viewModelNoConditionsState != null) {
                    // read viewModel.noConditionsState.get()
                    viewModelNoConditionsStateGet = viewModelNoConditionsState.get();
                }
        }
        String viewModelDependentFirstName = (dirtyFlags & 0x8L) != 0 && viewModelDependent != null
                ? viewModelDependent.getFirstName() : null;
        // dependentName is read only when bit 0x10 was set, that is when no dependent exists; with
        // no view model the name stays null.
        String viewModelDependentName = (dirtyFlags & 0x10L) != 0 && viewModel != null
                ? viewModel.dependentName : null;
        String conditionTitle = null;
        if ((dirtyFlags & 0x6L) != 0) {
            // without a dependent the view model's own name is shown
            String titleName = viewModelDependentNull ? viewModelDependentName : viewModelDependentFirstName;
            conditionTitle = titledLayout.getResources().getString(R.string.funding_calculator_name_aps_condition, titleName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.actionButton.setEnabled(viewModelNoConditionsStateGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.titledLayout.setTitle(conditionTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
                return false;
        }
    }

    /**
     * Replaces every pending bit with 0x4. Since 0x4 lies inside both the 0x7 and 0x6 masks, that
     * one bit refreshes every bound view and attaches the click listener.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only slot 0 is registered. A change counts only when fieldId is 0, and returning true tells
     * the base class to schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(DependentConditionsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
