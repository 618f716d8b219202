/*
 * Bundle of everything the funding calculator loads at once, held in final fields: the
 * participant's names, dependents and their conditions, vendor conditions, cost and HSA balance
 * estimates, and the accounts that may take contributions. It behaves as a value. equals compares
 * all eight fields in order, hashCode combines the same eight so equal instances hash alike, and
 * toString lists them.
 */
package app.funding;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.condition.DependentCondition;
import com.zenrador.fismobile.repository.model.condition.VendorCondition;
import com.zenrador.fismobile.repository.model.opportunity.CostEstimate;
import com.zenrador.fismobile.repository.model.opportunity.HsaBalanceEstimates;
import com.zenrador.fismobile.repository.model.profile.Dependent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FundingCalcInitData {
    public final String participantFirstName;
    public final String participantFullName;
    public final List<Dependent> dependents;
    public final List<DependentCondition> dependentConditions;
    public final List<VendorCondition> vendorConditions;
    public final List<CostEstimate> costEstimates;
    public final List<HsaBalanceEstimates> hsaBalanceEstimates;
    public final List<Account> contributionEligibleAccounts;

    public FundingCalcInitData(String participantFirstName, String participantFullName, List<Dependent> dependents, List<DependentCondition> dependentConditions, List<VendorCondition> vendorConditions, List<CostEstimate> costEstimates, List<HsaBalanceEstimates> hsaBalanceEstimates, List<Account> contributionEligibleAccounts) {
        // Only these four are refused when null (the check throws). participantFullName,
        // dependentConditions, costEstimates and hsaBalanceEstimates may be null, and code reading
        // them must allow for that.
        Intrinsics.checkNotNullParameter(participantFirstName, "participantFirstName");
        Intrinsics.checkNotNullParameter(dependents, "dependents");
        Intrinsics.checkNotNullParameter(vendorConditions, "vendorConditions");
        Intrinsics.checkNotNullParameter(contributionEligibleAccounts, "contributionEligibleAccounts");
        this.participantFirstName = participantFirstName;
        this.participantFullName = participantFullName;
        // The lists are stored by reference as given, so changes the caller makes to them
        // afterwards show through this object.
        this.dependents = dependents;
        this.dependentConditions = dependentConditions;
        this.vendorConditions = vendorConditions;
        this.costEstimates = costEstimates;
        this.hsaBalanceEstimates = hsaBalanceEstimates;
        this.contributionEligibleAccounts = contributionEligibleAccounts;
    }

    @Override
    public final int hashCode() {
        String str = this.participantFirstName;
        String str2 = this.participantFullName;
        List<Dependent> list = this.dependents;
        List<DependentCondition> list2 = this.dependentConditions;
        List<VendorCondition> list3 = this.vendorConditions;
        List<CostEstimate> list4 = this.costEstimates;
        List<HsaBalanceEstimates> list5 = this.hsaBalanceEstimates;
        List<Account> list6 = this.contributionEligibleAccounts;
        // Each step multiplies the running value by 31 and adds the next field's hash, with 0 for
        // a null field; for two fields with hashes 3 and 5, the first steps give 3*31+5 = 98. The
        // int arithmetic may wrap past its range, which only changes the number produced. The
        // first name and dependents are hashed without a null check because the constructor
        // refuses null for them.
        return (((((((((((((str.hashCode() * 31) + (str2 == null ? 0 : str2.hashCode())) * 31) + list.hashCode()) * 31) + (list2 == null ? 0 : list2.hashCode())) * 31) + (list3 == null ? 0 : list3.hashCode())) * 31) + (list4 == null ? 0 : list4.hashCode())) * 31) + (list5 == null ? 0 : list5.hashCode())) * 31) + (list6 != null ? list6.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other type, null included, is unequal; because the class is final, no subclass can
        // break symmetry.
        if (!(other instanceof FundingCalcInitData)) {
            return false;
        }
        FundingCalcInitData fundingCalcInitData = (FundingCalcInitData) other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so lists match
        // only when they hold equal elements in the same order.
        if (!Intrinsics.areEqual(this.participantFirstName, fundingCalcInitData.participantFirstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.participantFullName, fundingCalcInitData.participantFullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dependents, fundingCalcInitData.dependents)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dependentConditions, fundingCalcInitData.dependentConditions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vendorConditions, fundingCalcInitData.vendorConditions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.costEstimates, fundingCalcInitData.costEstimates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hsaBalanceEstimates, fundingCalcInitData.hsaBalanceEstimates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contributionEligibleAccounts, fundingCalcInitData.contributionEligibleAccounts)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Prints each list through its own toString, so the output grows with the number of
        // dependents, conditions, estimates and accounts.
        return "FundingCalcInitData(participantFirstName=" + this.participantFirstName + ", participantFullName=" + this.participantFullName + ", dependents=" + this.dependents + ", dependentConditions=" + this.dependentConditions + ", vendorConditions=" + this.vendorConditions + ", costEstimates=" + this.costEstimates + ", hsaBalanceEstimates=" + this.hsaBalanceEstimates + ", contributionEligibleAccounts=" + this.contributionEligibleAccounts + ")";
    }
}
