/*
 * Two-way binds a confirmation code entry to SignupDeliveryOptionsViewModel: executeBindings
 * pushes the view model's otpCode into the code view and its otpCodeValid into the action button's
 * enabled state, and codeChangeListener copies the code view's value back into otpCode.
 * updateRegistration observes otpCodeValid as local field 0 and otpCode as local field 1, so their
 * changes reach onFieldChange and set dirty bits 1 and 2; setViewModel sets bit 4 and
 * invalidateAll bit 8. Each step in executeBindings runs only when its mask of these bits is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.ConfirmationCodeEditView;
import com.zenrador.fismobile.view.TitledLinearLayout;

import app.receipt2.BindingUpdateAction;
import kotlin.jvm.internal.Intrinsics;
import signup.viewmodel.SignupDeliveryOptionsViewModel;

public final class VerificationCodeBinding extends SignUpContentBinding {

    /**
     * Slots 1 and 2 are id-less tagged views; these map the rest up to slot 10.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.progress_bar, 3);
        VIEW_IDS.put(R.id.title, 4);
        VIEW_IDS.put(R.id.verification_contact, 5);
        VIEW_IDS.put(R.id.verification_prompt, 6);
        VIEW_IDS.put(R.id.resend_code_button, 7);
        VIEW_IDS.put(R.id.didn_t_receive_code_button, 8);
        VIEW_IDS.put(R.id.errorView, 9);
        VIEW_IDS.put(R.id.imgBack, 10);
    }

    public VerificationCodeBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    /**
     * The base class takes seven views in its own argument order, which differs from slot order,
     * so a layout change must keep VIEW_IDS and this call in step.
     */
    private VerificationCodeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[8],
                (ProgressBar) bindings[3],
                (Button) bindings[7],
                (TitledLinearLayout) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (Button) bindings[2]
        );
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        codeView = (ConfirmationCodeEditView) bindings[1];
        codeView.setTag(null);
        errorView = (TextView) bindings[9];
        imgBack = (ImageView) bindings[10];
        actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Bits: 1 otpCodeValid changed, 2 otpCode changed, 4 new view model, 8 full invalidate; -1
     * starts with all set.
     */
    public long mDirtyFlags = -1L;
    public final ConfirmationCodeEditView codeView;
    public final TextView errorView;
    public final ImageView imgBack;

    @Override
    public final void setViewModel(SignupDeliveryOptionsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 alone is enough to re-read both observables, since masks 0xd and 0xe both
            // include it.
            this.mDirtyFlags |= 4L;
        }

        // Notifies listeners of property id 37 before scheduling the rebind.
        this.notifyPropertyChanged(37);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SignupDeliveryOptionsViewModel viewModel = this.viewModel;
        boolean codeValid = false;
        String code = null;
        // 0xf is the union of all four bits; a pass with none set reads nothing from the view
        // model.
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd (bits 1, 4 and 8) re-reads otpCodeValid after a change to that field, a new view
            // model or a full invalidate; e.g. flags 2 skip this block, but then the enabled-state
            // write below is skipped too.
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableBoolean otpCodeValid;
                if (viewModel != null) {
                    otpCodeValid = viewModel.otpCodeValid;
                } else {
                    otpCodeValid = null;
                }
                // Re-registers local field 0 on the current observable, so a replaced view model's
                // field stops notifying this binding.
                this.updateRegistration(0, otpCodeValid);
                if (otpCodeValid != null) {
                    codeValid = otpCodeValid.get();
                }
            }

            // 0xe (bits 2, 4 and 8) re-reads otpCode for the same reasons.
            if ((dirtyFlags & 0xeL) != 0L) {
                ObservableField<String> otpCode;
                if (viewModel != null) {
                    otpCode = viewModel.otpCode;
                } else {
                    otpCode = null;
                }
                this.updateRegistration(1, otpCode);
                if (otpCode != null) {
                    code = otpCode.get();
                }
            }
        }

        if ((dirtyFlags & 0xeL) != 0L) {
            ConfirmationCodeEditView view = this.codeView;
            Intrinsics.checkNotNullParameter(view, "view");
            // Writing only when the text differs keeps the view from being reset as each edit
            // flows back through otpCode and returns here; a null code is written as an empty
            // string.
            if (!Intrinsics.areEqual(code, view.getValue())) {
                view.setValue(code == null ? "" : code);
            }
        }

        // Bit 8 is set only by invalidateAll and the -1 start, so the change listener is wired
        // once per full invalidate rather than on every value change.
        if ((dirtyFlags & 8L) != 0L) {
            ConfirmationCodeEditView view = this.codeView;
            InverseBindingListener listener = this.codeChangeListener;
            Intrinsics.checkNotNullParameter(view, "confirmationCodeView");
            if (listener != null) {
                view.setChangeLister(new BindingUpdateAction(listener));
            }
        }

        if ((dirtyFlags & 0xdL) != 0L) {
            // The button is enabled exactly when otpCodeValid is true; with no view model
            // codeValid stays false and the button is disabled.
            this.actionButton.setEnabled(codeValid);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8, yet masks 0xd and 0xe include it, so a full invalidate re-reads
            // both observables and rewires the listener.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int localFieldId) {
        // Index 0 is otpCodeValid and 1 is otpCode, matching the updateRegistration calls; only
        // localFieldId 0 marks the binding dirty.
        if (index != 0) {
            if (index != 1) {
                return false;
            }
            ObservableField otpCode = (ObservableField) object;
            return this.onOtpCodeChanged(localFieldId);
        } else {
            ObservableBoolean otpCodeValid = (ObservableBoolean) object;
            if (localFieldId != 0) {
                return false;
            } else {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            }
        }
    }

    public final boolean onOtpCodeChanged(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        }
    }

    // Pushes edits made in the code view back into the view model.
    public final InverseBindingListener codeChangeListener = new InverseBindingListener() {
        // Reads the code view's current value and stores it into otpCode; with no view model or no
        // otpCode field the edit is dropped.
        @Override
        public final void onChange() {
            VerificationCodeBinding binding = VerificationCodeBinding.this;
            String text = binding.codeView.getValue();
            SignupDeliveryOptionsViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                ObservableField<String> otpCode = viewModel.otpCode;
                if (otpCode != null) {
                    otpCode.set(text);
                }
            }

        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
