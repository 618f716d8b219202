/*
 * Shows a preview of a contribution from a ContributionViewModel's MakeContribution: the amount,
 * date and contribution-year rows, the account header text and an optional withdrawal-account row.
 * Bits in mDirtyFlags record what changed: 1 is the withdrawal account, 2 the amount, 4 the
 * account, 8 the date, 0x10 a new view model and 0x20 a full invalidation. setViewModel,
 * invalidateAll and onFieldChange set bits and ask for a rebind. executeBindings then takes and
 * clears the bits under the lock and recomputes only the values whose mask overlaps them. The
 * updateRegistration slots 0–3 match the onFieldChange cases, so a change to an observed field
 * marks its own bit.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.MakeContribution;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.DetailsRow;

import app.accountactivity.ContributionYearMapper;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.FormViewModel;
import app.common.FormatUtils;
import app.parallel.DateFormats;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import contribution.ContributionViewModel;

public final class ContributionFormBinding extends CheckDetailsBinding {

    /**
     * Maps the check box and submit button ids to slots 6 and 7 of the array built by mapBindings;
     * views in slots 0–5 are found through their binding tags instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x20 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Receives the account's display header (str3) in executeBindings, under mask 0x34.
     */
    public final TextView amountText;
    public final DetailsRow withdrawalRow;

    public ContributionFormBinding(View view, DataBindingComponent dataBindingComponent) {
        // Collects 8 views into an array indexed by slot, which the casts below rely on: slot 0 is
        // the root layout and slots 6–7 are the check box and button.
        Object[] objArr = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds);

        TextView textView = (TextView) objArr[1];
        DetailsRow row1 = (DetailsRow) objArr[2];
        DetailsRow row2 = (DetailsRow) objArr[3];
        DetailsRow row3 = (DetailsRow) objArr[4];
        DetailsRow row4 = (DetailsRow) objArr[5];
        CheckBox c = (CheckBox) objArr[6];
        Button b = (Button) objArr[7];
        TitledLinearLayout linearLayout = (TitledLinearLayout) objArr[0];

        super(dataBindingComponent, view, c, row3, row2, row1, b);

        // The tags that mapBindings used to find these views are cleared once each view has been
        // captured.
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.thirdRow.setTag(null);
        linearLayout.setTag(null);
        this.amountText = textView;
        textView.setTag(null);
        this.withdrawalRow = row4;
        row4.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the root view be mapped back
        // to this binding.
        view.setTag(R.id.dataBinding, this);
        // Sets bit 0x20, which lies inside every mask, so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        // The bits are read and zeroed under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Used only when mask 0x31 is dirty, where it is always overwritten before the withdrawal
        // row reads it.
        int i = View.VISIBLE;
        String sectionText = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;

        ContributionViewModel model = this.viewModel;
        MakeContribution contribution;

        // 0x3f covers all six bits, so any dirty bit makes the current MakeContribution be read
        // again.
        if ((0x3fL & flags) != 0L) {
            if (model != null) {
              contribution = model.makeContribution;
            } else {
                contribution = null;

            }

            // The contribution year is not observed, so the label changes only with a new view
            // model or a full invalidation (0x30); getYearLabel gives a string resource id, which
            // is resolved through the root view's context.
            if ((0x30L & flags) != 0L) {
               int i2 = ContributionYearMapper.getYearLabel(contribution != null ? contribution.getContributionYear() : null);
                sectionText = this.getRoot().getContext().getString(i2);
            }
            long l1 = flags & 0x31L;
            if (l1 != 0L) {
                ObservableField<ExternalBankAccountInfo> field;
                if (contribution != null) {
                    field = contribution.getWithdrawalAccount();
                } else {
                    field = null;
                }

                // Registers the withdrawal field as slot 0 so that its changes reach onFieldChange
                // case 0 (bit 1); with a null field nothing is observed in that slot.
                updateRegistration(0, field);

                ExternalBankAccountInfo bankAccountInfo;
                if (field != null) {
                    bankAccountInfo = field.get();
                } else {
                    bankAccountInfo = null;
                }

                boolean hasBankAccountInfo;
                if (bankAccountInfo != null) {
                    hasBankAccountInfo = true;
                } else {
                    hasBankAccountInfo = false;
                }

                if (l1 != 0L) {
                    if (hasBankAccountInfo) {
                        flags |= 128L;
                    } else {
                        flags |= 64L;
                    }

                }
                if (bankAccountInfo != null) {
                    str2 = bankAccountInfo.getBankAcctNickName();
                }

                // The withdrawal row is hidden whenever no bank account is
                // selected.
                if (!hasBankAccountInfo) {
                    i = View.GONE;
                } else {
                    i = View.VISIBLE;
                }
            }

            if ((0x34L & flags) != 0L) {
                ObservableField<Account> field2;
                if (contribution != null) {
                    field2 = contribution.getAccount();
                } else {
                    field2 = null;
                }

                // Slot 2 maps to bit 4 in onFieldChange, which matches mask 0x34.
                updateRegistration(2, field2);

                Account account;
                if (field2 != null) {
                    account = field2.get();
                } else {
                    account = null;
                }

                if (account != null) {
                    str3 = account.getDisplayHeader();
                }

            }
            if ((0x38L & flags) != 0L) {
                ObservableField<LocalDate> field3;

                if (contribution != null) {
                    field3 = contribution.getContributionDate();
                } else {
                    field3 = null;
                }

                // Slot 3 maps to bit 8, which matches mask 0x38.
                updateRegistration(3, field3);

                LocalDate localDate;

                if (field3 != null) {
                    localDate = field3.get();
                } else {
                    localDate = null;
                }

                 // A set date is formatted with DateFormats.shortDateParser; a null field or null
                 // date leaves the second row with an empty string rather than null.
                 DateTimeFormatter dateFormatter = DateFormats.shortDateParser;
                
                String valueString;

                if (localDate != null) {
                    valueString = dateFormatter.format(localDate);
                } else {
                    valueString = null;
                }

                if (valueString != null) {
                    str4 = valueString;
                } else {
                    str4 = "";
                }
            }

            if ((0x32L & flags) != 0L){
                FormViewModel<Double> contributionAmount;
                if (contribution != null) {
                    contributionAmount = contribution.getContributionAmount();
                } else {
                    contributionAmount = null;
                }

                ObservableField amountField;
                if (contributionAmount != null) {
                    amountField = contributionAmount.value;
                } else {
                    amountField = null;
                }

                // Only the FormViewModel's value field is observed (slot 1, bit 2); the amount is
                // formatted with FormatUtils.formatCurrency, which receives null when there is no
                // field.
                updateRegistration(1, amountField);

                str5 = FormatUtils.formatCurrency(amountField != null ? (Double) amountField.get() : null);

            }
        }

        // Each view write is guarded by the same mask as its computation, so rows whose inputs did
        // not change keep their current values.
        if ((0x32L & flags) != 0L) {
            this.firstRow.setValue(str5);
        }
        if ((0x38L & flags) != 0L) {
            this.secondRow.setValue(str4);
        }
        if ((0x30L & flags) != 0L) {
            this.thirdRow.setValue(sectionText);
        }
        if ((0x34L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.amountText, str3);
        }
        if ((flags & 0x31L) != 0L) {
            // With no bank account selected the row becomes GONE and its value is the null
            // nickname; with one selected it is VISIBLE and shows getBankAcctNickName.
            this.withdrawalRow.setVisibility(i);
            this.withdrawalRow.setValue(str2);
        }

    }

    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        // i is the registration slot from updateRegistration. Only property id 0, the whole-object
        // change, marks a bit and returns true; any other property id, or a slot above 3, returns
        // false.
        switch (i) {
            case 0:
                ObservableField field = (ObservableField) object;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }

                return false;
            case 1:
                ObservableField field2 = (ObservableField) object;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }

                return false;
            case 2:
                ObservableField field3 = (ObservableField) object;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }

                return false;
            case 3:
                ObservableField field4 = (ObservableField) object;
                if (i2 == 0) {
                    synchronized (this) {
                       this.mDirtyFlags |= 8L;

                    }
                    return true;
                }

                return false;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(ContributionViewModel contributionViewModel) {
        // Bit 0x10 is in every value mask, so a new view model recomputes all rows. Observers of
        // this binding then get property id 73, and a rebind is scheduled.
        this.viewModel = contributionViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(73);
        requestRebind();
    }

    /**
     * Does the same as onFieldChange case 2: a whole-object change (id 0) marks bit 4 for the
     * account header.
     */
    public boolean onChangeAccount(int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Does the same as onFieldChange case 1 and marks bit 2 for the amount row.
     */
    public boolean onChangeContributionAmount(int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Does the same as onFieldChange case 3 and marks bit 8 for the date row.
     */
    public boolean onChangeContributionDate(int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit, including the constructor's initial 0x20, counts as a pending
            // binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: 0x20 alone already falls inside every mask, so
            // executeBindings recomputes everything.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    static {
        android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.agreeCheck, 6);
        sparseIntArray.put(R.id.submitButton, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }

    /**
     * Inflates fragment_contribution_preview with no DataBindingComponent.
     */
    public static ContributionFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_contribution_preview, root, attachToRoot, null);
    }
}
