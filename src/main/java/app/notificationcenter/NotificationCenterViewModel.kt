package app.notificationcenter

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.opportunity.Opportunity
import com.zenrador.fismobile.repository.model.opportunity.OpportunityStatus
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType
import com.zenrador.fismobile.repository.model.user.UserInfo
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.provider.search.UserAwareLoadableRequest
import app.account.AccountsRepository
import app.account.OpportunityRepository
import app.location.MessagesService
import app.common.CredentialStore

class NotificationCenterViewModel(application: Application) :
    BaseViewModel(application) {

    @Inject
    internal lateinit var opportunityRepository: OpportunityRepository

    @Inject
    internal lateinit var messageService: MessagesService

    @Inject
    internal lateinit var accountsRepository: AccountsRepository

    internal lateinit var messageFlow: UserAwareLoadableRequest<UserInfo>
    lateinit var uiState: MutableLiveData<NotificationCenterData>

    fun markMessageAsRead(message: CommunicationItem, markAsRead: Boolean) {
        viewModelScope.launch(block = MarkReadCoroutine(this, message, markAsRead))
    }

    fun deleteMessage(message: CommunicationItem) =
        messageFlow.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            messageService.updateMessage(
                message, userInfo.tpaId, userInfo.employerId, userInfo.employeeId,
                true, true
            )
            // The list is rebuilt rather than edited in place so observers receive a new
            // NotificationCenterData; with no current state nothing is posted but null.
            uiState.postValue(uiState.value?.let { uiState ->
                val i =
                    uiState.messages.indexOfFirst { it.communicationRequestKey == message.communicationRequestKey }
                // A message already absent from the list leaves the state unchanged.
                if (i >= 0) {
                    val newList = uiState.messages.toMutableList()
                    newList.removeAt(i)
                    NotificationCenterData(newList, uiState.opportunities)
                } else uiState
            })
            message
        }

    fun loadMessageBody(message: CommunicationItem) =
        messageFlow.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            messageService.loadMessageBody(
                userInfo.tpaId, userInfo.employerId, userInfo.employeeId,
                message.communicationRequestKey,
                message.communicationRuleChannel ?: 0,
                message.communicationVersion
            )
        }

    /**
     * Returns the loader instead of running it, so the caller decides when and where it executes;
     * it sets uiState.value directly, so it must run on the main thread.
     */
    fun loadNotifications(refresh: Boolean): suspend () -> NotificationCenterData = load@{
        // Without user info the state is cleared to empty lists and no repository is called.
        val user = getParticipantInfo().userInfo ?: run {
            val emptyData = NotificationCenterData(listOf(), listOf())
            uiState.value = emptyData
            return@load emptyData
        }
        // The session summary is reloaded only on refresh, before opportunities are read.
        if (refresh) {
            opportunityRepository.loadSummaryInSession(user)
        }
        // A failed message load yields an empty list, so opportunities still show.
        val messages = try {
            messageService.loadMessages(user.tpaId, user.employerId, user.employeeId, true, true)
        } catch (_: Exception) {
            listOf<CommunicationItem>()
        }
        // Opportunities with a null or UNKNOWN type are removed before the investment check.
        val allOpps = opportunityRepository.loadOpportunities(
            CredentialStore.sessionId, user,
            { maxOut ->
                getApplication<Application>().getString(
                    if (maxOut.isCurrentYear) R.string.current_years else R.string.prior_years
                )
            },
            OpportunityStatus.ACTIVE.status
        ).filter { it.type != null && it.type != OpportunityType.UNKNOWN }.let {
            // Investment opportunities are only kept when some account allows investing
            if (it.any { opp -> opp.type == OpportunityType.INVESTMENTS }) {
                // Accounts are only fetched when an investment opportunity is present, sparing the
                // call otherwise.
                accountsRepository.loadAccountsFull(user, AccountsFilterType.ALL).let { list ->
                    if (!list.any { a -> a.isInvestmentAvailable }) {
                        // Without any account allowing investing, every INVESTMENTS opportunity is
                        // dropped while other types stay.
                        it.filter { opp -> opp.type != OpportunityType.INVESTMENTS }
                    } else it
                }
            } else {
                it
            }
        }

        val data = NotificationCenterData(messages, allOpps)
        uiState.value = data
        data
    }

    data class NotificationCenterData(
        val messages: List<CommunicationItem>,
        val opportunities: List<Opportunity>
    )
}
