/*
 * Wraps the coverage periods load as a suspend function object that a launcher can take. Invoking
 * it with a scope and a user calls the view model's loadCoveragePeriod and returns its list.
 */
package app.account

import app.account.viewmodel.CoverageViewModel
import app.account.viewmodel.loadCoveragePeriod
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.CoveragePeriodInfo
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The account summary's coverage periods request, as its retry click starts it on the view
 * model's launcher (coveragePeriods): the periods of the view model's account for the signed-in
 * user.
 */
class AccountRequestAction(
    private val viewModel: CoverageViewModel,
    val account: Account
) : suspend (CoroutineScope, UserInfo) -> List<CoveragePeriodInfo> {

    /** The form the click handlers use, with a continuation slot that is not used. */
    constructor(viewModel: CoverageViewModel, account: Account, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(viewModel, account)

    /**
     * The scope argument is ignored and the account property is not read here; the result depends
     * on loadCoveragePeriod with the given user alone.
     */
    override suspend fun invoke(scope: CoroutineScope, userInfo: UserInfo): List<CoveragePeriodInfo> =
        viewModel.loadCoveragePeriod(userInfo)
}
