/*
 * Drives the notification center screen. It loads messages and active opportunities for the
 * session user into one NotificationCenterData held in uiState. It also turns user actions into
 * service calls or navigation. Each action runs in viewModelScope through one of several
 * ParameterizedObservable channels, whose blocks receive the user info. Marking and deleting
 * messages edit the cached uiState after the service call, matching entries by
 * communicationRequestKey, so the list changes without a full reload. Opening an opportunity first
 * passes a permission or eligibility check, then builds an argument bundle and yields a navigation
 * action, a dialog action, or null.
 */
package app.notificationcenter

import app.beneficiaries.AccountActionArgs
import ui.accountactivity.AccountActivityDetailsFragmentArgs
import android.app.Application
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fbas.fismobile.R
import com.zenrador.fismobile.fragment.account.AccountAction
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.communications.CommunicationItemDetails
import com.zenrador.fismobile.repository.model.opportunity.Opportunity
import com.zenrador.fismobile.repository.model.opportunity.OpportunityStatus
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionSaving
import app.listeners.MakeContributionFragmentArgs
import java.io.Serializable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.location.AccessRightChecker
import app.location.MessagesService
import app.common.MessageKind as DialogName
import app.common.NavigateAction
import app.common.NavigationAction
import app.common.ShowDialogAction
import app.parallel.FeatureFlag
import app.account.AccountsRepository
import app.account.OpportunityRepository
import app.provider.search.AppMessenger
import app.provider.search.launch
import app.provider.search.BaseKoinViewModel
import app.provider.search.ParameterizedObservable

