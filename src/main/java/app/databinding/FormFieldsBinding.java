/*
 * Two-way binds a five-field withdrawal form. Each EditText shows its FormViewModel's text, each
 * container shows an error-visible flag, and three derived objects give error values for the
 * second, fourth and fifth containers. Observed objects report through onFieldChange(), which
 * turns the local slot into a dirty bit, while setViewModel() and invalidateAll() set the bits
 * that cover everything. executeBindings() takes and clears the bits under the lock, rereads only
 * the sources whose bits are set, registers each in its slot again and then writes the views. The
 * five inner listeners carry edits from the views back into the view model's text fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.FormViewModel;
import app.common.NonEmptySelectionFlag;
import app.withdrawal.AccountNumberConfirmField;
import app.withdrawal.RoutingNumberConfirmField;
import app.withdrawal.RoutingNumberField;
import app.withdrawal.WithdrawalForm;

import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

public final class FormFieldsBinding extends FormInputBinding  {

    /**
     * One listener for each EditText, created once with the binding. executeBindings() installs
     * them only on a full rebind, and each one writes its view's text into the matching field of
     * whatever view model is current at that moment.
     */
    public final FirstFieldListener firstFieldListener = new FirstFieldListener();
    public final SecondFieldListener secondFieldListener = new SecondFieldListener();
    public final ThirdFieldListener thirdFieldListener = new ThirdFieldListener();
    public final FourthFieldListener fourthFieldListener = new FourthFieldListener();
    public final FifthFieldListener fifthFieldListener = new FifthFieldListener();
    /**
     * Each bit marks one source as stale. Bits 0x1 to 0x1000 are the observed fields, 0x2000 is a
     * new view model and 0x4000 is a full rebind. Starting at -1 keeps every bit set until invalidateAll()
     * runs.
     */
    public long dirtyFlags = -1L;
    // The inherited fields under the names this binding uses (WithdrawalForm's first to fifth
    // fields: account number, its confirmation, bank name, routing number, its confirmation).
    private final EditText firstFieldEdit = input;
    private final HorizontalLabeledContainerView firstFieldContainer = container1;
    private final EditText secondFieldEdit = input1;
    private final HorizontalLabeledContainerView secondFieldContainer = container;
    private final EditText thirdFieldEdit = input2;
    private final HorizontalLabeledContainerView thirdFieldContainer = container2;
    private final EditText fourthFieldEdit = input3;
    private final HorizontalLabeledContainerView fourthFieldContainer = container4;
    private final EditText fifthFieldEdit = input4;
    private final HorizontalLabeledContainerView fifthFieldContainer = container3;
    // The dependent error objects, kept between passes and rebuilt only for a new view model or a
    // full rebind.
    private RoutingNumberConfirmField routingConfirmError;
    private RoutingNumberField routingNumberError;
    private AccountNumberConfirmField accountConfirmError;

    /**
     * The ten views are found by index only, with no id table, and root[0] is passed on as the
     * binding's root view.
     */
    public FormFieldsBinding(DataBindingComponent bindingComponent, View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    // The views are mapped once and the result is handed on to the superclass.
    private FormFieldsBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Arguments are matched to the superclass constructor by position, not by index order; the
        // first EditText passed is bindings[3], for example.
        super(bindingComponent,
            root[0],
            (EditText) bindings[3],
            (EditText) bindings[5],
            (HorizontalLabeledContainerView) bindings[4],
            (HorizontalLabeledContainerView) bindings[2],
            (EditText) bindings[1],
            (HorizontalLabeledContainerView) bindings[0],
            (EditText) bindings[7],
            (EditText) bindings[9],
            (HorizontalLabeledContainerView) bindings[8],
            (HorizontalLabeledContainerView) bindings[6]);
        // Field initializers run after super() returns, so these aliases already hold the mapped
        // views here. Clearing each tag removes the tag used while mapping.
        this.firstFieldEdit.setTag(null);
        this.secondFieldEdit.setTag(null);
        this.secondFieldContainer.setTag(null);
        this.firstFieldContainer.setTag(null);
        this.thirdFieldEdit.setTag(null);
        this.thirdFieldContainer.setTag(null);
        this.fourthFieldEdit.setTag(null);
        this.fifthFieldEdit.setTag(null);
        this.fifthFieldContainer.setTag(null);
        this.fourthFieldContainer.setTag(null);

        // Registers this binding on every root view given.
        setRootTag(root);
        // Runs last, after all views are assigned, so that executeBindings() never finds a null view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4000 appears in every mask tested in executeBindings(), so this one bit refreshes every
                // view.
                dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including the initial -1 before invalidateAll().
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and slot n sets bit 1 << n;
        // slot 9, for example, sets 0x200. fieldId 0 means the whole observable changed. Any other
        // fieldId returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 : {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 :
                return onTextSixChanged(fieldId);
            case 2 :
                return onTextTwoChanged(fieldId);
            case 3 :
                return onTextZeroChanged(fieldId);
            case 4 :
                return onTextThreeChanged(fieldId);
            case 5 :
                return onTextFiveChanged(fieldId);
            case 6 :
                return onTextSevenChanged(fieldId);
            case 7 :
                return onTextOneChanged(fieldId);
            case 8 :
                return onErrorThreeChanged(fieldId);
            case 9 :
                return onTextFourChanged(fieldId);
            case 10 :
                return onErrorFourChanged(fieldId);
            case 11 :
                return onErrorTwoChanged(fieldId);
            case 12 :
                return onErrorOneChanged(fieldId);
        }
        return false;
    }
    /**
     * Slot 11, the first field's error flag. Bit 0x800 only passes the 0x6800 test, so just the
     * first container's error visibility is refreshed.
     */
    public final boolean onErrorTwoChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, the first field's text. Bit 0x80 rereads it and sets it on the first EditText.
     */
    public final boolean onTextOneChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, the third field's error flag. Bit 0x1000 is tested only by the 0x7000 masks.
     */
    public final boolean onErrorOneChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, the third field's text, refreshed on the third EditText.
     */
    public final boolean onTextThreeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, the fourth field's error flag, which drives the fourth container's error visibility.
     */
    public final boolean onTextFourChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, the account-confirm object. Bit 0x100 rereads its value into the second container's
     * error without rebuilding it.
     */
    public final boolean onErrorThreeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the second field's error flag, which drives the second container's error visibility.
     */
    public final boolean onTextTwoChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the second field's text, refreshed on the second EditText.
     */
    public final boolean onTextFiveChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the routing-confirm object, whose value goes to the fifth container's error.
     */
    public final boolean onTextZeroChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, the fifth field's error flag.
     */
    public final boolean onErrorFourChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the fifth field's text, refreshed on the fifth EditText.
     */
    public final boolean onTextSixChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, the routing-number object, whose value goes to the fourth container's error.
     */
    public final boolean onTextSevenChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Taking and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and schedules a further pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
        }
        // Read once for the whole pass. With a null view model every value below keeps its null or
        // false default, so the views are written with empty text, null errors and hidden error
        // flags.
        WithdrawalForm viewModel = this.mViewModel;
        Integer ViewModelRoutingConfirmErrorBind = null;
        Integer ViewModelRoutingNumberErrorBind = null;
        Integer ViewModelAccountConfirmErrorBind = null;
        String viewModelFirstFieldTextText = null;
        String viewModelSecondFieldTextText = null;
        String viewModelThirdFieldTextText = null;
        String viewModelFourthFieldTextText = null;
        String viewModelFifthFieldTextText = null;
        boolean viewModelFirstFieldErrorVisible = false;
        boolean viewModelSecondFieldErrorVisible = false;
        boolean viewModelThirdFieldErrorVisible = false;
        boolean viewModelFourthFieldErrorVisible = false;
        boolean viewModelFifthFieldErrorVisible = false;
        // 0x7fff covers bits 0x1 to 0x4000, so any set bit enters the read phase.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // The fifth field's group: 0x2 is its text, 0x400 is its error flag, and 0x2000 or
            // 0x4000 forces both. With only 0x2 set, the text is read and the 0x6400 test skips
            // the flag.
            if ((dirtyFlags & 0x6402L) != 0) {
                FormViewModel viewModelFifthField = null;
                if (viewModel != null) {
                    viewModelFifthField = viewModel.fifthField;
                }
                if ((dirtyFlags & 0x6002L) != 0) {
                    ObservableField<String> viewModelFifthFieldText = null;
                    if (viewModelFifthField != null) {
                        viewModelFifthFieldText = viewModelFifthField.text;
                    }
                    // Points slot 1 at the current text observable so that later changes to it
                    // arrive as slot 1. A null here leaves the slot with nothing registered.
                    updateRegistration(1, viewModelFifthFieldText);
                    if (viewModelFifthFieldText != null) {
                        viewModelFifthFieldTextText = viewModelFifthFieldText.get();
                    }
                }
                if ((dirtyFlags & 0x6400L) != 0) {
                    NonEmptySelectionFlag viewModelFifthFieldErrorFlag = null;
                    if (viewModelFifthField != null) {
                        viewModelFifthFieldErrorFlag = viewModelFifthField.errorFlag;
                    }
                    updateRegistration(10, viewModelFifthFieldErrorFlag);
                    if (viewModelFifthFieldErrorFlag != null) {
                        viewModelFifthFieldErrorVisible = viewModelFifthFieldErrorFlag.get();
                    }
                }
            }
            // The third field's group: 0x10 is its text and 0x1000 is its error flag.
            if ((dirtyFlags & 0x7010L) != 0) {
                FormViewModel viewModelThirdField = null;
                if (viewModel != null) {
                    viewModelThirdField = viewModel.thirdField;
                }
                if ((dirtyFlags & 0x6010L) != 0) {
                    ObservableField<String> viewModelThirdFieldText = null;
                    if (viewModelThirdField != null) {
                        viewModelThirdFieldText = viewModelThirdField.text;
                    }
                    updateRegistration(4, viewModelThirdFieldText);
                    if (viewModelThirdFieldText != null) {
                        viewModelThirdFieldTextText = viewModelThirdFieldText.get();
                    }
                }
                if ((dirtyFlags & 0x7000L) != 0) {
                    NonEmptySelectionFlag viewModelThirdFieldErrorFlag = null;
                    if (viewModelThirdField != null) {
                        viewModelThirdFieldErrorFlag = viewModelThirdField.errorFlag;
                    }
                    updateRegistration(12, viewModelThirdFieldErrorFlag);
                    if (viewModelThirdFieldErrorFlag != null) {
                        viewModelThirdFieldErrorVisible = viewModelThirdFieldErrorFlag.get();
                    }
                }
            }
            // The confirm-field object is registered in slot 3 and is rebuilt only for a new view
            // model or a full rebind. A fourth or fifth text change sets bit 0x8 from slot 3 and
            // only rereads it.
            if ((dirtyFlags & 0x6008L) != 0) {
                RoutingNumberConfirmField viewModelRoutingConfirmError = null;
                if (viewModel != null) {
                    // The null check also builds the object on the first pass that reaches here
                    // with a view model, even without 0x2000 or 0x4000.
                    if ((dirtyFlags & 0x6000L) != 0 || routingConfirmError == null) {
                        Observable[] dependencies = {viewModel.fourthField.text, viewModel.fifthField.text};
                        routingConfirmError = new RoutingNumberConfirmField(viewModel, dependencies);
                    }
                    viewModelRoutingConfirmError = routingConfirmError;
                }
                updateRegistration(3, viewModelRoutingConfirmError);
                if (viewModelRoutingConfirmError != null) {
                    ViewModelRoutingConfirmErrorBind = (Integer) viewModelRoutingConfirmError.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                RoutingNumberField viewModelRoutingNumberError = null;
                if (viewModel != null) {
                    // Built from the same fourth and fifth text observables as the confirm object,
                    // but cached on its own field and registered in slot 6.
                    if ((dirtyFlags & 0x6000L) != 0 || routingNumberError == null) {
                        Observable[] dependencies = {viewModel.fourthField.text, viewModel.fifthField.text};
                        routingNumberError = new RoutingNumberField(viewModel, dependencies);
                    }
                    viewModelRoutingNumberError = routingNumberError;
                }
                updateRegistration(6, viewModelRoutingNumberError);
                if (viewModelRoutingNumberError != null) {
                    ViewModelRoutingNumberErrorBind = (Integer) viewModelRoutingNumberError.get();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                AccountNumberConfirmField viewModelAccountConfirmError = null;
                if (viewModel != null) {
                    // Depends on the first and second text fields and is registered in slot 8, so
                    // its value reaches the second container.
                    if ((dirtyFlags & 0x6000L) != 0 || accountConfirmError == null) {
                        Observable[] dependencies = {viewModel.firstField.text, viewModel.secondField.text};
                        accountConfirmError = new AccountNumberConfirmField(viewModel, dependencies);
                    }
                    viewModelAccountConfirmError = accountConfirmError;
                }
                updateRegistration(8, viewModelAccountConfirmError);
                if (viewModelAccountConfirmError != null) {
                    ViewModelAccountConfirmErrorBind = (Integer) viewModelAccountConfirmError.get();
                }
            }
            // The second field's group: 0x4 is its error flag and 0x20 is its text.
            if ((dirtyFlags & 0x6024L) != 0) {
                FormViewModel viewModelSecondField = null;
                if (viewModel != null) {
                    viewModelSecondField = viewModel.secondField;
                }
                if ((dirtyFlags & 0x6004L) != 0) {
                    NonEmptySelectionFlag viewModelSecondFieldErrorFlag = null;
                    if (viewModelSecondField != null) {
                        viewModelSecondFieldErrorFlag = viewModelSecondField.errorFlag;
                    }
                    updateRegistration(2, viewModelSecondFieldErrorFlag);
                    if (viewModelSecondFieldErrorFlag != null) {
                        viewModelSecondFieldErrorVisible = viewModelSecondFieldErrorFlag.get();
                    }
                }
                if ((dirtyFlags & 0x6020L) != 0) {
                    ObservableField<String> viewModelSecondFieldText = null;
                    if (viewModelSecondField != null) {
                        viewModelSecondFieldText = viewModelSecondField.text;
                    }
                    updateRegistration(5, viewModelSecondFieldText);
                    if (viewModelSecondFieldText != null) {
                        viewModelSecondFieldTextText = viewModelSecondFieldText.get();
                    }
                }
            }
            // The fourth field's group: 0x1 is its text and 0x200 is its error flag.
            if ((dirtyFlags & 0x6201L) != 0) {
                FormViewModel viewModelFourthField = null;
                if (viewModel != null) {
                    viewModelFourthField = viewModel.fourthField;
                }
                if ((dirtyFlags & 0x6001L) != 0) {
                    ObservableField<String> viewModelFourthFieldText = null;
                    if (viewModelFourthField != null) {
                        viewModelFourthFieldText = viewModelFourthField.text;
                    }
                    updateRegistration(0, viewModelFourthFieldText);
                    if (viewModelFourthFieldText != null) {
                        viewModelFourthFieldTextText = viewModelFourthFieldText.get();
                    }
                }
                if ((dirtyFlags & 0x6200L) != 0) {
                    NonEmptySelectionFlag viewModelFourthFieldErrorFlag = null;
                    if (viewModelFourthField != null) {
                        viewModelFourthFieldErrorFlag = viewModelFourthField.errorFlag;
                    }
                    updateRegistration(9, viewModelFourthFieldErrorFlag);
                    if (viewModelFourthFieldErrorFlag != null) {
                        viewModelFourthFieldErrorVisible = viewModelFourthFieldErrorFlag.get();
                    }
                }
            }
            // The first field's group: 0x80 is its text and 0x800 is its error flag.
            if ((dirtyFlags & 0x6880L) != 0) {
                FormViewModel viewModelFirstField = null;
                if (viewModel != null) {
                    viewModelFirstField = viewModel.firstField;
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                    ObservableField<String> viewModelFirstFieldText = null;
                    if (viewModelFirstField != null) {
                        viewModelFirstFieldText = viewModelFirstField.text;
                    }
                    updateRegistration(7, viewModelFirstFieldText);
                    if (viewModelFirstFieldText != null) {
                        viewModelFirstFieldTextText = viewModelFirstFieldText.get();
                    }
                }
                if ((dirtyFlags & 0x6800L) != 0) {
                    NonEmptySelectionFlag viewModelFirstFieldErrorFlag = null;
                    if (viewModelFirstField != null) {
                        viewModelFirstFieldErrorFlag = viewModelFirstField.errorFlag;
                    }
                    updateRegistration(11, viewModelFirstFieldErrorFlag);
                    if (viewModelFirstFieldErrorFlag != null) {
                        viewModelFirstFieldErrorVisible = viewModelFirstFieldErrorFlag.get();
                    }
                }
            }
        }
        // Each write repeats the mask of its read above. A view is written only when its value was
        // just read, because otherwise the unread default would overwrite it with null or false.
        if ((dirtyFlags & 0x6080L) != 0) {
            TextViewBindingAdapter.setText(this.firstFieldEdit, viewModelFirstFieldTextText);
        }
        // Only a full rebind installs the watchers, so a new view model does not install them
        // again. Each watcher calls its listener's onChange() after the text changes.
        if ((dirtyFlags & 0x4000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstFieldEdit, null, null, null, firstFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.secondFieldEdit, null, null, null, secondFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdFieldEdit, null, null, null, thirdFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.fourthFieldEdit, null, null, null, fourthFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.fifthFieldEdit, null, null, null, fifthFieldListener);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.secondFieldEdit, viewModelSecondFieldTextText);
        }
        // The account-confirm value, which is null when there is no view model.
        if ((dirtyFlags & 0x6100L) != 0) {
            this.secondFieldContainer.setError(ViewModelAccountConfirmErrorBind);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            this.secondFieldContainer.setErrorVisible(viewModelSecondFieldErrorVisible);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.firstFieldContainer.setErrorVisible(viewModelFirstFieldErrorVisible);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.thirdFieldEdit, viewModelThirdFieldTextText);
        }
        // This mask is 0x7000 rather than 0x6xxx because the third field's error flag uses bit
        // 0x1000.
        if ((dirtyFlags & 0x7000L) != 0) {
            this.thirdFieldContainer.setErrorVisible(viewModelThirdFieldErrorVisible);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.fourthFieldEdit, viewModelFourthFieldTextText);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.fifthFieldEdit, viewModelFifthFieldTextText);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // The routing-confirm value goes to the fifth container.
            this.fifthFieldContainer.setError(ViewModelRoutingConfirmErrorBind);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            this.fifthFieldContainer.setErrorVisible(viewModelFifthFieldErrorVisible);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // The routing-number value goes to the fourth container.
            this.fourthFieldContainer.setError(ViewModelRoutingNumberErrorBind);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            this.fourthFieldContainer.setErrorVisible(viewModelFourthFieldErrorVisible);
        }
    }
    @Override
    public final void setViewModel(WithdrawalForm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        // Tells listeners of this binding that property id 37 changed.
        notifyPropertyChanged(37);
        requestRebind();
    }
    private class FirstFieldListener implements InverseBindingListener {
        /**
         * Reads the view on every change and writes it into firstField.text. That write fires slot
         * 7, so executeBindings() pushes the same text back through setText. A null view model, field or text
         * observable discards the input.
         */
        @Override
        public final void onChange() {
            String editTextText = TextViewBindingAdapter.getTextString(firstFieldEdit);
            WithdrawalForm viewModelGet = FormFieldsBinding.this.mViewModel;
            ObservableField<String> textFirstFieldTextBind = null;
            FormViewModel viewModelFirstField = null;
            boolean viewModelNotNull = viewModelGet != null;
            if (viewModelNotNull) {
                viewModelFirstField = viewModelGet.firstField;
                boolean viewModelFirstFieldNotNull = viewModelFirstField != null;
                if (viewModelFirstFieldNotNull) {
                    textFirstFieldTextBind = viewModelFirstField.text;
                    boolean textFirstFieldNotNull = textFirstFieldTextBind != null;
                    if (textFirstFieldNotNull) {
                        textFirstFieldTextBind.set(editTextText);
                    }
                }
            }
        }
    }
    /**
     * Same path as the first listener, writing into secondField.text. That write reports through
     * slot 5, and the setText echo is skipped because the text is unchanged.
     */
    private class SecondFieldListener implements InverseBindingListener {
        @Override
        public final void onChange() {
            String editTextText = TextViewBindingAdapter.getTextString(secondFieldEdit);
            WithdrawalForm viewModelGet = FormFieldsBinding.this.mViewModel;
            ObservableField<String> textSecondFieldTextBind = null;
            FormViewModel viewModelSecondField = null;
            boolean viewModelNotNull = viewModelGet != null;
            if (viewModelNotNull) {
                viewModelSecondField = viewModelGet.secondField;
                boolean viewModelSecondFieldNotNull = viewModelSecondField != null;
                if (viewModelSecondFieldNotNull) {
                    textSecondFieldTextBind = viewModelSecondField.text;
                    boolean textSecondFieldNotNull = textSecondFieldTextBind != null;
                    if (textSecondFieldNotNull) {
                        textSecondFieldTextBind.set(editTextText);
                    }
                }
            }
        }
    }
    /**
     * Writes into thirdField.text, which reports through slot 4.
     */
    private class ThirdFieldListener implements InverseBindingListener {
        @Override
        public final void onChange() {
            String editTextText = TextViewBindingAdapter.getTextString(thirdFieldEdit);
            WithdrawalForm viewModelGet = FormFieldsBinding.this.mViewModel;
            ObservableField<String> textThirdFieldTextBind = null;
            FormViewModel viewModelThirdField = null;
            boolean viewModelNotNull = viewModelGet != null;
            if (viewModelNotNull) {
                viewModelThirdField = viewModelGet.thirdField;
                boolean viewModelThirdFieldNotNull = viewModelThirdField != null;
                if (viewModelThirdFieldNotNull) {
                    textThirdFieldTextBind = viewModelThirdField.text;
                    boolean textThirdFieldNotNull = textThirdFieldTextBind != null;
                    if (textThirdFieldNotNull) {
                        textThirdFieldTextBind.set(editTextText);
                    }
                }
            }
        }
    }
    /**
     * Writes into fourthField.text, which reports through slot 0.
     */
    private class FourthFieldListener implements InverseBindingListener {
        @Override
        public final void onChange() {
            String editTextText = TextViewBindingAdapter.getTextString(fourthFieldEdit);
            WithdrawalForm viewModelGet = FormFieldsBinding.this.mViewModel;
            ObservableField<String> textFourthFieldTextBind = null;
            FormViewModel viewModelFourthField = null;
            boolean viewModelNotNull = viewModelGet != null;
            if (viewModelNotNull) {
                viewModelFourthField = viewModelGet.fourthField;
                boolean viewModelFourthFieldNotNull = viewModelFourthField != null;
                if (viewModelFourthFieldNotNull) {
                    textFourthFieldTextBind = viewModelFourthField.text;
                    boolean textFourthFieldNotNull = textFourthFieldTextBind != null;
                    if (textFourthFieldNotNull) {
                        textFourthFieldTextBind.set(editTextText);
                    }
                }
            }
        }
    }
    /**
     * Writes into fifthField.text, which reports through slot 1.
     */
    private class FifthFieldListener implements InverseBindingListener {
        @Override
        public final void onChange() {
            String editTextText = TextViewBindingAdapter.getTextString(fifthFieldEdit);
            WithdrawalForm viewModelGet = FormFieldsBinding.this.mViewModel;
            ObservableField<String> textFifthFieldTextBind = null;
            FormViewModel viewModelFifthField = null;
            boolean viewModelNotNull = viewModelGet != null;
            if (viewModelNotNull) {
                viewModelFifthField = viewModelGet.fifthField;
                boolean viewModelFifthFieldNotNull = viewModelFifthField != null;
                if (viewModelFifthFieldNotNull) {
                    textFifthFieldTextBind = viewModelFifthField.text;
                    boolean textFifthFieldNotNull = textFifthFieldTextBind != null;
                    if (textFifthFieldNotNull) {
                        textFifthFieldTextBind.set(editTextText);
                    }
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
