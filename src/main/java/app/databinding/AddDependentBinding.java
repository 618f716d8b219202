/*
 * Two-way binds the add-dependent form to a DependentEditorViewModel. executeBindings() copies
 * form-state values, per-field error flags and the shared validation error list into the views.
 * One InverseBindingListener per text field, plus one for the checkbox, writes edits back.
 * updateRegistration() subscribes each observable under a local id, onFieldChange() turns its
 * notice into a source bit, and executeBindings() snapshots and clears both masks under the lock,
 * then writes only the views whose masks overlap. The constructor ends in invalidateAll(), whose
 * full-rebind bit fills every view and attaches the listeners, and the two copy buttons reach
 * select() with index 1 or 2.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.statement2.IndexClickListener;
import app.profile.DependentEditorViewModel;
import app.profile.DependentValidationError;
import app.common.ErrorFlag;
import app.common.FormViewModel;
import app.accountactivity.ProfileMapper;
import app.dependent.ProfileTextUtils;

import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum;
import com.zenrador.fismobile.repository.model.profile.GenderEnum;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;

/**
 * Implements IndexClickListener.IndexCallback so that select() can receive the index of the copy
 * button that was pressed. Each of the two buttons gets an IndexClickListener built from this
 * binding and its own index. The viewModel field read throughout is inherited from the base class.
 */
