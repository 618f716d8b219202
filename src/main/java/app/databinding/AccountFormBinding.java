/*
 * Keeps the HSA contributions account form's views in step with the form state held by the view
 * model, and sends view clicks back to the view model or the confirmation callbacks. Each
 * observable registered under an id n from 0 to 12 sets bit 1<<n through onFieldChange. setModel
 * sets 0x2000, setViewModel sets 0x4000 and invalidateAll sets 0x8000. executeBindings then takes
 * and clears the flags under the lock and refreshes only the views whose masks match. Click
 * listeners are attached only on the full-rebind pass, so clicks reach select() only after
 * invalidateAll has run, which the constructor does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.ConfirmationCallbacks;
import app.common.FormViewModel;
import app.common.NonEmptySelectionFlag;
import app.profile.AccountSelectionViewModel;
import app.profile.HsaContributionsAccountFormViewModel;
import app.statement2.IndexClickListener;
import app.accountactivity.ProfileMapper;
import app.common.UiExtensionsKt;
import app.withdrawal.RoutingNumberField;
import app.withdrawal.WithdrawalForm;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.profile.AccountType;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

/**
 * Binds the HSA contributions account form. Field observers mark bits in dirtyFlags and the next
 * executeBindings() pass reapplies only the views whose bits are set. Clicks come back through select() with the
 * ids given to the IndexClickListeners.
 */
public final class AccountFormBinding extends LabeledFormBinding implements IndexClickListener.IndexCallback {
    /**
     * Sends the two views that carry an id but no binding tag to slots 16 and 17, which the
     * constructor passes to the superclass as the scroll view and the custodian container.
     */
    public static final SparseIntArray sViewIndexes;
    /**
     * Has id 2 and is attached to accountTypeView; select() case 2 copies the profile's bank
     * details into the form.
     */
    public final IndexClickListener accountTypeClickListener;
    /**
     * Receives the id-3 listener, and its arrow follows accountSwitcherVisible under mask 0xc008.
     */
    public final ArrowedContainerView hsaCustodianView;
    /**
     * Has id 1 and is attached to bankNameView; select() case 1 turns accountSwitchEnabled off.
     */
    public final IndexClickListener hsaCustodianClickListener;
    /**
     * Has id 3 and is attached to hsaCustodianView; select() calls the model's onCancel.
     */
    public final IndexClickListener bankDetailsClickListener;
    /**
     * Has id 4 and is attached to saveButton; select() calls the model's onConfirm.
     */
    public final IndexClickListener saveClickListener;
    // One bit per observed field; 0x8000 requests a full rebind.
    public long dirtyFlags;
    /**
     * Shown, or set to gone, from accountSwitchEnabled whenever a bit in 0xd000 is set.
     */
    public final LinearLayout contentLayout;
    public final Button saveButton;
    public final TextView bankNameView;
    public final TextView accountTypeView;

    /**
     * Attached to bankNameInput on a full rebind; its onChange is the only path that carries typed
     * bank names back into the form.
     */
    public final androidx.databinding.InverseBindingListener accountNumberWatcher;
    // The inherited views under the names this binding uses (the layout's account number, account
    // type, bank name, routing number, selected account header and nickname rows).
    private final EditText bankAccountNumberInput = primaryInput;
    /**
     * These initializers run after super() returns and before the rest of the constructor body, so
     * the setTag(null) calls below already see the superclass views.
     */
    private final HorizontalLabeledContainerView bankAccountNumberContainer = primaryContainer;
    private final TextView accountTypeText = titleLabel;
    private final EditText bankNameInput = secondaryInput;
    private final HorizontalLabeledContainerView bankNameContainer = secondaryContainer;
    private final EditText routingNumberInput = tertiaryInput;
    private final HorizontalLabeledContainerView routingNumberContainer = tertiaryContainer;
    private final TextView accountHeaderText = summaryLabel;
    private final EditText hsaCustodianNameInput = fourthInput;
    private final HorizontalLabeledContainerView hsaCustodianNameContainer = fifthContainer;
    // The derived routing error, kept between passes and rebuilt only for a new view model or a
    // full rebind.
    private RoutingNumberField routingNumberErrorField;
    static {
        sViewIndexes = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor: 16 is read as the
        // NestedScrollView and 17 as a HorizontalLabeledContainerView.
        sViewIndexes.put(com.fbas.fismobile.R.id.hsa_contribution_account_form_content, 16);
        sViewIndexes.put(com.fbas.fismobile.R.id.hsa_contributions_account_hsa_custodian_container, 17);
    }

