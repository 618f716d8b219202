/*
 * Keeps the dependent editor form's views in step with a ViewBeneficiariesViewModel in both
 * directions. When one of the view model's observables changes, onFieldChange turns the
 * registration slot and property id into a bit in mDirtyFlags; setViewModel and invalidateAll set
 * their own bits and ask for a rebind. executeBindings takes and clears those bits under the lock,
 * reads only the values the set bits call for, and pushes text, error messages and visibility into
 * the views. Six InverseBindingListener fields carry typed text back into the form's FormViewModel
 * values. A click on submitButton0 reaches select through IndexClickListener, which fills the
 * address fields from the user's profile.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.account.viewmodel.AllocationItem;
import app.account.viewmodel.ViewBeneficiariesViewModel;
import app.account.viewmodel.ViewBeneficiariesViewModel.BeneficiaryFormState;
import app.accountactivity.ProfileMapper;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.ObservableLiveData;
import app.common.FormViewModel;
import app.common.ErrorFlag;
import app.dependent.ProfileTextUtils;
import app.parallel.DateUtils;
import app.profile.DependentValidationError;
import app.statement2.IndexClickListener;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binding for the dependent editor screen. Each bit of {@link #mDirtyFlags} marks an observable
 * (or a derived value) whose views must be refreshed on the next {@link #executeBindings()}.
 */
public final class DependentEditorBinding extends EditProfileBinding2 implements IndexClickListener.IndexCallback {
    // The form's views by what they hold (the base class names them loosely; zipRow, zipInput and
    // stateContainer here are the ZIP row and input and the state row, slots 19, 20 and 17).
    private final HorizontalLabeledContainerView birthDateContainer, conditionalContainer, stateContainer;
    private final EditProfileInputRow ssnRow, cityRow, fullNameRow, zipRow;
    private final EditText addressLine1Input, addressLine2Input, cityInput, fullNameInput, ssnInput, zipInput;
    private final TextView relationshipText, stateText, birthDateText;
    private final com.zenrador.fismobile.view.TitledLinearLayout rootLayout;

    /**
     * Maps the layout ids of seven views to fixed slots 22 to 28 of the array that mapBindings
     * fills. The constructor then casts those views out by index. Slots 0 to 21 are filled by the
     * library from the layout's binding tags, so the two ranges never overlap.
     */
    public static final SparseIntArray sViewIds;

