/*
 * Binds one dependent's profile details to a card: a name header, a set of labeled rows and one
 * action button. Three setters store the view model, resources and dependent, and mark dirty bits
 * 1, 2 and 4; invalidateAll marks bit 8. executeBindings consumes these bits and refreshes only
 * the views whose inputs changed. The dependent drives the text rows, resources feed only the two
 * address rows, and the view model's access rights decide, together with the dependent's card
 * flags, whether the action button shows. A click on that button posts the dependent's ID back
 * into the view model.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.location.AccessRightChecker;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.statement2.IndexClickListener;
import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.profile.CardholderStatusEnum;
import com.zenrador.fismobile.repository.model.profile.DependentDetails;
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum;
import com.zenrador.fismobile.repository.model.profile.GenderEnum;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.DetailsRow;
import app.parallel.DateFormats;
import app.parallel.FeatureFlag;
import app.dependent2.DependentsViewModel;
import app.accountactivity.ProfileMapper;

import java.util.Date;
import java.util.regex.Pattern;

/**
 * Implements IndexCallback so that the listener built in the constructor routes clicks on the
 * action button back into select.
 */
public final class DependentDetailsBinding2 extends DependentDetailsBinding implements IndexClickListener.IndexCallback {
    /**
     * Maps layout view IDs to slots in the array built by mapBindings, so those views can be found
     * by ID rather than by position; it is filled once in the static block.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, guarded by synchronized(this). The field starts at all ones, but the
     * constructor's invalidateAll replaces that with 8 before any bind. Bits 1, 2, 4 and 8 come
     * from setViewModel, setResources, setDependent and invalidateAll. Higher bits are only added
     * to a local copy inside executeBindings.
     */
    public long dirtyFlags = -1L;
    public final TextView fullNameView;
    public final DetailsRow employerRow;
    public final DetailsRow eligibilityRow;
    public final DetailsRow terminationRow;
    public final DetailsRow cardIssuedRow;
    public final DetailsRow cardholderStatusRow;
    public final DetailsRow relationshipRow;
    public final DetailsRow birthDateRow;
    public final DetailsRow genderRow;
    public final DetailsRow phoneRow;
    public final DetailsRow addressRow;
    public final DetailsRow shippingAddressRow;
    public final DetailsRow employerNameRow;
    /**
     * Created with index 1, which is handed back to select; select does not check it.
     */
    public final IndexClickListener editClickListener;

    public DependentDetailsBinding2(View view, DataBindingComponent bindingComponent) {
        // Collects the inflated tree's views into a 19-slot array, using sViewsWithIds for the
        // views found by ID; the private constructor then unpacks that array.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, sViewsWithIds));
    }

