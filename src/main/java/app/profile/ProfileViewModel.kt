package app.profile

import app.account.AccountsRepository
import com.zenrador.fismobile.repository.model.account.Account
import app.accountactivity.ProfileMapper
import app.common.SingleLiveEvent
import app.location.AccessRightChecker
import app.parallel.FeatureFlag
import app.provider.DependentsProvider
import app.provider.EmployeeProvider
import app.provider.ParticipantHsaProvider
import androidx.lifecycle.viewModelScope
import app.provider.search.BaseViewModel
import app.provider.search.ParameterizedObservable
import app.provider.search.UserAwareLoadableRequest
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.zenrador.fismobile.repository.model.signup.TpaOptionExt
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Holds one participant's profile, dependents, external HSA accounts and access flag, each exposed
 * through its own loadable state; every load starts as soon as the view model is built.
 */
class ProfileViewModel(
    val employeeService: EmployeeProvider,
    val dependentsProvider: DependentsProvider,
    val participantHsaProvider: ParticipantHsaProvider,
    val accountsRepository: AccountsRepository,
    @JvmField
    val participant: AccessRightChecker
) : BaseViewModel() {

    val profileState: UserAwareLoadableRequest<ProfileUser> = createMutableLiveData()
    val dependentsState: UserAwareLoadableRequest<List<Dependent>> = createMutableLiveData()
    val hsaAccountsState: UserAwareLoadableRequest<List<HsaContributionAccount>> = createMutableLiveData()
    val accessAllowedState: UserAwareLoadableRequest<Boolean> = createMutableLiveData()
    val dependentList = SingleLiveEvent<Dependent>()

    /**
     * Last profile fetched or set; the synchronous helpers below read this copy, so they see an
     * empty ProfileUser until the first fetch completes.
     */
    var profileUser = ProfileUser()
    val profileFlow: ParameterizedObservable<ProfileUser> = createLiveData()

    /** profileFlow, as the direct deposit form's binding runs its save on it (AccountSubmitCoroutine). */
    @JvmField val submitTask: ParameterizedObservable<ProfileUser> = profileFlow

    val userName by lazy { service.userInfo?.username }

    init { loadAll() }

    /**
     * Caches the fetched profile in profileUser as a side effect, so later callers of
     * getReimbursementMethods and hasParticipantAccess see the same data the caller got back.
     */
    suspend fun fetchProfile(info: UserInfo) =
        employeeService.employee(info.tpaId, info.employerId, info.employeeId, true)
            .also { profileUser = it }

    /**
     * Keeps the cached field and the observed state in step; setting only one would let the screen
     * and the helpers disagree.
     */
    fun updateProfileUser(profileUser: ProfileUser) {
        this.profileUser = profileUser
        profileState.liveData.value = profileUser
    }

    /** The reimbursement methods the participant may choose (see getReimbursementMethods). */
    @get:JvmName("reimbursementMethodChoices")
    val reimbursementMethods: ArrayList<ReimbursementMethod> get() = getReimbursementMethods()

    /** Sets the profile and its observed state (updateProfileUser). */
    @JvmName("setProfileUserAndState")
    fun setProfileUser(profileUser: ProfileUser) = updateProfileUser(profileUser)

    fun loadEmployee() {
        profileState.loadInScopeWithUser(viewModelScope) { info -> fetchProfile(info) }
    }

    fun loadAll() {
        loadEmployee()
        dependentsState.loadInScopeWithUser(viewModelScope) { info ->
            dependentsProvider.listDependents(info.tpaId, info.employerId, info.employeeId)
        }

        loadExternalAccounts()

        // Whether access is allowed is decided by HasHsaAccountCoroutine, run under the same user
        // scope as the other loads.
        accessAllowedState.loadInScopeWithUser(viewModelScope) { info -> hasHsaAccount(info) }
    }

    /** Reloads the external HSA accounts (loadExternalAccounts), as the HSA contribution account form asks after a save. */
    fun refreshAccounts() = loadExternalAccounts()

    /** The profile whose bank account the withdrawal account screen edits (profileUser). */
    val withdrawalAccount: ProfileUser get() = profileUser

    /** The participant's feature flags and access rights. */
    val featureFlags: AccessRightChecker get() = participant

    /** Loads the external HSA accounts into hsaAccountsState. */
    fun loadExternalAccounts() {
        // external accounts are collected for every data partner of the participant
        hsaAccountsState.loadInScopeWithUser(viewModelScope) { info ->
            participantHsaProvider.getDataPartners(info.tpaId, info.employerId, info.employeeId)
                .flatMap { partner ->
                    participantHsaProvider.getBankAccounts(
                        info.tpaId,
                        info.employerId,
                        info.employeeId,
                        partner.dataPartnerId
                    )
                }
        }
    }

    /**
     * Returns a copy so removals never alter the profile's own list. Direct deposit is dropped
     * without the ViewDirectDepositInfo right; NONE and UNSPECIFIED are always dropped. Example:
     * [DIRECT_DEPOSIT, CHECK, NONE] without the right gives [CHECK].
     */
    fun getReimbursementMethods(): ArrayList<ReimbursementMethod> {
        val list = ArrayList(profileUser.reimbursementMethodList)
        if (!participant.hasAccessRight(FeatureFlag.ViewDirectDepositInfo))
            list.remove(ReimbursementMethod.DIRECT_DEPOSIT)
        list.remove(ReimbursementMethod.NONE)
        list.remove(ReimbursementMethod.UNSPECIFIED)
        return list
    }

    /**
     * The reimbursement method may be edited (after a two-factor check) only when the user's
     * participant access rights include AllowParticipantAccess.
     */
    fun isReimbursementEditable(): Boolean =
        TpaOptionExt.AllowParticipantAccess.hasRight(service.getUserInfo().participantAccessRights)

    /**
     * True only when contact data is missing and the user's participant access rights include
     * AllowParticipantAccess.
     */
    fun hasParticipantAccess(): Boolean {
        return ProfileMapper.isContactMissing(profileUser) &&
            TpaOptionExt.AllowParticipantAccess.hasRight(service.getUserInfo().participantAccessRights)
    }

    /**
     * Loads the profile and the dependents again into request (after a dependent was saved), and
     * hands both to the states the profile screen observes.
     */
    fun reloadUserAndDependents(request: UserAwareLoadableRequest<Pair<ProfileUser, List<Dependent>>>) {
        request.loadInScopeWithUser(viewModelScope) { info ->
            val user = fetchProfile(info)
            val dependents = dependentsProvider.listDependents(info.tpaId, info.employerId, info.employeeId)
            profileState.liveData.postValue(user)
            dependentsState.liveData.postValue(dependents)
            Pair(user, dependents)
        }
    }

    /**
     * The dependent whose accounts the profile is opened on (the funding calculator's row button
     * sets it before navigating); null for the participant's own.
     */
    var dependentAccount: Dependent? = null

    /** The accounts linked to the dependent last asked for, each with its payments (getAccountPayments). */
    val accountPaymentsState: UserAwareLoadableRequest<List<Account>> = createMutableLiveData()

    /**
     * Loads into accountPaymentsState the participant's accounts that the dependent [accountId]
     * (Dependent.accountId) is linked to, as its details list them; none when it has no details.
     */
    fun getAccountPayments(accountId: String) {
        accountPaymentsState.loadInScopeWithUser(viewModelScope) { info ->
            dependentsProvider.fetchDependentDetails(
                info.tpaId, info.employerId, info.employeeId, accountId,
                profileUser, accountsRepository.loadAccounts(info), emptyList(), false
            )?.linkedAccounts.orEmpty()
        }
    }
}
