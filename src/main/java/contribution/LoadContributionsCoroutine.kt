/*
 * Fetches an account's contributions for the user through the view model's service, sorted newest
 * first.
 */
package contribution

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.contribution.Contribution
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun loadContributions(
    viewModel: ContributionViewModel,
    account: Account,
    user: UserInfo
): List<Contribution> {
    // A null result becomes an empty list, so the caller never gets null.
    return viewModel
        .service
        .getContributions(user.tpaId, user.employerId, user.employeeId, account.flexKey)
        .orEmpty()
        .sortedWith(ContributionDateComparator())
}