    private DependentDetailsBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The two layouts, the TextView and the Button at slots 18, 17, 15 and 14 are handed to
        // the superclass before any field here is assigned.
        super(bindingComponent, view, (LinearLayout) bindings[18], (LinearLayout) bindings[17], (TextView) bindings[15], (Button) bindings[14]);
        // Each bound view's tag is cleared once mapBindings has consumed it; the root instead
        // carries this binding under R.id.dataBinding below.
        this.actionButton.setTag(null);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        this.fullNameView = (TextView) bindings[1];
        this.fullNameView.setTag(null);
        this.employerRow = (DetailsRow) bindings[10];
        this.employerRow.setTag(null);
        this.eligibilityRow = (DetailsRow) bindings[11];
        this.eligibilityRow.setTag(null);
        this.terminationRow = (DetailsRow) bindings[12];
        this.terminationRow.setTag(null);
        this.cardIssuedRow = (DetailsRow) bindings[13];
        this.cardIssuedRow.setTag(null);
        this.cardholderStatusRow = (DetailsRow) bindings[2];
        this.cardholderStatusRow.setTag(null);
        this.relationshipRow = (DetailsRow) bindings[3];
        this.relationshipRow.setTag(null);
        this.birthDateRow = (DetailsRow) bindings[4];
        this.birthDateRow.setTag(null);
        this.genderRow = (DetailsRow) bindings[5];
        this.genderRow.setTag(null);
        this.phoneRow = (DetailsRow) bindings[6];
        this.phoneRow.setTag(null);
        this.addressRow = (DetailsRow) bindings[7];
        this.addressRow.setTag(null);
        this.shippingAddressRow = (DetailsRow) bindings[8];
        this.shippingAddressRow.setTag(null);
        this.employerNameRow = (DetailsRow) bindings[9];
        this.employerNameRow.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Must come after every field is set, because invalidateAll schedules the first bind,
        // which reads all of them. Bit 8 makes that bind refresh every view and attach the edit
        // listener.
        this.editClickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    static {
        // Only these four slots are placed by view ID; they stay in the map for every instance.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.edit_dependent_button, 15);
        sViewsWithIds.put(R.id.dependent_employment_information, 16);
        sViewsWithIds.put(R.id.dependentAccountLinkingWrapper, 17);
        sViewsWithIds.put(R.id.dependent_account_linking_content, 18);
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Takes and clears the bits under the lock, so that a setter called during this bind
        // queues a new pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DependentsViewModel dependentsViewModel = this.mViewModel;
        Resources resources = this.mResources;
        DependentDetails dependentDetails = this.mDependent;
        int visible = View.VISIBLE;
        String missingRelation = null;
        // 0xd is bits 1, 4 and 8, meaning the view model, the dependent or a full invalidate. Any
        // one of these can change the button's visibility.
        long accessFlags = flags & 0xdL;
        boolean canCreateCard;
        if (accessFlags != 0L) {
            AccessRightChecker accessRightChecker;
            if (dependentsViewModel != null) {
                // participant holds the access rights. With no view model or no participant, card
                // creation counts as not allowed.
                accessRightChecker = dependentsViewModel.participant;
            } else {
                accessRightChecker = null;
            }
            if (accessRightChecker != null) {
                canCreateCard = accessRightChecker.hasAccessRight(FeatureFlag.CreateDependentCard);
            } else {
                canCreateCard = false;
            }
            if (accessFlags != 0L) {
                if (canCreateCard) {
                    // 0x200 records that the access right is present. Only then is
                    // allowIssueNewCard read from the dependent further down.
                    flags |= 0x200L;
                } else {
                    flags |= 0x100L;
                }
            }
        } else {
            canCreateCard = false;
        }
        Date terminationDate;
        Date eligibilityDate;
        boolean cardIssued;
        Date birthDate;
        boolean noEligibilityDate;
        EmployeeRelationEnum relation;
        boolean noBirthDate;
        boolean noTerminationDate;
        String fullName;
        GenderEnum gender;
        String address;
        String phone;
        CardholderStatusEnum status;
        String employerName;
        String cardIssuedText;
        String employerId;
        String shippingAddress;
        // 0xe is bits 2, 4 and 8, meaning resources, the dependent or a full invalidate. These are
        // the inputs of the text rows and the addresses.
        if ((flags & 0xeL) != 0L) {
            // 0xc is bits 4 and 8. A resources-only change skips the per-dependent values and
            // leaves them null.
            long dependentFlags = flags & 0xcL;
            if (dependentFlags != 0L && dependentDetails != null) {
                // This branch runs whenever the dependent bit is set and a dependent is present.
                String firstName = dependentDetails.getFirstName();
                if (firstName == null) {
                    firstName = "";
                }
                String middleInitial = dependentDetails.getMiddleInitial();
                if (middleInitial == null) {
                    middleInitial = "";
                }
                String lastName = dependentDetails.getLastName();
                // Null parts become empty strings. For example, first name "Ann", no middle
                // initial and last name "Lee" join to "Ann  Lee" with two spaces.
                String joinedName = firstName + " " + middleInitial + " " + (lastName != null ? lastName : "");
                // collapse the gaps left by empty name parts
                Pattern pattern = Pattern.compile("\\s+");
                // "Ann  Lee" becomes "Ann Lee". A single leading or trailing space, left by an
                // empty first or last name, is kept.
                fullName = pattern.matcher(joinedName).replaceAll(" ");
                gender = GenderEnum.Companion.fromInt(dependentDetails.getGender());
                relation = EmployeeRelationEnum.Companion.fromInt(dependentDetails.getRelationship());
                status = CardholderStatusEnum.Companion.fromInt(dependentDetails.getDependentStatus());
                employerName = dependentDetails.getEmployerName();
                String rawPhone = dependentDetails.getPhone();
                terminationDate = dependentDetails.getTerminationDate();
                eligibilityDate = dependentDetails.getEligibilityDate();
                cardIssued = dependentDetails.getCardIssued();
                birthDate = dependentDetails.getBirthDate();
                employerId = dependentDetails.getEmployerId();
                if (dependentFlags != 0L) {
                    if (cardIssued) {
                        flags |= 0x20000L;
                    } else {
                        flags |= 0x10000L;
                    }
                }
                phone = app.common.FormatUtils.formatPhone(rawPhone, "");
                noTerminationDate = terminationDate == null;
                noEligibilityDate = eligibilityDate == null;
                // Uses the row's own resources rather than mResources, so this Yes/No text does
                // not depend on setResources.
                cardIssuedText = this.cardIssuedRow.getResources().getString(cardIssued ? R.string.Yes : R.string.No);
                noBirthDate = birthDate == null;
                // Bits 0x400, 0x40 and 0x10 mark that the termination, eligibility and birth dates
                // exist, and 0x800, 0x80 and 0x20 mark them missing. Only the "exists" bits lead
                // to formatting below, so a null date never reaches the formatter.
                if ((flags & 0xcL) != 0L) {
                    if (noTerminationDate) {
                        flags |= 0x800L;
                    } else {
                        flags |= 0x400L;
                    }
                }
                if ((flags & 0xcL) != 0L) {
                    if (noEligibilityDate) {
                        flags |= 0x80L;
                    } else {
                        flags |= 0x40L;
                    }
                }
                if ((flags & 0xcL) != 0L) {
                    if (noBirthDate) {
                        flags |= 0x20L;
                    } else {
                        flags |= 0x10L;
                    }
                }
            } else {
                // Reached when only resources changed or no dependent is set. Every row value
                // stays null and every per-dependent flag stays false.
                fullName = null;
                gender = null;
                phone = null;
                relation = null;
                status = null;
                employerName = null;
                cardIssuedText = null;
                terminationDate = null;
                eligibilityDate = null;
                birthDate = null;
                employerId = null;
                noBirthDate = false;
                noTerminationDate = false;
                cardIssued = false;
                noEligibilityDate = false;
            }
            // Both addresses are built even when only resources changed, since the formatter takes
            // resources. With no dependent set, both addresses stay empty.
            shippingAddress = dependentDetails == null ? null : app.profile.ProfileFormats.formatAddress(resources, dependentDetails.getShippingAddressLine1(),
                    dependentDetails.getShippingAddressLine2(), dependentDetails.getShippingAddressCity(),
                    dependentDetails.getShippingAddressState(), dependentDetails.getShippingAddressZip());
            address = dependentDetails == null ? null : app.profile.ProfileFormats.formatAddress(resources, dependentDetails.getAddressLine1(), dependentDetails.getAddressLine2(),
                    dependentDetails.getCity(), dependentDetails.getState(), dependentDetails.getZip());
        } else {
            // No relevant input changed. These defaults are never written out, because the view
            // updates below are gated by the same masks.
            address = null;
            phone = null;
            status = null;
            employerName = null;
            cardIssuedText = null;
            employerId = null;
            shippingAddress = null;
            fullName = null;
            gender = null;
            relation = null;
            terminationDate = null;
            eligibilityDate = null;
            birthDate = null;
            noBirthDate = false;
            noTerminationDate = false;
            cardIssued = false;
            noEligibilityDate = false;
        }
        // Example: a dependent with a termination date sets 0x400 and gets a medium-format date.
        // Without a date, 0x800 is set and the text stays null.
        String terminationText = (flags & 0x400L) != 0L ? DateFormats.formatMediumDate(terminationDate) : null;
        String eligibilityText;
        if ((flags & 0x40L) != 0L) {
            eligibilityText = DateFormats.formatMediumDate(eligibilityDate);
        } else {
            eligibilityText = null;
        }
        boolean allowIssueNewCard;
        // The dependent's allowIssueNewCard counts only when the access right is present (0x200);
        // otherwise it stays false.
        if ((flags & 0x200L) != 0L && dependentDetails != null) {
            allowIssueNewCard = dependentDetails.getAllowIssueNewCard();
        } else {
            allowIssueNewCard = false;
        }
        String birthDateText = (flags & 0x10L) != 0L ? DateFormats.formatMediumDate(birthDate) : null;
        // A missing date clears its text, so the row shows an empty value. When bits 4 and 8 are
        // both clear, the row setters are skipped anyway.
        if ((flags & 0xcL) != 0L) {
            if (noBirthDate) {
                birthDateText = null;
            }
            if (noEligibilityDate) {
                eligibilityText = null;
            }
            if (noTerminationDate) {
                terminationText = null;
            }
        } else {
            birthDateText = null;
            eligibilityText = null;
            terminationText = null;
        }
        long issueFlags = flags & 0xdL;
        // The dependent's allowance holds only together with the access right. After this block,
        // 0x2000 means that both hold.
        if (issueFlags != 0L) {
            if (!canCreateCard) {
                allowIssueNewCard = false;
            }
            if (issueFlags != 0L) {
                if (allowIssueNewCard) {
                    flags |= 0x2000L;
                } else {
                    flags |= 0x1000L;
                }
            }
        } else {
            allowIssueNewCard = false;
        }
        boolean showIssueButton;
        // The card-issued flag is read again here. The issue button is a candidate only while no
        // card has been issued.
        if ((flags & 0x2000L) != 0L) {
            if (dependentDetails != null) {
                cardIssued = dependentDetails.getCardIssued();
            }
            if ((flags & 0xcL) != 0L) {
                if (cardIssued) {
                    flags |= 0x20000L;
                } else {
                    flags |= 0x10000L;
                }
            }
            showIssueButton = !cardIssued;
        } else {
            showIssueButton = false;
        }
        long visibilityFlags = flags & 0xdL;
        int buttonVisibility;
        if (visibilityFlags != 0L) {
            // Worked case: access right granted, allowIssueNewCard true and cardIssued false give
            // VISIBLE. If any one of the three fails, the result is GONE.
            if (!allowIssueNewCard) {
                showIssueButton = false;
            }
            if (visibilityFlags != 0L) {
                flags |= showIssueButton ? 32768L : 16384L;
            }
            buttonVisibility = !showIssueButton ? View.GONE : visible;
        } else {
            // This value is never applied, because setVisibility below is gated by the same 0xd
            // mask.
            buttonVisibility = 0;
        }
        // Bit 8 comes only from invalidateAll. The listener is therefore attached on the first
        // bind and is not re-attached on later data changes.
        if ((flags & 8L) != 0L) {
            this.actionButton.setOnClickListener(this.editClickListener);
        }
        if ((0xdL & flags) != 0L) {
            this.actionButton.setVisibility(buttonVisibility);
        }
        // All rows driven by the dependent refresh together on bit 4 or 8. When the dependent was
        // cleared, they are set to null.
        if ((flags & 0xcL) != 0L) {
            TextViewBindingAdapter.setText(this.fullNameView, fullName);
            this.employerRow.setValue(employerId);
            this.eligibilityRow.setValue(eligibilityText);
            this.terminationRow.setValue(terminationText);
            this.cardIssuedRow.setValue(cardIssuedText);
            app.profile.ProfileFormats.setEmployeeStatus(this.cardholderStatusRow, status);
            DetailsRow detailsRow = this.relationshipRow;
            Resources resources2 = detailsRow.getResources();
            // A null relation clears the row. Otherwise ProfileMapper supplies the string resource
            // for the label.
            detailsRow.setValue(relation != null ? resources2.getString(ProfileMapper.getRelationLabel(relation)) : missingRelation);
            this.birthDateRow.setValue(birthDateText);
            DetailsRow genderDetailsRow = this.genderRow;
            // A null gender shows the UNSPECIFIED label rather than an empty row.
            genderDetailsRow.setValue(genderDetailsRow.getResources().getString(ProfileMapper.getGenderLabel(gender == null ? GenderEnum.UNSPECIFIED : gender)));
            this.phoneRow.setValue(phone);
            this.employerNameRow.setValue(employerName);
        }
        // The addresses also refresh on a resources-only change (bit 2), because their formatter
        // takes the resources.
        if ((flags & 0xeL) != 0L) {
            this.addressRow.setValue(address);
            this.shippingAddressRow.setValue(shippingAddress);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the initial all-ones value.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 8 alone falls inside every mask in executeBindings, so
            // any other pending bits add nothing.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void select(int index) {
        // Both values are read once per click. With no view model, no dependent or no dependent
        // ID, the click does nothing.
        DependentsViewModel dependentsViewModel = this.mViewModel;
        DependentDetails dependentDetails = this.mDependent;
        if ((dependentsViewModel != null ? 1 : 0) != 0) {
            if (dependentDetails != null) {
                String dependentID = dependentDetails.getDependentID();
                if (dependentID != null) {
                    dependentsViewModel.selectedDependentName.setValue(dependentID);
                }
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setDependent(DependentDetails dependentDetails) {
        // Marks bit 4, which refreshes the text rows, the addresses and the action button's
        // visibility on the next bind.
        this.mDependent = dependentDetails;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void setResources(Resources resources) {
        // Marks bit 2. Of the views, only the two address rows depend on it.
        this.mResources = resources;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public final void setViewModel(DependentsViewModel dependentsViewModel) {
        // Marks bit 1, which re-evaluates only the access right and the action button's
        // visibility.
        this.mViewModel = dependentsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