public final class AddDependentBinding extends ProfileEditBinding2 implements IndexClickListener.IndexCallback {
    // The form's views by what they hold (the base class names them by position).
    private final HorizontalLabeledContainerView birthDateContainer;
    /**
     * Each row takes a string resource id through setError() in executeBindings(), and 0 is passed
     * whenever that field's error flag is clear. ssnRow also receives setRequired() from the view
     * model's isRequired().
     */
    private final EditProfileInputRow ssnRow, cityRow, firstNameRow, middleNameRow, lastNameRow, emailRow, shippingCityRow, shippingZipRow, zipRow;
    /**
     * Each EditText gets a text watcher during the first full pass, routing edits to its own
     * listener below. Each value change of its form field then triggers a setText() back into the
     * same view.
     */
    private final EditText addressLine1Input, addressLine2Input, cityInput, firstNameInput, middleNameInput, lastNameInput, emailInput, shippingAddressLine1Input, shippingAddressLine2Input, shippingCityInput, shippingZipInput, ssnInput, zipInput;
    /**
     * Maps layout view ids to slots 39 to 48 of the 49-slot array that mapBindings() fills. The
     * remaining slots are found by mapBindings() without this table.
     */
    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();
    public final InverseBindingListener addressLine1Listener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressLine1Input);
            DependentEditorViewModel viewModel = AddDependentBinding.this.viewModel;
            if (viewModel != null) {
                DependentEditorViewModel.DependentFormState formState = viewModel.formState;
                if (formState != null) {
                    FormViewModel<String> field = formState.addressLine1;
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
    public final InverseBindingListener addressLine2Listener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressLine2Input);
            DependentEditorViewModel viewModel = AddDependentBinding.this.viewModel;
            if (viewModel != null) {
                DependentEditorViewModel.DependentFormState formState = viewModel.formState;
                if (formState != null) {
                    FormViewModel<String> field = formState.addressLine2;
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
     * Writes into formState.city. The value is registered as local id 10, whose handler sets bit
     * 0x400, and only the city text mask reads that bit.
     */
    public final InverseBindingListener cityListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cityInput);
            DependentEditorViewModel viewModel = AddDependentBinding.this.viewModel;
            if (viewModel != null) {
                DependentEditorViewModel.DependentFormState formState = viewModel.formState;
                if (formState != null) {
                    FormViewModel<String> field = formState.city;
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
     * Writes into formState.firstName. The value is registered as local id 15 and its bit 0x8000
     * reruns only the first name setText.
     */
    public final InverseBindingListener firstNameListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameInput);
            DependentEditorViewModel viewModel = AddDependentBinding.this.viewModel;
            if (viewModel != null) {
                DependentEditorViewModel.DependentFormState formState = viewModel.formState;
                if (formState != null) {
                    FormViewModel<String> field = formState.firstName;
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
     * Writes into formState.middleName. The value is registered as local id 18, and its bit
     * 0x40000 drives only the middle name text.
     */
    public final InverseBindingListener middleNameListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(middleNameInput);
            DependentEditorViewModel viewModel = AddDependentBinding.this.viewModel;
            if (viewModel != null) {
                DependentEditorViewModel.DependentFormState formState = viewModel.formState;
                if (formState != null) {
                    FormViewModel<String> field = formState.middleName;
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
     * Writes into formState.lastName. The value is registered as local id 24, and its bit
     * 0x1000000 drives only the last name text.
     */
    public final InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameInput);
            DependentEditorViewModel viewModel = AddDependentBinding.this.viewModel;
            if (viewModel != null) {
                DependentEditorViewModel.DependentFormState formState = viewModel.formState;
                if (formState != null) {
                    FormViewModel<String> field = formState.lastName;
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
     * Unlike the text listeners, this one writes the checkbox state straight into
     * formState.shippingEnabled and then raises property 63 itself. onFormStateChanged() turns 63
     * into bit 0x200000000, which lies in the mask 0xa10002000. The next pass therefore rereads
     * isShippingAddressEnabled(), sets the checkbox and shows or hides the shipping block. With no
     * view model or form state, the tick is not recorded.
     */
    public final InverseBindingListener shippingAddressListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = shippingAddressCheckBox.isChecked();
            DependentEditorViewModel viewModel = AddDependentBinding.this.viewModel;
            if (viewModel != null) {
                DependentEditorViewModel.DependentFormState formState = viewModel.formState;
                if (formState != null) {
                    formState.shippingEnabled = checked;
                    formState.notifyPropertyChanged(63);
                }
            }
        }
    };
    /**
     * Writes into formState.email. The value is registered as local id 16, and its bit 0x10000
     * reruns only the email setText.
     */
    public final InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            DependentEditorViewModel viewModel = AddDependentBinding.this.viewModel;
            if (viewModel != null) {
                DependentEditorViewModel.DependentFormState formState = viewModel.formState;
                if (formState != null) {
                    FormViewModel<String> field = formState.email;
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
    public final InverseBindingListener shippingAddressLine1Listener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shippingAddressLine1Input);
            DependentEditorViewModel viewModel = AddDependentBinding.this.viewModel;
            if (viewModel != null) {
                DependentEditorViewModel.DependentFormState formState = viewModel.formState;
                if (formState != null) {
                    FormViewModel<String> field = formState.shippingAddressLine1;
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
    public final InverseBindingListener shippingAddressLine2Listener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shippingAddressLine2Input);
            DependentEditorViewModel viewModel = AddDependentBinding.this.viewModel;
            if (viewModel != null) {
                DependentEditorViewModel.DependentFormState formState = viewModel.formState;
                if (formState != null) {
                    FormViewModel<String> field = formState.shippingAddressLine2;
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
     * Writes into formState.shippingCity. The value is registered as local id 1, and its bit 2
     * drives only the shipping city text.
     */
    public final InverseBindingListener shippingCityListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shippingCityInput);
            DependentEditorViewModel viewModel = AddDependentBinding.this.viewModel;
            if (viewModel != null) {
                DependentEditorViewModel.DependentFormState formState = viewModel.formState;
                if (formState != null) {
                    FormViewModel<String> field = formState.shippingCity;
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
     * Writes into formState.shippingZip. The value is registered as local id 9, and its bit 0x200
     * drives only the shipping zip text.
     */
    public final InverseBindingListener shippingZipListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shippingZipInput);
            DependentEditorViewModel viewModel = AddDependentBinding.this.viewModel;
            if (viewModel != null) {
                DependentEditorViewModel.DependentFormState formState = viewModel.formState;
                if (formState != null) {
                    FormViewModel<String> field = formState.shippingZip;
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
     * Writes into formState.ssn. The value is registered as local id 12, and its bit 0x1000 drives
     * only the SSN text.
     */
    public final InverseBindingListener ssnListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ssnInput);
            DependentEditorViewModel viewModel = AddDependentBinding.this.viewModel;
            if (viewModel != null) {
                DependentEditorViewModel.DependentFormState formState = viewModel.formState;
                if (formState != null) {
                    FormViewModel<String> field = formState.ssn;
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
     * Writes into formState.zip. The value is registered as local id 20, and its bit 0x100000
     * drives only the zip text.
     */
    public final InverseBindingListener zipListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(zipInput);
            DependentEditorViewModel viewModel = AddDependentBinding.this.viewModel;
            if (viewModel != null) {
                DependentEditorViewModel.DependentFormState formState = viewModel.formState;
                if (formState != null) {
                    FormViewModel<String> field = formState.zip;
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
     * Both masks start fully set, but the constructor ends in invalidateAll(), which leaves only the
     * full-rebind bit.
     */
    public long dirtyFlags = -1L;
    /**
     * Derived bits are never stored here, because executeBindings() sets them on a local copy: 1
     * or 2 for the first name error flag being clear or set, and 4 or 8 for the combined shipping
     * address error. The field itself stays -1 only until the constructor's invalidateAll() zeroes
     * it.
     */
    public long dirtyFlagsExtra = -1L;
    public final TextView birthDateTextView;
    public final TextView genderTextView;
    public final TextView fullTimeStudentTextView;
    public final Button copyAddressButton;
    public final TextView addressErrorTextView;
    /**
     * Its error mark follows STATE_EMPTY in the view model's error list. stateTextView beside it
     * shows the name that ProfileTextUtils returns for the form state's state code.
     */
    public final HorizontalLabeledContainerView stateContainer;
    public final TextView stateTextView;
    /**
     * Its checked state comes from isShippingAddressEnabled(), and the same value decides whether
     * shippingAddressLayout is visible. Taps on it flow back through shippingAddressListener.
     */
    public final CheckBox shippingAddressCheckBox;
    public final LinearLayout shippingAddressLayout;
    public final Button copyShippingAddressButton;
    public final TextView shippingAddressErrorTextView;
    public final HorizontalLabeledContainerView shippingStateContainer;
    public final TextView shippingStateTextView;
    public final HorizontalLabeledContainerView relationshipContainer;
    public final TextView relationshipTextView;
    /**
     * Built with index 1, so this button's clicks run the address-copy branch of select().
     */
    public final IndexClickListener copyAddressListener;
    /**
     * Built with index 2, so this button's clicks run the shipping-copy branch of select().
     */
    public final IndexClickListener copyShippingAddressListener;

    static {
        // Runs once per class load, before any constructor reads the table. Each id is looked up
        // in the app's R class.
        VIEW_ID_TO_INDEX.put(com.fbas.fismobile.R.id.scroll_view, 39);
        VIEW_ID_TO_INDEX.put(com.fbas.fismobile.R.id.relationship, 40);
        VIEW_ID_TO_INDEX.put(com.fbas.fismobile.R.id.add_dependent_birth_date_text, 41);
        VIEW_ID_TO_INDEX.put(com.fbas.fismobile.R.id.gender, 42);
        VIEW_ID_TO_INDEX.put(com.fbas.fismobile.R.id.full_time_student, 43);
        VIEW_ID_TO_INDEX.put(com.fbas.fismobile.R.id.address_wrapper, 44);
        VIEW_ID_TO_INDEX.put(com.fbas.fismobile.R.id.state, 45);
        VIEW_ID_TO_INDEX.put(com.fbas.fismobile.R.id.shipping_address_wrapper, 46);
        VIEW_ID_TO_INDEX.put(com.fbas.fismobile.R.id.shippingState, 47);
        VIEW_ID_TO_INDEX.put(com.fbas.fismobile.R.id.add_dependent_button_next, 48);
    }

    public AddDependentBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings() walks the inflated view tree into a 49-element array, so every slot the
        // private constructor reads must be below 49. The null argument means there are no
        // included layouts to map.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 49, null, VIEW_ID_TO_INDEX));
    }

    private AddDependentBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Casts each view by its slot number, and the argument order must match the base class
        // constructor's parameters. A slot holding the wrong view type fails here with a
        // ClassCastException. Slot 0 is the root TitledLinearLayout.
        super(bindingComponent, view, (HorizontalLabeledContainerView) bindings[9], (Button) bindings[48], (EditProfileInputRow) bindings[11], (EditText) bindings[18], (EditText) bindings[19],
                (LinearLayout) bindings[44], (EditText) bindings[22], (EditProfileInputRow) bindings[21], (EditText) bindings[2],
                (EditProfileInputRow) bindings[1], (ArrowedContainerView) bindings[43], (ArrowedContainerView) bindings[42],
                (EditText) bindings[4], (EditProfileInputRow) bindings[3], (EditText) bindings[6], (EditProfileInputRow) bindings[5],
                (EditText) bindings[16], (EditProfileInputRow) bindings[15], (ArrowedContainerView) bindings[40], (ScrollView) bindings[39],
                (EditText) bindings[30], (EditText) bindings[31], (LinearLayout) bindings[46], (EditText) bindings[34],
                (EditProfileInputRow) bindings[33], (ArrowedContainerView) bindings[47], (EditText) bindings[38],
                (EditProfileInputRow) bindings[37], (EditText) bindings[12], (ArrowedContainerView) bindings[45], (EditText) bindings[26],
                (EditProfileInputRow) bindings[25]);
        // Gives the base class's positionally named views names that say what they hold. Each
        // named field refers to the same object as its base field, so either name reaches the same
        // view.
        birthDateContainer = labeledContainer;
        ssnRow = rowOne;
        addressLine1Input = fieldOne;
        addressLine2Input = fieldTwo;
        cityInput = fieldThree;
        cityRow = rowTwo;
        firstNameInput = fieldFour;
        firstNameRow = rowThree;
        middleNameInput = fieldFive;
        middleNameRow = rowFour;
        lastNameInput = fieldSix;
        lastNameRow = rowFive;
        emailInput = fieldSeven;
        emailRow = rowSix;
        shippingAddressLine1Input = fieldEight;
        shippingAddressLine2Input = fieldNine;
        shippingCityInput = fieldTen;
        shippingCityRow = rowSeven;
        shippingZipInput = fieldEleven;
        shippingZipRow = rowEight;
        ssnInput = fieldTwelve;
        zipInput = fieldThirteen;
        zipRow = rowNine;
        // Clears the layout tag on each bound view once mapping is done, leaving the tag free for
        // other code.
        birthDateContainer.setTag(null);
        ssnRow.setTag(null);
        addressLine1Input.setTag(null);
        addressLine2Input.setTag(null);
        cityInput.setTag(null);
        cityRow.setTag(null);
        firstNameInput.setTag(null);
        firstNameRow.setTag(null);
        middleNameInput.setTag(null);
        middleNameRow.setTag(null);
        lastNameInput.setTag(null);
        lastNameRow.setTag(null);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        birthDateTextView = (TextView) bindings[10];
        birthDateTextView.setTag(null);
        genderTextView = (TextView) bindings[13];
        genderTextView.setTag(null);
        fullTimeStudentTextView = (TextView) bindings[14];
        fullTimeStudentTextView.setTag(null);
        copyAddressButton = (Button) bindings[17];
        copyAddressButton.setTag(null);
        addressErrorTextView = (TextView) bindings[20];
        addressErrorTextView.setTag(null);
        stateContainer = (HorizontalLabeledContainerView) bindings[23];
        stateContainer.setTag(null);
        stateTextView = (TextView) bindings[24];
        stateTextView.setTag(null);
        shippingAddressCheckBox = (CheckBox) bindings[27];
        shippingAddressCheckBox.setTag(null);
        shippingAddressLayout = (LinearLayout) bindings[28];
        shippingAddressLayout.setTag(null);
        copyShippingAddressButton = (Button) bindings[29];
        copyShippingAddressButton.setTag(null);
        shippingAddressErrorTextView = (TextView) bindings[32];
        shippingAddressErrorTextView.setTag(null);
        shippingStateContainer = (HorizontalLabeledContainerView) bindings[35];
        shippingStateContainer.setTag(null);
        shippingStateTextView = (TextView) bindings[36];
        shippingStateTextView.setTag(null);
        relationshipContainer = (HorizontalLabeledContainerView) bindings[7];
        relationshipContainer.setTag(null);
        relationshipTextView = (TextView) bindings[8];
        relationshipTextView.setTag(null);
        emailInput.setTag(null);
        emailRow.setTag(null);
        shippingAddressLine1Input.setTag(null);
        shippingAddressLine2Input.setTag(null);
        shippingCityInput.setTag(null);
        shippingCityRow.setTag(null);
        shippingZipInput.setTag(null);
        shippingZipRow.setTag(null);
        ssnInput.setTag(null);
        zipInput.setTag(null);
        zipRow.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, the key that
        // DataBindingUtil.getBinding() reads. Code holding only the root can then recover the
        // binding.
        view.setTag(com.fbas.fismobile.R.id.dataBinding, this);
        // The indices 1 and 2 select the two branches in select(). Any other index would do
        // nothing there.
        copyAddressListener = new IndexClickListener(this, 1);
        copyShippingAddressListener = new IndexClickListener(this, 2);
        // Schedules the first full bind with only the full-rebind bit set. Every mask tested in
        // executeBindings() includes that bit, so all views are filled once.
        invalidateAll();
    }

    // Index 1 copies the profile address into the address fields; index 2 fills the shipping fields
    // from the profile's billing address, or from its own shipping address when that differs.
    @Override
    public final void select(int index) {
        // Both branches share state and zipText. state stays null unless the user supplies one,
        // and zipText keeps its empty default when the user or its zip is null. As a result,
        // missing profile values are written as empty strings, never as null.
        String state = null;
        String zipText = "";
        // An index other than 1 or 2 fails both tests and leaves the form unchanged.
        if (index != 1) {
            if (index == 2) {
                DependentEditorViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ProfileUser user = viewModel.user;
                    boolean separateShipping = user != null && !user.isShippingAddressSameAsBilling();
                    // formState and each field's value are dereferenced here without checks. This
                    // path therefore needs a view model whose form state and field values already
                    // exist.
                    DependentEditorViewModel.DependentFormState formState = viewModel.formState;
                    ObservableField<String> zipValue;
                    String zip;
                    if (!separateShipping) {
                        // Each set() notifies its registered value, so the matching shipping
                        // EditText is refreshed on the next pass. The state, by contrast, is a
                        // plain field and needs the explicit property 64 below.
                        ObservableField<String> line1Value = formState.shippingAddressLine1.value;
                        ProfileUser line1User = viewModel.user;
                        String addressLine1;
                        if (line1User == null || (addressLine1 = line1User.getAddressLine1()) == null) {
                            addressLine1 = "";
                        }
                        line1Value.set(addressLine1);
                        ObservableField<String> line2Value = formState.shippingAddressLine2.value;
                        ProfileUser line2User = viewModel.user;
                        String addressLine2;
                        if (line2User == null || (addressLine2 = line2User.getAddressLine2()) == null) {
                            addressLine2 = "";
                        }
                        line2Value.set(addressLine2);
                        ObservableField<String> cityValue = formState.shippingCity.value;
                        ProfileUser cityUser = viewModel.user;
                        String city;
                        if (cityUser == null || (city = cityUser.getCity()) == null) {
                            city = "";
                        }
                        cityValue.set(city);
                        ProfileUser stateUser = viewModel.user;
                        if (stateUser != null) {
                            state = stateUser.getState();
                        }
                        formState.shippingState = state == null ? "" : state;
                        // Property 64 becomes bit 0x400000000 in onFormStateChanged(), which
                        // reruns only the shipping-state text mask 0xc10002000.
                        formState.notifyPropertyChanged(64);
                        zipValue = formState.shippingZip.value;
                        ProfileUser zipUser = viewModel.user;
                        if (zipUser != null) {
                            zip = zipUser.getZip();
                            if (zip != null) {
                                zipText = zip;
                            }
                        }
                    } else {
                        // Runs when the profile keeps a distinct shipping address. Its shipping
                        // getters are used instead, with the same empty-string defaults.
                        ObservableField<String> line1Value = formState.shippingAddressLine1.value;
                        ProfileUser line1User = viewModel.user;
                        String shippingAddressLine1;
                        if (line1User == null || (shippingAddressLine1 = line1User.getShippingAddressLine1()) == null) {
                            shippingAddressLine1 = "";
                        }
                        line1Value.set(shippingAddressLine1);
                        ObservableField<String> line2Value = formState.shippingAddressLine2.value;
                        ProfileUser line2User = viewModel.user;
                        String shippingAddressLine2;
                        if (line2User == null || (shippingAddressLine2 = line2User.getShippingAddressLine2()) == null) {
                            shippingAddressLine2 = "";
                        }
                        line2Value.set(shippingAddressLine2);
                        ObservableField<String> cityValue = formState.shippingCity.value;
                        ProfileUser cityUser = viewModel.user;
                        String shippingAddressCity;
                        if (cityUser == null || (shippingAddressCity = cityUser.getShippingAddressCity()) == null) {
                            shippingAddressCity = "";
                        }
                        cityValue.set(shippingAddressCity);
                        ProfileUser stateUser = viewModel.user;
                        if (stateUser != null) {
                            state = stateUser.getShippingAddressState();
                        }
                        formState.shippingState = state == null ? "" : state;
                        formState.notifyPropertyChanged(64);
                        zipValue = formState.shippingZip.value;
                        ProfileUser zipUser = viewModel.user;
                        if (zipUser != null) {
                            zip = zipUser.getShippingAddressZip();
                            if (zip != null) {
                                zipText = zip;
                            }
                        }
                    }
                    // Called once after the branch, because each branch only chooses which
                    // zipValue to write.
                    zipValue.set(zipText);
                }
            }
        } else {
            // Copies the profile's billing address into the dependent's own address fields,
            // replacing null parts with empty strings. Unlike the shipping branch, it also ends by
            // invoking addressCopiedCallback.
            DependentEditorViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                DependentEditorViewModel.DependentFormState formState = viewModel.formState;
                ObservableField<String> line1Value = formState.addressLine1.value;
                ProfileUser line1User = viewModel.user;
                String addressLine1;
                if (line1User == null || (addressLine1 = line1User.getAddressLine1()) == null) {
                    addressLine1 = "";
                }
                line1Value.set(addressLine1);
                ObservableField<String> line2Value = formState.addressLine2.value;
                ProfileUser line2User = viewModel.user;
                String addressLine2;
                if (line2User == null || (addressLine2 = line2User.getAddressLine2()) == null) {
                    addressLine2 = "";
                }
                line2Value.set(addressLine2);
                ObservableField<String> cityValue = formState.city.value;
                ProfileUser cityUser = viewModel.user;
                String city;
                if (cityUser == null || (city = cityUser.getCity()) == null) {
                    city = "";
                }
                cityValue.set(city);
                ProfileUser stateUser = viewModel.user;
                if (stateUser != null) {
                    state = stateUser.getState();
                }
                // State is written directly and announced as property 67. onFormStateChanged()
                // maps that to bit 0x100000000, which is read only by the state text mask
                // 0x910002000.
                formState.state = state == null ? "" : state;
                formState.notifyPropertyChanged(67);
                ObservableField<String> zipValue = formState.zip.value;
                ProfileUser zipUser = viewModel.user;
                if (zipUser != null) {
                    String zip = zipUser.getZip();
                    if (zip != null) {
                        zipText = zip;
                    }
                }
                zipValue.set(zipText);
                // Only the address copy runs this callback, and only after all five address values
                // are set. A null callback is skipped.
                kotlin.jvm.functions.Function0<kotlin.Unit> callback = viewModel.addressCopiedCallback;
                if (callback != null) {
                    callback.invoke();
                }
            }
        }
    }

    /**
     * Runs one bind pass. It takes the pending masks, reads from the view model only what the set
     * bits require, adds derived bits for error states, then writes the views whose masks overlap.
     * Every view-writing mask contains the full-rebind bit 0x800000000 and the view-model bit
     * 0x10000000. As a result, invalidateAll() or setViewModel() rewrites the whole form, while a
     * single field change touches one or two views.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlagsExtra;
        long dirtyFlags;
        // Copies and zeroes both masks under the lock. A change that arrives while views are being
        // written therefore sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            dirtyFlagsExtra = this.dirtyFlagsExtra;
            this.dirtyFlagsExtra = 0L;
        }
        // Read once for the whole pass. A null view model leaves every value at its false, zero or
        // null default.
        DependentEditorViewModel viewModel = this.viewModel;
        boolean shippingLine1Error;
        boolean shippingZipError;
        boolean middleNameError;
        boolean addressLine1Error;
        boolean cityError;
        boolean ssnError;
        FormViewModel<String> addressLine2Field;
        boolean zipError;
        boolean required;
        String shippingCityText;
        String emailText;
        String shippingZipText;
        String shippingLine1Text;
        String shippingStateText;
        String relationshipText;
        String stateText;
        String birthDateText;
        String ssnText;
        String shippingLine2Text;
        String zipText;
        String lastNameText;
        String fullTimeStudentText;
        boolean shippingEnabled;
        boolean firstNameError;
        boolean emailError;
        boolean shippingStateEmpty;
        int shippingVisibility;
        boolean lastNameError;
        boolean birthDateEmpty;
        DependentEditorViewModel.DependentFormState formState;
        boolean relationshipEmpty;
        String addressLine1Text;
        String addressLine2Text;
        String genderText;
        boolean stateEmpty;
        boolean shippingCityError;
        String middleNameText;
        FormViewModel<String> shippingLine2Field;
        String cityText;
        String firstNameText;
        // 0xfffffffff covers bits 0 to 35, which are all the bits a change handler or
        // invalidateAll() can set; higher bits only arise during this pass. If none of the low
        // bits is set, nothing is read and every local takes its default.
        if ((0xfffffffffL & dirtyFlags) != 0L) {
            errorChecks: {
                // 0x810000010 combines the full-rebind bit, the view-model bit and bit 0x10.
                // onErrorsChanged() sets 0x10 for the error list registered under local id 4.
                if ((dirtyFlags & 0x810000010L) != 0L) {
                    androidx.databinding.ObservableArrayList<DependentValidationError> errors;
                    if (viewModel != null) {
                        errors = viewModel.getErrors();
                    } else {
                        errors = null;
                    }
                    // updateRegistration() moves the listener for local id 4 onto the current
                    // list, or drops it when the list is null. Changes to the list then reach
                    // onFieldChange() as case 4.
                    updateRegistration(4, errors);
                    if (errors != null) {
                        birthDateEmpty = errors.contains(DependentValidationError.BIRTH_DATE_EMPTY);
                        relationshipEmpty = errors.contains(DependentValidationError.RELATIONSHIP_EMPTY);
                        shippingStateEmpty = errors.contains(DependentValidationError.SHIPPING_STATE_EMPTY);
                        stateEmpty = errors.contains(DependentValidationError.STATE_EMPTY);
                        // Skips the defaults only when the list exists. A null view model or null
                        // list falls through and clears all four flags.
                        break errorChecks;
                    }
                }
                stateEmpty = false;
                birthDateEmpty = false;
                shippingStateEmpty = false;
                relationshipEmpty = false;
            }
            // 0xfffffffef is every source bit except 0x10, so any change other than a pure
            // error-list change rereads the form state.
            if ((dirtyFlags & 0xfffffffefL) != 0L) {
                if (viewModel != null) {
                    formState = viewModel.getFormState();
                } else {
                    formState = null;
                }
                // Property changes on the form state come back under local id 13 and are handled
                // by onFormStateChanged().
                updateRegistration(13, formState);
                // 0xa10002000 combines the full-rebind, checkbox-property, view-model and
                // whole-form-state bits. The same mask later guards the checkbox and layout
                // writes, so the visibility computed here is always the one applied.
                long shippingMask = dirtyFlags & 0xa10002000L;
                if (shippingMask != 0L) {
                    if (formState != null) {
                        shippingEnabled = formState.isShippingAddressEnabled();
                    } else {
                        shippingEnabled = false;
                    }
                    if (shippingMask != 0L) {
                        dirtyFlags |= shippingEnabled ? 549755813888L : 274877906944L;
                    }
                    if (!shippingEnabled) {
                        // The shipping block hides when
                        // shipping is off.
                        shippingVisibility = View.GONE;
                    } else {
                        shippingVisibility = View.VISIBLE;
                    }
                } else {
                    shippingEnabled = false;
                    // Used only as a placeholder, since the visibility write is skipped under this
                    // same mask.
                    shippingVisibility = 0;
                }
                // The first name block's outer mask 0x81000a001 adds the value bit 0x8000 and the
                // error-flag bit 1. Its error part reruns only for 0x810002001, so typing, which
                // sets just 0x8000, leaves the error row alone.
                if ((dirtyFlags & 0x81000a001L) != 0L) {
                    FormViewModel<String> field;
                    if (formState != null) {
                        field = formState.getFirstName();
                    } else {
                        field = null;
                    }
                    long mask = dirtyFlags & 0x810002001L;
                    if (mask != 0L) {
                        ErrorFlag flag;
                        if (field != null) {
                            flag = field.getErrorFlag();
                        } else {
                            flag = null;
                        }
                        // Local id 0 has no separate handler. Case 0 of onFieldChange() sets bit 1
                        // itself when this flag changes.
                        updateRegistration(0, flag);
                        if (flag != null) {
                            firstNameError = flag.get();
                        } else {
                            firstNameError = false;
                        }
                        if (mask != 0L) {
                            // The derived first-name bit goes into the extra mask. Bit 2, set when
                            // the flag is on, later allows getFirstNameError() to be fetched; bit
                            // 1 means no error.
                            dirtyFlagsExtra = firstNameError ? dirtyFlagsExtra | 2L : dirtyFlagsExtra | 1L;
                        }
                    } else {
                        firstNameError = false;
                    }
                    if ((dirtyFlags & 0x81000a000L) != 0L) {
                        ObservableField<String> value;
                        if (field != null) {
                            value = field.value;
                        } else {
                            value = null;
                        }
                        updateRegistration(15, value);
                        if (value != null) {
                            firstNameText = value.get();
                        } else {
                            firstNameText = null;
                        }
                    } else {
                        firstNameText = null;
                    }
                } else {
                    firstNameError = false;
                    firstNameText = null;
                }
                // Email follows the same shape as the first name. Its error flag is registered as
                // local id 5 with bit 0x20, and its value as local id 16 with bit 0x10000.
                if ((dirtyFlags & 0x810012020L) != 0L) {
                    FormViewModel<String> field;
                    if (formState != null) {
                        field = formState.getEmail();
                    } else {
                        field = null;
                    }
                    long mask = dirtyFlags & 0x810002020L;
                    if (mask != 0L) {
                        ErrorFlag flag;
                        if (field != null) {
                            flag = field.getErrorFlag();
                        } else {
                            flag = null;
                        }
                        updateRegistration(5, flag);
                        if (flag != null) {
                            emailError = flag.get();
                        } else {
                            emailError = false;
                        }
                        if (mask != 0L) {
                            // 2305843009213693952 is bit 61, which is tested as 0x2000000000000000
                            // before getEmailError() is called. 1152921504606846976 is bit 60, set
                            // when the flag is clear.
                            dirtyFlags |= emailError ? 2305843009213693952L : 1152921504606846976L;
                        }
                    } else {
                        emailError = false;
                    }
                    if ((dirtyFlags & 0x810012000L) != 0L) {
                        ObservableField<String> value;
                        if (field != null) {
                            value = field.value;
                        } else {
                            value = null;
                        }
                        updateRegistration(16, value);
                        if (value != null) {
                            emailText = value.get();
                        } else {
                            emailText = null;
                        }
                    } else {
                        emailText = null;
                    }
                } else {
                    emailError = false;
                    emailText = null;
                }
                if ((dirtyFlags & 0x812802008L) != 0L) {
                    FormViewModel<String> field;
                    if (formState != null) {
                        field = formState.getShippingAddressLine1();
                    } else {
                        field = null;
                    }
                    long mask = dirtyFlags & 0x810802008L;
                    if (mask != 0L) {
                        ErrorFlag flag;
                        if (field != null) {
                            flag = field.getErrorFlag();
                        } else {
                            flag = null;
                        }
                        updateRegistration(3, flag);
                        if (flag != null) {
                            shippingLine1Error = flag.get();
                        } else {
                            shippingLine1Error = false;
                        }
                        if (mask != 0L) {
                            dirtyFlags |= shippingLine1Error ? 144115188075855872L : 72057594037927936L;
                        }
                    } else {
                        shippingLine1Error = false;
                    }
                    if ((dirtyFlags & 0x812002000L) != 0L) {
                        ObservableField<String> value;
                        if (field != null) {
                            value = field.value;
                        } else {
                            value = null;
                        }
                        updateRegistration(25, value);
                        if (value != null) {
                            shippingLine1Text = value.get();
                        } else {
                            shippingLine1Text = null;
                        }
                    } else {
                        shippingLine1Text = null;
                    }
                } else {
                    shippingLine1Error = false;
                    shippingLine1Text = null;
                }
                // Birth date text has no property bit of its own. It updates only on a
                // whole-form-state change, a new view model or a full rebind.
                if ((dirtyFlags & 0x810002000L) != 0L && formState != null) {
                    birthDateText = formState.getBirthDateText();
                } else {
                    birthDateText = null;
                }
                // The shipping zip's error flag is registered as local id 7 with bit 0x80, and its
                // value as local id 9 with bit 0x200.
                if ((dirtyFlags & 0x810002280L) != 0L) {
                    FormViewModel<String> field;
                    if (formState != null) {
                        field = formState.getShippingZip();
                    } else {
                        field = null;
                    }
                    long mask = dirtyFlags & 0x810002080L;
                    if (mask != 0L) {
                        ErrorFlag flag;
                        if (field != null) {
                            flag = field.getErrorFlag();
                        } else {
                            flag = null;
                        }
                        updateRegistration(7, flag);
                        if (flag != null) {
                            shippingZipError = flag.get();
                        } else {
                            shippingZipError = false;
                        }
                        if (mask != 0L) {
                            // Bit 0x2000000000 marks an error and is what lets
                            // getShippingZipError() be fetched later. 0x1000000000 marks no error.
                            if (shippingZipError) {
                                dirtyFlags |= 0x2000000000L;
                            } else {
                                dirtyFlags |= 0x1000000000L;
                            }
                        }
                    } else {
                        shippingZipError = false;
                    }
                    if ((dirtyFlags & 0x810002200L) != 0L) {
                        ObservableField<String> value;
                        if (field != null) {
                            value = field.value;
                        } else {
                            value = null;
                        }
                        updateRegistration(9, value);
                        if (value != null) {
                            shippingZipText = value.get();
                        } else {
                            shippingZipText = null;
                        }
                    } else {
                        shippingZipText = null;
                    }
                } else {
                    shippingZipError = false;
                    shippingZipText = null;
                }
                // 0xc10002000 adds property 64's bit 0x400000000. The code, which is null when the
                // form state is null, goes to ProfileTextUtils.getStateName() together with the
                // root view's context.
                if ((dirtyFlags & 0xc10002000L) != 0L) {
                    String shippingStateCode;
                    if (formState != null) {
                        shippingStateCode = formState.getShippingState();
                    } else {
                        shippingStateCode = null;
                    }
                    shippingStateText = ProfileTextUtils.getStateName(getRoot().getContext(), shippingStateCode);
                } else {
                    shippingStateText = null;
                }
                // The middle name's error flag is registered as local id 2 with bit 4, and its
                // value as local id 18 with bit 0x40000.
                if ((dirtyFlags & 0x810042004L) != 0L) {
                    FormViewModel<String> field;
                    if (formState != null) {
                        field = formState.getMiddleName();
                    } else {
                        field = null;
                    }
                    long mask = dirtyFlags & 0x810002004L;
                    if (mask != 0L) {
                        ErrorFlag flag;
                        if (field != null) {
                            flag = field.getErrorFlag();
                        } else {
                            flag = null;
                        }
                        updateRegistration(2, flag);
                        if (flag != null) {
                            middleNameError = flag.get();
                        } else {
                            middleNameError = false;
                        }
                        if (mask != 0L) {
                            // 2199023255552 is bit 41, which is tested later as 0x20000000000
                            // before getMiddleNameError() is fetched.
                            dirtyFlags |= middleNameError ? 2199023255552L : 1099511627776L;
                        }
                    } else {
                        middleNameError = false;
                    }
                    if ((0x810042000L & dirtyFlags) != 0L) {
                        ObservableField<String> value;
                        if (field != null) {
                            value = field.value;
                        } else {
                            value = null;
                        }
                        updateRegistration(18, value);
                        if (value != null) {
                            middleNameText = value.get();
                        } else {
                            middleNameText = null;
                        }
                    } else {
                        middleNameText = null;
                    }
                } else {
                    middleNameError = false;
                    middleNameText = null;
                }
                // 0x890002000 adds property 10's bit 0x80000000. A null form state is passed on as
                // false.
                if ((0x890002000L & dirtyFlags) != 0L) {
                    boolean fullTimeStudent = formState != null ? formState.isFullTimeStudent() : false;
                    fullTimeStudentText = ProfileTextUtils.getYesNoText(getRoot().getContext(), fullTimeStudent);
                } else {
                    fullTimeStudentText = null;
                }
                if ((dirtyFlags & 0x818082040L) != 0L) {
                    FormViewModel<String> field;
                    if (formState != null) {
                        field = formState.getAddressLine1();
                    } else {
                        field = null;
                    }
                    long mask = dirtyFlags & 0x818002040L;
                    if (mask != 0L) {
                        ErrorFlag flag;
                        if (field != null) {
                            flag = field.getErrorFlag();
                        } else {
                            flag = null;
                        }
                        updateRegistration(6, flag);
                        if (flag != null) {
                            addressLine1Error = flag.get();
                        } else {
                            addressLine1Error = false;
                        }
                        if (mask != 0L) {
                            dirtyFlags |= addressLine1Error ? Long.MIN_VALUE : 4611686018427387904L;
                        }
                    } else {
                        addressLine1Error = false;
                    }
                    if ((dirtyFlags & 0x810082000L) != 0L) {
                        ObservableField<String> value;
                        if (field != null) {
                            value = field.value;
                        } else {
                            value = null;
                        }
                        updateRegistration(19, value);
                        if (value != null) {
                            addressLine1Text = value.get();
                        } else {
                            addressLine1Text = null;
                        }
                    } else {
                        addressLine1Text = null;
                    }
                } else {
                    addressLine1Error = false;
                    addressLine1Text = null;
                }
                // 0x830002000 adds property 12's bit 0x20000000. A null relation leaves the text
                // as an empty string rather than null.
                if ((dirtyFlags & 0x830002000L) != 0L) {
                    EmployeeRelationEnum relation;
                    if (formState != null) {
                        relation = formState.getRelationship();
                    } else {
                        relation = null;
                    }
                    Context context = getRoot().getContext();
                    if (relation != null) {
                        relationshipText = context.getString(ProfileMapper.getRelationLabelRes(relation));
                    } else {
                        relationshipText = null;
                    }
                    if (relationshipText == null) {
                        relationshipText = "";
                    }
                } else {
                    relationshipText = null;
                }
                // 0x910002000 adds property 67's bit 0x100000000, the property that select(1)
                // raises after writing the state.
                if ((dirtyFlags & 0x910002000L) != 0L) {
                    String stateCode = formState != null ? formState.getState() : null;
                    stateText = ProfileTextUtils.getStateName(getRoot().getContext(), stateCode);
                } else {
                    stateText = null;
                }
                // The city's value (bit 0x400, local id 10) is handled before its error flag (bit
                // 0x4000000, local id 26). Both come from the same field, so this order does not
                // change the results.
                if ((dirtyFlags & 0x814002400L) != 0L) {
                    FormViewModel<String> field;
                    if (formState != null) {
                        field = formState.getCity();
                    } else {
                        field = null;
                    }
                    if ((dirtyFlags & 0x810002400L) != 0L) {
                        ObservableField<String> value;
                        if (field != null) {
                            value = field.value;
                        } else {
                            value = null;
                        }
                        updateRegistration(10, value);
                        if (value != null) {
                            cityText = value.get();
                        } else {
                            cityText = null;
                        }
                    } else {
                        cityText = null;
                    }
                    long mask = dirtyFlags & 0x814002000L;
                    if (mask != 0L) {
                        ErrorFlag flag;
                        if (field != null) {
                            flag = field.getErrorFlag();
                        } else {
                            flag = null;
                        }
                        updateRegistration(26, flag);
                        if (flag != null) {
                            cityError = flag.get();
                        } else {
                            cityError = false;
                        }
                        if (mask != 0L) {
                            // Bit 0x80000000000 marks a city error and lets getCityError() be
                            // fetched later.
                            if (cityError) {
                                dirtyFlags |= 0x80000000000L;
                            } else {
                                dirtyFlags |= 0x40000000000L;
                            }
                        }
                    } else {
                        cityError = false;
                    }
                } else {
                    cityError = false;
                    cityText = null;
                }
                // 0x850002000 adds property 11's bit 0x40000000. A null form state passes a null
                // gender to ProfileTextUtils.getGenderText().
                if ((dirtyFlags & 0x850002000L) != 0L) {
                    GenderEnum gender = formState != null ? formState.getGender() : null;
                    genderText = ProfileTextUtils.getGenderText(getRoot().getContext(), gender);
                } else {
                    genderText = null;
                }
                // The SSN's error flag uses local id 11 with bit 0x800, and its value uses local
                // id 12 with bit 0x1000. These local ids are registration slots and are unrelated
                // to the form-state property ids 11 and 12 that onFormStateChanged() reads.
                if ((dirtyFlags & 0x810003800L) != 0L) {
                    FormViewModel<String> field;
                    if (formState != null) {
                        field = formState.getSsn();
                    } else {
                        field = null;
                    }
                    long mask = dirtyFlags & 0x810002800L;
                    if (mask != 0L) {
                        ErrorFlag flag;
                        if (field != null) {
                            flag = field.getErrorFlag();
                        } else {
                            flag = null;
                        }
                        updateRegistration(11, flag);
                        if (flag != null) {
                            ssnError = flag.get();
                        } else {
                            ssnError = false;
                        }
                        if (mask != 0L) {
                            // 2251799813685248 is bit 51, which is tested later as 0x8000000000000
                            // before getSsnError() is fetched.
                            dirtyFlags |= ssnError ? 2251799813685248L : 1125899906842624L;
                        }
                    } else {
                        ssnError = false;
                    }
                    if ((dirtyFlags & 0x810003000L) != 0L) {
                        ObservableField<String> value;
                        if (field != null) {
                            value = field.value;
                        } else {
                            value = null;
                        }
                        updateRegistration(12, value);
                        if (value != null) {
                            ssnText = value.get();
                        } else {
                            ssnText = null;
                        }
                    } else {
                        ssnText = null;
                    }
                } else {
                    ssnError = false;
                    ssnText = null;
                }
                if ((dirtyFlags & 0x810006000L) != 0L) {
                    if (formState != null) {
                        shippingLine2Field = formState.getShippingAddressLine2();
                    } else {
                        shippingLine2Field = null;
                    }
                    ObservableField<String> value;
                    if (shippingLine2Field != null) {
                        value = shippingLine2Field.value;
                    } else {
                        value = null;
                    }
                    updateRegistration(14, value);
                    if (value != null) {
                        shippingLine2Text = value.get();
                    } else {
                        shippingLine2Text = null;
                    }
                } else {
                    shippingLine2Text = null;
                    shippingLine2Field = null;
                }
                if ((dirtyFlags & 0x810202000L) != 0L) {
                    if (formState != null) {
                        addressLine2Field = formState.getAddressLine2();
                    } else {
                        addressLine2Field = null;
                    }
                    ObservableField<String> value;
                    if (addressLine2Field != null) {
                        value = addressLine2Field.value;
                    } else {
                        value = null;
                    }
                    updateRegistration(21, value);
                    if (value != null) {
                        addressLine2Text = value.get();
                    } else {
                        addressLine2Text = null;
                    }
                } else {
                    addressLine2Text = null;
                    addressLine2Field = null;
                }
                // The zip's error flag is registered as local id 17 with bit 0x20000, and its
                // value as local id 20 with bit 0x100000.
                if ((dirtyFlags & 0x810122000L) != 0L) {
                    FormViewModel<String> field;
                    if (formState != null) {
                        field = formState.getZip();
                    } else {
                        field = null;
                    }
                    long mask = dirtyFlags & 0x810022000L;
                    if (mask != 0L) {
                        ErrorFlag flag;
                        if (field != null) {
                            flag = field.getErrorFlag();
                        } else {
                            flag = null;
                        }
                        updateRegistration(17, flag);
                        if (flag != null) {
                            zipError = flag.get();
                        } else {
                            zipError = false;
                        }
                        if (mask != 0L) {
                            // 140737488355328 is bit 47, which is tested later as 0x800000000000
                            // before getZipError() is fetched.
                            dirtyFlags |= zipError ? 140737488355328L : 70368744177664L;
                        }
                    } else {
                        zipError = false;
                    }
                    if ((dirtyFlags & 0x810102000L) != 0L) {
                        ObservableField<String> value;
                        if (field != null) {
                            value = field.value;
                        } else {
                            value = null;
                        }
                        updateRegistration(20, value);
                        if (value != null) {
                            zipText = value.get();
                        } else {
                            zipText = null;
                        }
                    } else {
                        zipText = null;
                    }
                } else {
                    zipText = null;
                    zipError = false;
                }
                // The last name's error flag is registered as local id 22 with bit 0x400000, and
                // its value as local id 24 with bit 0x1000000.
                if ((dirtyFlags & 0x811402000L) != 0L) {
                    FormViewModel<String> field;
                    if (formState != null) {
                        field = formState.getLastName();
                    } else {
                        field = null;
                    }
                    long mask = dirtyFlags & 0x810402000L;
                    if (mask != 0L) {
                        ErrorFlag flag;
                        if (field != null) {
                            flag = field.getErrorFlag();
                        } else {
                            flag = null;
                        }
                        updateRegistration(22, flag);
                        if (flag != null) {
                            lastNameError = flag.get();
                        } else {
                            lastNameError = false;
                        }
                        if (mask != 0L) {
                            if (lastNameError) {
                                // Bit 0x80000000000000 marks a last-name error and allows the
                                // getLastNameError() lookup.
                                dirtyFlags |= 0x80000000000000L;
                            } else {
                                dirtyFlags |= 0x40000000000000L;
                            }
                        }
                    } else {
                        lastNameError = false;
                    }
                    if ((dirtyFlags & 0x811002000L) != 0L) {
                        ObservableField<String> value;
                        if (field != null) {
                            value = field.value;
                        } else {
                            value = null;
                        }
                        updateRegistration(24, value);
                        if (value != null) {
                            lastNameText = value.get();
                        } else {
                            lastNameText = null;
                        }
                    } else {
                        lastNameText = null;
                    }
                } else {
                    lastNameText = null;
                    lastNameError = false;
                }
                // The shipping city's value is registered as local id 1 with bit 2, and its error
                // flag as local id 8 with bit 0x100.
                if ((dirtyFlags & 0x810002102L) != 0L) {
                    FormViewModel<String> field;
                    if (formState != null) {
                        field = formState.getShippingCity();
                    } else {
                        field = null;
                    }
                    if ((dirtyFlags & 0x810002002L) != 0L) {
                        ObservableField<String> value;
                        if (field != null) {
                            value = field.value;
                        } else {
                            value = null;
                        }
                        updateRegistration(1, value);
                        if (value != null) {
                            shippingCityText = value.get();
                        } else {
                            shippingCityText = null;
                        }
                    } else {
                        shippingCityText = null;
                    }
                    long mask = dirtyFlags & 0x810002100L;
                    if (mask != 0L) {
                        ErrorFlag flag;
                        if (field != null) {
                            flag = field.getErrorFlag();
                        } else {
                            flag = null;
                        }
                        updateRegistration(8, flag);
                        if (flag != null) {
                            shippingCityError = flag.get();
                        } else {
                            shippingCityError = false;
                        }
                        if (mask != 0L) {
                            // 35184372088832 is bit 45, which is tested later as 0x200000000000
                            // before getShippingCityError() is fetched.
                            dirtyFlags |= shippingCityError ? 35184372088832L : 17592186044416L;
                        }
                    } else {
                        shippingCityError = false;
                    }
                } else {
                    shippingCityText = null;
                    shippingCityError = false;
                }
            } else {
                // Reached only when the error-list bit is the sole source bit set. Form-backed
                // values keep their defaults and their views are skipped.
                genderText = null;
                shippingCityError = false;
                fullTimeStudentText = null;
                shippingLine2Field = null;
                formState = null;
                shippingEnabled = false;
                shippingVisibility = 0;
                shippingCityText = null;
                lastNameError = false;
                firstNameError = false;
                firstNameText = null;
                emailError = false;
                emailText = null;
                shippingZipText = null;
                shippingLine1Error = false;
                shippingLine1Text = null;
                addressLine1Text = null;
                shippingZipError = false;
                shippingStateText = null;
                middleNameError = false;
                middleNameText = null;
                addressLine1Error = false;
                relationshipText = null;
                stateText = null;
                birthDateText = null;
                cityError = false;
                cityText = null;
                ssnError = false;
                ssnText = null;
                shippingLine2Text = null;
                addressLine2Text = null;
                addressLine2Field = null;
                zipText = null;
                zipError = false;
                lastNameText = null;
            }
            // isRequired() is reread only on a full rebind or a new view model. No observable is
            // registered for it, so a later change to it shows only after one of those.
            if ((dirtyFlags & 0x810000000L) != 0L && viewModel != null) {
                required = viewModel.isRequired();
            } else {
                required = false;
            }
        } else {
            // No source bit is set, so every view write below is skipped as well.
            required = false;
            firstNameText = null;
            cityText = null;
            shippingCityError = false;
            addressLine2Text = null;
            stateEmpty = false;
            birthDateEmpty = false;
            relationshipEmpty = false;
            shippingStateEmpty = false;
            formState = null;
            addressLine1Text = null;
            shippingLine2Field = null;
            lastNameError = false;
            firstNameError = false;
            shippingVisibility = 0;
            emailError = false;
            shippingEnabled = false;
            shippingLine1Error = false;
            fullTimeStudentText = null;
            genderText = null;
            shippingZipError = false;
            birthDateText = null;
            middleNameText = null;
            middleNameError = false;
            addressLine1Error = false;
            cityError = false;
            ssnError = false;
            addressLine2Field = null;
            zipError = false;
            shippingCityText = null;
            emailText = null;
            shippingZipText = null;
            shippingLine1Text = null;
            shippingStateText = null;
            relationshipText = null;
            stateText = null;
            ssnText = null;
            shippingLine2Text = null;
            zipText = null;
            lastNameText = null;
        }
        // Each error resource id is fetched only when this pass found that field's flag set, as
        // shown by the derived bits. Otherwise it stays 0.
        int firstNameErrorRes = (dirtyFlagsExtra & 2L) != 0L && formState != null ? formState.getFirstNameError() : 0;
        int shippingZipErrorRes = (dirtyFlags & 0x2000000000L) != 0L && formState != null ? formState.getShippingZipError() : 0;
        int lastNameErrorRes = (dirtyFlags & 0x80000000000000L) != 0L && formState != null ? formState.getLastNameError() : 0;
        int cityErrorRes = (dirtyFlags & 0x80000000000L) != 0L && formState != null ? formState.getCityError() : 0;
        int shippingCityErrorRes = (dirtyFlags & 0x200000000000L) != 0L && formState != null ? formState.getShippingCityError() : 0;
        boolean shippingAddressInvalid;
        if ((dirtyFlags & 0x100000000000000L) != 0L) {
            if (formState != null) {
                shippingLine2Field = formState.getShippingAddressLine2();
            }
            ErrorFlag flag;
            if (shippingLine2Field != null) {
                flag = shippingLine2Field.getErrorFlag();
            } else {
                flag = null;
            }
            updateRegistration(23, flag);
            if (flag != null) {
                shippingAddressInvalid = flag.get();
            } else {
                shippingAddressInvalid = false;
            }
        } else {
            shippingAddressInvalid = false;
        }
        boolean addressInvalid;
        if ((dirtyFlags & 0x4000000000000000L) != 0L) {
            if (formState != null) {
                addressLine2Field = formState.getAddressLine2();
            }
            ErrorFlag flag;
            if (addressLine2Field != null) {
                flag = addressLine2Field.getErrorFlag();
            } else {
                flag = null;
            }
            updateRegistration(27, flag);
            if (flag != null) {
                addressInvalid = flag.get();
            } else {
                addressInvalid = false;
            }
        } else {
            addressInvalid = false;
        }
        int emailErrorRes;
        if ((dirtyFlags & 0x2000000000000000L) != 0L && formState != null) {
            emailErrorRes = formState.getEmailError();
        } else {
            emailErrorRes = 0;
        }
        int zipErrorRes = (dirtyFlags & 0x800000000000L) != 0L && formState != null ? formState.getZipError() : 0;
        int middleNameErrorRes = (dirtyFlags & 0x20000000000L) != 0L && formState != null ? formState.getMiddleNameError() : 0;
        int ssnErrorRes = (dirtyFlags & 0x8000000000000L) != 0L && formState != null ? formState.getSsnError() : 0;
        // Each fetched resource is dropped when its flag is clear. setError() therefore receives 0
        // for any field without an error.
        if ((dirtyFlags & 0x810002080L) == 0L || !shippingZipError) {
            shippingZipErrorRes = 0;
        }
        if ((dirtyFlags & 0x810002004L) == 0L || !middleNameError) {
            middleNameErrorRes = 0;
        }
        if ((dirtyFlags & 0x814002000L) == 0L || !cityError) {
            cityErrorRes = 0;
        }
        if ((dirtyFlags & 0x810002100L) == 0L || !shippingCityError) {
            shippingCityErrorRes = 0;
        }
        if ((dirtyFlags & 0x810022000L) == 0L || !zipError) {
            zipErrorRes = 0;
        }
        if ((dirtyFlags & 0x810002800L) == 0L || !ssnError) {
            ssnErrorRes = 0;
        }
        if ((dirtyFlags & 0x810402000L) == 0L || !lastNameError) {
            lastNameErrorRes = 0;
        }
        long shippingErrorMask = dirtyFlags & 0x810802008L;
        int shippingErrorVisibility;
        if (shippingErrorMask != 0L) {
            if (shippingLine1Error) {
                shippingAddressInvalid = true;
            }
            if (shippingErrorMask != 0L) {
                long extraFlag;
                if (shippingAddressInvalid) {
                    dirtyFlags |= 0x2000000000000L;
                    extraFlag = 8L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                    extraFlag = 4L;
                }
                dirtyFlagsExtra |= extraFlag;
            }
            if (shippingAddressInvalid) {
                shippingErrorVisibility = View.VISIBLE;
            } else {
                shippingErrorVisibility = View.GONE;
            }
        } else {
            // Used only as a placeholder, since the error view is written only under this same
            // mask.
            shippingErrorVisibility = 0;
            shippingAddressInvalid = false;
        }
        if ((dirtyFlags & 0x810002020L) == 0L || !emailError) {
            emailErrorRes = 0;
        }
        long addressMask = dirtyFlags & 0x818002040L;
        int addressErrorVisibility;
        if (addressMask != 0L) {
            if (addressLine1Error) {
                addressInvalid = true;
            }
            if (addressMask != 0L) {
                long withVisibilityFlag;
                long textFlag;
                if (addressInvalid) {
                    withVisibilityFlag = dirtyFlags | 0x20000000000000L;
                    textFlag = 576460752303423488L;
                } else {
                    withVisibilityFlag = dirtyFlags | 0x10000000000000L;
                    textFlag = 288230376151711744L;
                }
                // 576460752303423488 is bit 59, which is tested next as 0x800000000000000 before
                // getAddressError() is fetched. 288230376151711744, bit 58, marks a valid address.
                dirtyFlags = withVisibilityFlag | textFlag;
            }
            addressErrorVisibility = addressInvalid ? View.VISIBLE : View.GONE;
        } else {
            addressInvalid = false;
            addressErrorVisibility = 0;
        }
        long firstNameMask = dirtyFlags & 0x810002001L;
        if (firstNameMask == 0L || !firstNameError) {
            firstNameErrorRes = 0;
        }
        int addressErrorRes = (dirtyFlags & 0x800000000000000L) != 0L && formState != null ? formState.getAddressError() : 0;
        int shippingAddressErrorRes = (dirtyFlagsExtra & 8L) != 0L && formState != null ? formState.getShippingAddressError() : 0;
        long addressErrorMask = dirtyFlags & 0x818002040L;
        // With the mask set, an invalid address shows the text of getAddressError(), while a valid
        // one gets R.string.empty and GONE.
        int addressErrorTextRes = addressErrorMask != 0L ? addressInvalid ? addressErrorRes : com.fbas.fismobile.R.string.empty : 0;
        long shippingAddressErrorMask = dirtyFlags & 0x810802008L;
        // Shipping follows the same rule: the getShippingAddressError() id when invalid,
        // R.string.empty when valid, and 0 when the block is not in this pass.
        if (shippingAddressErrorMask != 0L) {
            if (!shippingAddressInvalid) {
                shippingAddressErrorRes = com.fbas.fismobile.R.string.empty;
            }
        } else {
            shippingAddressErrorRes = 0;
        }
        // Each container shows its error mark when the matching enum value is in the view model's
        // error list.
        if ((dirtyFlags & 0x810000010L) != 0L) {
            birthDateContainer.setErrorVisible(birthDateEmpty);
            stateContainer.setErrorVisible(stateEmpty);
            shippingStateContainer.setErrorVisible(shippingStateEmpty);
            relationshipContainer.setErrorVisible(relationshipEmpty);
        }
        // Required marking goes only to the birth date container and the SSN row.
        if ((dirtyFlags & 0x810000000L) != 0L) {
            birthDateContainer.setRequired(required);
            ssnRow.setRequired(required);
        }
        if ((dirtyFlags & 0x810002800L) != 0L) {
            ssnRow.setError(ssnErrorRes);
        }
        if ((0x810082000L & dirtyFlags) != 0L) {
            // TextViewBindingAdapter.setText returns without rewriting the view when the new text
            // matches what is already shown. Pushing back a value the user just typed therefore
            // changes nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(addressLine1Input, addressLine1Text);
        }
        // Listeners are attached only on the full rebind bit, which invalidateAll() sets once. A later rebind
        // that skips this bit keeps the listeners already in place.
        if ((0x800000000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(addressLine1Input, null, null, null, addressLine1Listener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(addressLine2Input, null, null, null, addressLine2Listener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(cityInput, null, null, null, cityListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(firstNameInput, null, null, null, firstNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(middleNameInput, null, null, null, middleNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(lastNameInput, null, null, null, lastNameListener);
            // Each copy button gets its IndexClickListener in this same full pass, alongside the
            // text watchers.
            copyAddressButton.setOnClickListener(copyAddressListener);
            // CompoundButtonBindingAdapter.setListeners installs a checked-change listener that
            // calls shippingAddressListener on each toggle.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(shippingAddressCheckBox, null, shippingAddressListener);
            copyShippingAddressButton.setOnClickListener(copyShippingAddressListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(shippingAddressLine1Input, null, null, null, shippingAddressLine1Listener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(shippingAddressLine2Input, null, null, null, shippingAddressLine2Listener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(shippingCityInput, null, null, null, shippingCityListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(shippingZipInput, null, null, null, shippingZipListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(ssnInput, null, null, null, ssnListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(zipInput, null, null, null, zipListener);
        }
        if ((0x810202000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(addressLine2Input, addressLine2Text);
        }
        if ((0x810002400L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(cityInput, cityText);
        }
        if ((dirtyFlags & 0x814002000L) != 0L) {
            cityRow.setError(cityErrorRes);
        }
        if ((dirtyFlags & 0x81000a000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(firstNameInput, firstNameText);
        }
        if (firstNameMask != 0L) {
            firstNameRow.setError(firstNameErrorRes);
        }
        if ((0x810042000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(middleNameInput, middleNameText);
        }
        if ((dirtyFlags & 0x810002004L) != 0L) {
            middleNameRow.setError(middleNameErrorRes);
        }
        if ((0x811002000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(lastNameInput, lastNameText);
        }
        if ((dirtyFlags & 0x810402000L) != 0L) {
            lastNameRow.setError(lastNameErrorRes);
        }
        if ((dirtyFlags & 0x810002000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(birthDateTextView, birthDateText);
        }
        if ((0x850002000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(genderTextView, genderText);
        }
        if ((0x890002000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(fullTimeStudentTextView, fullTimeStudentText);
        }
        if (addressErrorMask != 0L) {
            addressErrorTextView.setText(addressErrorTextRes);
            addressErrorTextView.setVisibility(addressErrorVisibility);
        }
        if ((0x910002000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(stateTextView, stateText);
        }
        // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state differs, so
        // rebinding after a tap does not fire shippingAddressListener again.
        if ((dirtyFlags & 0xa10002000L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(shippingAddressCheckBox, shippingEnabled);
            shippingAddressLayout.setVisibility(shippingVisibility);
        }
        if (shippingAddressErrorMask != 0L) {
            shippingAddressErrorTextView.setText(shippingAddressErrorRes);
            shippingAddressErrorTextView.setVisibility(shippingErrorVisibility);
        }
        if ((dirtyFlags & 0xc10002000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(shippingStateTextView, shippingStateText);
        }
        if ((0x830002000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(relationshipTextView, relationshipText);
        }
        if ((dirtyFlags & 0x810012000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(emailInput, emailText);
        }
        if ((dirtyFlags & 0x810002020L) != 0L) {
            // emailErrorRes is 0 unless the email flag is set, so this row receives 0 whenever the
            // flag is clear.
            emailRow.setError(emailErrorRes);
        }
        if ((dirtyFlags & 0x812002000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(shippingAddressLine1Input, shippingLine1Text);
        }
        if ((0x810006000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(shippingAddressLine2Input, shippingLine2Text);
        }
        if ((0x810002002L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(shippingCityInput, shippingCityText);
        }
        if ((dirtyFlags & 0x810002100L) != 0L) {
            shippingCityRow.setError(shippingCityErrorRes);
        }
        if ((0x810002200L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(shippingZipInput, shippingZipText);
        }
        if ((dirtyFlags & 0x810002080L) != 0L) {
            shippingZipRow.setError(shippingZipErrorRes);
        }
        if ((0x810003000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(ssnInput, ssnText);
        }
        if ((0x810102000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(zipInput, zipText);
        }
        if ((dirtyFlags & 0x810022000L) != 0L) {
            zipRow.setError(zipErrorRes);
        }
    }

    /**
     * Routes a change on a registered observable to its dirty bit. localFieldId is the id given to
     * updateRegistration in executeBindings(). fieldId 0 means the whole object changed. Any other id is
     * ignored, except the form-state ids 10, 11, 12, 63, 64 and 67. It returns true only when a
     * bit was set.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            // Case 0 is the first name error flag registered under local id 0. It sets bit 1
            // inline, while every other case hands off to a per-field method.
            case 0:
                {
                    androidx.databinding.ObservableBoolean flag = (androidx.databinding.ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            case 1:
                {
                    ObservableField value = (ObservableField) object;
                    return onShippingCityValueChanged(fieldId);
                }
            case 2:
                {
                    androidx.databinding.ObservableBoolean flag = (androidx.databinding.ObservableBoolean) object;
                    return onMiddleNameErrorChanged(fieldId);
                }
            case 3:
                {
                    androidx.databinding.ObservableBoolean flag = (androidx.databinding.ObservableBoolean) object;
                    return onShippingAddressLine1ErrorChanged(fieldId);
                }
            // The shared validation error list is registered as local id 4. List changes arrive
            // with fieldId 0 and set bit 0x10.
            case 4:
                {
                    androidx.databinding.ObservableArrayList errors = (androidx.databinding.ObservableArrayList) object;
                    return onErrorsChanged(fieldId);
                }
            case 5:
                {
                    androidx.databinding.ObservableBoolean flag = (androidx.databinding.ObservableBoolean) object;
                    return onEmailErrorChanged(fieldId);
                }
            case 6:
                {
                    androidx.databinding.ObservableBoolean flag = (androidx.databinding.ObservableBoolean) object;
                    return onAddressLine1ErrorChanged(fieldId);
                }
            case 7:
                {
                    androidx.databinding.ObservableBoolean flag = (androidx.databinding.ObservableBoolean) object;
                    return onShippingZipErrorChanged(fieldId);
                }
            case 8:
                {
                    androidx.databinding.ObservableBoolean flag = (androidx.databinding.ObservableBoolean) object;
                    return onShippingCityErrorChanged(fieldId);
                }
            case 9:
                {
                    ObservableField value = (ObservableField) object;
                    return onShippingZipValueChanged(fieldId);
                }
            case 10:
                {
                    ObservableField value = (ObservableField) object;
                    return onCityValueChanged(fieldId);
                }
            case 11:
                {
                    androidx.databinding.ObservableBoolean flag = (androidx.databinding.ObservableBoolean) object;
                    return onSsnErrorChanged(fieldId);
                }
            case 12:
                {
                    ObservableField value = (ObservableField) object;
                    return onSsnValueChanged(fieldId);
                }
            // The form state passes its own property id as fieldId, which lets
            // onFormStateChanged() dirty a single view.
            case 13:
                {
                    DependentEditorViewModel.DependentFormState formState = (DependentEditorViewModel.DependentFormState) object;
                    return onFormStateChanged(fieldId);
                }
            case 14:
                {
                    ObservableField value = (ObservableField) object;
                    return onShippingAddressLine2ValueChanged(fieldId);
                }
            case 15:
                {
                    ObservableField value = (ObservableField) object;
                    return onFirstNameValueChanged(fieldId);
                }
            case 16:
                {
                    ObservableField value = (ObservableField) object;
                    return onEmailValueChanged(fieldId);
                }
            case 17:
                {
                    androidx.databinding.ObservableBoolean flag = (androidx.databinding.ObservableBoolean) object;
                    return onZipErrorChanged(fieldId);
                }
            case 18:
                {
                    ObservableField value = (ObservableField) object;
                    return onMiddleNameValueChanged(fieldId);
                }
            case 19:
                {
                    ObservableField value = (ObservableField) object;
                    return onAddressLine1ValueChanged(fieldId);
                }
            case 20:
                {
                    ObservableField value = (ObservableField) object;
                    return onZipValueChanged(fieldId);
                }
            case 21:
                {
                    ObservableField value = (ObservableField) object;
                    return onAddressLine2ValueChanged(fieldId);
                }
            case 22:
                {
                    androidx.databinding.ObservableBoolean flag = (androidx.databinding.ObservableBoolean) object;
                    return onLastNameErrorChanged(fieldId);
                }
            case 23:
                {
                    androidx.databinding.ObservableBoolean flag = (androidx.databinding.ObservableBoolean) object;
                    return onShippingAddressLine2ErrorChanged(fieldId);
                }
            case 24:
                {
                    ObservableField value = (ObservableField) object;
                    return onLastNameValueChanged(fieldId);
                }
            case 25:
                {
                    ObservableField value = (ObservableField) object;
                    return onShippingAddressLine1ValueChanged(fieldId);
                }
            case 26:
                {
                    androidx.databinding.ObservableBoolean flag = (androidx.databinding.ObservableBoolean) object;
                    return onCityErrorChanged(fieldId);
                }
            case 27:
                {
                    androidx.databinding.ObservableBoolean flag = (androidx.databinding.ObservableBoolean) object;
                    return onAddressLine2ErrorChanged(fieldId);
                }
            // An unknown local id reports no change, so no rebind is requested.
            default:
                return false;
        }
    }

    /**
     * Marks the view-model bit and schedules a rebind. Almost every mask in executeBindings() includes this bit,
     * so a new view model refreshes every view.
     */
    @Override
    public final void setViewModel(DependentEditorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10000000L;
        }
        // Announces property 48 to observers of this binding. The rebind is requested after the
        // bit is set, so the scheduled pass sees it.
        notifyPropertyChanged(48);
        requestRebind();
    }

    /**
     * Form state changes: fieldId 0 invalidates every form-backed view through 0x2000. The other
     * ids each dirty just one display: 12 birth date, 11 relationship, 10 gender, 67 state, 63
     * shipping checkbox, 64 shipping state. Their pairing with views comes from the masks in executeBindings().
     */
    public final boolean onFormStateChanged(int fieldId) {
        // fieldId 0 means any property may have changed. Bit 0x2000 is in every form-backed mask,
        // so each of those views is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
                return true;
            }
        }
        // Bit 29 is tested only in the birth date mask, 0x830002000. A new property id here needs
        // its own bit and its own mask in executeBindings().
        if (fieldId == 12) {
            // Property 12 sets 0x20000000, which appears only in 0x830002000, the mask that
            // rewrites the relationship text.
            synchronized (this) {
                dirtyFlags |= 0x20000000L;
                return true;
            }
        }
        // Property 11 sets 0x40000000, which is read only by the gender mask 0x850002000.
        if (fieldId == 11) {
            synchronized (this) {
                dirtyFlags |= 0x40000000L;
                return true;
            }
        }
        // Property 10 sets 0x80000000, which is read only by the full-time student mask
        // 0x890002000.
        if (fieldId == 10) {
            synchronized (this) {
                dirtyFlags |= 0x80000000L;
                return true;
            }
        }
        // Property 67, raised by select(1), sets 0x100000000 for the state text mask 0x910002000.
        if (fieldId == 67) {
            synchronized (this) {
                dirtyFlags |= 0x100000000L;
                return true;
            }
        }
        // Property 63, raised by shippingAddressListener, sets 0x200000000. That bit reruns the
        // checkbox and shipping-layout visibility.
        if (fieldId == 63) {
            synchronized (this) {
                dirtyFlags |= 0x200000000L;
                return true;
            }
        }
        // Property 64, raised by select(2), sets 0x400000000 for the shipping state text mask
        // 0xc10002000.
        if (fieldId == 64) {
            synchronized (this) {
                dirtyFlags |= 0x400000000L;
                return true;
            }
        }
        // Any other property id is ignored. Its view refreshes only after a whole-form-state
        // change, a new view model or a full rebind.
        return false;
    }

    public final boolean onAddressLine1ErrorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onAddressLine1ValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onAddressLine2ErrorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onAddressLine2ValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local id 26. Bit 0x4000000 reruns the city error lookup and cityRow.setError().
     */
    public final boolean onCityErrorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local id 10. Bit 0x400 drives only the city setText.
     */
    public final boolean onCityValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local id 15. Bit 0x8000 drives only the first name text.
     */
    public final boolean onFirstNameValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local id 2. Bit 4 reruns the middle name error lookup and its row.
     */
    public final boolean onMiddleNameErrorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local id 18. Bit 0x40000 drives only the middle name text.
     */
    public final boolean onMiddleNameValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local id 22. Bit 0x400000 reruns the last name error lookup and its row.
     */
    public final boolean onLastNameErrorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local id 24. Bit 0x1000000 drives only the last name text.
     */
    public final boolean onLastNameValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local id 5. Bit 0x20 reruns the email error lookup and emailRow.setError().
     */
    public final boolean onEmailErrorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local id 16. Bit 0x10000 drives only the email setText.
     */
    public final boolean onEmailValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local id 8. Bit 0x100 reruns the shipping city error lookup and its row.
     */
    public final boolean onShippingCityErrorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local id 1. Bit 2 drives only the shipping city text.
     */
    public final boolean onShippingCityValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onShippingAddressLine1ErrorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onShippingAddressLine1ValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local id 23. Bit 0x800000 is in the shipping error mask 0x810802008, so both
     * shipping lines are reconsidered.
     */
    public final boolean onShippingAddressLine2ErrorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onShippingAddressLine2ValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local id 7. Bit 0x80 reruns the shipping zip error lookup and its row.
     */
    public final boolean onShippingZipErrorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local id 9. Bit 0x200 drives only the shipping zip text.
     */
    public final boolean onShippingZipValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local id 11. Bit 0x800 reruns the SSN error lookup and ssnRow.setError().
     */
    public final boolean onSsnErrorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local id 12. Bit 0x1000 drives only the SSN text.
     */
    public final boolean onSsnValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local id 17. Bit 0x20000 reruns the zip error lookup and zipRow.setError().
     */
    public final boolean onZipErrorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local id 20. Bit 0x100000 drives only the zip text.
     */
    public final boolean onZipValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local id 4. Bit 0x10 refreshes the four container error marks and nothing that
     * depends on the form state.
     */
    public final boolean onErrorsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reports pending work whenever either mask has a bit set, including the -1 values that exist
     * during construction before invalidateAll() runs.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L && dirtyFlagsExtra == 0L) {
                return false;
            }
            return true;
        }
    }

    /**
     * Assigns the masks instead of OR-ing into them. Pending field bits can be dropped because bit
     * 0x800000000 alone makes every view mask match. requestRebind() then schedules the pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 34359738368L;
            dirtyFlagsExtra = 0L;
        }
        requestRebind();
    }

    /**
     * Returning false tells callers that no variable id is accepted here. The view model arrives
     * through setViewModel() instead.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