    public AccountFormBinding(View view, androidx.databinding.DataBindingComponent component) {
        // mapBindings walks the inflated tree and fills an 18-slot array, placing tagged views by
        // their tag index and the two ids above by sViewIndexes; no include table is passed.
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, null, sViewIndexes));
    }

    private AccountFormBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The superclass takes the slots in its own parameter order, and the aliases above rename
        // those views, so any change to this slot order must move together with the aliases.
        super(
                component,
                view,
                (EditText) bindings[12],
                (HorizontalLabeledContainerView) bindings[11],
                (TextView) bindings[6],
                (EditText) bindings[10],
                (HorizontalLabeledContainerView) bindings[9],
                (EditText) bindings[14],
                (HorizontalLabeledContainerView) bindings[13],
                (NestedScrollView) bindings[16],
                (TextView) bindings[5],
                (HorizontalLabeledContainerView) bindings[17],
                (EditText) bindings[8],
                (HorizontalLabeledContainerView) bindings[7]
        );
        // Writes the edited bank name back into the form state.
        this.accountNumberWatcher = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                // Reads the input's current text. Each step below stops on a null link, so an edit
                // made before a view model with a bank name field is set is dropped.
                String bankName = TextViewBindingAdapter.getTextString(AccountFormBinding.this.bankNameInput);
                HsaContributionsAccountFormViewModel vm = AccountFormBinding.this.viewModel;
                if (vm != null) {
                    WithdrawalForm formState = vm.formState;
                    if (formState != null) {
                        FormViewModel bankNameField = formState.bankName;
                        if (bankNameField != null) {
                            androidx.databinding.ObservableField value = bankNameField.value;
                            if (value != null) {
                                // Setting the value notifies registration id 10, which sets bit
                                // 0x400, so the next pass calls setText on this same input.
                                value.set(bankName);
                            }
                        }
                    }
                }
            }
        };
        // All bits set here, but invalidateAll() at the end of the constructor replaces this with the
        // full-rebind bit alone.
        this.dirtyFlags = -1L;
        ((TitledLinearLayout) bindings[0]).setTag(null);
        // Slots 1 to 4 are views this class keeps as its own fields; each setTag(null) clears the
        // layout's binding tag once the view is mapped.
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.saveButton = (Button) bindings[15];
        this.saveButton.setTag(null);
        this.bankNameView = (TextView) bindings[2];
        this.bankNameView.setTag(null);
        this.accountTypeView = (TextView) bindings[3];
        this.accountTypeView.setTag(null);
        this.hsaCustodianView = (ArrowedContainerView) bindings[4];
        this.hsaCustodianView.setTag(null);
        this.bankAccountNumberInput.setTag(null);
        this.bankAccountNumberContainer.setTag(null);
        this.accountTypeText.setTag(null);
        this.bankNameInput.setTag(null);
        this.bankNameContainer.setTag(null);
        this.routingNumberInput.setTag(null);
        this.routingNumberContainer.setTag(null);
        this.accountHeaderText.setTag(null);
        this.hsaCustodianNameInput.setTag(null);
        this.hsaCustodianNameContainer.setTag(null);
        // Storing this binding on the root under the dataBinding id lets the library find the
        // existing binding for this view rather than create a new one.
        view.setTag(com.fbas.fismobile.R.id.dataBinding, this);
        // These ids are the sourceId values select() switches on; they are not slot numbers.
        this.accountTypeClickListener = new IndexClickListener(this, 2);
        this.hsaCustodianClickListener = new IndexClickListener(this, 1);
        this.bankDetailsClickListener = new IndexClickListener(this, 3);
        this.saveClickListener = new IndexClickListener(this, 4);
        // Replaces the all-ones value with 0x8000 alone and schedules the first pass, which fills
        // every view and attaches the listeners.
        this.invalidateAll();
    }

    /** The custodian row whose click opens the HSA custodian choice (case 3 below). */
    @Override
    public View getCustodianSelector() {
        // This row gets the id-3 listener, so its click reaches select() case 3 and the model's
        // onCancel.
        return hsaCustodianView;
    }

    @Override
    public final void select(int sourceId) {
        // Only ids 1 to 4 are handled, and any other id does nothing. The model and view model are
        // read at click time, so setting either one later still changes what a click does.
        switch (sourceId) {
            case 1: {
                HsaContributionsAccountFormViewModel formVm = this.viewModel;
                if (formVm != null) {
                    // When this value changes, registration id 12 sets bit 0x1000, and the next
                    // pass hides contentLayout.
                    formVm.formState.accountSwitchEnabled.set(false);
                }
                break;
            }
            case 2: {
                HsaContributionsAccountFormViewModel formVm = this.viewModel;
                if (formVm != null) {
                    AccountSelectionViewModel formState = formVm.formState;
                    if (formState != null) {
                        ProfileUser profileUser = formState.profileUser;
                        if (profileUser != null) {
                            // Copies the bank details from the user's profile into the form.
                            androidx.databinding.ObservableField<AccountType> accountType = formState.accountType;
                            AccountType bankAccountType = profileUser.getBankAccountType();
                            AccountType savings = AccountType.SAVINGS;
                            // Any type other than SAVINGS, null included, becomes CHECKING. For
                            // example, a profile with SAVINGS keeps SAVINGS, and one with no type
                            // gets CHECKING.
                            accountType.set(bankAccountType != savings ? AccountType.CHECKING : savings);
                            formState.bankName.value.set(profileUser.getBankName());
                            // The account number and the routing number are each written to both
                            // the field and its confirmation, so each pair matches after this
                            // copy.
                            formState.bankAccountNumber.value.set(profileUser.getBankAccountNumber());
                            formState.accountNumberConfirm.value.set(profileUser.getBankAccountNumber());
                            formState.bankRoutingNumber.value.set(profileUser.getBankRoutingNumber());
                            formState.routingNumberConfirm.value.set(profileUser.getBankRoutingNumber());
                            // As in case 1, this hides contentLayout on the next pass, after the
                            // copied values have been set.
                            formState.accountSwitchEnabled.set(false);
                        }
                    }
                }
                break;
            }
            case 3: {
                ConfirmationCallbacks callback = this.model;
                if (callback != null) {
                    callback.onCancel();
                }
                break;
            }
            case 4: {
                ConfirmationCallbacks callback = this.model;
                if (callback != null) {
                    // Does nothing when no model has been set, so the click is then ignored.
                    callback.onConfirm();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a change reported while
            // views are being updated sets fresh bits for the following pass rather than being
            // lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HsaContributionsAccountFormViewModel vm = this.viewModel;
        String accountTypeLabel;
        boolean custodianArrowVisible;
        Integer routingNumberError;
        boolean accountNumberErrorVisible;
        boolean hsaCustodianErrorVisible;
        String hsaCustodianName;
        String routingNumber;
        String bankName;
        boolean bankNameErrorVisible;
        boolean accountSwitchEnabled;
        boolean routingNumberErrorVisible;
        String displayHeader;
        String accountNumber;
        // 0xdfff is every bit except 0x2000, so a pass caused only by setModel skips every form
        // read and leaves all views as they are.
        if ((dirty & 0xdfffL) != 0L) {
            AccountSelectionViewModel formState;
            if (vm != null) {
                formState = vm.formState;
            } else {
                formState = null;
            }
            // Each block pairs one field bit with 0x4000 (new view model) and 0x8000 (full
            // rebind). For example, 0xc001 runs for an account type change, a new view model or
            // invalidateAll.
            if ((dirty & 0xc001L) != 0L) {
                androidx.databinding.ObservableField<AccountType> accountType;
                if (formState != null) {
                    accountType = formState.accountType;
                } else {
                    accountType = null;
                }
                // updateRegistration moves the id-0 observer to the current field, or drops it
                // when the field is null, so a replaced form state stops notifying this binding.
                this.updateRegistration(0, accountType);
                // ProfileMapper turns the account type, which may be null, into a string resource
                // id; that id is resolved through the root view's context.
                int labelRes = ProfileMapper.getAccountTypeLabel(accountType != null ? accountType.get() : null);
                accountTypeLabel = this.getRoot().getContext().getString(labelRes);
            } else {
                accountTypeLabel = null;
            }
            if ((dirty & 0xc004L) != 0L) {
                androidx.databinding.ObservableField<Account> selectedAccount;
                if (formState != null) {
                    selectedAccount = formState.selectedAccount;
                } else {
                    selectedAccount = null;
                }
                this.updateRegistration(2, selectedAccount);
                Account account;
                if (selectedAccount != null) {
                    account = selectedAccount.get();
                } else {
                    account = null;
                }
                if (account != null) {
                    // A selected account of null, or no form state at all, leaves the header text
                    // null.
                    displayHeader = account.getDisplayHeader();
                } else {
                    displayHeader = null;
                }
            } else {
                displayHeader = null;
            }
            if ((dirty & 0xc008L) != 0L) {
                androidx.databinding.ObservableBoolean accountSwitcherVisible;
                if (formState != null) {
                    accountSwitcherVisible = formState.accountSwitcherVisible;
                } else {
                    accountSwitcherVisible = null;
                }
                this.updateRegistration(3, accountSwitcherVisible);
                if (accountSwitcherVisible != null) {
                    // With no form state the arrow defaults to hidden.
                    custodianArrowVisible = accountSwitcherVisible.get();
                } else {
                    custodianArrowVisible = false;
                }
            } else {
                custodianArrowVisible = false;
            }
            if ((dirty & 0xc040L) != 0L) {
                RoutingNumberField routingNumberField;
                if (formState != null) {
                    // Both the routing number and its confirmation are passed as dependencies, so
                    // an edit to either one changes the derived error.
                    // The derived field is registered under id 6 and is rebuilt only for a new view
                    // model or a full rebind; a text change through id 6 only rereads it.
                    if ((dirty & 0xc000L) != 0L || this.routingNumberErrorField == null) {
                        androidx.databinding.Observable[] dependencies = {formState.bankRoutingNumber.value, formState.routingNumberConfirm.value};
                        this.routingNumberErrorField = new RoutingNumberField(formState, dependencies);
                    }
                    routingNumberField = this.routingNumberErrorField;
                } else {
                    routingNumberField = null;
                }
                // Registering id 6 on the derived field means a change to either dependency comes
                // back as bit 0x40 and rereads the error without rebuilding the field; for
                // example, dirty 0x40 alone skips the rebuild, because 0x40 & 0xc000 is 0 and the
                // field already exists.
                this.updateRegistration(6, routingNumberField);
                if (routingNumberField != null) {
                    routingNumberError = (Integer) routingNumberField.get();
                } else {
                    routingNumberError = null;
                }
            } else {
                routingNumberError = null;
            }
            // The outer mask joins the error-flag bit 0x10 and the text bit 0x200, so the account
            // number field is looked up once for both inner blocks.
            if ((dirty & 0xc210L) != 0L) {
                FormViewModel bankAccountNumberField;
                if (formState != null) {
                    bankAccountNumberField = formState.bankAccountNumber;
                } else {
                    bankAccountNumberField = null;
                }
                if ((dirty & 0xc010L) != 0L) {
                    NonEmptySelectionFlag errorFlag;
                    if (bankAccountNumberField != null) {
                        errorFlag = bankAccountNumberField.errorVisible;
                    } else {
                        errorFlag = null;
                    }
                    this.updateRegistration(4, errorFlag);
                    if (errorFlag != null) {
                        accountNumberErrorVisible = errorFlag.get();
                    } else {
                        accountNumberErrorVisible = false;
                    }
                } else {
                    accountNumberErrorVisible = false;
                }
                if ((dirty & 0xc200L) != 0L) {
                    androidx.databinding.ObservableField value;
                    if (bankAccountNumberField != null) {
                        value = bankAccountNumberField.value;
                    } else {
                        value = null;
                    }
                    this.updateRegistration(9, value);
                    if (value != null) {
                        accountNumber = (String) value.get();
                    } else {
                        accountNumber = null;
                    }
                } else {
                    accountNumber = null;
                }
            } else {
                accountNumberErrorVisible = false;
                accountNumber = null;
            }
            // 0xc082 joins the custodian error flag (0x2, id 1) and the custodian text (0x80, id
            // 7).
            if ((dirty & 0xc082L) != 0L) {
                FormViewModel hsaCustodianField;
                if (formState != null) {
                    hsaCustodianField = formState.hsaCustodian;
                } else {
                    hsaCustodianField = null;
                }
                if ((dirty & 0xc002L) != 0L) {
                    NonEmptySelectionFlag errorFlag;
                    if (hsaCustodianField != null) {
                        errorFlag = hsaCustodianField.errorVisible;
                    } else {
                        errorFlag = null;
                    }
                    this.updateRegistration(1, errorFlag);
                    if (errorFlag != null) {
                        hsaCustodianErrorVisible = errorFlag.get();
                    } else {
                        hsaCustodianErrorVisible = false;
                    }
                } else {
                    hsaCustodianErrorVisible = false;
                }
                if ((dirty & 0xc080L) != 0L) {
                    androidx.databinding.ObservableField value;
                    if (hsaCustodianField != null) {
                        value = hsaCustodianField.value;
                    } else {
                        value = null;
                    }
                    this.updateRegistration(7, value);
                    if (value != null) {
                        hsaCustodianName = (String) value.get();
                    } else {
                        hsaCustodianName = null;
                    }
                } else {
                    hsaCustodianName = null;
                }
            } else {
                hsaCustodianErrorVisible = false;
                hsaCustodianName = null;
            }
            // 0xc120 joins the routing error flag (0x20, id 5) and the routing text (0x100, id 8).
            if ((dirty & 0xc120L) != 0L) {
                FormViewModel routingNumberField;
                if (formState != null) {
                    routingNumberField = formState.bankRoutingNumber;
                } else {
                    routingNumberField = null;
                }
                if ((dirty & 0xc020L) != 0L) {
                    NonEmptySelectionFlag errorFlag;
                    if (routingNumberField != null) {
                        errorFlag = routingNumberField.errorVisible;
                    } else {
                        errorFlag = null;
                    }
                    this.updateRegistration(5, errorFlag);
                    if (errorFlag != null) {
                        routingNumberErrorVisible = errorFlag.get();
                    } else {
                        routingNumberErrorVisible = false;
                    }
                } else {
                    routingNumberErrorVisible = false;
                }
                if ((dirty & 0xc100L) != 0L) {
                    androidx.databinding.ObservableField value;
                    if (routingNumberField != null) {
                        value = routingNumberField.value;
                    } else {
                        value = null;
                    }
                    this.updateRegistration(8, value);
                    if (value != null) {
                        routingNumber = (String) value.get();
                    } else {
                        routingNumber = null;
                    }
                } else {
                    routingNumber = null;
                }
            } else {
                routingNumberErrorVisible = false;
                routingNumber = null;
            }
            // 0xcc00 joins the bank name text (0x400, id 10) and its error flag (0x800, id 11).
            if ((dirty & 0xcc00L) != 0L) {
                FormViewModel bankNameField;
                if (formState != null) {
                    bankNameField = formState.bankName;
                } else {
                    bankNameField = null;
                }
                if ((dirty & 0xc400L) != 0L) {
                    androidx.databinding.ObservableField value;
                    if (bankNameField != null) {
                        value = bankNameField.value;
                    } else {
                        value = null;
                    }
                    this.updateRegistration(10, value);
                    if (value != null) {
                        bankName = (String) value.get();
                    } else {
                        bankName = null;
                    }
                } else {
                    bankName = null;
                }
                if ((dirty & 0xc800L) != 0L) {
                    NonEmptySelectionFlag errorFlag;
                    if (bankNameField != null) {
                        errorFlag = bankNameField.errorVisible;
                    } else {
                        errorFlag = null;
                    }
                    this.updateRegistration(11, errorFlag);
                    if (errorFlag != null) {
                        bankNameErrorVisible = errorFlag.get();
                    } else {
                        bankNameErrorVisible = false;
                    }
                } else {
                    bankNameErrorVisible = false;
                }
            } else {
                bankName = null;
                bankNameErrorVisible = false;
            }
            // 0xd000 is bit 0x1000 (id 12) plus the view-model and full-rebind bits.
            if ((dirty & 0xd000L) != 0L) {
                androidx.databinding.ObservableBoolean switchEnabled;
                if (formState != null) {
                    switchEnabled = formState.accountSwitchEnabled;
                } else {
                    switchEnabled = null;
                }
                this.updateRegistration(12, switchEnabled);
                if (switchEnabled != null) {
                    accountSwitchEnabled = switchEnabled.get();
                } else {
                    accountSwitchEnabled = false;
                }
            } else {
                accountSwitchEnabled = false;
            }
        } else {
            // These defaults are never applied to a view, because every view update below also
            // tests a bit that is zero when this branch runs.
            routingNumberErrorVisible = false;
            bankName = null;
            routingNumber = null;
            accountTypeLabel = null;
            routingNumberError = null;
            accountNumberErrorVisible = false;
            accountNumber = null;
            displayHeader = null;
            hsaCustodianName = null;
            custodianArrowVisible = false;
            hsaCustodianErrorVisible = false;
            bankNameErrorVisible = false;
            accountSwitchEnabled = false;
        }

        // Each view update uses the same mask as the read that produced its value, so a value set
        // to null only because its block was skipped never reaches a view.
        if ((dirty & 0xc200L) != 0L) {
            TextViewBindingAdapter.setText(this.bankAccountNumberInput, accountNumber);
        }

        if ((dirty & 0xc010L) != 0L) {
            this.bankAccountNumberContainer.setErrorVisible(accountNumberErrorVisible);
        }

        if ((dirty & 0xc001L) != 0L) {
            TextViewBindingAdapter.setText(this.accountTypeText, accountTypeLabel);
        }

        if ((dirty & 0xc400L) != 0L) {
            TextViewBindingAdapter.setText(this.bankNameInput, bankName);
        }

        // The listeners depend on no view model value, so only the full-rebind bit attaches them;
        // setViewModel alone never attaches them again.
        if ((dirty & 0x8000L) != 0L) {
            // The three nulls leave the before, during and after text callbacks unset; only the
            // inverse listener is attached.
            TextViewBindingAdapter.setTextWatcher(this.bankNameInput, null, null, null, this.accountNumberWatcher);
            this.saveButton.setOnClickListener(this.saveClickListener);
            this.bankNameView.setOnClickListener(this.hsaCustodianClickListener);
            this.accountTypeView.setOnClickListener(this.accountTypeClickListener);
            this.hsaCustodianView.setOnClickListener(this.bankDetailsClickListener);
        }

        if ((dirty & 0xc800L) != 0L) {
            this.bankNameContainer.setErrorVisible(bankNameErrorVisible);
        }

        if ((dirty & 0xc100L) != 0L) {
            TextViewBindingAdapter.setText(this.routingNumberInput, routingNumber);
        }

        if ((dirty & 0xc040L) != 0L) {
            // Receives the Integer from RoutingNumberField, or null when there is no form state.
            this.routingNumberContainer.setError(routingNumberError);
        }

        if ((dirty & 0xc020L) != 0L) {
            // The error value and its visibility come from separate bits (0x40 and 0x20), so
            // either can change without the other.
            this.routingNumberContainer.setErrorVisible(routingNumberErrorVisible);
        }

        if ((dirty & 0xc004L) != 0L) {
            TextViewBindingAdapter.setText(this.accountHeaderText, displayHeader);
        }

        if ((dirty & 0xc080L) != 0L) {
            TextViewBindingAdapter.setText(this.hsaCustodianNameInput, hsaCustodianName);
        }

        if ((dirty & 0xc002L) != 0L) {
            this.hsaCustodianNameContainer.setErrorVisible(hsaCustodianErrorVisible);
        }

        if ((dirty & 0xd000L) != 0L) {
            // A false value, including the default when there is no form state, removes the
            // content from the layout.
            UiExtensionsKt.setVisibleOrGone(this.contentLayout, accountSwitchEnabled);
        }

        if ((dirty & 0xc008L) != 0L) {
            // Follows accountSwitcherVisible, which is a different observable from
            // accountSwitchEnabled that drives contentLayout.
            this.hsaCustodianView.setHSACustodianArrowVisible(custodianArrowVisible);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including 0x2000 from setModel, although that bit alone updates
            // no view.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 0x8000 is part of every view mask, so any other pending
            // bits would add nothing.
            this.dirtyFlags = 32768L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Registration id n always leads to bit 1<<n, the bit executeBindings tests for the
        // observable registered under n. For example, a bank name text change (id 10) sets 0x400,
        // and the next pass reapplies only bankNameInput. Only fieldId 0, a change to the whole
        // observable, counts; any other property id returns false.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                // Sets 0x2, the bit for the HSA custodian error flag registered under id 1.
                return this.markBankNameDirty(fieldId);
            case 2:
                // Sets 0x4, the bit for the selected account registered under id 2.
                return this.markSelectedAccountDirty(fieldId);
            case 3:
                // Sets 0x8, the bit for accountSwitcherVisible registered under id 3.
                return this.markRoutingNumberDirty(fieldId);
            case 4:
                // Sets 0x10, the bit for the account number error flag registered under id 4.
                return this.markAccountTypeDirty(fieldId);
            case 5:
                // Sets 0x20, the bit for the routing number error flag registered under id 5.
                return this.markBankDetailsDirty(fieldId);
            case 6:
                // Sets 0x40, the bit for the derived routing error field registered under id 6.
                return this.markAccountDirty(fieldId);
            case 7:
                // Sets 0x80, the bit for the custodian text registered under id 7.
                return this.markHsaCustodianDirty(fieldId);
            case 8:
                // Sets 0x100, the bit for the routing number text registered under id 8.
                return this.markHeaderDirty(fieldId);
            case 9:
                // Sets 0x200, the bit for the account number text registered under id 9.
                return this.markBankRoutingDirty(fieldId);
            case 10:
                // Sets 0x400, the bit for the bank name text registered under id 10.
                return this.markBankAccountDirty(fieldId);
            case 11:
                // Sets 0x800, the bit for the bank name error flag registered under id 11.
                return this.markHsaFlagDirty(fieldId);
            case 12:
                // Sets 0x1000, the bit for accountSwitchEnabled registered under id 12.
                return this.markCustodianDirty(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setModel(ConfirmationCallbacks value) {
        this.model = value;
        synchronized (this) {
            // The model is read only in select(), so this bit changes no view; the new callbacks
            // take effect from the next click.
            this.dirtyFlags |= 8192L;
        }
        this.notifyPropertyChanged(39);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(HsaContributionsAccountFormViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            // 0x4000 is in every field mask, so the next pass rereads the whole form state,
            // rebuilds the routing error field and moves every registration to the new objects.
            this.dirtyFlags |= 16384L;
        }
        this.notifyPropertyChanged(73);
        this.requestRebind();
    }

    /**
     * Returns true only for fieldId 0; any other property id leaves the flags unchanged and
     * returns false.
     */
    public final boolean markAccountDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }

    public final boolean markAccountTypeDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    public final boolean markBankAccountDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
                return true;
            }
        }
        return false;
    }

    public final boolean markBankDetailsDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    public final boolean markBankNameDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean markBankRoutingDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
                return true;
            }
        }
        return false;
    }

    public final boolean markCustodianDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4096L;
                return true;
            }
        }
        return false;
    }

    public final boolean markHeaderDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
                return true;
            }
        }
        return false;
    }

    public final boolean markHsaCustodianDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
                return true;
            }
        }
        return false;
    }

    public final boolean markHsaFlagDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2048L;
                return true;
            }
        }
        return false;
    }

    public final boolean markRoutingNumberDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean markSelectedAccountDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