class NotificationCenterViewModel(
    app: Application,
    val messageService: MessagesService,
    val accountsRepository: AccountsRepository,
    val participant: AccessRightChecker,
    val errorViewModel: AppMessenger,
    val opportunityRepository: OpportunityRepository
) :
    BaseKoinViewModel(app) {

    var job: Job? = null

    /**
     * Starts with two empty lists, so getBadgeCount gives 0 before the first load.
     * loadNotifications, MarkReadCoroutine and deleteMessage replace this value.
     */
    val uiState = MutableLiveData(NotificationCenterData(emptyList(), emptyList()))

    val dataFlow: ParameterizedObservable<NotificationCenterData> = createObservable()
    val navigationEvents: ParameterizedObservable<NavigationAction> = createObservable()
    val messagesFlow: ParameterizedObservable<List<CommunicationItem>> = createObservable()
    val messageDetailsFlow: ParameterizedObservable<CommunicationItemDetails> = createObservable()

    val selectedMessageFlow: ParameterizedObservable<CommunicationItem> = createObservable()
    /**
     * Shared by MarkReadCoroutine and deleteMessage; each returns the affected message through it.
     */
    val messageFlow: ParameterizedObservable<CommunicationItem> = createObservable()
    val deleteMessageFlow: ParameterizedObservable<CommunicationItem> = createObservable()

    val hideOpportunityEvents: ParameterizedObservable<Unit> = createObservable()

    val opportunitiesFlow = opportunityRepository.summary

    override fun onCleared() {
        cancelJob()
    }

    /**
     * Cancels the job only while it is still active, then drops the reference, so a second call
     * does nothing.
     */
    fun cancelJob() {
        job?.apply {
            if (isActive) {
                cancel()
            }
        }
        job = null
    }

    /**
     * Request to refresh data.
     */
    fun refresh() {
        // Hands the load to LoadNotificationsCoroutine with true as its flag and runs it through
        // dataFlow.
        dataFlow.launch(viewModelScope, LoadNotificationsCoroutine(this, true))
    }

    /**
     * Maps each opportunity type to a graph or fragment id. Any type not listed, such as
     * SPEND_FSA_BALANCE, gets -1, which navigateToOpportunity treats as having no destination.
     */
    fun getOpportunityNavigationId(opportunity: Opportunity): Int {
        return when (opportunity.type) {
            OpportunityType.SWITCH_TO_DIRECT_DEPOSIT -> R.id.opportunity_account_fragment
            OpportunityType.ADD_MOBILE_PHONE -> R.id.opportunity_add_mobile_phone_graph
            OpportunityType.ADD_EMAIL_ADDRESS -> R.id.opportunity_add_email_address_graph
            OpportunityType.SIGN_UP_FOR_ALERTS -> R.id.message_settings_graph
            OpportunityType.SET_UP_MEDICINE_CABINET -> R.id.medicine_cabinet_graph
            OpportunityType.ATTACH_INSURANCE_CARRIER -> R.id.insurance_carrier_graph
            OpportunityType.ADD_RECEIPT_TO_CLAIM -> R.id.account_activity_details_graph
            OpportunityType.GEOLOCATION -> R.id.find_location_fragment
            OpportunityType.CHANGE_ELECTRONIC_DELIVERY -> R.id.statement_delivery_graph
            OpportunityType.SIGN_UP_FOR_ELECTRONIC_TAX_FORMS -> R.id.tax_form_graph
            OpportunityType.PRESCRIPTION_SAVINGS -> R.id.prescription_savings_fragment
            OpportunityType.LONG_TERM_SAVINGS -> R.id.funding_calculator_graph
            OpportunityType.MAX_OUT_CONTRIBUTIONS -> R.id.make_contribution_graph
            OpportunityType.PROVIDER_SEARCH -> R.id.find_care_graph
            OpportunityType.INVESTMENTS -> R.id.investments_accounts_fragment
            OpportunityType.HIGH_YIELD_OPPORTUNITY -> R.id.account_menu_fragment
            else -> -1
        }
    }

    fun navigateToOpportunity(opportunity: Opportunity) {

        var shouldNavigate = true // Set to true by default

        when (opportunity.type) {
            OpportunityType.SWITCH_TO_DIRECT_DEPOSIT -> {
                // Both the update and the view right are required. For example, a user with
                // view-only access sees the error and is not navigated.
                val permsUpdate =
                    participant.hasAccessRight(FeatureFlag.UpdateDirectDepositInfo)
                val permsView =
                    participant.hasAccessRight(FeatureFlag.ViewDirectDepositInfo)
                // PERMISSION CHECK
                if (!permsUpdate || !permsView) {
                    errorViewModel.showError(R.string.edit_profile_reimb_method_direct_deposit_error)
                    shouldNavigate = false
                }
            }

            OpportunityType.SPEND_FSA_BALANCE -> {
                // The session user's FSA store flag decides. When it is false, the method returns
                // without showing any message.
                shouldNavigate = userSession.userInfo.isFSAStore()
            }

            else -> {
                shouldNavigate = true
            }
        }

        if (!shouldNavigate) return

        // Everything below runs in the launched block. The value of its last expression is the
        // action produced: a ShowDialogAction, a NavigateAction, or null.
        navigationEvents.launchWithUser(viewModelScope) { _, _ ->
            val navigationId = getOpportunityNavigationId(opportunity)
            // This is set only for HIGH_YIELD_OPPORTUNITY. Everywhere else it stays null, so the
            // empty-accounts check further down can fire only for that type.
            var filteredAccounts: List<Account>? = null
            var bundle: Bundle? = null

            when (opportunity.type) {
                OpportunityType.ADD_RECEIPT_TO_CLAIM -> {
                    // A missing accountActivityItem leaves bundle null, and the later check then
                    // produces no action for this type.
                    bundle = opportunity.accountActivityItem?.let {
                        AccountActivityDetailsFragmentArgs(it).toBundle()
                    }
                }

                OpportunityType.PRESCRIPTION_SAVINGS -> {
                    bundle = opportunity.prescriptionSaving?.let {
                        val args = Bundle()
                        // The key is stored with putParcelable or putSerializable depending on
                        // which interface the PrescriptionSaving class implements. If it
                        // implements neither, the block throws UnsupportedOperationException.
                        if (Parcelable::class.java.isAssignableFrom(PrescriptionSaving::class.java)) {
                            args.putParcelable("prescriptionSaving", it as Parcelable)
                        } else {
                            if (!Serializable::class.java.isAssignableFrom(PrescriptionSaving::class.java)) {
                                throw UnsupportedOperationException(
                                    PrescriptionSaving::class.java.name +
                                        " must implement Parcelable or Serializable or must be an Enum."
                                )
                            }
                            args.putSerializable("prescriptionSaving", it as Serializable)
                        }
                        args
                    }
                }

                OpportunityType.MAX_OUT_CONTRIBUTIONS -> {
                    // A null maxOutAccountInfo leaves bundle null here, but the fromOpportunity
                    // step below still creates a bundle.
                    bundle = opportunity.maxOutAccountInfo?.let {
                        MakeContributionFragmentArgs(
                            null, it,
                            true
                        ).toBundle()
                    }
                }

                OpportunityType.HIGH_YIELD_OPPORTUNITY -> {
                    // Without a flexAccountId, nothing is hidden and both bundle and
                    // filteredAccounts stay null. The later code then navigates to the account
                    // menu with no arguments.
                    if (opportunity.flexAccountId != null) {

                        // The opportunity is hidden before the account lookup, so it is hidden
                        // even when no account matches.
                        hideOpportunity(OpportunityType.HIGH_YIELD_OPPORTUNITY)

                        // Match account to opportunity with flex account id and launch high yield savings
                        val accounts =
                            accountsRepository.loadAccountsFull(userSession.userInfo, AccountsFilterType.ALL)
                        // Only the first matching account is passed on. With no match, bundle is
                        // null and filteredAccounts is an empty list, which leads to the error
                        // dialog below.
                        val matchingAccounts = accounts.filter { account ->
                            opportunity.flexAccountId == account.flexAccountId
                        }
                        filteredAccounts = matchingAccounts
                        bundle = if (matchingAccounts.isNotEmpty()) {
                            val account = matchingAccounts[0]
                            AccountActionArgs(account, AccountAction.HIGH_YIELD).toBundle()
                        } else {
                            null
                        }
                    }
                }

                else -> {}
            }
            // Adds the flag to an existing bundle or creates one that holds only the flag. For
            // MAX_OUT_CONTRIBUTIONS, bundle is therefore never null at the next check, and the
            // silent branch never applies to it.
            if (opportunity.type == OpportunityType.MAX_OUT_CONTRIBUTIONS) {
                bundle?.putBoolean("fromOpportunity", true)
                if (bundle == null) {
                    bundle =
                        bundleOf("fromOpportunity" to true)
                }
            }

            // SPEND_FSA_BALANCE gets here only when the store check passed. Its navigation id is
            // -1, so it hides the opportunity and shows the shop dialog instead of navigating.
            if (opportunity.type == OpportunityType.SPEND_FSA_BALANCE) {
                hideOpportunity(OpportunityType.SPEND_FSA_BALANCE)
                ShowDialogAction(DialogName.SHOP_DIALOG)
            } else if (bundle == null
                && opportunity.type in listOf(
                    OpportunityType.ADD_RECEIPT_TO_CLAIM,
                    OpportunityType.PRESCRIPTION_SAVINGS,
                    OpportunityType.MAX_OUT_CONTRIBUTIONS
                )
            ) {
                // This is reached by ADD_RECEIPT_TO_CLAIM or PRESCRIPTION_SAVINGS when the
                // opportunity carried no item to pass on.
                null // Do nothing silently
            } else {
                // Any type without a mapped destination produces null.
                if (navigationId != -1) {
                    // filteredAccounts is non-null and empty only when a flexAccountId matched
                    // none of the loaded accounts.
                    if (opportunity.type == OpportunityType.HIGH_YIELD_OPPORTUNITY
                        && filteredAccounts?.isEmpty() == true
                    ) {
                        ShowDialogAction(DialogName.ERROR_MESSAGE)
                    } else NavigateAction(navigationId, bundle)
                } else {
                    null // Do nothing
                }
            }
        }
    }

    /**
     * Reloads the active opportunities and hides the first one whose type matches. If none is
     * active, nothing is hidden.
     */
    fun hideOpportunity(opportunityType: OpportunityType) {
        hideOpportunityEvents.launchWithUser(viewModelScope) { user, _ ->
            val activeOpportunities =
                opportunityRepository.loadOpportunities(
                    defaultRequestParams(),
                    user,
                    OpportunityErrorHandler(this),
                    OpportunityStatus.ACTIVE.status
                )
            val hideableOpportunity =
                activeOpportunities.find { activeOpportunity -> activeOpportunity.type == opportunityType }
            if (hideableOpportunity != null) {
                // A null id is sent to the repository as an empty string.
                val opportunityId = hideableOpportunity.id ?: ""
                opportunityRepository.hideOpportunity(opportunityId)
            }
        }
    }

    /**
     * Updates a message.
     */
    fun updateMessage(communicationItem: CommunicationItem, isRead: Boolean) {
        // Launches MarkReadCoroutine directly in viewModelScope. The coroutine itself reports
        // through messageFlow and updates uiState.
        viewModelScope.launch(block = MarkReadCoroutine(this, communicationItem, isRead))
    }

    fun markMessageAsRead(message: CommunicationItem, markAsRead: Boolean) {
        // Behaves the same as updateMessage; both launch the same coroutine with the given flag.
        viewModelScope.launch(block = MarkReadCoroutine(this, message, markAsRead))
    }

    /**
     * Calls the service with true for both trailing flags, where MarkReadCoroutine passes
     * markAsRead and false. It then removes the entry with the same communicationRequestKey from
     * uiState. The message passed in, not a service result, becomes the result of messageFlow.
     */
    fun deleteMessage(message: CommunicationItem) =
        messageFlow.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            messageService.updateMessage(
                message, userInfo.tpaId, userInfo.employerId, userInfo.employeeId,
                true, true
            )
            uiState.postValue(uiState.value?.let { uiState ->
                val i =
                    uiState.messages.indexOfFirst { it.communicationRequestKey == message.communicationRequestKey }
                if (i >= 0) {
                    val newList = uiState.messages.toMutableList()
                    newList.removeAt(i)
                    NotificationCenterData(newList, uiState.opportunities)
                } else uiState
            })
            message
        }

    /**
     * Simply forwards to loadMessageBody.
     */
    fun loadMessageDetails(message: CommunicationItem) = loadMessageBody(message)

    /**
     * The body is fetched by communicationRequestKey and communicationVersion. A null
     * communicationRuleChannel is sent as 0.
     */
    fun loadMessageBody(message: CommunicationItem) =
        messageDetailsFlow.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            messageService.loadMessageBody(
                userInfo.tpaId, userInfo.employerId, userInfo.employeeId,
                message.communicationRequestKey,
                message.communicationRuleChannel ?: 0,
                message.communicationVersion
            )
        }

    /**
     * Returns the loader as a suspending lambda for a caller to run. The load label lets the
     * no-user branch return early with empty data. The steps run in order: optional summary
     * reload, messages, opportunities with filtering, then uiState.
     */
    fun loadNotifications(refresh: Boolean): suspend () -> NotificationCenterData = load@{
        val user = getParticipantInfo().userInfo ?: run {
            val emptyData = NotificationCenterData(listOf(), listOf())
            // Assigning value directly, unlike the posted message updates, requires the caller to
            // run this lambda on the main thread.
            uiState.value = emptyData
            return@load emptyData
        }
        // Only a refresh reloads the opportunity summary for the user.
        if (refresh) {
            opportunityRepository.loadSummaryInSession(user)
        }
        // Any exception while loading messages results in an empty message list, so opportunities
        // still load and the screen shows them.
        val messages = try {
            messageService.loadMessages(user.tpaId, user.employerId, user.employeeId, true, true)
        } catch (_: Exception) {
            listOf<CommunicationItem>()
        }
        // This lambda supplies a max-out entry's label: the current_years string when
        // isCurrentYear is true, otherwise prior_years.
        val allOpps = opportunityRepository.loadOpportunities(
            defaultRequestParams(), user,
            { maxOut ->
                getApplication<Application>().getString(
                    if (maxOut.isCurrentYear) R.string.current_years else R.string.prior_years
                )
            },
            OpportunityStatus.ACTIVE.status
        ).filter { it.type != null && it.type != OpportunityType.UNKNOWN }.let {
            // Investment opportunities are only kept when some account allows investing
            if (it.any { opp -> opp.type == OpportunityType.INVESTMENTS }) {
                // Accounts are loaded only when at least one INVESTMENTS opportunity exists, so
                // most loads skip this extra call.
                accountsRepository.loadAccountsFull(user, AccountsFilterType.ALL).let { list ->
                    if (!list.any { a -> a.isInvestmentAvailable }) {
                        it.filter { opp -> opp.type != OpportunityType.INVESTMENTS }
                    } else it
                }
            } else {
                it
            }
        }

        val data = NotificationCenterData(messages, allOpps)
        // uiState and the returned value hold the same object.
        uiState.value = data
        data
    }

    /**
     * Represents the entire state of the Notification Center screen.
     */
    data class NotificationCenterData(
        val messages: List<CommunicationItem>,
        val opportunities: List<Opportunity>
    ) {
        /**
         * Counts every opportunity plus each unread message. For example, 2 opportunities and 5
         * messages of which 3 are unread give 2 + 3 = 5.
         */
        fun getBadgeCount(): Int {
            val unreadMessages =
                messages.filter { !it.isRead() }
            val total = opportunities.size + unreadMessages.size
            return total
        }
    }
}
