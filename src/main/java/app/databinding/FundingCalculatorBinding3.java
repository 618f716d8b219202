/*
 * Binds a funding summary to three amount rows, a title text and a button, and turns clicks into
 * view model events. setViewModel marks bit 2 and invalidateAll marks bit 64. The view model's
 * summaryState is registered as observable field 0, and its change callbacks in onFieldChange mark
 * bits 1, 4, 8, 16 or 32. executeBindings refreshes each row only when the whole summary, the view
 * model, that row's own field bit or a full invalidate is pending. Clicks on the title and the
 * button reach select as indices 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.statement2.IndexClickListener;
import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.chart.FundingCalculatorManual;
import com.zenrador.fismobile.view.common.DetailsRow;
import app.parallel.FeatureFlag;
import app.funding.FundingCalcViewModel;
import app.funding.FundingSummaryState;

/**
 * Acts as the callback for both IndexClickListener instances built in the constructor.
 */
public final class FundingCalculatorBinding3 extends FundingCalculatorBinding4 implements IndexClickListener.IndexCallback {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at all ones; the constructor's invalidateAll then sets it to 64. Bits up to 64 record
     * pending causes, and higher bits are only added to a local copy during executeBindings.
     */
    public long dirtyFlags = -1L;
    public final DetailsRow currentBalanceRow;
    public final DetailsRow projectedBalanceRow;
    public final DetailsRow shortfallRow;
    public final Button addDependentButton;
    /**
     * Index 1, attached to titleText; select turns it into an accountsEvent.
     */
    public final IndexClickListener primaryClickListener;
    /**
     * Index 2, attached to addDependentButton; select turns it into a dependentsEvent.
     */
    public final IndexClickListener secondaryClickListener;

    public FundingCalculatorBinding3(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private FundingCalculatorBinding3(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[4], (FundingCalculatorManual) bindings[7], (LinearLayout) bindings[10], (LinearLayout) bindings[6], (TextView) bindings[8]);
        TextView textView = this.titleText;
        textView.setTag(null);
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        DetailsRow detailsRow = (DetailsRow) bindings[1];
        this.currentBalanceRow = detailsRow;
        detailsRow.setTag(null);
        DetailsRow detailsRow2 = (DetailsRow) bindings[2];
        this.projectedBalanceRow = detailsRow2;
        detailsRow2.setTag(null);
        DetailsRow detailsRow3 = (DetailsRow) bindings[3];
        this.shortfallRow = detailsRow3;
        detailsRow3.setTag(null);
        Button button = (Button) bindings[5];
        this.addDependentButton = button;
        button.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.primaryClickListener = new IndexClickListener(this, 1);
        this.secondaryClickListener = new IndexClickListener(this, 2);
        invalidateAll();
    }

    static {
        // Slots 6 to 10 are placed by view ID, while slots 1 to 5 hold the bound rows and the
        // button.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.funding_calculator_content, 6);
        sViewsWithIds.put(R.id.chart, 7);
        sViewsWithIds.put(R.id.how_to_contribute_desc, 8);
        sViewsWithIds.put(R.id.dependents_list_container, 9);
        sViewsWithIds.put(R.id.dependents_list_layout, 10);
    }

