/*
 * Binds a funding summary card to a FundingCalcViewModel. Three DetailsRow values come from the
 * view model's summaryState, and the visibility of the title text and of the add-dependent button
 * comes from a feature flag and from whether the summary reports accounts. Changes arrive through
 * setViewModel and onFieldChange, which only OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates just the views whose masks they
 * hit. Taps on the title text and the button go through two IndexClickListener instances back into
 * select, which posts an event on the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.chart.FundingCalculatorManual;
import com.zenrador.fismobile.view.common.DetailsRow;

import app.funding.FundingCalcViewModel;
import app.funding.FundingSummaryState;
import app.parallel.FeatureFlag;
import app.statement2.IndexClickListener;

public final class FundingCalculatorBinding2 extends FundingCalculatorBinding4 implements IndexClickListener.IndexCallback {
    /**
     * Maps the layout's view ids to slots 6 to 10 of the array that mapBindings fills; the lower
     * slots hold the views whose tags the constructor later clears.
     */
    public static final SparseIntArray idToViewIndex;
    public final DetailsRow firstRow;
    public final DetailsRow secondRow;
    public final DetailsRow thirdRow;
    /**
     * Starts at all bits set so the first executeBindings() call treats every input as changed.
     */
    public long dirtyFlags = -1;
    public final Button addDependentButton;
    public final IndexClickListener containerClickListener;
    public final IndexClickListener buttonClickListener;

    static {
        idToViewIndex = new SparseIntArray();
        idToViewIndex.put(com.fbas.fismobile.R.id.funding_calculator_content, 6);
        idToViewIndex.put(com.fbas.fismobile.R.id.chart, 7);
        idToViewIndex.put(com.fbas.fismobile.R.id.dependents_list_container, 8);
        idToViewIndex.put(com.fbas.fismobile.R.id.dependents_list_layout, 9);
        idToViewIndex.put(com.fbas.fismobile.R.id.how_to_contribute_desc, 10);
    }

    public FundingCalculatorBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent
    ) {
        // Maps all 11 slots in one pass over the view tree and hands the array to the private
        // constructor, because Java needs this(...) to be the first statement.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, idToViewIndex));
    }

    // Receives the views mapped once by the public constructor.
    private FundingCalculatorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[4],
                (FundingCalculatorManual) bindings[7],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[6],
                (TextView) bindings[10]);

        CardView dependentsListContainer = (CardView) bindings[8];
        // The tags the layout gives these views only serve the mapping step, so each is cleared
        // once its view has been taken.
        this.titleText.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.firstRow = (DetailsRow) bindings[1];
        this.firstRow.setTag((Object) null);
        this.secondRow = (DetailsRow) bindings[2];
        this.secondRow.setTag((Object) null);
        this.thirdRow = (DetailsRow) bindings[3];
        this.thirdRow.setTag((Object) null);
        this.addDependentButton = (Button) bindings[5];
        this.addDependentButton.setTag((Object) null);

        // Stores this binding on the root view under the dataBinding id, so the library can find
        // the existing binding for the view instead of building another.
        view.setTag(com.fbas.fismobile.R.id.dataBinding, this);

        // The index given here is what select later receives: 2 for the add-dependent button and 1
        // for the title text, matching the listeners attached in executeBindings.
        this.buttonClickListener = new IndexClickListener(this, 2);
        this.containerClickListener = new IndexClickListener(this, 1);
        // Runs last so that both listeners exist before the first pass, which attaches them under
        // bit 64.
        this.invalidateAll();
    }

    /**
     * Index 1 posts a fresh Object to accountsEvent and index 2 posts one to dependentsEvent. Any
     * other index, or a null view model, does nothing. A new Object on each tap makes every tap a
     * distinct value.
     */
    @Override
    public final void select(int index) {
        boolean isInvalid = false;
        FundingCalcViewModel fundingViewModel;
        if (index != 1) {
            if (index == 2) {
                fundingViewModel = this.viewModel;
                isInvalid = fundingViewModel != null ? true : false;
                if (isInvalid) {
                    Object event = new Object();
                    fundingViewModel.dependentsEvent.setValue(event);
                }
            }
        } else {
            fundingViewModel = this.viewModel;
            isInvalid = fundingViewModel != null ? true : false;
            if (isInvalid) {
                Object event = new Object();
                fundingViewModel.accountsEvent.setValue(event);
            }
        }

    }

    /**
     * Bit meanings: 1 is a whole-state change of the summary, 2 is a new view model, 4, 8, 16 and
     * 32 are the single properties routed by onFieldChange, and 64 is a full invalidation. Each
     * mask below is the set of bits that can change one output. For example, 71 is 64+4+2+1, so
     * the first row refreshes only on a full pass, a new view model, a whole-state change or its
     * own property.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing under the lock means that bits set while this pass runs are
            // kept for the next pass rather than lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        FundingCalcViewModel fundingViewModel = this.viewModel;
        FundingSummaryState fundingSummaryState = null;
        String hsaBalanceValue = null;
        String costEstimateTotalValue = null;
        String outOfPocketTotalValue = null;
        Double hsaBalanceTotal = null;
        int hasAccountsVis = 0;
        Double outOfPocketTotal = null;
        Double costEstimateTotal = null;
        int addDependentVis = 0;
        Boolean hasAccounts = null;
        boolean hasAccountVis = false;


        // 127 covers bits 1 to 64; when none is set the whole computation is skipped.
        if ((flags & 127) != 0) {

            if (fundingViewModel != null) {
                fundingSummaryState = fundingViewModel.summaryState;
            }

            // Moves local field 0 to the current summary state, so a replaced view model's old
            // state stops reporting changes here.
            this.updateRegistration(0, fundingSummaryState);

            if ((flags & 71) != 0) {
                if (fundingSummaryState != null) {
                    hsaBalanceTotal = fundingSummaryState.getHsaBalanceTotal();
                }
                // With no state, hsaBalanceTotal stays null and is still passed to the format
                // string; the same holds for the other two rows.
                hsaBalanceValue = this.firstRow.getResources().getString(R.string.table_amount_format, hsaBalanceTotal);
            }

            if ((flags & 75) != 0) {
                if (fundingSummaryState != null) {
                    costEstimateTotal = fundingSummaryState.getCostEstimateTotal();
                }
                costEstimateTotalValue = this.secondRow.getResources().getString(R.string.table_amount_format, costEstimateTotal);
            }

            if ((flags & 83) != 0) {
                if (fundingSummaryState != null) {
                    outOfPocketTotal = fundingSummaryState.getOutOfPocketTotal();
                }
                outOfPocketTotalValue = this.thirdRow.getResources().getString(R.string.table_amount_format, outOfPocketTotal);
            }

            if ((flags & 99) != 0) {

                if (fundingSummaryState != null) {
                    hasAccounts = fundingSummaryState.getHasAccounts();
                }

                // safeUnbox turns a null Boolean into false, so a missing state hides the
                // add-dependent button.
                hasAccountVis = ViewDataBinding.safeUnbox(hasAccounts);
                if ((flags & 99) != 0) {
                    if (hasAccountVis) {
                        flags |= 256L;
                    } else {
                        flags |= 128L;
                    }
                }

                // Mask 99 is 64+32+2+1: a full pass, a new view model, a whole-state change or the
                // property routed to bit 32.
                hasAccountsVis = hasAccountVis ? View.VISIBLE : View.GONE;
            }

            // Mask 66 is 64+2. The feature flag is not observed, so it is read again only on a
            // full pass or a new view model.
            if ((flags & 66) != 0) {


                boolean addDependentFlagValue = false;

                if (fundingViewModel != null) {
                    addDependentFlagValue = fundingViewModel.participant.isEnabled(FeatureFlag.AddDependent);
                }

                if ((flags & 66) != 0) {
                    if (addDependentFlagValue) {
                        flags |= 1024L;
                    } else {
                        flags |= 512L;
                    }
                }

                addDependentVis = addDependentFlagValue ? View.VISIBLE : View.GONE;
            }
        }

        // Bit 64 is set only by invalidateAll, so the click listeners are attached on the first
        // pass and after later full invalidations.
        if ((flags & 64) != 0) {
            this.titleText.setOnClickListener(this.containerClickListener);
            this.addDependentButton.setOnClickListener(this.buttonClickListener);
        }

        if ((flags & 66) != 0) {
            // The title text follows the AddDependent feature flag: VISIBLE when it is enabled,
            // GONE otherwise or when there is no view model.
            this.titleText.setVisibility(addDependentVis);
        }

        if ((flags & 71) != 0) {
            this.firstRow.setValue(hsaBalanceValue);
        }

        if ((flags & 75) != 0) {
            this.secondRow.setValue(costEstimateTotalValue);
        }

        if ((flags & 83) != 0) {
            this.thirdRow.setValue(outOfPocketTotalValue);
        }

        if ((flags & 99) != 0) {
            // The add-dependent button follows hasAccounts from the summary state.
            this.addDependentButton.setVisibility(hasAccountsVis);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any bit set until executeBindings clears them.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs 64, since bit 64 is in every mask and already recomputes
            // every output.
            this.dirtyFlags = 64;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the summaryState registered in executeBindings, is handled here.
        // fieldId 0 marks the whole state as changed. Ids 24, 31, 45 and 40 set bits 4, 8, 16 and
        // 32, which masks 71, 75, 83 and 99 read for the first, second and third rows and the
        // button. Returning true has the library schedule a rebind; any other id returns false and
        // changes nothing.
        if (localFieldId != 0) {
            return false;
        } else {
            FundingSummaryState fundingSummaryState = (FundingSummaryState) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }

                return true;
            } else {
                if (fieldId == 24) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }

                    return true;
                } else if (fieldId == 31) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }

                    return true;
                } else if (fieldId == 45) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }

                    return true;
                } else if (fieldId == 40) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }

                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    @Override
    public final void setViewModel(FundingCalcViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is in every value mask, so a new view model recomputes all rows and
            // visibilities and re-registers its summary state.
            this.dirtyFlags |= 2;
        }

        this.notifyPropertyChanged(48);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
