/*
 * Two-way binds an email prompt to an EmailValidationViewModel. The view model's email
 * ObservableField fills the input and textWatcher writes each edit back into it, while its
 * emailValid ObservableBoolean enables the action button. executeBindings registers emailValid in
 * slot 0 and email in slot 1, and the dirty bits decide which of the two is refreshed, so a change
 * to one leaves the other view alone. The watcher is attached only on the full-invalidation pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.EmailValidationViewModel;
import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class PromptInputBinding extends OnboardingSkipBinding3 {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.prompt, 3);
        viewIds.put(R.id.skip_button, 4);
    }

    @NonNull
    public final EditText promptInput;

    // writes the edited text back into the view model's email field
    public final InverseBindingListener textWatcher = new InverseBindingListener(){
        @Override
        public final void onChange() {
            // Reads the input's current text as a String; with no view model or a null email
            // field, the edit stays only in the view.
            String text = TextViewBindingAdapter.getTextString(PromptInputBinding.this.promptInput);
            EmailValidationViewModel viewModel = PromptInputBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> email = viewModel.email;
                if (email != null) {
                    // A changed value notifies slot 1 with fieldId 0, which sets 0x2 and schedules
                    // a rebind that writes the text back; setText skips it because the text
                    // already matches, so the cursor stays put and no loop follows.
                    email.set(text);
                }
            }
        }
    };
    /**
     * Bits: 0x1 emailValid changed, 0x2 email changed, 0x4 view model set, 0x8 full invalidation.
     */
    public long dirtyFlags = -1;
    public PromptInputBinding(final View rootView, DataBindingComponent bindingComponent) {
        // 5 slots: 0 to 2 by binding tag, 3 and 4 by id.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, viewIds));
    }

    private PromptInputBinding(final View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, (Button) bindings[2], (TextView) bindings[3],
                (OnboardingSkipButtonView) bindings[4], (TitledLinearLayout) bindings[0]);
        this.actionButton.setTag(null);
        this.promptInput = (EditText) bindings[1];
        this.promptInput.setTag(null);
        contentLayout.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks and is the only bit that attaches the text watcher.
                dirtyFlags = 0x8L;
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
                    // Slot 0 is emailValid and slot 1 is email, as registered in executeBindings.
                    return onChangeViewModelEmailValid((ObservableBoolean) object, fieldId);
            case 1 :
                    return onChangeViewModelEmail(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailValid(ObservableBoolean viewModelEmailValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 is a whole-value change of the email field.
     */
    public final boolean onChangeViewModelEmail(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable EmailValidationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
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
        boolean viewModelEmailValidGet = false;
        ObservableField<String> viewModelEmail = null;
        java.lang.String viewModelEmailGet = null;
        ObservableBoolean viewModelEmailValid = null;
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x8 | 0x4 | 0x1, so only a full invalidation, a view model change or a
            // validity change re-reads emailValid; an email edit (0x2) skips this and leaves the
            // button as it is.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.emailValid
                        viewModelEmailValid = viewModel.emailValid;
                    }
                    // Re-registers slot 0 to follow the current view model's field; null clears
                    // it.
                    updateRegistration(0, viewModelEmailValid);


                    if (viewModelEmailValid != null) {
                        // read ViewModel.emailValid.get()
                        viewModelEmailValidGet = viewModelEmailValid.get();
                    }
            }
            // 0xe = 0x8 | 0x4 | 0x2, so a validity change (0x1) does not rewrite the input text.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.email
                        viewModelEmail = viewModel.email;
                    }
                    updateRegistration(1, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read ViewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or field leaves viewModelEmailValidGet false, so the button is
            // disabled.
            this.actionButton.setEnabled(viewModelEmailValidGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.promptInput, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on full invalidation, which the constructor triggers, so the watcher is
            // attached on the first pass; setViewModel does not reattach it.
            TextViewBindingAdapter.setTextWatcher(this.promptInput, null, null, null, textWatcher);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
