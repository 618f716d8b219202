/*
 * Observable holder for the four funding summary values that data binding shows; it starts at
 * false and zero. Every getter and setter is synchronized on the instance, the same lock
 * FundingCalcViewModel.updateSummary takes to write hasAccounts. Each setter notifies only the
 * property it changed, so bound views re-read just that value.
 */
package app.funding;

import androidx.databinding.BaseObservable;

public final class FundingSummaryState extends BaseObservable {
    public Boolean hasAccounts;
    public Double costEstimateTotal;
    public Double hsaBalanceTotal;
    public Double outOfPocketTotal;

    public FundingSummaryState() {
        Boolean bool = false;
        this.hasAccounts = bool;
        Double valueOf = 0.0d;
        this.hsaBalanceTotal = valueOf;
        this.costEstimateTotal = valueOf;
        this.outOfPocketTotal = valueOf;
    }

    public final synchronized Double getHsaBalanceTotal() {
        return this.hsaBalanceTotal;
    }

    public final synchronized Double getCostEstimateTotal() {
        return this.costEstimateTotal;
    }

    public final synchronized Boolean getHasAccounts() {
        return this.hasAccounts;
    }

    public final synchronized Double getOutOfPocketTotal() {
        return this.outOfPocketTotal;
    }

    public final synchronized void setHsaBalanceTotal(Double value) {
        this.hsaBalanceTotal = value;
        notifyPropertyChanged(24);
    }

    public final synchronized void setCostEstimateTotal(Double value) {
        this.costEstimateTotal = value;
        notifyPropertyChanged(31);
    }

    public final synchronized void setOutOfPocketTotal(Double value) {
        this.outOfPocketTotal = value;
        notifyPropertyChanged(45);
    }
}
