/*
 * Binds a profile user and a view model to the profile screen: name, employer, status, birth date,
 * gender, phone, mobile, masked email, home and shipping addresses, reimbursement method and the
 * visibility of the direct deposit container. Each setter stores its value, sets one dirty bit and
 * requests a rebind. executeBindings takes a snapshot of the flags and clears them under the lock,
 * then recomputes only the groups whose bits are set. Bit 3, set by invalidateAll, is part of
 * every group mask, so a full invalidation refreshes every view.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.accountactivity.ProfileMapper;
import app.accountactivity.ReimbursementMethodMapper;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.parallel.DateFormats;
import app.parallel.FeatureFlag;
import app.profile.ProfileViewModel;
import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.profile.CardholderStatusEnum;
import com.zenrador.fismobile.repository.model.profile.GenderEnum;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.DetailsRow;

import java.util.Date;

public final class ProfileBinding extends ProfileDetailsBinding2 {

    /**
     * Ids 14 to 23 mark views that take no bound expression and are handed to the superclass;
     * slots 0 to 13 are the bound views whose lookup tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editProfileButton, 14);
        sViewsWithIds.put(R.id.account_status, 15);
        sViewsWithIds.put(R.id.account_validation_button, 16);
        sViewsWithIds.put(R.id.hsa_contribution_account_container, 17);
        sViewsWithIds.put(R.id.hsa_contribution_account_add, 18);
        sViewsWithIds.put(R.id.hsa_contribution_accounts_list, 19);
        sViewsWithIds.put(R.id.employment_information_container, 20);
        sViewsWithIds.put(R.id.dependents_wrapper, 21);
        sViewsWithIds.put(R.id.profile_add_dependent, 22);
        sViewsWithIds.put(R.id.profile_dependents_list, 23);
    }
    public final TextView nameView;
    public final DetailsRow employerNameRow;
    public final DetailsRow employerIdRow;
    public final DetailsRow employeeStatusRow;
    public final DetailsRow birthDateRow;
    public final DetailsRow genderRow;
    public final DetailsRow phoneRow;
    public final DetailsRow mobileRow;
    public final DetailsRow emailRow;
    public final DetailsRow addressRow;
    public final DetailsRow shippingAddressRow;
    public final FrameLayout directDepositContainer;

    // Bit 0: view model, bit 1: profile user, bit 2: resources, bit 3: invalidate all
    public long mDirtyFlags = -1L;

    public ProfileBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the unbound views from slots 14 to 23 plus slot 10, which it
        // exposes as summaryRow and which shows the reimbursement method.
        super(bindingComponent, root, (DetailsRow) bindings[15], (Button) bindings[16], (LinearLayout) bindings[21],
                (TextView) bindings[14], (TextView) bindings[18], (LinearLayout) bindings[17],
                (RecyclerView) bindings[19], (TextView) bindings[22], (RecyclerView) bindings[23],
                (DetailsRow) bindings[10]);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.employerNameRow = (DetailsRow) bindings[11];
        this.employerNameRow.setTag(null);
        this.employerIdRow = (DetailsRow) bindings[12];
        this.employerIdRow.setTag(null);
        this.employeeStatusRow = (DetailsRow) bindings[13];
        this.employeeStatusRow.setTag(null);
        this.birthDateRow = (DetailsRow) bindings[2];
        this.birthDateRow.setTag(null);
        this.genderRow = (DetailsRow) bindings[3];
        this.genderRow.setTag(null);
        this.phoneRow = (DetailsRow) bindings[4];
        this.phoneRow.setTag(null);
        this.mobileRow = (DetailsRow) bindings[5];
        this.mobileRow.setTag(null);
        this.emailRow = (DetailsRow) bindings[6];
        this.emailRow.setTag(null);
        this.addressRow = (DetailsRow) bindings[7];
        this.addressRow.setTag(null);
        this.shippingAddressRow = (DetailsRow) bindings[8];
        this.shippingAddressRow.setTag(null);
        this.directDepositContainer = (FrameLayout) bindings[9];
        this.directDepositContainer.setTag(null);
        this.summaryRow.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset under the same lock that the setters use, so a setter that
        // runs while the views are being updated sets a fresh bit and triggers another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel viewModel = this.viewModel;
        ProfileUser user2 = this.profileUser;
        Resources res1 = this.resources;
        int birthDateEmpty = 0;
        // Mask 9 is bits 0 and 3, so the direct deposit visibility depends only on the view model:
        // setViewModel gives 0x1 & 9 = 1, while setProfileUser on its own gives 0x2 & 9 = 0 and
        // leaves the container untouched.
        long viewModelFlags = dirtyFlags & 9l;
        int directDepositVisibility;
        if (viewModelFlags != 0) {
            boolean value;
            if (viewModel != null) {
                // A null view model counts as the feature being off, so the container is set to
                // GONE.
                value = viewModel.participant.isEnabled(FeatureFlag.ViewDirectDepositInfo);
            } else {
                value = false;
            }
            if (viewModelFlags != 0) {
                dirtyFlags |= (value) ? 32l : 16l;
            }
            directDepositVisibility = (value) ? View.VISIBLE : View.GONE;
        } else {
            // This 0 is never applied, because the visibility is written only when mask 9 is
            // dirty, which is the same test that chose this branch.
            directDepositVisibility = 0;
        }
        Date birthDate;
        GenderEnum gender;
        ReimbursementMethod reimbursementMethodFormTyp;
        String responseAddr1addr2Respo2;
        CardholderStatusEnum employeeStatus;
        String employerId;
        String employeeEmail;
        String stringEmployerNameEmplo;
        String format;
        String formatNumber;
        String userUserFullName;
        String responseAddr1addr2Respo;
        // Mask 14 covers the profile user, the resources and a full invalidation; the addresses
        // need both the user and the resources, so this group runs when either of them changes.
        if ((dirtyFlags & 14l) != 0) {
            // Mask 10 (bits 1 and 3) limits the text fields to changes of the profile user; a
            // change of resources alone (0x4) skips them and leaves their locals null.
            long userFlags = dirtyFlags & 10l;
            if (userFlags != 0) {
                String email;
                String phone;
                String mobileNumber;
                if (user2 != null) {
                    employeeStatus = user2.getEmployeeStatus();
                    reimbursementMethodFormTyp = user2.getReimbursementMethod();
                    employerId = user2.getEmployerId();
                    email = user2.getEmail();
                    stringEmployerNameEmplo = user2.getEmployerName();
                    birthDate = user2.getBirthDate();
                    phone = user2.getPhone();
                    mobileNumber = user2.getMobileNumber();
                    gender = user2.getGender();
                } else {
                    employeeStatus = null;
                    reimbursementMethodFormTyp = null;
                    employerId = null;
                    email = null;
                    stringEmployerNameEmplo = null;
                    birthDate = null;
                    phone = null;
                    mobileNumber = null;
                    gender = null;
                }
                userUserFullName = ProfileMapper.getUserFullName(user2);
                employeeEmail = app.common.FormatUtils.maskEmail(email);
                // A missing birth date leads to bit 7 (128) and a present one to bit 6 (64); only
                // bit 6 causes the date to be formatted further down.
                if (birthDate == null) {
                    birthDateEmpty = 1;
                }
                format = app.common.FormatUtils.formatPhone(phone, "");
                formatNumber = app.common.FormatUtils.formatPhone(mobileNumber, "");
                if (userFlags != 0) {
                    if (birthDateEmpty != 0) {
                        dirtyFlags |= 128l;
                    } else {
                        dirtyFlags |= 64l;
                    }
                }
            } else {
                employeeStatus = null;
                reimbursementMethodFormTyp = null;
                employerId = null;
                employeeEmail = null;
                stringEmployerNameEmplo = null;
                birthDate = null;
                format = null;
                formatNumber = null;
                gender = null;
                userUserFullName = null;
                birthDateEmpty = 0;
            }
            // Shipping and home address parts go through the same formatter with the current
            // resources; the home result goes to addressRow and the shipping result to
            // shippingAddressRow.
            responseAddr1addr2Respo = app.profile.ProfileFormats.formatAddress(res1, user2.getShippingAddressLine1(), user2.getShippingAddressLine2(), user2.getShippingAddressCity(), user2.getShippingAddressState(), user2.getShippingAddressZip());
            responseAddr1addr2Respo2 = app.profile.ProfileFormats.formatAddress(res1, user2.getAddressLine1(), user2.getAddressLine2(), user2.getCity(), user2.getState(), user2.getZip());
        } else {
            responseAddr1addr2Respo2 = null;
            employeeStatus = null;
            employerId = null;
            employeeEmail = null;
            stringEmployerNameEmplo = null;
            format = null;
            formatNumber = null;
            userUserFullName = null;
            responseAddr1addr2Respo = null;
            reimbursementMethodFormTyp = null;
            birthDate = null;
            gender = null;
        }
        // For example, setProfileUser with a birth date gives flags 0x2; both 0x2 & 14 and 0x2 &
        // 10 are nonzero and the date is present, so bit 64 is added and the date is formatted
        // here. Without a date, bit 128 is added instead and birthDate2 stays null.
        String birthDate2 = (dirtyFlags & 64l) != 0 ? DateFormats.formatMediumDate(birthDate) : null;
        long profileUserFlags = dirtyFlags & 10l;
        // The birth date row gets the formatted date only when the user group ran and the date was
        // present; otherwise it gets null.
        String responseFormattedBirth = profileUserFlags != 0 && birthDateEmpty == 0 ? birthDate2 : null;
        if (profileUserFlags != 0) {
            // All rows derived from the user are written together, so a change of user refreshes
            // each of them even when only one value differs.
            TextViewBindingAdapter.setText(this.nameView, userUserFullName);
            this.employerNameRow.setValue(stringEmployerNameEmplo);
            this.employerIdRow.setValue(employerId);
            app.profile.ProfileFormats.setEmployeeStatus(this.employeeStatusRow, employeeStatus);
            this.birthDateRow.setValue(responseFormattedBirth);
            DetailsRow row = this.genderRow;
            // A null gender falls back to GenderEnum.UNSPECIFIED before the label lookup, and the
            // label id is resolved through the row's own resources.
            row.setValue(row.getResources().getString(ProfileMapper.getGenderLabel(gender == null ? GenderEnum.UNSPECIFIED : gender)));
            this.phoneRow.setValue(format);
            this.mobileRow.setValue(formatNumber);
            this.emailRow.setValue(employeeEmail);
            DetailsRow row1 = this.summaryRow;
            // The reimbursement row likewise maps null to ReimbursementMethod.UNSPECIFIED before
            // looking up its label string.
            row1.setValue(row1.getResources()
                    .getString(ReimbursementMethodMapper.getReimbursementLabel(reimbursementMethodFormTyp == null ? ReimbursementMethod.UNSPECIFIED
                    : reimbursementMethodFormTyp)));
        }
        // The addresses are rewritten when either the user or the resources change, since the
        // formatted text depends on both.
        if ((dirtyFlags & 14l) != 0) {
            this.addressRow.setValue(responseAddr1addr2Respo2);
            this.shippingAddressRow.setValue(responseAddr1addr2Respo);
        }
        if ((dirtyFlags & 9l) != 0) {
            this.directDepositContainer.setVisibility(directDepositVisibility);
        }
    }
    @Override
    public final void setViewModel(ProfileViewModel viewModel) {
        // The field is written before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new value.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }
    /**
     * A change of resources sets bit 2, which only the address group (mask 14) watches.
     */
    @Override
    public final void setResources(Resources resources) {
        this.resources = resources;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }
    /**
     * A change of profile user sets bit 1, which feeds the text rows (mask 10) and the addresses
     * (mask 14) but not the direct deposit visibility.
     */
    @Override
    public final void setProfileUser(ProfileUser profileUser) {
        this.profileUser = profileUser;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 3 on its own is enough for a full refresh, because each mask tested in
            // executeBindings (9, 10 and 14) includes 8.
            mDirtyFlags = 0x8l;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
