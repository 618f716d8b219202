/*
 * Binds the funding calculator screen to a FundingCalcViewModel, filling the income, expenses and
 * balance rows from its FundingSummaryState and formatting them with the view model's
 * NumberFormat. The state is observed in slot 0. onFieldChange turns its property ids into dirty
 * bits: id 0 gives bit 1, 24 gives 4, 31 gives 8, 45 gives 0x10 and 40 gives 0x20. Bit 2 marks a
 * new view model and 0x40 a full invalidation. executeBindings recomputes each view only when its
 * mask overlaps the bits, and clicks come back through select to fire events on the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.chart.FundingCalculatorManual;
import com.zenrador.fismobile.view.common.DetailsRow;

import java.text.NumberFormat;

import app.funding.FundingCalcViewModel;
import app.funding.FundingSummaryState;
import app.parallel.FeatureFlag;
import app.statement2.IndexClickListener;

public final class FundingCalculatorBinding extends FundingCalculatorBinding4 implements IndexClickListener.IndexCallback {
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final DetailsRow incomeRow;
    public final DetailsRow expensesRow;
    public final DetailsRow balanceRow;
    public final Button addDependentButton;
    /**
     * Both listeners call select on this binding with their index: 1 for titleText and 2 for
     * addDependentButton.
     */
    public final IndexClickListener contributeClickListener;
    public final IndexClickListener addDependentClickListener;

    public FundingCalculatorBinding(View view, DataBindingComponent dataBindingComponent) {
        // Collects 11 views; slots 0–5 are found through binding tags and slots 6–10 through
        // sViewsWithIds.
        Object[] objArr = ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, sViewsWithIds);

        TextView titleText = (TextView) objArr[4];
        FundingCalculatorManual manual = (FundingCalculatorManual) objArr[7];

         CardView cardView = (CardView) objArr[8];
        LinearLayout layout = (LinearLayout) objArr[9];
        LinearLayout layout2 = (LinearLayout) objArr[6];
        TextView textView = (TextView) objArr[10];

        super(dataBindingComponent, view, titleText, manual, layout, layout2, textView);

        this.titleText.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        this.incomeRow = (DetailsRow) objArr[1];
        this.incomeRow.setTag(null);
        this.expensesRow = (DetailsRow) objArr[2];
        this.expensesRow.setTag(null);
        this.balanceRow = (DetailsRow) objArr[3];
        this.balanceRow.setTag(null);
        this.addDependentButton = (Button) objArr[5];
        this.addDependentButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The listeners are created once here and attached in executeBindings only under bit 0x40,
        // so a full invalidation is what installs them.
        this.contributeClickListener = new IndexClickListener(this, 1);
        this.addDependentClickListener = new IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void select(int i) {
        Object obj;
        if (i == 1) {
            FundingCalcViewModel viewModel = this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                obj = new Object();
                viewModel.accountsEvent.setValue(obj);
            }
        } else if (i == 2) {
            FundingCalcViewModel viewModel = this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                obj = new Object();
                viewModel.dependentsEvent.setValue(obj);
            }
        }
    }

    @Override
    public void executeBindings() {
        long SIZE;
        synchronized (this) {
            SIZE = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int i;
        int hasAccounts;
        String str2;
        String str3;
        String str6;
        FundingCalcViewModel value = this.viewModel;

        // 0x7f covers every bit, so any change first reads summaryState and registers it in slot
        // 0, which onFieldChange case 0 then receives.
        if ((0x7fL & SIZE) != 0L) {

            FundingSummaryState summaryState;
            if (value != null) {
                summaryState = value.summaryState;
            } else {
                summaryState = null;
            }

            updateRegistration(0, summaryState);

            double income;
            // Mask 0x47 is bits 1, 2, 4 and 0x40: property id 24 reaches this HSA-balance total,
            // and a null state or null total counts as 0.0.
            if ((0x47L & SIZE) != 0L) {
                Double cost;
                if (summaryState != null) {
                    cost = summaryState.getHsaBalanceTotal();
                } else {
                    cost = null;
                }

                if (cost == null) {
                    income = 0.0;
                } else {
                    income = cost.doubleValue();
                }

            } else {
                income = 0.0;
            }
            double expenses;
            // Mask 0x4b: property id 31, through bit 8, refreshes the cost-estimate total, which
            // also falls back to 0.0.
            if ((0x4bL & SIZE) != 0L) {
                Double cost;
                if (summaryState != null) {
                    cost = summaryState.getCostEstimateTotal();
                } else {
                    cost = null;
                }

                if (cost == null) {
                    expenses = 0.0;
                } else {
                    expenses = cost.doubleValue();
                }
            } else {
                expenses = 0.0;
            }
            double balanceValue = 0.0;

            // Mask 0x53: property id 45, through bit 0x10, refreshes the out-of-pocket total; a
            // null total keeps the 0.0 default.
            if ((0x53L & SIZE) != 0L) {
                Double balance;
                if (summaryState != null) {
                    balance = summaryState.getOutOfPocketTotal();
                } else {
                    balance = null;
                }

                if (balance != null) {
                    balanceValue = balance.doubleValue();
                }

            }

            long l1 = SIZE & 0x63L;
            if (l1 != 0L) {

                 // safeUnbox turns a null state or null getHasAccounts into false, which makes the
                 // add-dependent button GONE.
                 boolean viewVisibility = safeUnbox(summaryState != null ? summaryState.getHasAccounts() : null);
                if (l1 != 0L) {
                    if (viewVisibility) {
                        SIZE |= 256L;
                    } else {
                        SIZE |= 128L;
                    }

                }

                if (viewVisibility) {
                    hasAccounts = View.VISIBLE;
                } else {
                    hasAccounts = View.GONE;
                }
            } else {
                hasAccounts = 0;
            }

            // Each string is formatted only if the formatter is present and that row's own mask is
            // dirty. Otherwise it stays null, for example with a null formatter all three rows are
            // given null.
            if ((SIZE & 0x5fL) != 0L) {
                NumberFormat numberFormat;
                if (value != null) {
                    numberFormat = value.formatter;
                } else {
                    numberFormat = null;
                }
                if (numberFormat != null && (SIZE & 0x4bL) != 0L) {
                    str2 = numberFormat.format(expenses);
                } else {
                    str2 = null;
                }
                if (numberFormat != null && (SIZE & 0x53L) != 0L) {
                    str3 = numberFormat.format(balanceValue);
                } else {
                    str3 = null;
                }
                if (numberFormat != null && (SIZE & 0x47L) != 0L) {
                    str6 = numberFormat.format(income);
                } else {
                    str6 = null;
                }
            } else {
                str2 = null;
                str3 = null;
                str6 = null;
            }

            // Mask 0x42 holds only the view-model and full-invalidation bits, because the
            // AddDependent feature flag is read from participant and not observed.
            long l2 = SIZE & 0x42L;
            if (l2 != 0L) {
                boolean accountVisibility;
                if (value != null) {
                    accountVisibility = value.participant.isEnabled(FeatureFlag.AddDependent);
                } else {
                    accountVisibility = false;
                }
                if (l2 != 0L) {
                    if (accountVisibility) {
                        SIZE |= 1024L;
                    } else {
                        SIZE |= 512L;
                    }

                }
                // The result is applied to titleText's visibility, while hasAccounts drives
                // addDependentButton.
                i = !accountVisibility ? View.GONE : View.VISIBLE;
            } else {
                i = 0;
            }

        } else {
            str2 = null;
            hasAccounts = 0;
            str3 = null;
            i = 0;
            str6 = null;
        }

        // Bit 0x40 is set only by invalidateAll, so the click listeners are attached on a full
        // pass and never on partial updates.
        if ((0x40L & SIZE) != 0L) {
            this.titleText.setOnClickListener(this.contributeClickListener);
            this.addDependentButton.setOnClickListener(this.addDependentClickListener);
        }
        if ((0x42L & SIZE) != 0L) {
            this.titleText.setVisibility(i);
        }
        if ((SIZE & 0x47L) != 0L) {
            this.incomeRow.setValue(str6);
        }
        if ((SIZE & 0x4bL) != 0L) {
            this.expensesRow.setValue(str2);
        }
        if ((SIZE & 0x53L) != 0L) {
            this.balanceRow.setValue(str3);
        }
        if ((SIZE & 0x63L) != 0L) {
            this.addDependentButton.setVisibility(hasAccounts);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        // Only slot 0, the FundingSummaryState, is observed. Property ids 0, 24, 31, 45 and 40
        // each mark their bit and return true; any other id returns false.
        if (i == 0) {
            FundingSummaryState summaryState = (FundingSummaryState) object;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

            } else if (i2 == 24) {
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }

            } else if (i2 == 31) {
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }

            } else if (i2 == 45) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }

            } else if (i2 != 40){
                return false;
            } else {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }

                return true;

            }
            return true;
        }

        return false;
    }

    @Override
    public void setViewModel(FundingCalcViewModel fundingCalcViewModel) {
        // Bit 2 is in every mask, so a new view model recomputes all rows and visibility.
        // Observers then get property id 48, and a rebind is scheduled.
        this.viewModel = fundingCalcViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is bit 0x40, which lies inside every mask, so the next executeBindings recomputes
            // everything and also attaches the click listeners.
            this.mDirtyFlags = 64L;
        }

        requestRebind();
    }

    static {
        // Maps the content, chart, dependents-list and description ids to slots 6–10, which match
        // the casts in the constructor.
        android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.funding_calculator_content, 6);
        sparseIntArray.put(R.id.chart, 7);
        sparseIntArray.put(R.id.dependents_list_container, 8);
        sparseIntArray.put(R.id.dependents_list_layout, 9);
        sparseIntArray.put(R.id.how_to_contribute_desc, 10);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }

    /**
     * Inflates fragment_funding_calculator with no DataBindingComponent.
     */
    public static FundingCalculatorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_funding_calculator, root, attachToRoot, null);
    }
}