    // Two-way bindings: push text typed into the inputs back into the form fields.
    public final InverseBindingListener addressLine1TextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            DependentEditorBinding binding = DependentEditorBinding.this;
            String text = TextViewBindingAdapter.getTextString(binding.addressLine1Input);
            ViewBeneficiariesViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                BeneficiaryFormState form = viewModel.form;
                if (form != null) {
                    FormViewModel<String> field = form.middleName;
                    if (field != null) {
                        ObservableField<String> value = field.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };

    public final InverseBindingListener addressLine2TextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            DependentEditorBinding binding = DependentEditorBinding.this;
            String text = TextViewBindingAdapter.getTextString(binding.addressLine2Input);
            ViewBeneficiariesViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                BeneficiaryFormState form = viewModel.form;
                if (form != null) {
                    FormViewModel<String> field = form.address;
                    if (field != null) {
                        ObservableField<String> value = field.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };

    /**
     * Writes cityInput's text into form.zipCode.value. select fills the same field from the
     * profile's city. Slot 4 with bit 0x10 carries later changes of that value back into
     * cityInput.
     */
    public final InverseBindingListener cityTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            DependentEditorBinding binding = DependentEditorBinding.this;
            String text = TextViewBindingAdapter.getTextString(binding.cityInput);
            ViewBeneficiariesViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                BeneficiaryFormState form = viewModel.form;
                if (form != null) {
                    FormViewModel<String> field = form.zipCode;
                    if (field != null) {
                        ObservableField<String> value = field.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };

    /**
     * Writes fullNameInput's text into form.firstNameField.value. The value is registered at slot
     * 0, so its changes set bit 0 and refresh fullNameInput on the next pass.
     */
    public final InverseBindingListener fullNameTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            DependentEditorBinding binding = DependentEditorBinding.this;
            String text = TextViewBindingAdapter.getTextString(binding.fullNameInput);
            ViewBeneficiariesViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                BeneficiaryFormState form = viewModel.form;
                if (form != null) {
                    FormViewModel<String> field = form.firstNameField;
                    if (field != null) {
                        ObservableField<String> value = field.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };

    /**
     * Writes ssnInput's text into form.ssn.value. Changes to that value come back through slot 7
     * and bit 0x80, which refresh ssnInput.
     */
    public final InverseBindingListener ssnTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            DependentEditorBinding binding = DependentEditorBinding.this;
            String text = TextViewBindingAdapter.getTextString(binding.ssnInput);
            ViewBeneficiariesViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                BeneficiaryFormState form = viewModel.form;
                if (form != null) {
                    FormViewModel<String> field = form.ssn;
                    if (field != null) {
                        ObservableField<String> value = field.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };

    /**
     * Writes zipInput's text into form.phoneNumber.value, the same field select fills from the
     * profile's zip. Slot 12 and bit 0x1000 carry its changes back to zipInput.
     */
    public final InverseBindingListener zipTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            DependentEditorBinding binding = DependentEditorBinding.this;
            String text = TextViewBindingAdapter.getTextString(binding.zipInput);
            ViewBeneficiariesViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                BeneficiaryFormState form = viewModel.form;
                if (form != null) {
                    FormViewModel<String> field = form.phoneNumber;
                    if (field != null) {
                        ObservableField<String> value = field.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with bit 28 alone
     * before any pass runs. Bits 0 to 15 belong to the sixteen registration slots and bit 16 to
     * setViewModel. Bits 17 to 27 belong to named properties of the state object, the state live
     * data and the form, and bit 28 to invalidateAll. Within this class, bits 29 to 62 are set
     * only on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * The slot 11 button. Its click goes to clickListener, which is attached only under bit 28 and
     * leads to select.
     */
    public final Button submitButton0;

    public final TextView errorView;

    /**
     * The slot 4 text view that shows form.lastName. It is refreshed under bits 8, 16 or 28, or by
     * bit 25, which the form's property 28 sets.
     */
    public final TextView titleView;

    /**
     * The slot 5 container. Its error marker is shown exactly when validationErrors contains
     * RELATIONSHIP_EMPTY.
     */
    public final HorizontalLabeledContainerView relationshipContainer;

    /**
     * Created with this binding as its callback and the number 1, after every view field is
     * assigned. The first full pass attaches it to submitButton0.
     */
    public final IndexClickListener clickListener;

    static {
        // mapBindings is asked for 29 slots in the public constructor, which matches the highest
        // slot used here (28) plus one.
        sViewIds = new SparseIntArray();

        sViewIds.put(R.id.scroll_view, 22);

        sViewIds.put(R.id.dependent, 23);

        sViewIds.put(R.id.relationship, 24);

        sViewIds.put(R.id.add_dependent_birth_date_text, 25);

        sViewIds.put(R.id.address_wrapper, 26);

        sViewIds.put(R.id.state, 27);

        sViewIds.put(R.id.cancel_button, 28);
    }

    /**
     * Builds the 29-entry view array from the inflated root and hands it to the private
     * constructor. Every slot that later gets setTag(null) must be present in the layout; a
     * missing one stays null and the setTag call on it throws NullPointerException.
     */
    public DependentEditorBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 29, null, sViewIds));
    }

    /**
     * Passes the slots to the base class in its parameter order and copies the base fields into
     * this class's names. It then clears the layout tags and stores this binding on the root. It
     * invalidates last, so the first pass fills every view.
     */
    private DependentEditorBinding(View view, DataBindingComponent dataBindingComponent, Object[] arr) {
        super(dataBindingComponent, view, (HorizontalLabeledContainerView) arr[7], (Button) arr[21], (EditProfileInputRow) arr[9], (EditText) arr[12], (EditText) arr[13], (LinearLayout) arr[26], (HorizontalLabeledContainerView) arr[3], (Button) arr[28], (EditText) arr[16], (EditProfileInputRow) arr[15], (ArrowedContainerView) arr[23], (HorizontalLabeledContainerView) arr[17], (EditText) arr[2], (EditProfileInputRow) arr[1], (TextView) arr[6], (ArrowedContainerView) arr[24], (ScrollView) arr[22], (EditText) arr[10], (ArrowedContainerView) arr[27], (TextView) arr[18], (TextView) arr[8], (TitledLinearLayout) arr[0], (EditText) arr[20], (EditProfileInputRow) arr[19]);
        // The base fields are assigned by the super call, so these copies must come after it. Each
        // name here pairs with a base field of a different name; for example birthDateContainer is
        // nameRow and ssnInput is zipInput.
        this.birthDateContainer = super.nameRow;
        this.conditionalContainer = super.addressRow;
        this.stateContainer = super.genderRow;
        this.ssnRow = super.phoneRow;
        this.cityRow = super.emailRow;
        this.fullNameRow = super.zipRow;
        this.zipRow = super.extraRow;
        this.addressLine1Input = super.phoneInput;
        this.addressLine2Input = super.nameInput;
        this.cityInput = super.addressInput;
        this.fullNameInput = super.genderInput;
        this.ssnInput = super.zipInput;
        this.zipInput = super.notesInput;
        this.relationshipText = super.errorText;
        this.stateText = super.titleText;
        this.birthDateText = super.subtitleText;
        this.rootLayout = sectionLayout;
        // Clears the tags that mapBindings used to locate each view, so the bound views no longer
        // carry those markers.
        this.birthDateContainer.setTag(null);
        this.saveButton.setTag(null);
        this.ssnRow.setTag(null);
        this.addressLine1Input.setTag(null);
        this.addressLine2Input.setTag(null);
        this.conditionalContainer.setTag(null);
        this.cityInput.setTag(null);
        this.cityRow.setTag(null);
        this.stateContainer.setTag(null);
        this.fullNameInput.setTag(null);
        this.fullNameRow.setTag(null);
        // Four views have no base field and are cast directly from their slots: 11, 14, 4 and 5.
        this.submitButton0 = (Button) arr[11];
        this.submitButton0.setTag(null);
        this.errorView = (TextView) arr[14];
        this.errorView.setTag(null);
        this.titleView = (TextView) arr[4];
        this.titleView.setTag(null);
        this.relationshipContainer = (HorizontalLabeledContainerView) arr[5];
        this.relationshipContainer.setTag(null);
        this.relationshipText.setTag(null);
        this.ssnInput.setTag(null);
        this.stateText.setTag(null);
        this.birthDateText.setTag(null);
        this.rootLayout.setTag(null);
        this.zipInput.setTag(null);
        this.zipRow.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the library can find it from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new IndexClickListener(this, 1);
        // Sets bit 28 alone and requests a rebind. Bit 28 is in every mask that guards a view
        // setter, so the first pass computes all views and also attaches the text watchers and the
        // click listener.
        invalidateAll();
    }

    // Copies the address from the user's profile into the form, then runs the dismiss callback.
    @Override
    public final void select(int index) {
        // With no view model the click does nothing, and the dismiss callback does not run either.
        // A non-null view model must carry a non-null form and non-null field values here, because
        // they are dereferenced without checks.
        ViewBeneficiariesViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            BeneficiaryFormState formState = viewModel.form;
            ObservableField<String> addressLine1Value = formState.middleName.value;
            ProfileUser profileUser = viewModel.profile;
            String zipCode = "";
            String addressLine1;
            if (profileUser == null || (addressLine1 = profileUser.getAddressLine1()) == null) {
                addressLine1 = "";
            }
            addressLine1Value.set(addressLine1);
            ObservableField<String> addressLine2Value = formState.address.value;
            ProfileUser profileUser2 = viewModel.profile;
            String addressLine2;
            if (profileUser2 == null || (addressLine2 = profileUser2.getAddressLine2()) == null) {
                addressLine2 = "";
            }
            addressLine2Value.set(addressLine2);
            // The profile's city goes into form.zipCode, which is the field cityInput edits and
            // the one the city validation rules are read from.
            ObservableField<String> cityValue = formState.zipCode.value;
            ProfileUser profileUser3 = viewModel.profile;
            String city;
            if (profileUser3 == null || (city = profileUser3.getCity()) == null) {
                city = "";
            }
            cityValue.set(city);
            // The state code goes through setRelationshipCode. executeBindings reads that same
            // value back with getRelationshipCode and turns it into stateText through
            // ProfileTextUtils.getStateName. A missing profile or state becomes an empty string.
            ProfileUser profileUser4 = viewModel.profile;
            String state;
            if (profileUser4 != null) {
                state = profileUser4.getState();
            } else {
                state = null;
            }
            formState.setRelationshipCode(state == null ? "" : state);
            // The zip goes into form.phoneNumber, the field zipInput edits. zipCode was
            // initialised to an empty string, so it stays empty when the profile or its zip is
            // null.
            ObservableField<String> zipValue = formState.phoneNumber.value;
            ProfileUser profileUser5 = viewModel.profile;
            if (profileUser5 != null) {
                String zip = profileUser5.getZip();
                if (zip != null) {
                    zipCode = zip;
                }
            }
            zipValue.set(zipCode);
            // Runs after all five fields are set, so the callback sees the filled form. A null
            // callback is skipped.
            Function0<Unit> onDismiss = viewModel.onDismiss;
            if (onDismiss != null) {
                onDismiss.invoke();
            }
        }
    }

    /**
     * Works in three stages. First it reads source values for each set bit. Then it decides which
     * operands of each condition are needed and records every choice as a bit above 28 in the
     * local dirtyFlags. Last it calls each view setter whose mask meets the final flags. Through
     * the recorded bits, the full name, city, SSN and zip error flags are read and registered only
     * in a pass where their validate flag is true.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the same lock the change handlers use. A change
        // that lands during this pass therefore sets fresh bits for the next pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // viewModel is read once into a local. If setViewModel replaces it during the pass, that
        // sets bit 16 and causes another pass.
        ViewBeneficiariesViewModel viewModel = this.viewModel;
        // Each local below gets a value on every path. When its mask has no set bit it holds null,
        // false or 0, and that value is not applied, because the matching setter is guarded by the
        // same mask.
        boolean validateAddress;
        boolean validateFullName;
        String cityValue;
        String birthDateValue;
        boolean validateCity;
        boolean addressLine1ErrorShown;
        boolean validateZip;
        String zipValue;
        String addressLine2Value;
        boolean stateEmpty;
        boolean validateSsn;
        boolean relationshipEmpty;
        boolean submitMode;
        boolean containerHidden;
        AllocationItem state;
        String addressLine1Value;
        boolean validateBirthDate;
        String saveButtonText;
        String stateName;
        ObservableArrayList<DependentValidationError> validationErrors;
        String ssnValue;
        FormViewModel<String> addressLine1;
        ErrorFlag addressLine1Error;
        String relationshipLabel;
        FormViewModel<String> city;
        FormViewModel<String> ssn;
        FormViewModel<String> zip;
        FormViewModel<String> fullName;
        String title;
        FormViewModel<String> addressLine2;
        BeneficiaryFormState form;
        String fullNameValue;
        // Bits 0 to 28 are the ones set from outside this method. If none of them is set, stage
        // one is skipped and all its locals take their empty values.
        if ((0x1fffffffL & dirtyFlags) != 0L) {
            // Here validationErrors drives only the relationship and state markers, under bits 1,
            // 16 and 28. The birth date check reads the list again in stage two.
            if ((dirtyFlags & 0x10010002L) != 0L) {
                if (viewModel != null) {
                    validationErrors = viewModel.validationErrors;
                } else {
                    validationErrors = null;
                }
                // Registers the list at slot 1, so additions or removals reach
                // onChangeValidationErrors and set bit 1. Passing null drops any earlier
                // registration at that slot.
                updateRegistration(1, validationErrors);
                if (validationErrors != null) {
                    // Example: a list holding only STATE_EMPTY gives relationshipEmpty false and
                    // stateEmpty true, so stateContainer shows its error and relationshipContainer
                    // hides its own.
                    relationshipEmpty = validationErrors.contains(DependentValidationError.RELATIONSHIP_EMPTY);
                    stateEmpty = validationErrors.contains(DependentValidationError.STATE_EMPTY);
                } else {
                    relationshipEmpty = false;
                    stateEmpty = false;
                }
            } else {
                validationErrors = null;
                relationshipEmpty = false;
                stateEmpty = false;
            }
            // This mask is the union of all eight state-dependent masks below, so the else branch
            // means none of them needs the state. The state is the current value of
            // viewModel.stateHolder. The live data is registered at slot 3 and the state object at
            // slot 5, so replacing the object and changing one of its properties both cause a
            // pass.
            if ((dirtyFlags & 0x11ffc76eL) != 0L) {
                ObservableLiveData<AllocationItem> stateLiveData;
                if (viewModel != null) {
                    stateLiveData = viewModel.stateHolder;
                } else {
                    stateLiveData = null;
                }
                updateLiveDataRegistration(3, stateLiveData);
                if (stateLiveData != null) {
                    state = stateLiveData.getValue();
                } else {
                    state = null;
                }
                updateRegistration(5, state);
                // validateFullName is read from state.showSsnErrors whenever bit 3, 5, 8, 9, 16,
                // 18 or 28 is set. The outcome is recorded as bit 34 when true and bit 33 when
                // false. Only bit 34 makes stage two read the full name ErrorFlag.
                long fullNameFlags = dirtyFlags & 0x10050328L;
                if (fullNameFlags != 0L) {
                    if (state != null) {
                        validateFullName = state.showSsnErrors;
                    } else {
                        validateFullName = false;
                    }
                    if (fullNameFlags != 0L) {
                        dirtyFlags |= validateFullName ? 17179869184L : 8589934592L;
                    }
                } else {
                    validateFullName = false;
                }
                // validateSsn is read from state.showDateErrors; state property 66, through bit
                // 21, is one of its triggers. True sets bit 62, which alone lets stage two read
                // the SSN ErrorFlag; false sets bit 61.
                long ssnFlags = dirtyFlags & 0x10210168L;
                if (ssnFlags != 0L) {
                    if (state != null) {
                        validateSsn = state.showDateErrors;
                    } else {
                        validateSsn = false;
                    }
                    if (ssnFlags != 0L) {
                        if (validateSsn) {
                            dirtyFlags |= 0x4000000000000000L;
                        } else {
                            dirtyFlags |= 0x2000000000000000L;
                        }
                    }
                } else {
                    validateSsn = false;
                }
                // containerHidden is state.spouse, triggered among others by bit 19. Bit 48
                // records true and bit 47 false. With bit 47, stage two re-reads isEditMode,
                // because visibility then depends on it; with bit 48 the container is gone
                // whatever the edit mode.
                long containerFlags = dirtyFlags & 0x100b0028L;
                if (containerFlags != 0L) {
                    if (state != null) {
                        containerHidden = state.spouse;
                    } else {
                        containerHidden = false;
                    }
                    if (containerFlags != 0L) {
                        if (containerHidden) {
                            dirtyFlags |= 0x1000000000000L;
                        } else {
                            dirtyFlags |= 0x800000000000L;
                        }
                    }
                } else {
                    containerHidden = false;
                }
                // validateZip is read from state.showRelationshipErrors, and bit 24 (state
                // property 74) is one of its triggers. Bit 44 records true and lets stage two read
                // the zip ErrorFlag; bit 43 records false.
                long zipFlags = dirtyFlags & 0x11010528L;
                if (zipFlags != 0L) {
                    if (state != null) {
                        validateZip = state.showRelationshipErrors;
                    } else {
                        validateZip = false;
                    }
                    if (zipFlags != 0L) {
                        dirtyFlags |= validateZip ? 17592186044416L : 8796093022208L;
                    }
                } else {
                    validateZip = false;
                }
                // validateBirthDate is read from state.showFirstNameErrors, triggered among others
                // by bit 20. Only bit 40, recorded when it is true, makes stage two search the
                // list for BIRTH_DATE_EMPTY, so the birth date marker can show only while this
                // flag is true.
                long birthDateFlags = dirtyFlags & 0x1011002aL;
                if (birthDateFlags != 0L) {
                    if (state != null) {
                        validateBirthDate = state.showFirstNameErrors;
                    } else {
                        validateBirthDate = false;
                    }
                    if (birthDateFlags != 0L) {
                        if (validateBirthDate) {
                            dirtyFlags |= 0x10000000000L;
                        } else {
                            dirtyFlags |= 0x8000000000L;
                        }
                    }
                } else {
                    validateBirthDate = false;
                }
                // validateCity is read from state.showCityErrors, and bit 23 (state property 20)
                // is one of its triggers. Bit 60 records true and gates reading the city
                // ErrorFlag; bit 59 records false.
                long cityFlags = dirtyFlags & 0x10814128L;
                if (cityFlags != 0L) {
                    if (state != null) {
                        validateCity = state.showCityErrors;
                    } else {
                        validateCity = false;
                    }
                    if (cityFlags != 0L) {
                        if (validateCity) {
                            dirtyFlags |= 0x1000000000000000L;
                        } else {
                            dirtyFlags |= 0x800000000000000L;
                        }
                    }
                } else {
                    validateCity = false;
                }
                // isEditMode picks the save button label: true gives R.string.submit and false
                // gives R.string.save. Bit 17 can come from either the state object or the live
                // data. Bits 36 and 35 record the outcome.
                long submitModeFlags = dirtyFlags & 0x10030028L;
                if (submitModeFlags != 0L) {
                    if (state != null) {
                        submitMode = state.isEditMode;
                    } else {
                        submitMode = false;
                    }
                    if (submitModeFlags != 0L) {
                        dirtyFlags |= submitMode ? 68719476736L : 34359738368L;
                    }
                    if (submitMode) {
                        saveButtonText = this.saveButton.getResources().getString(R.string.submit);
                    } else {
                        saveButtonText = this.saveButton.getResources().getString(R.string.save);
                    }
                } else {
                    saveButtonText = null;
                    submitMode = false;
                }
                long addressFlags = dirtyFlags & 0x1041812cL;
                if (addressFlags != 0L) {
                    if (state != null) {
                        validateAddress = state.showAddressErrors;
                    } else {
                        validateAddress = false;
                    }
                    if (addressFlags != 0L) {
                        if (validateAddress) {
                            dirtyFlags |= 0x4000000000000L;
                        } else {
                            dirtyFlags |= 0x2000000000000L;
                        }
                    }
                } else {
                    validateAddress = false;
                }
            } else {
                validateAddress = false;
                saveButtonText = null;
                validateSsn = false;
                submitMode = false;
                validateZip = false;
                validateBirthDate = false;
                state = null;
                validateFullName = false;
                containerHidden = false;
                validateCity = false;
            }
            if ((dirtyFlags & 0x1e01b995L) != 0L) {
                if (viewModel != null) {
                    form = viewModel.form;
                } else {
                    form = null;
                }
                updateRegistration(8, form);
                if ((dirtyFlags & 0x10010100L) != 0L && form != null) {
                    Date birthDate = form.birthDate;
                    // A null birth date shows as an empty string. Any other date is formatted with
                    // DateUtils.formatLongDate.
                    if (birthDate == null) {
                        birthDateValue = "";
                    } else {
                        birthDateValue = DateUtils.formatLongDate(birthDate);
                    }
                } else {
                    birthDateValue = null;
                }
                // titleView shows form.lastName. Bit 25, from form property 28, refreshes it
                // without touching the other form values.
                if ((dirtyFlags & 0x12010100L) != 0L && form != null) {
                    title = form.lastName;
                } else {
                    title = null;
                }
                // addressLine1 is form.middleName. It is fetched when its value (bit 11) or the
                // address error (bits 2 and 15) needs a refresh. Each part is then checked against
                // its own narrower mask.
                if ((dirtyFlags & 0x10018904L) != 0L) {
                    if (form != null) {
                        addressLine1 = form.middleName;
                    } else {
                        addressLine1 = null;
                    }
                    long addressLine1ErrorFlags = dirtyFlags & 0x10018104L;
                    if (addressLine1ErrorFlags != 0L) {
                        if (addressLine1 != null) {
                            addressLine1Error = addressLine1.errorFlag;
                        } else {
                            addressLine1Error = null;
                        }
                        // Slot 2 ties this ErrorFlag to onChangeAddressLine1Error, which sets bit
                        // 2.
                        updateRegistration(2, addressLine1Error);
                        if (addressLine1Error != null) {
                            addressLine1ErrorShown = addressLine1Error.get();
                        } else {
                            addressLine1ErrorShown = false;
                        }
                        if (addressLine1ErrorFlags != 0L) {
                            dirtyFlags |= addressLine1ErrorShown ? 72057594037927936L : 36028797018963968L;
                        }
                    } else {
                        addressLine1Error = null;
                        addressLine1ErrorShown = false;
                    }
                    if ((dirtyFlags & 0x10010900L) != 0L) {
                        ObservableField<String> value;
                        if (addressLine1 != null) {
                            value = addressLine1.value;
                        } else {
                            value = null;
                        }
                        updateRegistration(11, value);
                        if (value != null) {
                            addressLine1Value = value.get();
                        } else {
                            addressLine1Value = null;
                        }
                    } else {
                        addressLine1Value = null;
                    }
                } else {
                    addressLine1Value = null;
                    addressLine1 = null;
                    addressLine1Error = null;
                    addressLine1ErrorShown = false;
                }
                // The label comes from ProfileMapper.getRelationLabelRes, looked up with the root
                // view's Context. A null relationship, or no form, shows an empty string.
                if ((dirtyFlags & 0x14010100L) != 0L) {
                    EmployeeRelationEnum relationship;
                    if (form != null) {
                        relationship = form.relationship;
                    } else {
                        relationship = null;
                    }
                    Context context = getRoot().getContext();
                    if (relationship != null) {
                        relationshipLabel = context.getString(ProfileMapper.getRelationLabelRes(relationship));
                    } else {
                        relationshipLabel = null;
                    }
                    if (relationshipLabel == null) {
                        relationshipLabel = "";
                    }
                } else {
                    relationshipLabel = null;
                }
                // stateText shows the name ProfileTextUtils.getStateName returns for
                // form.getRelationshipCode(), the code that select writes from the profile's
                // state. The code passed in is null when there is no form.
                if ((dirtyFlags & 0x18010100L) != 0L) {
                    String stateCode = form != null ? form.getRelationshipCode() : null;
                    stateName = ProfileTextUtils.getStateName(getRoot().getContext(), stateCode);
                } else {
                    stateName = null;
                }
                if ((dirtyFlags & 0x10010110L) != 0L) {
                    if (form != null) {
                        city = form.zipCode;
                    } else {
                        city = null;
                    }
                    ObservableField<String> value;
                    if (city != null) {
                        value = city.value;
                    } else {
                        value = null;
                    }
                    // The city value from form.zipCode is registered at slot 4, so its changes set
                    // bit 0x10.
                    updateRegistration(4, value);
                    if (value != null) {
                        cityValue = value.get();
                    } else {
                        cityValue = null;
                    }
                } else {
                    cityValue = null;
                    city = null;
                }
                if ((dirtyFlags & 0x10010180L) != 0L) {
                    if (form != null) {
                        ssn = form.ssn;
                    } else {
                        ssn = null;
                    }
                    ObservableField<String> value;
                    if (ssn != null) {
                        value = ssn.value;
                    } else {
                        value = null;
                    }
                    // The SSN value is registered at slot 7, so its changes set bit 0x80.
                    updateRegistration(7, value);
                    if (value != null) {
                        ssnValue = value.get();
                    } else {
                        ssnValue = null;
                    }
                } else {
                    ssn = null;
                    ssnValue = null;
                }
                if ((dirtyFlags & 0x10012100L) != 0L) {
                    if (form != null) {
                        addressLine2 = form.address;
                    } else {
                        addressLine2 = null;
                    }
                    ObservableField<String> value;
                    if (addressLine2 != null) {
                        value = addressLine2.value;
                    } else {
                        value = null;
                    }
                    updateRegistration(13, value);
                    if (value != null) {
                        addressLine2Value = value.get();
                    } else {
                        addressLine2Value = null;
                    }
                } else {
                    addressLine2 = null;
                    addressLine2Value = null;
                }
                if ((dirtyFlags & 0x10011100L) != 0L) {
                    if (form != null) {
                        zip = form.phoneNumber;
                    } else {
                        zip = null;
                    }
                    ObservableField<String> value;
                    if (zip != null) {
                        value = zip.value;
                    } else {
                        value = null;
                    }
                    // The zip value from form.phoneNumber is registered at slot 12, so its changes
                    // set bit 0x1000.
                    updateRegistration(12, value);
                    if (value != null) {
                        zipValue = value.get();
                    } else {
                        zipValue = null;
                    }
                } else {
                    zip = null;
                    zipValue = null;
                }
                if ((dirtyFlags & 0x10010101L) != 0L) {
                    if (form != null) {
                        fullName = form.firstNameField;
                    } else {
                        fullName = null;
                    }
                    ObservableField<String> value;
                    if (fullName != null) {
                        value = fullName.value;
                    } else {
                        value = null;
                    }
                    // The full name value from form.firstNameField is registered at slot 0, which
                    // onFieldChange handles inline.
                    updateRegistration(0, value);
                    fullNameValue = value != null ? value.get() : null;
                } else {
                    fullNameValue = null;
                    fullName = null;
                }
            } else {
                stateName = null;
                addressLine2Value = null;
                ssnValue = null;
                relationshipLabel = null;
                cityValue = null;
                form = null;
                city = null;
                zip = null;
                addressLine1 = null;
                addressLine1Error = null;
                zipValue = null;
                birthDateValue = null;
                ssn = null;
                addressLine2 = null;
                fullName = null;
                addressLine1ErrorShown = false;
                fullNameValue = null;
                addressLine1Value = null;
                title = null;
            }
        } else {
            saveButtonText = null;
            validationErrors = null;
            relationshipEmpty = false;
            validateSsn = false;
            submitMode = false;
            validateZip = false;
            validateBirthDate = false;
            state = null;
            validateFullName = false;
            stateEmpty = false;
            containerHidden = false;
            validateCity = false;
            validateAddress = false;
            stateName = null;
            addressLine2Value = null;
            ssnValue = null;
            relationshipLabel = null;
            cityValue = null;
            form = null;
            city = null;
            zip = null;
            addressLine1 = null;
            addressLine1Error = null;
            zipValue = null;
            birthDateValue = null;
            ssn = null;
            addressLine2 = null;
            fullName = null;
            addressLine1ErrorShown = false;
            fullNameValue = null;
            addressLine1Value = null;
            title = null;
        }
        // Stage two starts here. validationErrors is fetched again, because stage one reads it
        // only under bits 1, 16 and 28, and bit 40 can be set when none of those is.
        boolean birthDateEmpty;
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            if (viewModel != null) {
                validationErrors = viewModel.validationErrors;
            }
            updateRegistration(1, validationErrors);
            if (validationErrors != null) {
                birthDateEmpty = validationErrors.contains(DependentValidationError.BIRTH_DATE_EMPTY);
            } else {
                birthDateEmpty = false;
            }
        } else {
            birthDateEmpty = false;
        }
        boolean cityErrorShown;
        boolean ssnErrorShown;
        boolean zipErrorShown;
        boolean fullNameErrorShown;
        // Runs when any of the recorded true outcomes 34, 44, 50, 60 or 62 is set. Each nested
        // check reads the ErrorFlag of just the field whose validate flag is true. For full name,
        // city, SSN and zip, a false validate flag means the ErrorFlag is neither read nor
        // registered in this pass.
        if ((dirtyFlags & 0x5004100400000000L) != 0L) {
            if (viewModel != null) {
                // The form is fetched again, because stage one leaves it null when none of its
                // form bits were set.
                form = viewModel.form;
            }
            updateRegistration(8, form);
            if ((dirtyFlags & 0x4000000000000L) != 0L) {
                if (form != null) {
                    addressLine1 = form.middleName;
                }
                if (addressLine1 != null) {
                    addressLine1Error = addressLine1.errorFlag;
                }
                updateRegistration(2, addressLine1Error);
                if (addressLine1Error != null) {
                    addressLine1ErrorShown = addressLine1Error.get();
                }
                // Records bit 56 or 55 again for the fresh value, so the later address steps see
                // the same outcome.
                if ((dirtyFlags & 0x10018104L) != 0L) {
                    dirtyFlags |= addressLine1ErrorShown ? 72057594037927936L : 36028797018963968L;
                }
            }
            if ((dirtyFlags & 0x1000000000000000L) != 0L) {
                if (form != null) {
                    city = form.zipCode;
                }
                ErrorFlag cityError;
                if (city != null) {
                    cityError = city.errorFlag;
                } else {
                    cityError = null;
                }
                // Slot 14 ties the city ErrorFlag to onChangeCityError, which sets bit 0x4000.
                updateRegistration(14, cityError);
                if (cityError != null) {
                    cityErrorShown = cityError.get();
                } else {
                    cityErrorShown = false;
                }
            } else {
                cityErrorShown = false;
            }
            if ((dirtyFlags & 0x4000000000000000L) != 0L) {
                if (form != null) {
                    ssn = form.ssn;
                }
                ErrorFlag ssnError;
                if (ssn != null) {
                    ssnError = ssn.errorFlag;
                } else {
                    ssnError = null;
                }
                // Slot 6 ties the SSN ErrorFlag to onChangeSsnError, which sets bit 0x40.
                updateRegistration(6, ssnError);
                if (ssnError != null) {
                    ssnErrorShown = ssnError.get();
                } else {
                    ssnErrorShown = false;
                }
            } else {
                ssnErrorShown = false;
            }
            if ((dirtyFlags & 0x100000000000L) != 0L) {
                if (form != null) {
                    zip = form.phoneNumber;
                }
                ErrorFlag zipError;
                if (zip != null) {
                    zipError = zip.errorFlag;
                } else {
                    zipError = null;
                }
                // Slot 10 ties the zip ErrorFlag to onChangeZipError, which sets bit 0x400.
                updateRegistration(10, zipError);
                if (zipError != null) {
                    zipErrorShown = zipError.get();
                } else {
                    zipErrorShown = false;
                }
            } else {
                zipErrorShown = false;
            }
            if ((dirtyFlags & 0x400000000L) != 0L) {
                if (form != null) {
                    fullName = form.firstNameField;
                }
                ErrorFlag fullNameError;
                if (fullName != null) {
                    fullNameError = fullName.errorFlag;
                } else {
                    fullNameError = null;
                }
                // Slot 9 ties the full name ErrorFlag to onChangeFullNameError, which sets bit
                // 0x200.
                updateRegistration(9, fullNameError);
                if (fullNameError != null) {
                    fullNameErrorShown = fullNameError.get();
                } else {
                    fullNameErrorShown = false;
                }
            } else {
                fullNameErrorShown = false;
            }
        } else {
            fullNameErrorShown = false;
            zipErrorShown = false;
            cityErrorShown = false;
            ssnErrorShown = false;
        }
        // Bit 47 means spouse does not hide the container, so isEditMode decides its visibility.
        // When only bit 19 changed, stage one skipped isEditMode, and this read supplies it.
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            if (state != null) {
                submitMode = state.isEditMode;
            }
            if ((dirtyFlags & 0x10030028L) != 0L) {
                dirtyFlags |= !submitMode ? 34359738368L : 68719476736L;
            }
        }
        // fullNameErrorShown stays true only if validateFullName is true as well, and bit 38 then
        // selects the message lookup. Example: showSsnErrors true and the ErrorFlag true give bit
        // 38, and the row gets the first failing rule's message. If either is false, the row gets
        // error 0.
        long fullNameErrorFlags = dirtyFlags & 0x10050328L;
        if (fullNameErrorFlags != 0L) {
            if (!validateFullName) {
                fullNameErrorShown = false;
            }
            if (fullNameErrorFlags != 0L) {
                dirtyFlags |= fullNameErrorShown ? 274877906944L : 137438953472L;
            }
        } else {
            fullNameErrorShown = false;
        }
        // The birth date marker shows only when validateBirthDate is true and the list holds
        // BIRTH_DATE_EMPTY. Any other combination hides it.
        boolean birthDateErrorVisible = (dirtyFlags & 0x1011002aL) != 0L && validateBirthDate ? birthDateEmpty : false;
        // The zip error counts only when validateZip and the zip ErrorFlag are both true. Bit 30
        // records that and drives the message lookup; bit 29 records the opposite.
        long zipErrorFlags = dirtyFlags & 0x11010528L;
        if (zipErrorFlags != 0L) {
            if (!validateZip) {
                zipErrorShown = false;
            }
            if (zipErrorFlags != 0L) {
                dirtyFlags |= zipErrorShown ? 1073741824L : 536870912L;
            }
        } else {
            zipErrorShown = false;
        }
        // Worked cases: spouse false and isEditMode false give View.VISIBLE. Spouse true gives
        // View.GONE even when isEditMode is false, and so does isEditMode true.
        long containerFlags = dirtyFlags & 0x100b0028L;
        int containerVisibility;
        if (containerFlags != 0L) {
            // submitMode is reused here as "hide the container": it becomes true when
            // containerHidden is set, so the container is
            // gone if either the container is hidden or the screen is in submit mode.
            if (containerHidden) {
                submitMode = true;
            }
            if (containerFlags != 0L) {
                dirtyFlags |= submitMode ? 288230376151711744L : 144115188075855872L;
            }
            if (submitMode) {
                containerVisibility = View.GONE;
            } else {
                containerVisibility = View.VISIBLE;
            }
        } else {
            // This value is not applied, because conditionalContainer's setter runs only under the
            // same mask.
            containerVisibility = 0;
        }
        long addressFlags = dirtyFlags & 0x1041812cL;
        boolean addressLine1ErrorVisible;
        if (addressFlags != 0L) {
            if (validateAddress) {
                addressLine1ErrorVisible = addressLine1ErrorShown;
            } else {
                addressLine1ErrorVisible = false;
            }
            if (addressFlags != 0L) {
                dirtyFlags |= addressLine1ErrorVisible ? 4398046511104L : 2199023255552L;
            }
        } else {
            addressLine1ErrorVisible = false;
        }
        // The city error counts only when validateCity and the city ErrorFlag are both true. Bit
        // 52 records that and makes stage two pick a city message.
        long cityErrorFlags = dirtyFlags & 0x10814128L;
        if (cityErrorFlags != 0L) {
            if (!validateCity) {
                cityErrorShown = false;
            }
            if (cityErrorFlags != 0L) {
                dirtyFlags |= cityErrorShown ? 4503599627370496L : 2251799813685248L;
            }
        } else {
            cityErrorShown = false;
        }
        // The SSN error counts only when validateSsn and the SSN ErrorFlag are both true. Bit 32
        // records that and makes the SSN message lookup run.
        long ssnErrorFlags = dirtyFlags & 0x10210168L;
        if (ssnErrorFlags != 0L) {
            if (!validateSsn) {
                ssnErrorShown = false;
            }
            if (ssnErrorFlags != 0L) {
                dirtyFlags |= ssnErrorShown ? 4294967296L : 2147483648L;
            }
        } else {
            ssnErrorShown = false;
        }
        int fullNameError;
        int cityError;
        int zipError;
        int ssnError;
        // Starts as the address line 2 error flag; later also covers address line 1.
        boolean addressErrorShown;
        if ((dirtyFlags & 0x90024140000000L) != 0L) {
            if (viewModel != null) {
                form = viewModel.form;
            }
            updateRegistration(8, form);
            // Full name messages follow rule order. A failed NOT_BLANK rule gives the required
            // message even if ALLOWED_SYMBOLS_TAG also fails. Only when both rules pass is
            // R.string.empty used.
            if ((dirtyFlags & 0x4000000000L) != 0L && form != null) {
                FormViewModel<String> fullNameField = form.firstNameField;
                if (!fullNameField.getRule("NOT_BLANK").get()) {
                    fullNameError = R.string.dependent_editor_error_fullname_required;
                } else if (!fullNameField.getRule("ALLOWED_SYMBOLS_TAG").get()) {
                    fullNameError = R.string.dependent_editor_error_full_name_invalid_digits;
                } else {
                    fullNameError = R.string.empty;
                }
            } else {
                fullNameError = 0;
            }
            // The city rules are read from form.zipCode, in the same order: a blank value gives
            // the required message, a value failing ALLOWED_SYMBOLS_TAG gives the invalid digits
            // message, and otherwise R.string.empty.
            if ((dirtyFlags & 0x10000000000000L) != 0L && form != null) {
                FormViewModel<String> cityField = form.zipCode;
                if (!cityField.getRule("NOT_BLANK").get()) {
                    cityError = R.string.dependent_editor_error_city_required;
                } else if (!cityField.getRule("ALLOWED_SYMBOLS_TAG").get()) {
                    cityError = R.string.dependent_editor_error_city_invalid_digits;
                } else {
                    cityError = R.string.empty;
                }
            } else {
                cityError = 0;
            }
            if ((dirtyFlags & 0x80020000000000L) != 0L) {
                if (form != null) {
                    addressLine2 = form.address;
                }
                ErrorFlag addressLine2Error;
                if (addressLine2 != null) {
                    addressLine2Error = addressLine2.errorFlag;
                } else {
                    addressLine2Error = null;
                }
                updateRegistration(15, addressLine2Error);
                if (addressLine2Error != null) {
                    addressErrorShown = addressLine2Error.get();
                } else {
                    addressErrorShown = false;
                }
            } else {
                addressErrorShown = false;
            }
            // Zip checks NOT_BLANK first and then the ZIP rule. For example, a value that is not
            // blank but fails ZIP gets dependent_editor_error_zip_5_char.
            if ((dirtyFlags & 0x40000000L) != 0L && form != null) {
                FormViewModel<String> zipField = form.phoneNumber;
                if (!zipField.getRule("NOT_BLANK").get()) {
                    zipError = R.string.dependent_editor_error_zip_empty;
                } else if (!zipField.getRule("ZIP").get()) {
                    zipError = R.string.dependent_editor_error_zip_5_char;
                } else {
                    zipError = R.string.empty;
                }
            } else {
                zipError = 0;
            }
            // SSN checks NOT_BLANK and then the SSN rule, so a blank value always gets the
            // required message, never the length message.
            if ((dirtyFlags & 0x100000000L) != 0L && form != null) {
                FormViewModel<String> ssnField = form.ssn;
                ssnError = !ssnField.getRule("NOT_BLANK").get() ? R.string.dependent_editor_error_ssn_required
                        : !ssnField.getRule("SSN").get() ? R.string.dependent_editor_error_ssn_length
                        : R.string.empty;
            } else {
                ssnError = 0;
            }
        } else {
            addressErrorShown = false;
            ssnError = 0;
            fullNameError = 0;
            cityError = 0;
            zipError = 0;
        }
        // A row gets error 0 whenever its error is not shown, which replaces any message computed
        // above. The same reset follows for SSN and full name here, and for city further on.
        if ((dirtyFlags & 0x11010528L) == 0L || !zipErrorShown) {
            zipError = 0;
        }
        if ((dirtyFlags & 0x10210168L) == 0L || !ssnErrorShown) {
            ssnError = 0;
        }
        if ((dirtyFlags & 0x10050328L) == 0L || !fullNameErrorShown) {
            fullNameError = 0;
        }
        long addressVisibilityFlags = dirtyFlags & 0x1041812cL;
        int addressErrorVisibility;
        if (addressVisibilityFlags != 0L) {
            boolean addressErrorVisible;
            // The address error view is visible when line 1's error is visible or line 2's flag is
            // set. It is hidden only when neither holds.
            if (addressLine1ErrorVisible) {
                addressErrorVisible = true;
            } else {
                addressErrorVisible = addressErrorShown;
            }
            if (addressVisibilityFlags != 0L) {
                dirtyFlags |= addressErrorVisible ? 70368744177664L : 35184372088832L;
            }
            addressErrorVisibility = addressErrorVisible ? View.VISIBLE : View.GONE;
        } else {
            // This value is not applied, because errorView's visibility setter runs only under the
            // same mask.
            addressErrorVisibility = 0;
        }
        if ((dirtyFlags & 0x10814128L) == 0L || !cityErrorShown) {
            cityError = 0;
        }
        long addressErrorFlags = dirtyFlags & 0x10018104L;
        if (addressErrorFlags != 0L) {
            if (addressLine1ErrorShown) {
                addressErrorShown = true;
            }
            if (addressErrorFlags != 0L) {
                dirtyFlags |= addressErrorShown ? 18014398509481984L : 9007199254740992L;
            }
        } else {
            addressErrorShown = false;
        }
        int addressError;
        if ((dirtyFlags & 0x40000000000000L) != 0L && form != null) {
            FormViewModel<String> addressLine1Field = form.middleName;
            addressError = !addressLine1Field.getRule("NOT_BLANK").get() ? R.string.dependent_editor_error_address_required
                    : addressLine1Field.getRule("ALLOWED_SYMBOLS_TAG").get() && form.address.getRule("ALLOWED_SYMBOLS_TAG").get()
                    ? R.string.empty
                    : R.string.dependent_editor_error_address_invalid_digits;
        } else {
            addressError = 0;
        }
        // When neither line's flag is set, the text is reset to R.string.empty, so an old message
        // is not kept.
        long addressErrorTextFlags = dirtyFlags & 0x10018104L;
        if (addressErrorTextFlags != 0L) {
            if (!addressErrorShown) {
                addressError = R.string.empty;
            }
        } else {
            // This value is not applied, because errorView's text setter below uses this same
            // mask.
            addressError = 0;
        }
        // Stage three: each setter below runs only when its mask meets dirtyFlags, so a pass
        // touches only the views whose inputs changed.
        if ((dirtyFlags & 0x1011002aL) != 0L) {
            this.birthDateContainer.setErrorVisible(birthDateErrorVisible);
        }
        if ((dirtyFlags & 0x10030028L) != 0L) {
            TextViewBindingAdapter.setText(this.saveButton, saveButtonText);
        }
        if ((dirtyFlags & 0x10210168L) != 0L) {
            // setError receives a string resource id, or 0 when no SSN error is shown.
            this.ssnRow.setError(ssnError);
        }
        if ((0x10010900L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.addressLine1Input, addressLine1Value);
        }
        // Bit 28 alone gates attaching the six text watchers and the click listener. Within this
        // class they are attached on the first pass and after each invalidateAll, and never on
        // ordinary value changes.
        if ((0x10000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.addressLine1Input, null, null, null, addressLine1TextListener);
            TextViewBindingAdapter.setTextWatcher(this.addressLine2Input, null, null, null, addressLine2TextListener);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, cityTextListener);
            TextViewBindingAdapter.setTextWatcher(this.fullNameInput, null, null, null, fullNameTextListener);
            // The click listener goes on submitButton0, not on saveButton, so select runs from
            // that button.
            this.submitButton0.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.ssnInput, null, null, null, ssnTextListener);
            TextViewBindingAdapter.setTextWatcher(this.zipInput, null, null, null, zipTextListener);
        }
        if ((0x10012100L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.addressLine2Input, addressLine2Value);
        }
        if ((dirtyFlags & 0x100b0028L) != 0L) {
            this.conditionalContainer.setVisibility(containerVisibility);
        }
        if ((0x10010110L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.cityInput, cityValue);
        }
        if ((dirtyFlags & 0x10814128L) != 0L) {
            this.cityRow.setError(cityError);
        }
        // Both markers share the validationErrors mask, so any change to the list refreshes them
        // together.
        if ((dirtyFlags & 0x10010002L) != 0L) {
            this.stateContainer.setErrorVisible(stateEmpty);
            this.relationshipContainer.setErrorVisible(relationshipEmpty);
        }
        if ((0x10010101L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.fullNameInput, fullNameValue);
        }
        if ((dirtyFlags & 0x10050328L) != 0L) {
            this.fullNameRow.setError(fullNameError);
        }
        if (addressErrorTextFlags != 0L) {
            // addressError is passed to setText as a string resource id.
            this.errorView.setText(addressError);
        }
        if ((dirtyFlags & 0x1041812cL) != 0L) {
            this.errorView.setVisibility(addressErrorVisibility);
        }
        if ((dirtyFlags & 0x12010100L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x14010100L) != 0L) {
            TextViewBindingAdapter.setText(this.relationshipText, relationshipLabel);
        }
        if ((0x10010180L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.ssnInput, ssnValue);
        }
        if ((0x18010100L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.stateText, stateName);
        }
        if ((dirtyFlags & 0x10010100L) != 0L) {
            TextViewBindingAdapter.setText(this.birthDateText, birthDateValue);
        }
        if ((0x10011100L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.zipInput, zipValue);
        }
        if ((dirtyFlags & 0x11010528L) != 0L) {
            this.zipRow.setError(zipError);
        }
    }

    /**
     * The library calls this when a registered observable changes. localFieldId is the slot given
     * to updateRegistration in executeBindings, and fieldId is the property that changed, with 0
     * meaning the whole value. Returning true asks the library for a rebind; each case here only
     * sets dirty bits.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            // Slot 0, the full name value, is handled inline: only property 0 counts, and it sets
            // bit 0, which refreshes fullNameInput.
            case 0: {
                ObservableField<?> fullNameValue = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                ObservableArrayList<?> validationErrors = (ObservableArrayList<?>) object;
                return onChangeValidationErrors(fieldId);
            }
            case 2: {
                ObservableBoolean addressLine1Error = (ObservableBoolean) object;
                return onChangeAddressLine1Error(fieldId);
            }
            case 3: {
                ObservableLiveData<?> stateLiveData = (ObservableLiveData<?>) object;
                return onChangeStateLiveData(fieldId);
            }
            case 4: {
                ObservableField<?> cityValue = (ObservableField<?>) object;
                return onChangeCityValue(fieldId);
            }
            case 5: {
                AllocationItem state = (AllocationItem) object;
                return onChangeState(fieldId);
            }
            case 6: {
                ObservableBoolean ssnError = (ObservableBoolean) object;
                return onChangeSsnError(fieldId);
            }
            case 7: {
                ObservableField<?> ssnValue = (ObservableField<?>) object;
                return onChangeSsnValue(fieldId);
            }
            case 8: {
                BeneficiaryFormState form = (BeneficiaryFormState) object;
                return onChangeForm(fieldId);
            }
            case 9: {
                ObservableBoolean fullNameError = (ObservableBoolean) object;
                return onChangeFullNameError(fieldId);
            }
            case 10: {
                ObservableBoolean zipError = (ObservableBoolean) object;
                return onChangeZipError(fieldId);
            }
            case 11: {
                ObservableField<?> addressLine1Value = (ObservableField<?>) object;
                return onChangeAddressLine1Value(fieldId);
            }
            case 12: {
                ObservableField<?> zipValue = (ObservableField<?>) object;
                return onChangeZipValue(fieldId);
            }
            case 13: {
                ObservableField<?> addressLine2Value = (ObservableField<?>) object;
                return onChangeAddressLine2Value(fieldId);
            }
            case 14: {
                ObservableBoolean cityError = (ObservableBoolean) object;
                return onChangeCityError(fieldId);
            }
            case 15: {
                ObservableBoolean addressLine2Error = (ObservableBoolean) object;
                return onChangeAddressLine2Error(fieldId);
            }
            // No slot above 15 is registered by executeBindings, so any other slot reports no
            // change.
            default:
                return false;
        }
    }

    /**
     * Setting a view model sets bit 16, which is in every view setter's mask except the one that
     * attaches listeners. The next pass therefore re-reads everything from the new model.
     * notifyPropertyChanged reports property 48 to observers of this binding.
     */
    @Override
    public final void setViewModel(ViewBeneficiariesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    /**
     * Form property 0 sets bit 8, which refreshes every value taken from the form. Property ids
     * 28, 12 and 67 set bits 25, 26 and 27, and each of those appears in one setter mask only: the
     * title, the relationship label and the state name.
     */
    public final boolean onChangeForm(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        if (fieldId == 28) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
                return true;
            }
        }
        if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
                return true;
            }
        }
        if (fieldId == 67) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 2 refreshes both the address error text and the address error visibility.
     */
    public final boolean onChangeAddressLine1Error(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800 refreshes only addressLine1Input's text.
     */
    public final boolean onChangeAddressLine1Value(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeAddressLine2Error(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2000 refreshes only addressLine2Input's text.
     */
    public final boolean onChangeAddressLine2Value(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4000 refreshes only cityRow's error.
     */
    public final boolean onChangeCityError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 refreshes only cityInput's text.
     */
    public final boolean onChangeCityValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200 refreshes only fullNameRow's error.
     */
    public final boolean onChangeFullNameError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 refreshes only ssnRow's error.
     */
    public final boolean onChangeSsnError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 refreshes only ssnInput's text.
     */
    public final boolean onChangeSsnValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x400 refreshes only zipRow's error.
     */
    public final boolean onChangeZipError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1000 refreshes only zipInput's text.
     */
    public final boolean onChangeZipValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * A new value (property 0) sets bit 3, which sits in all eight state-dependent masks. Property
     * 30 sets bit 17, the same bit onChangeState uses for it, which refreshes the save button
     * label and the container visibility.
     */
    public final boolean onChangeStateLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        if (fieldId == 30) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Each state property maps to one bit and so to a narrow set of views. Property 0 sets bit 5,
     * which refreshes everything state-dependent. Ids 38, 41, 19, 66, 20 and 74 refresh the full
     * name row, container, birth date marker, SSN row, city row and zip row. Id 13 refreshes only
     * the address error visibility.
     */
    public final boolean onChangeState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 38) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        if (fieldId == 41) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
                return true;
            }
        }
        if (fieldId == 30) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        if (fieldId == 19) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
                return true;
            }
        }
        if (fieldId == 66) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
                return true;
            }
        }
        if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
                return true;
            }
        }
        if (fieldId == 20) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
                return true;
            }
        }
        if (fieldId == 74) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 1 refreshes the relationship and state markers and the birth date marker.
     */
    public final boolean onChangeValidationErrors(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Any set bit, including the bit 28 left by invalidateAll, means executeBindings has work to
     * do.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns instead of ORing, because bit 28 sits in every view setter's mask and in the
     * listener-attaching block, which makes any other pending bits redundant.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 268435456L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