    @Override
    public final void select(int index) {
        // Index 1 posts to accountsEvent and index 2 to dependentsEvent, each with a fresh Object
        // as payload. Other indices, or a missing view model, do nothing.
        if (index != 1) {
            if (index == 2) {
                FundingCalcViewModel fundingCalcViewModel = this.viewModel;
                if (fundingCalcViewModel != null) {
                    Object obj = new Object();
                    fundingCalcViewModel.dependentsEvent.setValue(obj);
                }
            }
        } else {
            FundingCalcViewModel fundingCalcViewModel2 = this.viewModel;
            if (fundingCalcViewModel2 != null) {
                Object obj2 = new Object();
                fundingCalcViewModel2.accountsEvent.setValue(obj2);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FundingCalcViewModel fundingCalcViewModel = this.viewModel;
        int addVisibility = View.VISIBLE;
        Boolean missingAccounts = null;
        String hsaBalanceText;
        String costEstimateText;
        String outOfPocketText;
        int buttonVisibility;
        // 0x7f covers all seven pending causes. With none of them set, no view below is touched.
        if ((0x7fL & flags) != 0L) {
            FundingSummaryState summary;
            if (fundingCalcViewModel != null) {
                summary = fundingCalcViewModel.summaryState;
            } else {
                summary = null;
            }
            // Registers the current summaryState as local field 0, so its property changes reach
            // onFieldChange. A null summary ends any earlier registration.
            updateRegistration(0, summary);
            // 0x47 is bits 1, 2, 4 and 64: the whole summary, the view model, field 24 or a full
            // invalidate.
            if ((flags & 0x47L) != 0L) {
                Double hsaBalanceTotal = summary != null ? summary.getHsaBalanceTotal() : null;
                hsaBalanceText = this.currentBalanceRow.getResources().getString(R.string.table_amount_format, hsaBalanceTotal);
            } else {
                hsaBalanceText = null;
            }
            // 0x4b is the same mask with bit 8 (field 31) in place of bit 4.
            if ((flags & 0x4bL) != 0L) {
                Double costEstimateTotal = summary != null ? summary.getCostEstimateTotal() : null;
                costEstimateText = this.projectedBalanceRow.getResources().getString(R.string.table_amount_format, costEstimateTotal);
            } else {
                costEstimateText = null;
            }
            // 0x53 uses bit 16, which field 45 sets.
            if ((flags & 0x53L) != 0L) {
                Double outOfPocketTotal = summary != null ? summary.getOutOfPocketTotal() : null;
                outOfPocketText = this.shortfallRow.getResources().getString(R.string.table_amount_format, outOfPocketTotal);
            } else {
                outOfPocketText = null;
            }
            // 0x63 uses bit 32, which field 40 sets, and decides the button's visibility.
            long accountsFlags = flags & 0x63L;
            if (accountsFlags != 0L) {
                // safeUnbox turns a null Boolean, from a missing summary or a missing value, into
                // false, and false hides the button.
                boolean hasAccounts = ViewDataBinding.safeUnbox(summary != null ? summary.getHasAccounts() : missingAccounts);
                if (accountsFlags != 0L) {
                    flags |= hasAccounts ? 256L : 128L;
                }
                if (!hasAccounts) {
                    buttonVisibility = View.GONE;
                } else {
                    buttonVisibility = View.VISIBLE;
                }
            } else {
                buttonVisibility = 0;
            }
            // 0x42 is bits 2 and 64. Only a new view model or a full invalidate re-checks the
            // AddDependent right; summary changes do not.
            long accessFlags = flags & 0x42L;
            if (accessFlags != 0L) {
                boolean hasAccessRight;
                if (fundingCalcViewModel != null) {
                    hasAccessRight = fundingCalcViewModel.participant.hasAccessRight(FeatureFlag.AddDependent);
                } else {
                    hasAccessRight = false;
                }
                if (accessFlags != 0L) {
                    flags |= hasAccessRight ? 1024L : 512L;
                }
                if (!hasAccessRight) {
                    addVisibility = View.GONE;
                }
            }
        } else {
            // These defaults are never written out, because each view update below is gated by a
            // mask inside 0x7f.
            outOfPocketText = null;
            hsaBalanceText = null;
            costEstimateText = null;
            buttonVisibility = 0;
        }
        // Bit 64 comes only from invalidateAll, so both listeners are attached on the first bind
        // only.
        if ((0x40L & flags) != 0L) {
            this.titleText.setOnClickListener(this.primaryClickListener);
            this.addDependentButton.setOnClickListener(this.secondaryClickListener);
        }
        if ((flags & 0x42L) != 0L) {
            this.titleText.setVisibility(addVisibility);
        }
        if ((0x47L & flags) != 0L) {
            this.currentBalanceRow.setValue(hsaBalanceText);
        }
        if ((0x4bL & flags) != 0L) {
            this.projectedBalanceRow.setValue(costEstimateText);
        }
        if ((flags & 0x53L) != 0L) {
            this.shortfallRow.setValue(outOfPocketText);
        }
        if ((flags & 0x63L) != 0L) {
            this.addDependentButton.setVisibility(buttonVisibility);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the summary, is ever registered. Any other field is ignored and
        // returns false.
        if (localFieldId != 0) {
            return false;
        }
        FundingSummaryState fundingSummaryState = (FundingSummaryState) object;
        // Field id 0 marks bit 1, which refreshes every view driven by the summary. Ids 24, 31, 45
        // and 40 each mark the single bit of one row or of the button. Unknown ids return false
        // and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
        } else if (fieldId == 24) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
        } else if (fieldId == 31) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
        } else if (fieldId == 45) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
        } else if (fieldId == 40) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setViewModel(FundingCalcViewModel fundingCalcViewModel) {
        // Bit 2 falls inside every data mask, and the next bind also registers the new view
        // model's summaryState.
        this.viewModel = fundingCalcViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 64. That bit is in every mask, so a full refresh with listener setup
            // follows.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
