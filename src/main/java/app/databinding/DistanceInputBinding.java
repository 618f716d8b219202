/*
 * Binds a distance search form: an input field two-way bound to the ArrowedSelectionModel's input
 * value, an error indicator driven by the input's error flag, a caption formatted from the model's
 * radius, and a search button. executeBindings registers three observables in slots 0 to 2, and
 * each reported change sets its own dirty bit. setViewModel sets 0x8 and invalidateAll sets 0x10.
 * executeBindings tests combined masks so that each bit refreshes only the views that depend on
 * it, and button clicks arrive in select through the IndexClickListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.ErrorFlag;
import app.common.FormViewModel;
import androidx.lifecycle.ViewModelKt;
import pharmacy.ArrowedSelectionModel;
import app.statement2.IndexClickListener;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

public final class DistanceInputBinding extends ArrowedEditBinding implements IndexClickListener.IndexCallback {

    /**
     * Only slots 5 and 6 are found by id. Slots 1 to 4 are bound views and slot 0 is the root,
     * which gives the 7 passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.distance, 6);
    }
    // views
    public final android.widget.Button mboundView4;
    public final com.zenrador.fismobile.view.common.HorizontalLabeledContainerView mboundView1;
    public final android.widget.TextView mboundView3;
    // variables
    public final IndexClickListener mCallback6;
    public long mDirtyFlags = -1L;
    // listeners
    // Writes the edited text back into the view model's input value
    public final androidx.databinding.InverseBindingListener inputTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputText);
            boolean mViewModelJavaLangObjectNull = false;
            ArrowedSelectionModel viewModel = DistanceInputBinding.this.viewModel;
            FormViewModel<java.lang.String> input = null;
            boolean inputJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> inputValue = null;

            // If the view model, its input or the input's value holder is null, the typed text is
            // dropped rather than stored.
            mViewModelJavaLangObjectNull = (viewModel) != (null);
            if (mViewModelJavaLangObjectNull) {
                input = viewModel.input;

                inputJavaLangObjectNull = (input) != (null);
                if (inputJavaLangObjectNull) {
                    inputValue = input.value;

                    if (inputValue != null) {
                        // Setting the value notifies the slot 0 registration, so
                        // onChangeViewModelInput marks 0x1 and the next pass writes the same text
                        // back into the field.
                        inputValue.set(((java.lang.String) ((callbackArg_0))));
                    }
                }
            }
        }
    };

    public DistanceInputBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DistanceInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (com.zenrador.fismobile.view.common.ArrowedContainerView) bindings[6]
                , (android.widget.EditText) bindings[2]
                );
        ((com.zenrador.fismobile.view.TitledLinearLayout) bindings[0]).setTag(null);
        // These three views have no entry in the id map and are kept as fields because
        // executeBindings updates them.
        this.mboundView1 = (com.zenrador.fismobile.view.common.HorizontalLabeledContainerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.inputText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback6 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the 0x10 bit is set, but every mask tested in executeBindings() includes 0x10, so a rebind
            // refreshes all views.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(ArrowedSelectionModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except the 0x10-only one. A new view model therefore
            // registers all three observables again and refreshes the text, the error and the
            // caption, but does not attach the listeners again.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(73);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration(id, ...) registrations in executeBindings(): 0 input value, 1 error flag,
        // 2 distance.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelError(fieldId);
            case 2 :
                return onChangeViewModelLabel(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInput(androidx.databinding.ObservableField<java.lang.String> ViewModelInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrowedSelectionModel viewModel = this.viewModel;
        boolean viewModelInputHasError = false;
        java.lang.String viewModelInputValueString = null;
        java.lang.String javaLangStringResourcesGetStringR_stringDistance_templateViewModelDistance = null;

        // The bits mean 0x1 value, 0x2 error flag, 0x4 radius, 0x8 view model and 0x10 full
        // rebind. For example, an error flag change sets 0x2, which passes 0x1f, 0x1b and 0x1a but
        // not 0x19 or 0x1c, so only the error visibility is computed again.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1bL) != 0) {
                // The input is looked up once for both the value and the error branches, which
                // share mask 0x1b.
                FormViewModel<java.lang.String> viewModelInput = null;
                if (viewModel != null) {
                    viewModelInput = viewModel.input;
                }

                if ((dirtyFlags & 0x19L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelInputValue = viewModelInput != null ? viewModelInput.value : null;
                    // Registering on each pass moves slot 0 to the current value holder, and a
                    // null holder leaves the text null.
                    updateRegistration(0, viewModelInputValue);
                    if (viewModelInputValue != null) {
                        viewModelInputValueString = viewModelInputValue.get();
                    }
                }

                if ((dirtyFlags & 0x1aL) != 0) {
                    ErrorFlag viewModelError = viewModelInput != null ? viewModelInput.error : null;
                    updateRegistration(1, viewModelError);
                    // A missing error flag counts as no error.
                    viewModelInputHasError = (viewModelError != null) ? viewModelError.get() : false;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDistance = viewModel != null ? viewModel.radius : null;
                updateRegistration(2, viewModelDistance);
                java.lang.String viewModelDistanceString = viewModelDistance != null ? viewModelDistance.get() : null;
                // The template receives the radius string, or null when there is no view model or
                // no radius.
                javaLangStringResourcesGetStringR_stringDistance_templateViewModelDistance = mboundView3.getResources().getString(R.string.distance_template, viewModelDistanceString);
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView1.setErrorVisible(viewModelInputHasError);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, javaLangStringResourcesGetStringR_stringDistance_templateViewModelDistance);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView4.setOnClickListener(mCallback6);
            // Attached once per full rebind. Only the after-change hook is given, so the inverse
            // listener runs after each edit.
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, inputTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Also runs on 0x1, so a value set from code reaches the field as well as typed text.
            TextViewBindingAdapter.setText(this.inputText, viewModelInputValueString);
        }
    }
    // callback impls
    @Override
    public final void select(int callbackArg_0) {
        ArrowedSelectionModel viewModel = this.viewModel;
        boolean mViewModelJavaLangObjectNull = false;

        mViewModelJavaLangObjectNull = (viewModel) != (null);
        if (mViewModelJavaLangObjectNull) {
            FormViewModel<java.lang.String> mViewModelInput = viewModel.input;
            // With no view model a click does nothing. An invalid input shows its error instead of
            // searching, and a valid input calls search on the view model.
            if (!mViewModelInput.isValid()) {
                mViewModelInput.showError();
            }
            else {
                viewModel.search();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
