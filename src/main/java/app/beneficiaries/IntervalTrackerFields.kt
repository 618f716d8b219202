/*
 * Exposes the interval tracker, pending transfer and HSA account fields under camel-case names,
 * each read straight from the API field with its nullability kept. The balance, the remaining
 * amount and the spending limit are non-null, so readers need no default for them. The deposit
 * limit, deposits, disbursed amount, period and type can be null.
 */
package app.beneficiaries

import com.zenrador.fismobile.api.model.ApiIntervalTrackerInfo

/*
 * The interval tracker's fields under the names the account details screen reads them by.
 */
val ApiIntervalTrackerInfo.depositLimit: Double? get() = DepositLimit
val ApiIntervalTrackerInfo.intervalBalance: Double get() = IntervalBalance
val ApiIntervalTrackerInfo.intervalDeposits: Double? get() = IntervalDeposits
val ApiIntervalTrackerInfo.intervalDisbursed: Double? get() = IntervalDisbursed
val ApiIntervalTrackerInfo.intervalPeriod: String? get() = IntervalPeriod
val ApiIntervalTrackerInfo.intervalRemaining: Double get() = IntervalRemaining
val ApiIntervalTrackerInfo.intervalType: Int? get() = IntervalType
val ApiIntervalTrackerInfo.spendingLimit: Double get() = SpendingLimit

/** A pending transfer's total deposit. */
val com.zenrador.fismobile.api.model.ApiPendingTransferResponse.totalDepositAmount: Double? get() = TotalDepositAmount

/** The HSA's account number at its custodian. */
val com.zenrador.fismobile.api.model.ApiHSAAccountInfo.externalAcctId: String? get() = ExternalAcctId
