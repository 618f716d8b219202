/*
 * Binds the edit profile form. The constructor maps the views from the layout into slots, hands
 * the first 28 to EditProfileBinding and keeps the rest in fields. It also hooks both state
 * spinners so a pick is written back to the form. executeBindings copies the form's values,
 * reimbursement label and row errors into the views. Every observable it reads is registered, so
 * any change comes back through onFieldChange and schedules another pass. The dirty bits are read,
 * set and cleared under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.accountactivity.ReimbursementMethodMapper;
import app.common.FormViewModel;
import app.profile.ProfileFieldError;
import app.profile.ProfileFormState;
import app.profile.ProfileViewModel2;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.AutoSizeFontEditText;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;

/**
 * Binds fragment_edit_profile: the views by id, the view model's form (the reimbursement method
 * shown on its button), the rows at fault after a save (errorField) with the form's message for
 * each, and the two state spinners, whose picks are written back to the form's stateIndex and
 * shippingStateIndex.
 */
public final class EditProfileFormBinding extends EditProfileBinding {
    /** The reimbursement method shown in the direct deposit row. */
    public final android.widget.TextView reimbursementMethodText;

    /** Slot of each view; slot 0 is the root. */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id's number is the slot that mapBindings fills for it. The constructor reads the
        // views back by the same numbers, so changing an entry here means changing its cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_profile_save_button, 1);
        sViewsWithIds.put(R.id.edit_profile_name_row, 2);
        sViewsWithIds.put(R.id.edit_profile_first_name_input, 3);
        sViewsWithIds.put(R.id.edit_profile_last_name_input, 4);
        sViewsWithIds.put(R.id.edit_profile_middle_name_input, 5);
        sViewsWithIds.put(R.id.edit_profile_prefix_input, 6);
        sViewsWithIds.put(R.id.edit_profile_suffix_input, 7);
        sViewsWithIds.put(R.id.edit_profile_address1_input, 8);
        sViewsWithIds.put(R.id.edit_profile_address2_input, 9);
        sViewsWithIds.put(R.id.edit_profile_phone_input, 10);
        sViewsWithIds.put(R.id.edit_profile_city_input, 11);
        sViewsWithIds.put(R.id.edit_profile_zip_input, 12);
        sViewsWithIds.put(R.id.edit_profile_email_input, 13);
        sViewsWithIds.put(R.id.edit_profile_birth_date_row, 14);
        sViewsWithIds.put(R.id.edit_profile_gender_row, 15);
        sViewsWithIds.put(R.id.edit_profile_marital_status_row, 16);
        sViewsWithIds.put(R.id.edit_profile_country_row, 17);
        sViewsWithIds.put(R.id.edit_profile_state_row, 18);
        sViewsWithIds.put(R.id.edit_profile_form_scroll, 19);
        sViewsWithIds.put(R.id.edit_profile_content_container, 20);
        sViewsWithIds.put(R.id.edit_profile_phone_row, 21);
        sViewsWithIds.put(R.id.edit_profile_gender_spinner, 22);
        sViewsWithIds.put(R.id.edit_profile_email_row, 23);
        sViewsWithIds.put(R.id.edit_profile_zip_row, 24);
        sViewsWithIds.put(R.id.edit_profile_state_spinner, 25);
        sViewsWithIds.put(R.id.edit_profile_address_row, 26);
        sViewsWithIds.put(R.id.edit_profile_ssn_row, 27);
        sViewsWithIds.put(R.id.edit_profile_mobile_phone_input, 28);
        sViewsWithIds.put(R.id.edit_profile_shipping_address1_input, 29);
        sViewsWithIds.put(R.id.edit_profile_shipping_address2_input, 30);
        sViewsWithIds.put(R.id.edit_profile_shipping_city_input, 31);
        sViewsWithIds.put(R.id.edit_profile_shipping_zip_input, 32);
        sViewsWithIds.put(R.id.edit_profile_shipping_state_spinner, 33);
        sViewsWithIds.put(R.id.edit_profile_direct_deposit_container, 35);
        sViewsWithIds.put(R.id.edit_profile_direct_deposit_section, 36);
    }

    // Bit 0: the form's properties, bit 1: the view model, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public EditProfileFormBinding(View root, DataBindingComponent bindingComponent) {
        // 37 slots are requested, covering the highest index read in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }

    private EditProfileFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots 0 to 27 in its own parameter order, so each cast must match
        // the type of the view at that slot.
        super(bindingComponent, root, (LinearLayout) bindings[0], (Button) bindings[1],
                (EditProfileInputRow) bindings[2], (AutoSizeFontEditText) bindings[3],
                (AutoSizeFontEditText) bindings[4], (AutoSizeFontEditText) bindings[5],
                (AutoSizeFontEditText) bindings[6], (AutoSizeFontEditText) bindings[7],
                (AutoSizeFontEditText) bindings[8], (AutoSizeFontEditText) bindings[9],
                (AutoSizeFontEditText) bindings[10], (AutoSizeFontEditText) bindings[11],
                (AutoSizeFontEditText) bindings[12], (AutoSizeFontEditText) bindings[13],
                (HorizontalLabeledContainerView) bindings[14], (HorizontalLabeledContainerView) bindings[15],
                (HorizontalLabeledContainerView) bindings[16], (ArrowedContainerView) bindings[17],
                (HorizontalLabeledContainerView) bindings[18], (ScrollView) bindings[19],
                (LinearLayout) bindings[20], (EditProfileInputRow) bindings[21],
                (AppCompatSpinner) bindings[22], (EditProfileInputRow) bindings[23],
                (EditProfileInputRow) bindings[24], (AppCompatSpinner) bindings[25],
                (EditProfileInputRow) bindings[26], (EditProfileInputRow) bindings[27]);
        // Slots 28 and up are assigned here, after the super call, to fields of the superclass.
        this.mobilePhoneInput = (AutoSizeFontEditText) bindings[28];
        this.shippingAddress1Input = (AutoSizeFontEditText) bindings[29];
        this.shippingAddress2Input = (AutoSizeFontEditText) bindings[30];
        this.shippingCityInput = (AutoSizeFontEditText) bindings[31];
        this.shippingZipInput = (AutoSizeFontEditText) bindings[32];
        this.shippingStateSpinner = (AppCompatSpinner) bindings[33];
        // The fragment's reimbursementMethodButton is the form's save button (it sets the save action on it)
        this.reimbursementMethodButton = (Button) bindings[1];
        // The reimbursement method is shown in the direct deposit row, the save button keeps its word
        this.reimbursementMethodText = (android.widget.TextView) bindings[34];
        this.directDepositContainer = (ArrowedContainerView) bindings[35];
        this.directDepositSection = (LinearLayout) bindings[36];
        // Tagging the root with this binding lets the data binding library find it from the view.
        root.setTag(R.id.dataBinding, this);
        // A pick in either spinner is written back to the form (the @= binding of the layout).
        stateSpinner.setOnItemSelectedListener(new StateListener(false));
        shippingStateSpinner.setOnItemSelectedListener(new StateListener(true));
        invalidateAll();
    }

    /** Writes the picked position into the form's billing or shipping state index. */
    private final class StateListener implements AdapterView.OnItemSelectedListener {
        private final boolean shipping;

        StateListener(boolean shipping) {
            this.shipping = shipping;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The view model is read when the pick happens, so a listener set up once in the
            // constructor follows later setViewModel calls.
            ProfileViewModel2 viewModel = mViewModel;
            if (viewModel == null) {
                return;
            }
            if (shipping) {
                // The spinner position is stored as it is, so index 0 is the spinner's first
                // entry.
                viewModel.form.shippingStateIndex = position;
            } else {
                viewModel.form.stateIndex = position;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    @Override
    public void setViewModel(ProfileViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // This ORs in the view model bit, leaving any pending bits in place.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel2 viewModel = mViewModel;
        ProfileFormState form = viewModel != null ? viewModel.form : null;
        // 0x6 means the view model changed or everything was invalidated, and only then is
        // registration 0 moved to the current form. A form property change alone (0x1) keeps the
        // existing registration, because the form object is the same.
        if ((dirtyFlags & 0x6L) != 0) {
            // The form's property changes (reimbursementMethod, state indexes) rebind this view.
            updateRegistration(0, form);
        }
        // Everything below runs on every pass, whatever the bits. With no view model, the views
        // keep whatever they last showed.
        if (form != null) {
            reimbursementMethodText.setText(ReimbursementMethodMapper.getReimbursementLabel(form.reimbursementMethod));
            // The inputs show the form's values (the layout's two-way text bindings; their changes rebind this view)
            FormViewModel<?>[] fields = {form.email, form.phone, form.mobileNumber, form.addressLine1, form.addressLine2, form.city,
                    form.zip, form.shippingAddressLine1, form.shippingAddressLine2, form.shippingCity, form.shippingZip};
            // This array pairs with fields by index: the field at position i fills the input at
            // position i. Adding to one array without the other at the same index puts values in
            // the wrong input, or runs past the end of inputs.
            EditText[] inputs = {emailInput, phoneInput, mobilePhoneInput, addressLine1Input, addressLine2Input, cityInput,
                    zipInput, shippingAddress1Input, shippingAddress2Input, shippingCityInput, shippingZipInput};
            for (int i = 0; i < fields.length; i++) {
                // Registration ids 1 to 11 follow the field order, so an edit to any value comes
                // back through onFieldChange. Id 12 is kept for errorField.
                updateRegistration(i + 1, fields[i].value);
                // TextViewBindingAdapter.setText leaves the text alone when it is unchanged, so
                // rebinding during typing does not reset the input.
                TextViewBindingAdapter.setText(inputs[i], (CharSequence) fields[i].value.get());
            }
            // Each row shows the form's message while the save holds its error, none once it is no longer at fault
            updateRegistration(12, viewModel.errorField);
            // A null message clears the row's error. A row therefore loses its error as soon as
            // errorField no longer contains its entry.
            emailRow.setError(viewModel.errorField.contains(ProfileFieldError.EMAIL_ERROR) ? form.emailError.get() : null);
            addressRow.setError(viewModel.errorField.contains(ProfileFieldError.ADDRESS_ERROR) ? form.addressError() : null);
            zipRow.setError(viewModel.errorField.contains(ProfileFieldError.ZIP_ERROR) ? form.zipError() : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports work pending whenever any bit is set, including the starting value of -1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces all bits rather than adding to them, and the next pass rebinds
            // everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0: the form's properties, 1 to 11: the inputs' values, 12: the rows at fault
        synchronized (this) {
            // Every registration, 0 to 12, sets the same bit and returns true. This schedules a
            // pass in which the views are refreshed but registration 0 is not moved.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
}
