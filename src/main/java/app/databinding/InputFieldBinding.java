/*
 * Binds a code entry field and its save and cancel buttons to a TwoFaViewModel read from
 * secondaryView. executeBindings reads twoFaState, its validity and its input text, and registers
 * them as observable slots 0, 1 and 2. It then sets the EditText's text and enables save only
 * while validity is true. Changes come back through onFieldChange, which sets one dirty bit per
 * slot so the next pass redoes only the affected part. Typing flows the other way, through
 * textWatcher into the input text.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.common.FormViewModel;
import androidx.lifecycle.ViewModelKt;
import app.profile.FieldValidityState;
import app.profile.SendCodeAction;
import profile.TwoFaViewModel;
import app.statement2.IndexClickListener;
import com.fbas.fismobile.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zenrador.fismobile.view.TitledLinearLayout;
import kotlinx.coroutines.CoroutineScope;

public final class InputFieldBinding extends TitledFieldBinding implements IndexClickListener.IndexCallback {
    // The titled root (the base class's container).
    private final android.view.ViewGroup rootLayout;
    /**
     * Installed in executeBindings as the EditText's change listener, so it runs after each edit.
     */
    public final InverseBindingListener textWatcher;

    /**
     * Bits: 0x1 is twoFaState, 0x2 validity, 0x4 input text and 0x10 a full rebind; -1 sets them
     * all.
     */
    public long dirtyFlags = -1;

    public final Button saveButton;

    public final IndexClickListener saveClickListener;

    public final Button cancelButton;

    public final IndexClickListener cancelClickListener;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is needed: every mask in executeBindings includes it, so the next pass
            // recomputes everything and reinstalls the listeners.
            dirtyFlags = 16L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            // Slot numbers match the updateRegistration calls in executeBindings: 0 is twoFaState,
            // 1 its validity and 2 its input text.
            case 0 :
        {
            FieldValidityState twoFaState = (FieldValidityState) object;
            // Field id 0 stands for a change of all properties.
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                changed = true;
            }
        }
        break;
            case 1 :
        {
            ObservableBoolean validity = (ObservableBoolean) object;
            changed = onChangeViewModelValidity(fieldId);
        }
        break;
            case 2 :
        {
            ObservableField inputText = (ObservableField) object;
            changed = onChangeViewModelInputText(fieldId);
        }
        break;
        }
        return changed;
    }

    /**
     * A property change on validity (field id 0) marks bit 0x2; any other field id is ignored.
     */
    public final boolean onChangeViewModelValidity(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelInputText(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TwoFaViewModel viewModel = (TwoFaViewModel) (Object) secondaryView;

        String viewModelTwoFaStateInputText = null;
        boolean viewModelTwoFaStateValid = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            FieldValidityState viewModelTwoFaState = null;
            if (viewModel != null) {
                viewModelTwoFaState = viewModel.twoFaState;
            }
            // Registers or replaces the observer on slot 0, or drops it when the value is null, so
            // a new twoFaState object is watched from now on.
            updateRegistration(0, viewModelTwoFaState);

            // 0x1b omits 0x4, so a text-only change (0x4 & 0x1b = 0) skips this block and leaves
            // the button state alone.
            if ((dirtyFlags & 0x1bL) != 0) {
                ObservableBoolean viewModelTwoFaStateValidity = null;
                if (viewModelTwoFaState != null) {
                    viewModelTwoFaStateValidity = viewModelTwoFaState.validity;
                }
                updateRegistration(1, viewModelTwoFaStateValidity);

                if (viewModelTwoFaStateValidity != null) {
                    viewModelTwoFaStateValid = viewModelTwoFaStateValidity.get();
                }
            }

            // 0x1d omits 0x2, so a validity change (0x2 & 0x1d = 0) skips the text. The null
            // default is never written, because the setText step uses the same mask.
            if ((dirtyFlags & 0x1dL) != 0) {
                FormViewModel viewModelTwoFaStateInput = null;
                if (viewModelTwoFaState != null) {
                    viewModelTwoFaStateInput = viewModelTwoFaState.input;
                }
                ObservableField text = null;
                if (viewModelTwoFaStateInput != null) {
                    text = viewModelTwoFaStateInput.text;
                }
                updateRegistration(2, text);

                if (text != null) {
                    viewModelTwoFaStateInputText = (String) text.get();
                }
            }

        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // text echoed back from textWatcher does not loop.
            TextViewBindingAdapter.setText((EditText) this.labelView, viewModelTwoFaStateInputText);
        }
        // Bit 0x10 is set only for the first pass, which installs the listeners.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher((EditText) this.labelView, null, null, null, textWatcher);
            this.saveButton.setOnClickListener(saveClickListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // A missing twoFaState or validity leaves the flag false, so save is disabled.
            this.saveButton.setEnabled(viewModelTwoFaStateValid);
        }
    }
    @Override
    public final void select(int index) {

        // Index 1 is the one saveClickListener carries and 2 the one cancelClickListener carries.
        // Any other index, or a null view model, does nothing.
        TwoFaViewModel viewModel = (TwoFaViewModel) (Object) secondaryView;
        switch(index) {
            case 1: {
        if (viewModel != null) {
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            SendCodeAction call = new SendCodeAction(viewModel, null);
            viewModel.responseEvent.launch(scope, call::invoke);
        }
        break;
        }
            case 2: {
        if (viewModel != null) {
            viewModel.resendLastRequest();
        }
        break;
        }
        }
    }

    public InputFieldBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private InputFieldBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {

        // With no id map, mapBindings fills the four slots from the views' own binding tags: slot
        // 1 is the EditText, and 2 and 3 are the buttons.
        super(bindingComponent, view, (EditText) bindings[1], (TitledLinearLayout) bindings[0]);
        rootLayout = container;
        // Writes the edited text back into the view model's input field.
        textWatcher = () -> {
            // Reads the view model at call time, so a view model set later is used. Any null link
            // in the chain drops the edit.
            TitledFieldBinding variable = InputFieldBinding.this;
            String s = TextViewBindingAdapter.getTextString((EditText) variable.labelView);
            TwoFaViewModel model = (TwoFaViewModel) (Object) variable.secondaryView;

            if (model != null) {
                FieldValidityState modelTwoFaState = model.twoFaState;
                if (modelTwoFaState != null) {
                    FormViewModel modelTwoFaStateInput = modelTwoFaState.input;
                    if (modelTwoFaStateInput != null) {
                        ObservableField modelTwoFaStateInputText = modelTwoFaStateInput.text;
                        if (modelTwoFaStateInputText != null) {
                            // This set fires slot 2, which marks 0x4 and rebinds the same text
                            // into the view.
                            modelTwoFaStateInputText.set(s);
                        }
                    }
                }
            }
        };

        ((EditText) this.labelView).setTag(null);
        this.saveButton = (Button) bindings[2];
        this.saveButton.setTag(null);
        this.cancelButton = (Button) bindings[3];
        this.cancelButton.setTag(null);
        ((TitledLinearLayout) this.rootLayout).setTag(null);
        view.setTag(R.id.dataBinding,this);

        // Built before invalidateAll, because the pass it requests installs them on the buttons.
        this.saveClickListener = new IndexClickListener(this, 1);
        this.cancelClickListener = new IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
