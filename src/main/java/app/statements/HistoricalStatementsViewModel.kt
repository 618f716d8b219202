/*
 * Each load runs in viewModelScope with the signed-in user's tpa, employer and employee ids, calls
 * one statements endpoint and publishes the result on its own request. The account list for the
 * spinner, the statement lists and the two document downloads each have a separate request, so
 * their results and loading states do not mix.
 */
package app.statements

import androidx.lifecycle.viewModelScope
import app.provider.HsaStatementsServiceHolder
import app.provider.search.BaseViewModel
import app.provider.search.UserAwareLoadableRequest
import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData
import com.zenrador.fismobile.api.model.StatementsInfoData

/**
 * Loads the HSA statements of an account and of the accounts reassociated with it, and the PDF
 * of a chosen statement.
 */
class HistoricalStatementsViewModel(private val statementsProvider: HsaStatementsServiceHolder) : BaseViewModel() {
    val statementsRequest: UserAwareLoadableRequest<List<StatementsInfoData.StatementsInfo>> = createMutableLiveData()
    /** A single event, as the PDF that it opens is the answer to one page's tap. */
    val documentRequest = UserAwareLoadableRequest<ByteArray>(getService(), true)
    /**
     * Built like documentRequest, with true as the second argument.
     */
    val reassociatedAccountsInfo = UserAwareLoadableRequest<List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo>>(getService(), true)
    val reAssociatedStatements: UserAwareLoadableRequest<List<StatementsInfoData.ReAssociatedStatementsInfo>> = createMutableLiveData()
    /**
     * Carries the bytes of a reassociated account's document, filled by
     * downloadHistoricalDocument.
     */
    val historicalStatements = UserAwareLoadableRequest<ByteArray>(getService(), true)

    /**
     * Read through the holder on every use rather than kept in a field.
     */
    private val statementsService get() = statementsProvider.hsaStatementsService

    /**
     * The user's ids come from the signed-in user; only the flex account id comes from the caller.
     */
    fun loadStatements(flexAccountId: String) = statementsRequest.loadInScopeWithUser(viewModelScope) { user ->
        statementsService.statementsPDFList(user.tpaId, user.employerId, user.employeeId, flexAccountId)
    }

    /**
     * Publishes the PDF bytes on documentRequest, apart from the reassociated downloads.
     */
    fun loadStatementDocument(statementHistKey: Int, flexAccountId: String) = documentRequest.loadInScopeWithUser(viewModelScope) { user ->
        statementsService.statementsViewDocument(user.tpaId, user.employerId, user.employeeId, statementHistKey, flexAccountId)
    }

    /** Loads the accounts reassociated with the given one (their plan years fill the spinner). */
    fun getAllHistoricalSyreVo(flexAcctId: String) = reassociatedAccountsInfo.loadInScopeWithUser(viewModelScope) { user ->
        statementsService.reAssociatedAccountList(user.tpaId, user.employerId, user.employeeId, flexAcctId)
    }

    /**
     * The endpoint gets the user's three ids and flexAcctId, then the reassociated account's tpa,
     * employer, participant and flex account ids, in that order.
     */
    fun loadReAssociatedStatements(flexAcctId: String, reassocTpaId: String, reassocEmployerId: String, reassocParticipantId: String, reassocFlexAccountId: String) =
        reAssociatedStatements.loadInScopeWithUser(viewModelScope) { user ->
            statementsService.reAssociatedStatementsPDFList(user.tpaId, user.employerId, user.employeeId, flexAcctId,
                reassocTpaId, reassocEmployerId, reassocParticipantId, reassocFlexAccountId)
        }

    /** The fragment keeps the reassociated account's tpa, employer, participant and flex account ids as periodStart, periodEnd, accountNumber and customerId. */
    fun downloadHistoricalDocument(docId: Int, flexAcctId: String, periodStart: String, periodEnd: String, accountNumber: String, customerId: String, documentFormat: Int) =
        historicalStatements.loadInScopeWithUser(viewModelScope) { user ->
            statementsService.reAssociatedViewDocument(user.tpaId, user.employerId, user.employeeId, flexAcctId,
                periodStart, periodEnd, accountNumber, customerId, docId, statementOption = documentFormat)
        }
}
