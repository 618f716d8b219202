/*
 * Keeps the home and shipping address fields of a dependent's edit form in step with a
 * DependentDetailsViewModel, in both directions. Observable sources (the validation error list,
 * the edit state, and each field's value and error flag) are registered under local ids 0 to 19.
 * Their callbacks reach onFieldChange(), which sets one bit of dirtyFlags and returns true so the
 * library schedules executeBindings(). That pass takes and clears the bits, re-reads only the
 * sources whose masks overlap them, picks error strings from each form's validity checks, and
 * writes only the affected views. Typing and toggling flow back through the inverse listeners, and
 * the two fill buttons carry IndexClickListeners built around select(), which copies the stored
 * profile address into the form.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.common.FormViewModel;
import app.common.NonEmptySelectionFlag;
import app.dependent.ProfileTextUtils;
import app.profile.DependentDetailsViewModel;
import app.profile.DependentValidationError;
import app.statement2.IndexClickListener;

import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated binding for the address section of the dependent editor. View-model values flow into
 * the views in executeBindings(), and edits flow back through the listener fields below. All change tracking
 * goes through the dirtyFlags bit set, and every flag is read and written under this object's
 * monitor.
 */
public final class ProfileAddressBinding extends ProfileEditBinding3 implements IndexClickListener.IndexCallback {
    // The address views by what they hold (the base class names them loosely; cityRow and zipInput
    // here are the home address's city row and ZIP input, slots 7 and 12).
    private final EditText addressLine1Input, addressLine2Input, cityInput, shippingAddressLine1Input, shippingAddressLine2Input, shippingCityInput, shippingZipInput, zipInput;
    /**
     * Rows that show a validation message under their input. executeBindings() passes each row a
     * string resource id through setError(), and passes 0 when that field's error flag was read on
     * the pass and found off.
     */
    private final EditProfileInputRow cityRow, shippingCityRow, shippingZipRow, zipRow;
    /**
     * Maps the layout's plain view ids to slots 25 to 30 of the array that mapBindings() fills.
     * Slots 0 to 24 are found through the layout's binding tags instead, which is why 31 slots are
     * requested.
     */
    public static final SparseIntArray sViewIdIndexes = new SparseIntArray();
    /**
     * Inverse binding for the first home address line. When the watcher installed by
     * executeBindings() fires, it copies the input's current text into
     * editState.addressLine1.value. That write notifies registration 13, which sets bit 0x2000, so
     * the next pass writes the same text back; TextViewBindingAdapter.setText returns early when
     * the contents already match, so the text and caret are left as they are.
     */
    public final androidx.databinding.InverseBindingListener addressLine1Listener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            ProfileAddressBinding binding = ProfileAddressBinding.this;
            // Copies the text out as a String, so the model holds a snapshot rather than the
            // view's live Editable.
            String value = TextViewBindingAdapter.getTextString(binding.addressLine1Input);
            DependentDetailsViewModel viewModel = binding.model;
            FormViewModel addressLine1Form;
            // Any link of model, editState, form or value can be null, for example before
            // setModel() is called; a null anywhere drops the edit instead of throwing.
            if (viewModel != null) {
                DependentDetailsViewModel.DependentDetailsState detailsState = viewModel.editState;
                if (detailsState != null) {
                    addressLine1Form = detailsState.addressLine1;
                } else {
                    addressLine1Form = null;
                }
            } else {
                addressLine1Form = null;
            }
            if (addressLine1Form != null) {
                androidx.databinding.ObservableField observable = addressLine1Form.value;
                if (observable != null) {
                    observable.set(value);
                }
            }
        }
    };
    /**
     * Same flow for the second home line, writing editState.addressLine2.value; the echo returns
     * on registration 15 as bit 0x8000 and rewrites addressLine2Input.
     */
    public final androidx.databinding.InverseBindingListener addressLine2Listener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            ProfileAddressBinding binding = ProfileAddressBinding.this;
            String value = TextViewBindingAdapter.getTextString(binding.addressLine2Input);
            DependentDetailsViewModel viewModel = binding.model;
            FormViewModel addressLine2Form;
            if (viewModel != null) {
                DependentDetailsViewModel.DependentDetailsState detailsState = viewModel.editState;
                if (detailsState != null) {
                    addressLine2Form = detailsState.addressLine2;
                } else {
                    addressLine2Form = null;
                }
            } else {
                addressLine2Form = null;
            }
            if (addressLine2Form != null) {
                androidx.databinding.ObservableField observable = addressLine2Form.value;
                if (observable != null) {
                    observable.set(value);
                }
            }
        }
    };
    /**
     * City counterpart; its value is observed under registration 8, so an edit comes back as bit
     * 0x100 and only cityInput is rewritten.
     */
    public final androidx.databinding.InverseBindingListener cityListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            ProfileAddressBinding binding = ProfileAddressBinding.this;
            String value = TextViewBindingAdapter.getTextString(binding.cityInput);
            DependentDetailsViewModel viewModel = binding.model;
            FormViewModel cityForm;
            if (viewModel != null) {
                DependentDetailsViewModel.DependentDetailsState detailsState = viewModel.editState;
                if (detailsState != null) {
                    cityForm = detailsState.city;
                } else {
                    cityForm = null;
                }
            } else {
                cityForm = null;
            }
            if (cityForm != null) {
                androidx.databinding.ObservableField observable = cityForm.value;
                if (observable != null) {
                    observable.set(value);
                }
            }
        }
    };
    /**
     * Phone counterpart. phoneInput and phoneRow are declared by ProfileEditBinding3, not aliased
     * in this class, so the binding is read through that type; the echo comes back on registration
     * 11 as bit 0x800.
     */
    public final androidx.databinding.InverseBindingListener phoneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            ProfileEditBinding3 binding = ProfileAddressBinding.this;
            String value = TextViewBindingAdapter.getTextString(binding.phoneInput);
            DependentDetailsViewModel viewModel = binding.model;
            FormViewModel phoneForm;
            if (viewModel != null) {
                DependentDetailsViewModel.DependentDetailsState detailsState = viewModel.editState;
                if (detailsState != null) {
                    phoneForm = detailsState.phone;
                } else {
                    phoneForm = null;
                }
            } else {
                phoneForm = null;
            }
            if (phoneForm != null) {
                androidx.databinding.ObservableField observable = phoneForm.value;
                if (observable != null) {
                    observable.set(value);
                }
            }
        }
    };
    /**
     * Inverse binding for the "shipping differs" checkbox. It reads isChecked() and writes a plain
     * boolean field of the edit state, with no ObservableField in between.
     */
    public final androidx.databinding.InverseBindingListener shippingDiffersListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            ProfileAddressBinding binding = ProfileAddressBinding.this;
            boolean checked = binding.shippingDiffersCheckBox.isChecked();
            DependentDetailsViewModel viewModel = binding.model;
            DependentDetailsViewModel.DependentDetailsState detailsState;
            if (viewModel != null) {
                detailsState = viewModel.editState;
            } else {
                detailsState = null;
            }
            if (detailsState != null) {
                // Because the field carries no notification of its own, property 63 is announced
                // by hand. onChangeEditState() turns 63 into bit 0x400000, which re-applies the
                // checkbox and shows or hides layoutShippingFields. Without this call, the
                // shipping block would keep its old visibility until the edit state, the model or
                // the whole binding is invalidated.
                detailsState.shippingDiffers = checked;
                detailsState.notifyPropertyChanged(63);
            }
        }
    };
    /**
     * First shipping line; the echo returns on registration 17 as bit 0x20000.
     */
    public final androidx.databinding.InverseBindingListener shippingLine1Listener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            ProfileAddressBinding binding = ProfileAddressBinding.this;
            String value = TextViewBindingAdapter.getTextString(binding.shippingAddressLine1Input);
            DependentDetailsViewModel viewModel = binding.model;
            FormViewModel shippingAddressLine1Form;
            if (viewModel != null) {
                DependentDetailsViewModel.DependentDetailsState detailsState = viewModel.editState;
                if (detailsState != null) {
                    shippingAddressLine1Form = detailsState.shippingAddressLine1;
                } else {
                    shippingAddressLine1Form = null;
                }
            } else {
                shippingAddressLine1Form = null;
            }
            if (shippingAddressLine1Form != null) {
                androidx.databinding.ObservableField observable = shippingAddressLine1Form.value;
                if (observable != null) {
                    observable.set(value);
                }
            }
        }
    };
    /**
     * Second shipping line; the echo returns on registration 10 as bit 0x400.
     */
    public final androidx.databinding.InverseBindingListener shippingLine2Listener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            ProfileAddressBinding binding = ProfileAddressBinding.this;
            String value = TextViewBindingAdapter.getTextString(binding.shippingAddressLine2Input);
            DependentDetailsViewModel viewModel = binding.model;
            FormViewModel shippingAddressLine2Form;
            if (viewModel != null) {
                DependentDetailsViewModel.DependentDetailsState detailsState = viewModel.editState;
                if (detailsState != null) {
                    shippingAddressLine2Form = detailsState.shippingAddressLine2;
                } else {
                    shippingAddressLine2Form = null;
                }
            } else {
                shippingAddressLine2Form = null;
            }
            if (shippingAddressLine2Form != null) {
                androidx.databinding.ObservableField observable = shippingAddressLine2Form.value;
                if (observable != null) {
                    observable.set(value);
                }
            }
        }
    };
    /**
     * Shipping city; the echo returns on registration 0, the one id that onFieldChange() handles
     * inline, as bit 0x1.
     */
    public final androidx.databinding.InverseBindingListener shippingCityListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            ProfileAddressBinding binding = ProfileAddressBinding.this;
            String value = TextViewBindingAdapter.getTextString(binding.shippingCityInput);
            DependentDetailsViewModel viewModel = binding.model;
            FormViewModel shippingCityForm;
            if (viewModel != null) {
                DependentDetailsViewModel.DependentDetailsState detailsState = viewModel.editState;
                if (detailsState != null) {
                    shippingCityForm = detailsState.shippingCity;
                } else {
                    shippingCityForm = null;
                }
            } else {
                shippingCityForm = null;
            }
            if (shippingCityForm != null) {
                androidx.databinding.ObservableField observable = shippingCityForm.value;
                if (observable != null) {
                    observable.set(value);
                }
            }
        }
    };
    /**
     * Shipping ZIP; the echo returns on registration 7 as bit 0x80.
     */
    public final androidx.databinding.InverseBindingListener shippingZipListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            ProfileAddressBinding binding = ProfileAddressBinding.this;
            String value = TextViewBindingAdapter.getTextString(binding.shippingZipInput);
            DependentDetailsViewModel viewModel = binding.model;
            FormViewModel shippingZipForm;
            if (viewModel != null) {
                DependentDetailsViewModel.DependentDetailsState detailsState = viewModel.editState;
                if (detailsState != null) {
                    shippingZipForm = detailsState.shippingZip;
                } else {
                    shippingZipForm = null;
                }
            } else {
                shippingZipForm = null;
            }
            if (shippingZipForm != null) {
                androidx.databinding.ObservableField observable = shippingZipForm.value;
                if (observable != null) {
                    observable.set(value);
                }
            }
        }
    };
    /**
     * Home ZIP; the echo returns on registration 14 as bit 0x4000.
     */
    public final androidx.databinding.InverseBindingListener zipListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            ProfileAddressBinding binding = ProfileAddressBinding.this;
            String value = TextViewBindingAdapter.getTextString(binding.zipInput);
            DependentDetailsViewModel viewModel = binding.model;
            FormViewModel zipForm;
            if (viewModel != null) {
                DependentDetailsViewModel.DependentDetailsState detailsState = viewModel.editState;
                if (detailsState != null) {
                    zipForm = detailsState.zip;
                } else {
                    zipForm = null;
                }
            } else {
                zipForm = null;
            }
            if (zipForm != null) {
                androidx.databinding.ObservableField observable = zipForm.value;
                if (observable != null) {
                    observable.set(value);
                }
            }
        }
    };
    /**
     * Starts with all 64 bits set, so the first pass of executeBindings() treats everything as changed. The
     * constructor's call to invalidateAll() then narrows this to the single full-rebind bit 0x1000000. Bits 0
     * to 24 come from observed sources; higher bits are set only inside executeBindings() to choose between
     * branches.
     */
    public long dirtyFlags = -1L;
    /**
     * Shows the display name for editState.state as resolved by ProfileTextUtils.getStateName().
     * It is refreshed by bit 0x200000 (property 67) or by the edit-state, model or full-rebind
     * bits.
     */
    public final TextView stateText;
    /**
     * Two-way bound to editState.shippingDiffers; the same value decides whether
     * layoutShippingFields is shown.
     */
    public final CheckBox shippingDiffersCheckBox;
    /**
     * Set to View.GONE while shippingDiffers is false, so the shipping inputs take no space on
     * screen.
     */
    public final LinearLayout layoutShippingFields;
    /**
     * Gets fillShippingAddressClickListener on the full-rebind pass only.
     */
    public final Button useProfileShippingAddressButton;
    public final TextView errorViewShipping;
    /**
     * Its error indicator follows whether errorSet contains SHIPPING_STATE_EMPTY.
     */
    public final HorizontalLabeledContainerView shippingStateContainer;
    public final TextView shippingStateText;
    public final Button useProfileAddressButton;
    /**
     * Home counterpart of errorViewShipping, driven by the error flags and validity of
     * addressLine1 and addressLine2.
     */
    public final TextView errorViewAddress;
    /**
     * Its error indicator follows whether errorSet contains STATE_EMPTY.
     */
    public final HorizontalLabeledContainerView stateContainer;
    /**
     * Built with this binding as its callback and id 2, the id that select() treats as the
     * shipping source.
     */
    public final IndexClickListener fillShippingAddressClickListener;
    /**
     * Built with id 1, the id that select() treats as the home address source.
     */
    public final IndexClickListener fillAddressClickListener;

    static {
        // Views listed here have no binding tag and are located by id. Only the state and
        // shippingState containers and the save button are used as fields by this class or its
        // base.
        sViewIdIndexes.put(com.fbas.fismobile.R.id.scroll_view, 25);
        sViewIdIndexes.put(com.fbas.fismobile.R.id.address_wrapper, 26);
        sViewIdIndexes.put(com.fbas.fismobile.R.id.state, 27);
        sViewIdIndexes.put(com.fbas.fismobile.R.id.shipping_address_wrapper, 28);
        sViewIdIndexes.put(com.fbas.fismobile.R.id.shippingState, 29);
        sViewIdIndexes.put(com.fbas.fismobile.R.id.button_save, 30);
    }

    /**
     * Public entry point for an inflated layout. mapBindings() walks the view tree once and
     * returns the 31 views that the private constructor unpacks; the null argument means the
     * layout has no included bindings.
     */
    public ProfileAddressBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 31, null, sViewIdIndexes));
    }

    /**
     * Receives the mapped views. Views handed up to ProfileEditBinding3 are read back through its
     * fields and re-exposed below under address names; the rest are cast and stored directly.
     */
    private ProfileAddressBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (EditText) bindings[4], (EditText) bindings[5], (LinearLayout) bindings[26],
                (Button) bindings[30], (EditText) bindings[8], (EditProfileInputRow) bindings[7],
                (EditText) bindings[2], (EditProfileInputRow) bindings[1], (ScrollView) bindings[25],
                (EditText) bindings[16], (EditText) bindings[17], (LinearLayout) bindings[28],
                (EditText) bindings[20], (EditProfileInputRow) bindings[19], (ArrowedContainerView) bindings[29],
                (EditText) bindings[24], (EditProfileInputRow) bindings[23], (ArrowedContainerView) bindings[27],
                (EditText) bindings[12], (EditProfileInputRow) bindings[11]);
        // These assignments must come after the super call, because they read the base fields that
        // the call has just filled.
        this.addressLine1Input = super.firstNameInput;
        this.addressLine2Input = super.lastNameInput;
        this.cityInput = super.emailInput;
        this.cityRow = super.emailRow;
        this.shippingAddressLine1Input = super.nicknameInput;
        this.shippingAddressLine2Input = super.bioInput;
        this.shippingCityInput = super.zipInput;
        this.shippingCityRow = super.cityRow;
        this.shippingZipInput = super.streetInput;
        this.shippingZipRow = super.streetRow;
        this.zipInput = super.postalInput;
        this.zipRow = super.postalRow;
        // Clearing the tags removes the binding markers the layout left on these views, which
        // frees the ordinary tag slot for other code.
        this.addressLine1Input.setTag(null);
        this.addressLine2Input.setTag(null);
        this.cityInput.setTag(null);
        this.cityRow.setTag(null);
        this.phoneInput.setTag(null);
        this.phoneRow.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.stateText = (TextView) bindings[10];
        this.stateText.setTag(null);
        this.shippingDiffersCheckBox = (CheckBox) bindings[13];
        this.shippingDiffersCheckBox.setTag(null);
        this.layoutShippingFields = (LinearLayout) bindings[14];
        this.layoutShippingFields.setTag(null);
        this.useProfileShippingAddressButton = (Button) bindings[15];
        this.useProfileShippingAddressButton.setTag(null);
        this.errorViewShipping = (TextView) bindings[18];
        this.errorViewShipping.setTag(null);
        this.shippingStateContainer = (HorizontalLabeledContainerView) bindings[21];
        this.shippingStateContainer.setTag(null);
        this.shippingStateText = (TextView) bindings[22];
        this.shippingStateText.setTag(null);
        this.useProfileAddressButton = (Button) bindings[3];
        this.useProfileAddressButton.setTag(null);
        this.errorViewAddress = (TextView) bindings[6];
        this.errorViewAddress.setTag(null);
        this.stateContainer = (HorizontalLabeledContainerView) bindings[9];
        this.stateContainer.setTag(null);
        this.shippingAddressLine1Input.setTag(null);
        this.shippingAddressLine2Input.setTag(null);
        this.shippingCityInput.setTag(null);
        this.shippingCityRow.setTag(null);
        this.shippingZipInput.setTag(null);
        this.shippingZipRow.setTag(null);
        this.zipInput.setTag(null);
        this.zipRow.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where the data binding
        // library looks it up from a view.
        view.setTag(com.fbas.fismobile.R.id.dataBinding, this);
        // The listeners are created after every view field is assigned and before invalidateAll() requests the
        // first bind, so the first pass of executeBindings() installs them on the buttons.
        this.fillShippingAddressClickListener = new IndexClickListener(this, 2);
        this.fillAddressClickListener = new IndexClickListener(this, 1);
        // Replaces the all-ones start value with the single full-rebind bit and schedules the
        // first executeBindings(). That pass reads every source and installs the listeners.
        invalidateAll();
    }

    // Source 1 fills the home address from the profile, source 2 the shipping address.
    @Override
    public final void select(int sourceId) {
        // Ids other than 1 and 2 do nothing, and a null model makes either branch a no-op.
        if (sourceId != 1) {
            if (sourceId == 2) {
                DependentDetailsViewModel viewModel = model;
                if (viewModel != null) {
                    DependentDetailsViewModel.DependentDetailsState editState = viewModel.editState;
                    // Unlike the inverse listeners, this path dereferences editState, its forms
                    // and profileUser without null checks, so all of them have to be populated by
                    // the time a fill button can be pressed.
                    androidx.databinding.ObservableField<String> shippingAddressLine1Value = editState.shippingAddressLine1.value;
                    ProfileUser profileUser = viewModel.profileUser;
                    // Each set() below fires its value registration (17, 10, 0 and 7 in turn); the
                    // bits collect until the next executeBindings() rewrites the shipping inputs.
                    shippingAddressLine1Value.set(profileUser.getShippingAddressLine1());
                    editState.shippingAddressLine2.value.set(profileUser.getShippingAddressLine2());
                    editState.shippingCity.value.set(profileUser.getShippingAddressCity());
                    String shippingAddressState = profileUser.getShippingAddressState();
                    // shippingState is a plain field, so property 64 is announced by hand.
                    // onChangeEditState() maps it to bit 0x800000, and the next pass resolves the
                    // new id into shippingStateText.
                    editState.shippingState = shippingAddressState;
                    editState.notifyPropertyChanged(64);
                    editState.shippingZip.value.set(profileUser.getShippingAddressZip());
                }
            }
        } else {
            // Same copy for the home address. Values land on registrations 13, 15, 8 and 14, and
            // the state is announced as property 67, which is bit 0x200000.
            DependentDetailsViewModel viewModel = model;
            if (viewModel != null) {
                DependentDetailsViewModel.DependentDetailsState editState = viewModel.editState;
                androidx.databinding.ObservableField<String> addressLine1Value = editState.addressLine1.value;
                ProfileUser profileUser = viewModel.profileUser;
                addressLine1Value.set(profileUser.getAddressLine1());
                editState.addressLine2.value.set(profileUser.getAddressLine2());
                editState.city.value.set(profileUser.getCity());
                String state = profileUser.getState();
                editState.state = state;
                editState.notifyPropertyChanged(67);
                editState.zip.value.set(profileUser.getZip());
                // Only the home branch runs this hook, and it runs after every field has been
                // written, so the hook sees the complete copied address. A null hook is skipped.
                Function0<Unit> onAddressFilled = viewModel.onAddressFilled;
                if (onAddressFilled != null) {
                    onAddressFilled.invoke();
                }
            }
        }
    }

    /**
     * Runs in two halves. The labeled computeValues block re-reads the sources whose bits are
     * dirty; the code after it picks error strings and writes only the views whose masks match.
     * Each mask is the OR of the source bits a value depends on, plus the model bit 0x100000 and
     * the full-rebind bit 0x1000000. Bits above 24 are ORed into the local copy to record which
     * side of a flag was taken, and later steps test those bits instead of reading the flag again.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking the bits and zeroing them under the lock means a callback that fires during this
        // pass sets a fresh bit in the field, which a later pass handles, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DependentDetailsViewModel viewModel = model;
        boolean shippingZipErrorShown;
        String shippingZipText;
        boolean addressLine1ErrorShown;
        boolean cityErrorShown;
        String zipText;
        String shippingAddressLine1Text;
        String addressLine2Text;
        boolean shippingDiffers;
        boolean shippingStateEmpty;
        String stateName;
        String cityText;
        String shippingAddressLine2Text;
        String shippingCityText;
        boolean shippingAddressLine1ErrorShown;
        DependentDetailsViewModel.DependentDetailsState editState;
        boolean shippingCityErrorShown;
        int shippingFieldsVisibility;
        boolean zipErrorShown;
        boolean phoneErrorShown;
        String phoneText;
        String addressLine1Text;
        String shippingStateName;
        boolean stateEmpty;
        FormViewModel<String> shippingAddressLine2Form;
        FormViewModel<String> addressLine2Form;
        // The block is left through break when the edit-state section ran. It falls through to the
        // defaults only when none of that section's bits is dirty.
        computeValues:
        {
            // 0x1ffffff covers bits 0 to 24, every bit that a callback, setModel() or
            // invalidateAll() can set.
            if ((0x1ffffffL & dirtyFlags) != 0L) {
                // Error list: bit 0x4 (list changed), 0x100000 (model) and 0x1000000 (full
                // rebind).
                if ((dirtyFlags & 0x1100004L) != 0L) {
                    androidx.databinding.ObservableArrayList<DependentValidationError> errorSet;
                    if (viewModel != null) {
                        errorSet = viewModel.errorSet;
                    } else {
                        errorSet = null;
                    }
                    // updateRegistration swaps the list observed under id 2, so a model with a
                    // different errorSet moves the subscription, and a null list simply ends it.
                    updateRegistration(2, errorSet);
                    if (errorSet != null) {
                        // Both state indicators come from membership in this one list. For
                        // example, a list holding only STATE_EMPTY gives stateEmpty true and
                        // shippingStateEmpty false.
                        shippingStateEmpty = errorSet.contains(DependentValidationError.SHIPPING_STATE_EMPTY);
                        stateEmpty = errorSet.contains(DependentValidationError.STATE_EMPTY);
                    } else {
                        stateEmpty = false;
                        shippingStateEmpty = false;
                    }
                } else {
                    stateEmpty = false;
                    shippingStateEmpty = false;
                }
                // 0x1fffffb is every source bit except 0x4, so a change that touches only the
                // error list skips this section and lands in the defaults below, keeping the
                // stateEmpty values just read.
                if ((dirtyFlags & 0x1fffffbL) != 0L) {
                    if (viewModel != null) {
                        editState = viewModel.editState;
                    } else {
                        editState = null;
                    }
                    // Observing the edit state under id 9 routes its property notifications (0 for
                    // the whole object, or 63, 64 and 67) into onChangeEditState().
                    updateRegistration(9, editState);
                    // The checkbox and the shipping block depend on 0x200 (edit state replaced or
                    // fully changed), 0x400000 (property 63), and the model and full-rebind bits.
                    long shippingDiffersFlags = dirtyFlags & 0x1500200L;
                    if (shippingDiffersFlags != 0L) {
                        if (editState != null) {
                            shippingDiffers = editState.shippingDiffers;
                        } else {
                            shippingDiffers = false;
                        }
                        if (shippingDiffersFlags != 0L) {
                            dirtyFlags |= shippingDiffers ? 268435456L : 134217728L;
                        }
                        if (!shippingDiffers) {
                            // The shipping fields are hidden
                            // unless shippingDiffers is true, and a null edit state counts as
                            // false.
                            shippingFieldsVisibility = View.GONE;
                        } else {
                            shippingFieldsVisibility = View.VISIBLE;
                        }
                    } else {
                        shippingDiffers = false;
                        // Placeholder only; the visibility is written under this same mask, so
                        // this default never reaches the view.
                        shippingFieldsVisibility = 0;
                    }
                    // Phone: bit 0x8 is its error flag and 0x800 its value, each joined with the
                    // edit-state, model and full-rebind bits.
                    if ((dirtyFlags & 0x1100a08L) != 0L) {
                        FormViewModel<String> phoneForm;
                        if (editState != null) {
                            phoneForm = editState.phone;
                        } else {
                            phoneForm = null;
                        }
                        // The flag is read only when its own bit or a broader one is dirty, so a
                        // value-only change (0x800) leaves the row's message as it was.
                        long errorFlags = dirtyFlags & 0x1100208L;
                        if (errorFlags != 0L) {
                            NonEmptySelectionFlag errorFlag;
                            if (phoneForm != null) {
                                errorFlag = phoneForm.errorShown;
                            } else {
                                errorFlag = null;
                            }
                            // Registration 3 follows the flag object of the current phone form, so
                            // a replaced form or edit state is re-targeted on the next pass that
                            // reads it.
                            updateRegistration(3, errorFlag);
                            if (errorFlag != null) {
                                phoneErrorShown = errorFlag.get();
                            } else {
                                phoneErrorShown = false;
                            }
                            // 0x100000000000 records that the flag is on and later allows the
                            // PHONE validity lookup; 0x80000000000 records that it is off.
                            if (errorFlags != 0L) {
                                if (phoneErrorShown) {
                                    dirtyFlags |= 0x100000000000L;
                                } else {
                                    dirtyFlags |= 0x80000000000L;
                                }
                            }
                        } else {
                            phoneErrorShown = false;
                        }
                        if ((dirtyFlags & 0x1100a00L) != 0L) {
                            androidx.databinding.ObservableField<String> observable;
                            if (phoneForm != null) {
                                observable = phoneForm.value;
                            } else {
                                observable = null;
                            }
                            // Registration 11 tracks the phone value, whose change arrives as bit
                            // 0x800 and rewrites phoneInput.
                            updateRegistration(11, observable);
                            if (observable != null) {
                                phoneText = observable.get();
                            } else {
                                phoneText = null;
                            }
                        } else {
                            phoneText = null;
                        }
                    } else {
                        phoneErrorShown = false;
                        phoneText = null;
                    }
                    if ((0x1130202L & dirtyFlags) != 0L) {
                        FormViewModel<String> shippingAddressLine1Form;
                        if (editState != null) {
                            shippingAddressLine1Form = editState.shippingAddressLine1;
                        } else {
                            shippingAddressLine1Form = null;
                        }
                        long errorFlags = dirtyFlags & 0x1110202L;
                        if (errorFlags != 0L) {
                            NonEmptySelectionFlag errorFlag;
                            if (shippingAddressLine1Form != null) {
                                errorFlag = shippingAddressLine1Form.errorShown;
                            } else {
                                errorFlag = null;
                            }
                            updateRegistration(1, errorFlag);
                            if (errorFlag != null) {
                                shippingAddressLine1ErrorShown = errorFlag.get();
                            } else {
                                shippingAddressLine1ErrorShown = false;
                            }
                            if (errorFlags != 0L) {
                                if (shippingAddressLine1ErrorShown) {
                                    dirtyFlags |= 0x10000000000L;
                                } else {
                                    dirtyFlags |= 0x8000000000L;
                                }
                            }
                        } else {
                            shippingAddressLine1ErrorShown = false;
                        }
                        if ((dirtyFlags & 0x1120200L) != 0L) {
                            androidx.databinding.ObservableField<String> observable;
                            if (shippingAddressLine1Form != null) {
                                observable = shippingAddressLine1Form.value;
                            } else {
                                observable = null;
                            }
                            updateRegistration(17, observable);
                            if (observable != null) {
                                shippingAddressLine1Text = observable.get();
                            } else {
                                shippingAddressLine1Text = null;
                            }
                        } else {
                            shippingAddressLine1Text = null;
                        }
                    } else {
                        shippingAddressLine1ErrorShown = false;
                        shippingAddressLine1Text = null;
                    }
                    // Shipping ZIP: 0x20 is its error flag and 0x80 its value.
                    if ((dirtyFlags & 0x11002a0L) != 0L) {
                        FormViewModel<String> shippingZipForm;
                        if (editState != null) {
                            shippingZipForm = editState.shippingZip;
                        } else {
                            shippingZipForm = null;
                        }
                        long errorFlags = dirtyFlags & 0x1100220L;
                        if (errorFlags != 0L) {
                            NonEmptySelectionFlag errorFlag;
                            if (shippingZipForm != null) {
                                errorFlag = shippingZipForm.errorShown;
                            } else {
                                errorFlag = null;
                            }
                            updateRegistration(5, errorFlag);
                            if (errorFlag != null) {
                                shippingZipErrorShown = errorFlag.get();
                            } else {
                                shippingZipErrorShown = false;
                            }
                            if (errorFlags != 0L) {
                                if (shippingZipErrorShown) {
                                    // 0x4000000 (flag on) allows the shipping ZIP message lookup
                                    // further down; 0x2000000 records that the flag is off.
                                    dirtyFlags |= 0x4000000L;
                                } else {
                                    dirtyFlags |= 0x2000000L;
                                }
                            }
                        } else {
                            shippingZipErrorShown = false;
                        }
                        if ((dirtyFlags & 0x1100280L) != 0L) {
                            androidx.databinding.ObservableField<String> observable;
                            if (shippingZipForm != null) {
                                observable = shippingZipForm.value;
                            } else {
                                observable = null;
                            }
                            updateRegistration(7, observable);
                            if (observable != null) {
                                shippingZipText = observable.get();
                            } else {
                                shippingZipText = null;
                            }
                        } else {
                            shippingZipText = null;
                        }
                    } else {
                        shippingZipErrorShown = false;
                        shippingZipText = null;
                    }
                    // The shipping state text depends on 0x800000, which is set when property 64
                    // is announced. The stored id, which may be null, is turned into a display
                    // name using the root view's context.
                    if ((dirtyFlags & 0x1900200L) != 0L) {
                        String shippingStateId = editState != null ? editState.shippingState : null;
                        shippingStateName = ProfileTextUtils.getStateName(getRoot().getContext(), shippingStateId);
                    } else {
                        shippingStateName = null;
                    }
                    if ((dirtyFlags & 0x1182210L) != 0L) {
                        FormViewModel<String> addressLine1Form;
                        if (editState != null) {
                            addressLine1Form = editState.addressLine1;
                        } else {
                            addressLine1Form = null;
                        }
                        long errorFlags = dirtyFlags & 0x1180210L;
                        if (errorFlags != 0L) {
                            NonEmptySelectionFlag errorFlag;
                            if (addressLine1Form != null) {
                                errorFlag = addressLine1Form.errorShown;
                            } else {
                                errorFlag = null;
                            }
                            updateRegistration(4, errorFlag);
                            if (errorFlag != null) {
                                addressLine1ErrorShown = errorFlag.get();
                            } else {
                                addressLine1ErrorShown = false;
                            }
                            if (errorFlags != 0L) {
                                if (addressLine1ErrorShown) {
                                    dirtyFlags |= 0x400000000000L;
                                } else {
                                    dirtyFlags |= 0x200000000000L;
                                }
                            }
                        } else {
                            addressLine1ErrorShown = false;
                        }
                        if ((dirtyFlags & 0x1102200L) != 0L) {
                            androidx.databinding.ObservableField<String> observable;
                            if (addressLine1Form != null) {
                                observable = addressLine1Form.value;
                            } else {
                                observable = null;
                            }
                            updateRegistration(13, observable);
                            if (observable != null) {
                                addressLine1Text = observable.get();
                            } else {
                                addressLine1Text = null;
                            }
                        } else {
                            addressLine1Text = null;
                        }
                    } else {
                        addressLine1ErrorShown = false;
                        addressLine1Text = null;
                    }
                    // The home state text follows property 67 through bit 0x200000, and is also
                    // refreshed by the edit-state, model and full-rebind bits.
                    if ((dirtyFlags & 0x1300200L) != 0L) {
                        String stateId;
                        if (editState != null) {
                            stateId = editState.state;
                        } else {
                            stateId = null;
                        }
                        stateName = ProfileTextUtils.getStateName(getRoot().getContext(), stateId);
                    } else {
                        stateName = null;
                    }
                    // City: 0x100 is its value and 0x40000 its error flag. Here the value is read
                    // before the flag, the reverse of the other fields; the two reads are
                    // independent, so the order has no effect.
                    if ((dirtyFlags & 0x1140300L) != 0L) {
                        FormViewModel<String> cityForm;
                        if (editState != null) {
                            cityForm = editState.city;
                        } else {
                            cityForm = null;
                        }
                        if ((dirtyFlags & 0x1100300L) != 0L) {
                            androidx.databinding.ObservableField<String> observable;
                            if (cityForm != null) {
                                observable = cityForm.value;
                            } else {
                                observable = null;
                            }
                            updateRegistration(8, observable);
                            if (observable != null) {
                                cityText = observable.get();
                            } else {
                                cityText = null;
                            }
                        } else {
                            cityText = null;
                        }
                        // A value-only change (0x100) misses this mask, so typing does not re-run
                        // the city message lookup.
                        long errorFlags = dirtyFlags & 0x1140200L;
                        if (errorFlags != 0L) {
                            NonEmptySelectionFlag errorFlag;
                            if (cityForm != null) {
                                errorFlag = cityForm.errorShown;
                            } else {
                                errorFlag = null;
                            }
                            updateRegistration(18, errorFlag);
                            if (errorFlag != null) {
                                cityErrorShown = errorFlag.get();
                            } else {
                                cityErrorShown = false;
                            }
                            if (errorFlags != 0L) {
                                if (cityErrorShown) {
                                    // 0x40000000 (flag on) allows the city message lookup;
                                    // 0x20000000 records that the flag is off.
                                    dirtyFlags |= 0x40000000L;
                                } else {
                                    dirtyFlags |= 0x20000000L;
                                }
                            }
                        } else {
                            cityErrorShown = false;
                        }
                    } else {
                        cityText = null;
                        cityErrorShown = false;
                    }
                    // Value of the second shipping line, bit 0x400. Its error flag is not read
                    // here; it is read only in the combined shipping error step.
                    if ((dirtyFlags & 0x1100600L) != 0L) {
                        if (editState != null) {
                            shippingAddressLine2Form = editState.shippingAddressLine2;
                        } else {
                            shippingAddressLine2Form = null;
                        }
                        androidx.databinding.ObservableField<String> observable;
                        if (shippingAddressLine2Form != null) {
                            observable = shippingAddressLine2Form.value;
                        } else {
                            observable = null;
                        }
                        // Registration 10 tracks this value, and a change rewrites
                        // shippingAddressLine2Input.
                        updateRegistration(10, observable);
                        if (observable != null) {
                            shippingAddressLine2Text = observable.get();
                        } else {
                            shippingAddressLine2Text = null;
                        }
                    } else {
                        shippingAddressLine2Text = null;
                        shippingAddressLine2Form = null;
                    }
                    // Value of the second home line, bit 0x8000. Its error flag is read only in
                    // the combined address error step.
                    if ((dirtyFlags & 0x1108200L) != 0L) {
                        if (editState != null) {
                            addressLine2Form = editState.addressLine2;
                        } else {
                            addressLine2Form = null;
                        }
                        androidx.databinding.ObservableField<String> observable;
                        if (addressLine2Form != null) {
                            observable = addressLine2Form.value;
                        } else {
                            observable = null;
                        }
                        updateRegistration(15, observable);
                        if (observable != null) {
                            addressLine2Text = observable.get();
                        } else {
                            addressLine2Text = null;
                        }
                    } else {
                        addressLine2Text = null;
                        addressLine2Form = null;
                    }
                    // Home ZIP: 0x1000 is its error flag and 0x4000 its value. For example, typing
                    // sets only 0x4000, so the error mask 0x1101200 misses, zipErrorShown stays
                    // false, and only zipInput is rewritten while zipRow keeps its message.
                    if ((dirtyFlags & 0x1105200L) != 0L) {
                        FormViewModel<String> zipForm;
                        if (editState != null) {
                            zipForm = editState.zip;
                        } else {
                            zipForm = null;
                        }
                        long errorFlags = dirtyFlags & 0x1101200L;
                        if (errorFlags != 0L) {
                            NonEmptySelectionFlag errorFlag;
                            if (zipForm != null) {
                                errorFlag = zipForm.errorShown;
                            } else {
                                errorFlag = null;
                            }
                            updateRegistration(12, errorFlag);
                            if (errorFlag != null) {
                                zipErrorShown = errorFlag.get();
                            } else {
                                zipErrorShown = false;
                            }
                            if (errorFlags != 0L) {
                                if (zipErrorShown) {
                                    // 0x400000000 (flag on) allows the ZIP message lookup;
                                    // 0x200000000 records that the flag is off.
                                    dirtyFlags |= 0x400000000L;
                                } else {
                                    dirtyFlags |= 0x200000000L;
                                }
                            }
                        } else {
                            zipErrorShown = false;
                        }
                        if ((dirtyFlags & 0x1104200L) != 0L) {
                            androidx.databinding.ObservableField<String> observable;
                            if (zipForm != null) {
                                observable = zipForm.value;
                            } else {
                                observable = null;
                            }
                            updateRegistration(14, observable);
                            if (observable != null) {
                                zipText = observable.get();
                            } else {
                                zipText = null;
                            }
                        } else {
                            zipText = null;
                        }
                    } else {
                        zipText = null;
                        zipErrorShown = false;
                    }
                    // Shipping city: 0x1 is its value and 0x40 its error flag.
                    if ((dirtyFlags & 0x1100241L) != 0L) {
                        FormViewModel<String> shippingCityForm;
                        if (editState != null) {
                            shippingCityForm = editState.shippingCity;
                        } else {
                            shippingCityForm = null;
                        }
                        if ((dirtyFlags & 0x1100201L) != 0L) {
                            androidx.databinding.ObservableField<String> observable;
                            if (shippingCityForm != null) {
                                observable = shippingCityForm.value;
                            } else {
                                observable = null;
                            }
                            updateRegistration(0, observable);
                            if (observable != null) {
                                shippingCityText = observable.get();
                            } else {
                                shippingCityText = null;
                            }
                        } else {
                            shippingCityText = null;
                        }
                        long errorFlags = dirtyFlags & 0x1100240L;
                        if (errorFlags != 0L) {
                            NonEmptySelectionFlag errorFlag;
                            if (shippingCityForm != null) {
                                errorFlag = shippingCityForm.errorShown;
                            } else {
                                errorFlag = null;
                            }
                            updateRegistration(6, errorFlag);
                            if (errorFlag != null) {
                                shippingCityErrorShown = errorFlag.get();
                            } else {
                                shippingCityErrorShown = false;
                            }
                            if (errorFlags != 0L) {
                                if (shippingCityErrorShown) {
                                    // 0x100000000 (flag on) allows the shipping city message
                                    // lookup; 0x80000000 records that the flag is off.
                                    dirtyFlags |= 0x100000000L;
                                } else {
                                    dirtyFlags |= 0x80000000L;
                                }
                            }
                        } else {
                            shippingCityErrorShown = false;
                        }
                    } else {
                        shippingCityText = null;
                        shippingCityErrorShown = false;
                    }
                    // Leaving here keeps every value computed above. The assignments after this
                    // block run only when the edit-state section was skipped.
                    break computeValues;
                }
            } else {
                // Nothing at all was dirty, so the state indicators default to false; no write
                // below runs on such a pass.
                stateEmpty = false;
                shippingStateEmpty = false;
            }
            // Defaults for the skipped section. stateEmpty and shippingStateEmpty are not reset
            // here, so a pass driven only by the error list still carries the values read from
            // errorSet.
            editState = null;
            shippingFieldsVisibility = 0;
            shippingCityErrorShown = false;
            addressLine2Text = null;
            cityText = null;
            stateName = null;
            phoneText = null;
            shippingStateName = null;
            zipErrorShown = false;
            addressLine1Text = null;
            shippingDiffers = false;
            zipText = null;
            phoneErrorShown = false;
            shippingZipErrorShown = false;
            shippingZipText = null;
            addressLine1ErrorShown = false;
            shippingCityText = null;
            shippingAddressLine2Text = null;
            cityErrorShown = false;
            shippingAddressLine1ErrorShown = false;
            shippingAddressLine2Form = null;
            addressLine2Form = null;
            shippingAddressLine1Text = null;
        }
        // Shipping ZIP message, chosen only when its flag is on. With the box checked, a failing
        // NOT_BLANK check gives the empty-field message first. Otherwise a failing ZIP check gives
        // the shipping_zip_5_char message, and passing gives the empty string resource. With the
        // box unchecked, the NOT_BLANK branch is skipped and only the ZIP check can produce a
        // message.
        int shippingZipErrorRes;
        if ((dirtyFlags & 0x4000000L) != 0L && editState != null) {
            boolean differs = editState.shippingDiffers;
            FormViewModel<String> shippingZipForm = editState.shippingZip;
            if (differs && !shippingZipForm.validity("NOT_BLANK").get()) {
                shippingZipErrorRes = com.fbas.fismobile.R.string.dependent_editor_error_shipping_zip_empty;
            } else if (!shippingZipForm.validity("ZIP").get()) {
                shippingZipErrorRes = com.fbas.fismobile.R.string.dependent_editor_error_shipping_zip_5_char;
            } else {
                shippingZipErrorRes = com.fbas.fismobile.R.string.empty;
            }
        } else {
            shippingZipErrorRes = 0;
        }
        int cityErrorRes;
        // City message: a NOT_BLANK failure wins over an ALLOWED_SYMBOLS_TAG failure, so an empty
        // city shows the required message whatever the other check says.
        if ((dirtyFlags & 0x40000000L) != 0L && editState != null) {
            FormViewModel<String> cityForm = editState.city;
            if (!cityForm.validity("NOT_BLANK").get()) {
                cityErrorRes = com.fbas.fismobile.R.string.dependent_editor_error_city_required;
            } else if (!cityForm.validity("ALLOWED_SYMBOLS_TAG").get()) {
                cityErrorRes = com.fbas.fismobile.R.string.dependent_editor_error_city_invalid_digits;
            } else {
                cityErrorRes = com.fbas.fismobile.R.string.empty;
            }
        } else {
            cityErrorRes = 0;
        }
        int shippingCityErrorRes;
        // Shipping city uses the same order as the home city, except that the required message
        // applies only while shippingDiffers is true.
        if ((dirtyFlags & 0x100000000L) != 0L && editState != null) {
            boolean differs = editState.shippingDiffers;
            FormViewModel<String> shippingCityForm = editState.shippingCity;
            if (differs && !shippingCityForm.validity("NOT_BLANK").get()) {
                shippingCityErrorRes = com.fbas.fismobile.R.string.dependent_editor_error_shipping_city_required;
            } else if (!shippingCityForm.validity("ALLOWED_SYMBOLS_TAG").get()) {
                shippingCityErrorRes = com.fbas.fismobile.R.string.dependent_editor_error_shipping_city_invalid_digits;
            } else {
                shippingCityErrorRes = com.fbas.fismobile.R.string.empty;
            }
        } else {
            shippingCityErrorRes = 0;
        }
        boolean shippingAddressErrorShown;
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            if (editState != null) {
                shippingAddressLine2Form = editState.shippingAddressLine2;
            }
            NonEmptySelectionFlag errorFlag;
            if (shippingAddressLine2Form != null) {
                errorFlag = shippingAddressLine2Form.errorShown;
            } else {
                errorFlag = null;
            }
            updateRegistration(16, errorFlag);
            if (errorFlag != null) {
                shippingAddressErrorShown = errorFlag.get();
            } else {
                shippingAddressErrorShown = false;
            }
        } else {
            shippingAddressErrorShown = false;
        }
        boolean addressErrorShown;
        if ((dirtyFlags & 0x200000000000L) != 0L) {
            if (editState != null) {
                addressLine2Form = editState.addressLine2;
            }
            NonEmptySelectionFlag errorFlag;
            if (addressLine2Form != null) {
                errorFlag = addressLine2Form.errorShown;
            } else {
                errorFlag = null;
            }
            updateRegistration(19, errorFlag);
            if (errorFlag != null) {
                addressErrorShown = errorFlag.get();
            } else {
                addressErrorShown = false;
            }
        } else {
            addressErrorShown = false;
        }
        int phoneErrorRes;
        // Phone has a single rule. While its flag is on, a failing PHONE check gives the length
        // message; otherwise the result is the empty string resource.
        if ((dirtyFlags & 0x100000000000L) != 0L && editState != null) {
            if (!editState.phone.validity("PHONE").get()) {
                phoneErrorRes = com.fbas.fismobile.R.string.dependent_editor_error_phone_length;
            } else {
                phoneErrorRes = com.fbas.fismobile.R.string.empty;
            }
        } else {
            phoneErrorRes = 0;
        }
        int zipErrorRes;
        // Home ZIP: a failing NOT_BLANK check gives the empty-field message before the ZIP format
        // check is consulted.
        if ((dirtyFlags & 0x400000000L) != 0L && editState != null) {
            FormViewModel<String> zipForm = editState.zip;
            if (!zipForm.validity("NOT_BLANK").get()) {
                zipErrorRes = com.fbas.fismobile.R.string.dependent_editor_error_zip_empty;
            } else if (!zipForm.validity("ZIP").get()) {
                zipErrorRes = com.fbas.fismobile.R.string.dependent_editor_error_zip_5_char;
            } else {
                zipErrorRes = com.fbas.fismobile.R.string.empty;
            }
        } else {
            zipErrorRes = 0;
        }
        // These resets make the row receive 0 whenever it is written with its flag off. For
        // example, zipErrorShown false leaves zipErrorRes at 0 from the else branch, and this
        // check keeps it at 0.
        if ((dirtyFlags & 0x1100220L) == 0L || !shippingZipErrorShown) {
            shippingZipErrorRes = 0;
        }
        if ((dirtyFlags & 0x1140200L) == 0L || !cityErrorShown) {
            cityErrorRes = 0;
        }
        if ((dirtyFlags & 0x1100240L) == 0L || !shippingCityErrorShown) {
            shippingCityErrorRes = 0;
        }
        if ((dirtyFlags & 0x1101200L) == 0L || !zipErrorShown) {
            zipErrorRes = 0;
        }
        long shippingAddressFlags = dirtyFlags & 0x1110202L;
        int shippingAddressErrorVisibility;
        if (shippingAddressFlags != 0L) {
            if (shippingAddressLine1ErrorShown) {
                shippingAddressErrorShown = true;
            }
            if (shippingAddressFlags != 0L) {
                long withVisibilityFlag;
                long textFlag;
                // Two bits per outcome. 0x1000000000 or 0x800000000 records the visibility branch,
                // and 0x1000000000000, set only when the line is shown, is what later allows the
                // shipping message to be computed.
                if (shippingAddressErrorShown) {
                    withVisibilityFlag = dirtyFlags | 0x1000000000L;
                    textFlag = 281474976710656L;
                } else {
                    withVisibilityFlag = dirtyFlags | 0x800000000L;
                    textFlag = 140737488355328L;
                }
                dirtyFlags = withVisibilityFlag | textFlag;
            }
            // VISIBLE when either shipping line's flag is on and GONE otherwise, so the line
            // collapses when there is nothing to show.
            shippingAddressErrorVisibility = shippingAddressErrorShown ? View.VISIBLE : View.GONE;
        } else {
            shippingAddressErrorVisibility = 0;
            shippingAddressErrorShown = false;
        }
        // The phone row receives 0 unless its flag was read on this pass and found on.
        if ((dirtyFlags & 0x1100208L) == 0L || !phoneErrorShown) {
            phoneErrorRes = 0;
        }
        long addressFlags = dirtyFlags & 0x1180210L;
        int addressErrorVisibility;
        if (addressFlags != 0L) {
            if (addressLine1ErrorShown) {
                addressErrorShown = true;
            }
            if (addressFlags != 0L) {
                long withVisibilityFlag;
                long textFlag;
                // 0x4000000000 or 0x2000000000 records the visibility branch; 0x40000000000, set
                // only when the line is shown, allows the message lookup below.
                if (addressErrorShown) {
                    withVisibilityFlag = dirtyFlags | 0x4000000000L;
                    textFlag = 4398046511104L;
                } else {
                    withVisibilityFlag = dirtyFlags | 0x2000000000L;
                    textFlag = 2199023255552L;
                }
                dirtyFlags = withVisibilityFlag | textFlag;
            }
            addressErrorVisibility = addressErrorShown ? View.VISIBLE : View.GONE;
        } else {
            addressErrorVisibility = 0;
            addressErrorShown = false;
        }
        int addressErrorRes;
        if ((dirtyFlags & 0x40000000000L) != 0L && editState != null) {
            FormViewModel<String> addressLine1Form = editState.addressLine1;
            if (!addressLine1Form.validity("NOT_BLANK").get()) {
                addressErrorRes = com.fbas.fismobile.R.string.dependent_editor_error_address_required;
            } else if (addressLine1Form.validity("ALLOWED_SYMBOLS_TAG").get()
                    && editState.addressLine2.validity("ALLOWED_SYMBOLS_TAG").get()) {
                addressErrorRes = com.fbas.fismobile.R.string.empty;
            } else {
                addressErrorRes = com.fbas.fismobile.R.string.dependent_editor_error_address_invalid_digits;
            }
        } else {
            addressErrorRes = 0;
        }
        int shippingAddressErrorRes;
        // Shipping counterpart, allowed by 0x1000000000000. The required message needs
        // shippingDiffers to be true; with the box unchecked, only the ALLOWED_SYMBOLS_TAG checks
        // on both lines decide the result.
        if ((dirtyFlags & 0x1000000000000L) != 0L && editState != null) {
            boolean differs = editState.shippingDiffers;
            FormViewModel<String> shippingAddressLine1Form = editState.shippingAddressLine1;
            shippingAddressErrorRes = differs && !shippingAddressLine1Form.validity("NOT_BLANK").get()
                    ? com.fbas.fismobile.R.string.dependent_editor_error_shipping_address_required
                    : shippingAddressLine1Form.validity("ALLOWED_SYMBOLS_TAG").get()
                            && editState.shippingAddressLine2.validity("ALLOWED_SYMBOLS_TAG").get()
                    ? com.fbas.fismobile.R.string.empty
                    : com.fbas.fismobile.R.string.dependent_editor_error_shipping_invalid_digits;
        } else {
            shippingAddressErrorRes = 0;
        }
        // When the home error line is written with no flag on, it gets the empty string resource
        // rather than 0, so TextView.setText(int) always receives a real resource id while the
        // line is hidden by the visibility set beside it.
        long addressErrorFlags = dirtyFlags & 0x1180210L;
        int addressErrorText;
        if (addressErrorFlags != 0L) {
            addressErrorText = !addressErrorShown ? com.fbas.fismobile.R.string.empty : addressErrorRes;
        } else {
            addressErrorText = 0;
        }
        // Same rule for the shipping line: the empty string resource when neither line's flag is
        // on, and 0 only when the line is not written at all.
        long shippingAddressErrorFlags = dirtyFlags & 0x1110202L;
        if (shippingAddressErrorFlags != 0L) {
            if (!shippingAddressErrorShown) {
                shippingAddressErrorRes = com.fbas.fismobile.R.string.empty;
            }
        } else {
            shippingAddressErrorRes = 0;
        }
        // Each write below uses exactly the mask of the read that produced its value, so a default
        // from a skipped read is never pushed into a view.
        if ((dirtyFlags & 0x1102200L) != 0L) {
            TextViewBindingAdapter.setText(addressLine1Input, addressLine1Text);
        }
        // Listeners are installed only on a full rebind (bit 0x1000000), which after construction
        // comes from invalidateAll(). The adapters track one listener per view, so a later full
        // rebind replaces the listeners rather than adding more.
        if ((0x1000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(addressLine1Input, null, null, null, addressLine1Listener);
            TextViewBindingAdapter.setTextWatcher(addressLine2Input, null, null, null, addressLine2Listener);
            TextViewBindingAdapter.setTextWatcher(cityInput, null, null, null, cityListener);
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, phoneListener);
            // The checkbox gets a change listener that calls shippingDiffersListener; the slot for
            // a plain OnCheckedChangeListener is left null.
            CompoundButtonBindingAdapter.setListeners(shippingDiffersCheckBox, null, shippingDiffersListener);
            useProfileShippingAddressButton.setOnClickListener(fillShippingAddressClickListener);
            useProfileAddressButton.setOnClickListener(fillAddressClickListener);
            TextViewBindingAdapter.setTextWatcher(shippingAddressLine1Input, null, null, null, shippingLine1Listener);
            TextViewBindingAdapter.setTextWatcher(shippingAddressLine2Input, null, null, null, shippingLine2Listener);
            TextViewBindingAdapter.setTextWatcher(shippingCityInput, null, null, null, shippingCityListener);
            TextViewBindingAdapter.setTextWatcher(shippingZipInput, null, null, null, shippingZipListener);
            TextViewBindingAdapter.setTextWatcher(zipInput, null, null, null, zipListener);
        }
        if ((0x1108200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(addressLine2Input, addressLine2Text);
        }
        if ((0x1100300L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(cityInput, cityText);
        }
        // cityRow receives the chosen message id, or 0 when the city flag is off.
        if ((dirtyFlags & 0x1140200L) != 0L) {
            cityRow.setError(cityErrorRes);
        }
        if ((dirtyFlags & 0x1100a00L) != 0L) {
            TextViewBindingAdapter.setText(phoneInput, phoneText);
        }
        if ((dirtyFlags & 0x1100208L) != 0L) {
            phoneRow.setError(phoneErrorRes);
        }
        // Written under the same mask that resolved stateName, so a property 67 announcement is
        // enough to refresh it.
        if ((dirtyFlags & 0x1300200L) != 0L) {
            TextViewBindingAdapter.setText(stateText, stateName);
        }
        // Both writes come from shippingDiffers, so they share one mask.
        // CompoundButtonBindingAdapter.setChecked calls setChecked() only when the state differs,
        // so an unchanged value does not re-enter shippingDiffersListener.
        if ((dirtyFlags & 0x1500200L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(shippingDiffersCheckBox, shippingDiffers);
            layoutShippingFields.setVisibility(shippingFieldsVisibility);
        }
        // Text and visibility of the shipping error line always change together, under the same
        // combined mask.
        if (shippingAddressErrorFlags != 0L) {
            errorViewShipping.setText(shippingAddressErrorRes);
            errorViewShipping.setVisibility(shippingAddressErrorVisibility);
        }
        // Both containers share the error-list mask, so both indicators are refreshed whenever the
        // list changes.
        if ((dirtyFlags & 0x1100004L) != 0L) {
            shippingStateContainer.setErrorVisible(shippingStateEmpty);
            stateContainer.setErrorVisible(stateEmpty);
        }
        // Refreshed by property 64 through bit 0x800000, as well as by the edit-state, model and
        // full-rebind bits.
        if ((dirtyFlags & 0x1900200L) != 0L) {
            TextViewBindingAdapter.setText(shippingStateText, shippingStateName);
        }
        // Home error line, written together with its visibility under the combined address mask.
        if (addressErrorFlags != 0L) {
            errorViewAddress.setText(addressErrorText);
            errorViewAddress.setVisibility(addressErrorVisibility);
        }
        // Shipping inputs are written even while layoutShippingFields is GONE, so they already
        // hold current values when the box is checked.
        if ((dirtyFlags & 0x1120200L) != 0L) {
            TextViewBindingAdapter.setText(shippingAddressLine1Input, shippingAddressLine1Text);
        }
        if ((0x1100600L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(shippingAddressLine2Input, shippingAddressLine2Text);
        }
        if ((0x1100201L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(shippingCityInput, shippingCityText);
        }
        if ((dirtyFlags & 0x1100240L) != 0L) {
            // Shipping city row: 0 when its flag is off, otherwise the message chosen from
            // shippingDiffers and the validity checks.
            shippingCityRow.setError(shippingCityErrorRes);
        }
        if ((dirtyFlags & 0x1100280L) != 0L) {
            TextViewBindingAdapter.setText(shippingZipInput, shippingZipText);
        }
        if ((dirtyFlags & 0x1100220L) != 0L) {
            shippingZipRow.setError(shippingZipErrorRes);
        }
        if ((0x1104200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(zipInput, zipText);
        }
        // Home ZIP row, written only when its flag or a broader bit changed; value edits alone
        // leave it untouched.
        if ((dirtyFlags & 0x1101200L) != 0L) {
            zipRow.setError(zipErrorRes);
        }
    }

    /**
     * Called by the library when a registered observable reports a change. localFieldId is the id
     * that was given to updateRegistration(), and fieldId is the property id, where 0 means the
     * whole object. Returning true asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            // Id 0, the shipping city value, is handled inline under the same rule as the helper
            // methods: only fieldId 0 sets its bit.
            case 0:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            case 1:
                return onChangeShippingAddressLine1Error(fieldId);
            case 2:
                return onChangeErrorSet(fieldId);
            case 3:
                return onChangePhoneError(fieldId);
            case 4:
                return onChangeAddressLine1Error(fieldId);
            case 5:
                return onChangeShippingZipError(fieldId);
            case 6:
                return onChangeShippingCityError(fieldId);
            case 7:
                return onChangeShippingZipValue(fieldId);
            case 8:
                return onChangeCityValue(fieldId);
            case 9:
                return onChangeEditState(fieldId);
            case 10:
                return onChangeShippingAddressLine2Value(fieldId);
            case 11:
                return onChangePhoneValue(fieldId);
            case 12:
                return onChangeZipError(fieldId);
            case 13:
                return onChangeAddressLine1Value(fieldId);
            case 14:
                return onChangeZipValue(fieldId);
            case 15:
                return onChangeAddressLine2Value(fieldId);
            case 16:
                return onChangeShippingAddressLine2Error(fieldId);
            case 17:
                return onChangeShippingAddressLine1Value(fieldId);
            case 18:
                return onChangeCityError(fieldId);
            case 19:
                return onChangeAddressLine2Error(fieldId);
            // Ids above 19 are never registered, so they report no change.
            default:
                return false;
        }
    }

    /**
     * Replacing the model sets bit 0x100000, which appears in every mask of executeBindings()
     * except the listener block. The next pass therefore re-reads every source and re-registers
     * against the new model, but does not reinstall the listeners.
     */
    @Override
    public final void setModel(DependentDetailsViewModel viewModel) {
        model = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x100000L;
        }
        // Announces property 48 on the binding itself, for anything observing the binding as an
        // Observable.
        notifyPropertyChanged(48);
        // Only schedules a pass; the views are updated when executeBindings() runs.
        requestRebind();
    }

    /**
     * Decodes notifications from the edit state. 0 (whole object) sets 0x200, which refreshes
     * everything derived from the edit state; 67, 63 and 64 set the narrower bits for the home
     * state text, the shipping toggle and the shipping state text. Any other property id returns
     * false because no value here depends on it.
     */
    public final boolean onChangeEditState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        if (fieldId == 67) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
                return true;
            }
        }
        if (fieldId == 63) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
                return true;
            }
        }
        if (fieldId == 64) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeAddressLine1Error(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeAddressLine1Value(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeAddressLine2Error(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeAddressLine2Value(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * City error flag sets 0x40000, which re-runs the city message lookup and rewrites cityRow's
     * error.
     */
    public final boolean onChangeCityError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    /**
     * City value sets 0x100, which rewrites cityInput without touching its error.
     */
    public final boolean onChangeCityValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Phone error flag sets 0x8, which re-runs the PHONE check and rewrites phoneRow's error.
     */
    public final boolean onChangePhoneError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Phone value sets 0x800, which rewrites phoneInput only.
     */
    public final boolean onChangePhoneValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Shipping city error flag sets 0x40, which rewrites shippingCityRow's error.
     */
    public final boolean onChangeShippingCityError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeShippingAddressLine1Error(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeShippingAddressLine1Value(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeShippingAddressLine2Error(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeShippingAddressLine2Value(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Shipping ZIP error flag sets 0x20, which rewrites shippingZipRow's error.
     */
    public final boolean onChangeShippingZipError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Shipping ZIP value sets 0x80, which rewrites shippingZipInput only.
     */
    public final boolean onChangeShippingZipValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Home ZIP error flag sets 0x1000, which rewrites zipRow's error.
     */
    public final boolean onChangeZipError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Home ZIP value sets 0x4000, which rewrites zipInput only.
     */
    public final boolean onChangeZipValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Any change to the error list sets 0x4, which refreshes both state containers' indicators and
     * nothing else.
     */
    public final boolean onChangeErrorSet(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * True while any bit is set, including the full-rebind bit that invalidateAll() leaves before
     * the first pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns rather than ORs: the single bit 0x1000000 is in every mask, so it stands for all the
     * others, and the all-ones start value is overwritten.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16777216L;
        }
        // Schedules the pass that consumes the full-rebind bit.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
