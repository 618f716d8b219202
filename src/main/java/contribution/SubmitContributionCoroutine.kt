/*
 * Builds a ContributionForSubmit from the view model's makeContribution form and sends it through
 * the service's addContribution with the user's pan, tpa, employer and employee ids. The form's
 * contribution date is required; withdrawal account and amount may be missing.
 */
package contribution

import app.logging.logDebug
import org.threeten.bp.ZoneId
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.contributions.ContributionForSubmit
import com.zenrador.fismobile.repository.model.contributions.PendingContributionStatus
import com.zenrador.fismobile.repository.model.user.UserInfo
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.DateTimeUtils
import java.util.Locale

suspend fun submitContribution(
    viewModel: ContributionViewModel,
    account: Account,
    user: UserInfo
): Any? {
    val model = viewModel.makeContribution

    val contributionYearValue = model.contributionYear.value
    // Throws a NullPointerException when no date is chosen; the yyyyMMdd string fills both the
    // display and effective dates.
    val contributionDate = DateTimeFormatter.ofPattern("yyyyMMdd", Locale.US).format(model.contributionDate.get()!!)
    val externalBankAccountInfo = model.withdrawalAccount.get()
    // An empty amount is sent as 0.0, used for both employee and total deposit.
    val amount = model.contributionAmount.valueOrDefault(0.0)

    // Without a withdrawal account, the bank key becomes 0 and the bank account and tpaId stay
    // null.
    val contributionForSubmit = ContributionForSubmit(
        depositAmtEmpe = amount,
        depositAmtTotal = amount,
        displayDte = contributionDate,
        effectiveDte = contributionDate,
        externalAccountDebitDte = model.contributionDate.get()?.let {
            // Debit date is local midnight of the chosen day in the device's default zone, as a
            // java.util.Date.
            DateTimeUtils.toDate(it.atStartOfDay(ZoneId.systemDefault()).toInstant())
        },
        externalBankAccount = externalBankAccountInfo?.copy(),
        externalBankAcctKey = externalBankAccountInfo?.extBankAcctKey?.toLong() ?: 0L,
        flexAcctKey = account.flexKey,
        pendingContribStatusEnumeration = PendingContributionStatus.PENDING.v,
        pendingContributionYearEnumeration = contributionYearValue,
        tpaId = externalBankAccountInfo?.tpaId
    )

    user.logDebug("Sending request")
    return viewModel.service.addContribution(
        user.pan,
        user.tpaId,
        user.employerId,
        user.employeeId,
        contributionForSubmit,
    )
}
