/*
 * Drives the two-factor screens: it analyses the user for a flow, loads their contact details into
 * viewState, and sends one-time codes by email or SMS. resolveAction and resolveActionWithContext
 * ask the service whether to block, restrict or go on; if they go on, they call initUserInfo,
 * which fills viewState and caches tpaId and employerId. The send methods read those cached ids
 * and record lastRequest so that resendLastRequest can repeat the send. Results reach the UI
 * through the event LiveData fields.
 */
package profile

import app.provider.search.BaseViewModel
import app.common.TrueInitialLiveData as EventLiveData
import app.common.ObservableLiveData
import app.common.TextUtils2.trimmedText
import androidx.lifecycle.viewModelScope
import app.location.TwoFaService
import app.profile.FieldValidityState
import app.profile.TwoFaUserInfoResponse
import com.zenrador.fismobile.repository.model.mfa.OOBSmsRequest
import com.zenrador.fismobile.repository.model.mfa.OtpEmailRequest
import com.zenrador.fismobile.repository.model.mfa.toApiOOBSmsRequest
import com.zenrador.fismobile.repository.model.mfa.toApiOtpEmailRequest
import com.zenrador.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import com.zenrador.fismobile.repository.model.user.AnalyzeActionName
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType
import com.zenrador.fismobile.repository.model.user.TwoFaAction
import signup.viewmodel.DeliveryMethod2
import signup.viewmodel.SignupDeliveryOptionsViewModel
import java.util.regex.Pattern

class TwoFaViewModel(val twoFaService: TwoFaService) : BaseViewModel() {

    /**
     * Set by initUserInfo; until then generateOtpCode asks service for a value instead.
     */
    private var tpaId: String? = null
    /**
     * Holds the code of the last flow that got past the block and restrict checks in
     * resolveAction.
     */
    var requestCode: Int? = null
    var pendingVerification = false
    /**
     * Set by initUserInfo; generateOtpCode sends an empty string while it is still null.
     */
    private var employerId: String? = null

    val userInfoEvent = createLiveData<TwoFaUserInfoResponse>()
    @JvmField
    var lastRequest: LastRequest? = null
    val actionEvent = createLiveData<TwoFaAction>()
    val emailOtpEvent = createLiveData<Any>()
    val smsOtpEvent = createLiveData<Any>()
    @JvmField
    val responseEvent = createLiveData<TwoFaResponse>()
    @JvmField
    val twoFaState = FieldValidityState()
    val viewState = SignupDeliveryOptionsViewModel()
    @JvmField
    val reloadEvent = EventLiveData<Unit>()
    @JvmField
    val navigateEvent = EventLiveData<Unit>()
    @JvmField
    val dismissEvent = EventLiveData<Unit>()
    @JvmField
    val stateHolder = ObservableLiveData(FieldValidityState())

    /**
     * Flags the SMS option on the observable state and raises its binding field so bound views
     * refresh; does nothing while stateHolder has no value.
     */
    fun setSmsVisible(visible: Boolean) {
        val obs = stateHolder.value
        if (obs != null) {
            obs.focused = visible
            // data binding field id
            obs.notifyPropertyChanged(5)
        }

    }

    /**
     * Same as setSmsVisible, but it sets touched and raises a different binding field.
     */
    fun setEmailVisible(visible: Boolean) {
        val obs = stateHolder.value
        if (obs != null) {
            obs.touched = visible
            // data binding field id
            obs.notifyPropertyChanged(6)
        }

    }

    fun generateOtpCode(email: String) {
        // Recorded before the async send, so a resend can repeat it even if this send fails.
        lastRequest = LastRequest(DeliveryChannel.EMAIL, email)
        val scope = viewModelScope
        emailOtpEvent.loadInScope(scope) {
            // initUserInfo stores the username in errorMessage, so this is the trimmed username
            // once user info has been loaded.
            val source = trimmedText(viewState.errorMessage)
            val employerId = employerId ?: ""
            val tpaId = tpaId ?: service.getTpaId()
            val request = OtpEmailRequest(email, employerId, "https://portal.example", tpaId)
            twoFaService.mfaFaProvider.api.emailToUser(
                source,
                (request.toApiOtpEmailRequest())
            )
            return@loadInScope Unit
        }
    }

    fun generateSmsCode(phone: String) {
        lastRequest = LastRequest(DeliveryChannel.SMS, phone)
        val scope = viewModelScope
        smsOtpEvent.loadInScope(scope) {
            val sourceMessage = trimmedText(viewState.errorMessage)
            val pattern = Pattern.compile("\\D+")
            // Strips every non-digit, so "(555) 123-4567" becomes "5551234567".
            val phoneDigits = pattern.matcher(phone)
                .replaceAll("")
            // Up to ten digits: local number, ten: US number, more: leading digit is the country code
            val request = when {
                // Under ten digits the number goes out as is: "1234567" stays "1234567", with no
                // country or area code.
                phoneDigits.length < 10 -> OOBSmsRequest(phoneNumber = phoneDigits)
                // Exactly ten digits: "5551234567" gives country "1", area "555", number
                // "1234567".
                phoneDigits.length == 10 -> OOBSmsRequest(
                    countryCode = "1",
                    areaCode = phoneDigits.substring(0, 3),
                    phoneNumber = phoneDigits.substring(3, phoneDigits.length)
                )

                else -> {
                    // More than ten: the first digit is the country and the next three the area,
                    // so "15551234567" gives "1", "555", "1234567".
                    OOBSmsRequest(
                        countryCode = phoneDigits.substring(0, 1),
                        areaCode = phoneDigits.substring(1, 4),
                        phoneNumber = phoneDigits.substring(4, phoneDigits.length)
                    )
                }
            }
            twoFaService.mfaFaProvider.api.smsToUser(
                sourceMessage,
                request.toApiOOBSmsRequest()
            )
            return@loadInScope Unit
        }
    }

    fun request2faForgotPassword(username: String, code: Int) {

        val scope = viewModelScope
        actionEvent.loadInScope(scope) {
            // A null analysis result leads to initUserInfo and TwoFaAction.NONE, not to an error.
            return@loadInScope resolveAction(
                username,
                AnalyzeRequestType.FORGOT_PASSWORD,
                code
            )
        }
    }

    fun request2faUpdate(code: Int) {
        val scope = viewModelScope
        // The username comes from the user info that loadInScopeWithUser hands to this block, not
        // from a parameter.
        actionEvent.loadInScopeWithUser(scope) { userInfo ->
            return@loadInScopeWithUser resolveAction(
                userInfo.username, AnalyzeRequestType.UPDATE, code
            )
        }
    }

    /** Loads the user's contact details for the two-factor screens; userInfoEvent reports them. */
    fun requestUserInfo(username: String, code: Int) {
        userInfoEvent.loadInScope(viewModelScope) { initUserInfo(username, code) }
    }

    /**
     * Re-sends on the saved channel; the send records the same LastRequest again.
     */
    fun resendLastRequest() {
        val request = lastRequest ?: return
        when (request.channel) {
            DeliveryChannel.EMAIL -> generateOtpCode(request.target)
            DeliveryChannel.SMS -> generateSmsCode(request.target)
        }
    }

    /**
     * Resets every viewState field before filling it, so a screen reused for another user shows no
     * old contacts. Keep the call order intact: the send methods depend on the ids and the
     * username it stores.
     */
    suspend fun initUserInfo(username: String, code: Int?): TwoFaUserInfoResponse {
        val info = twoFaService.mfaFaProvider.getRegUserInfo(username)
        tpaId = info.tpaId
        employerId = info.employerId
        // The ?: "" defaults mean the isNullOrBlank checks below only ever see blank strings,
        // never null.
        val email = info.email ?: ""
        val mobileNum = info.mobileNum ?: ""
        val phone = info.phone ?: ""

        viewState.errorMessage.set(username)
        viewState.deliveryOption = DeliveryMethod2.NONE
        viewState.savedDeliveryOption = DeliveryMethod2.NONE
        viewState.emailAddress.set("")
        viewState.phoneNumbers.set(emptyList())
        viewState.emailAvailable.set(false)
        viewState.smsAvailable.set(false)

        val hasSms = if (mobileNum.isNullOrBlank() && phone.isNullOrBlank()) {
            false
        } else {
            // Keeps mobile before phone and drops blank ones; two equal numbers both stay.
            val phoneList = listOf(mobileNum, phone).filter { !it.isNullOrBlank() }
            viewState.phoneNumbers.set(phoneList)
            true
        }
        val hasEmail = email.isNotBlank()
        if (hasEmail) {
            viewState.emailAddress.set(email)
        }
        // With a mobile number and no email, this is SMS; with only an email, EMAIL; with neither,
        // NONE.
        viewState.deliveryOption = when {
            hasSms && hasEmail -> DeliveryMethod2.BOTH
            hasSms -> DeliveryMethod2.SMS
            hasEmail -> DeliveryMethod2.EMAIL
            else -> DeliveryMethod2.NONE
        }

        return TwoFaUserInfoResponse(info, code)
    }

    /**
     * Block wins over restrict. On any other outcome, including a null result, it loads the user
     * info and returns SMS only when actionNames contains OOB_SMS; if actionNames is null, it
     * returns NONE.
     */
    suspend fun resolveAction(
        username: String,
        requestType: AnalyzeRequestType,
        code: Int,
    ): TwoFaAction {
        lastRequest = null
        // Clears the authentication provider before the new analysis.
        twoFaService.twoFaAuthenticationProvider.clear()
        val (response, error) = twoFaService.analyzeUser(username, requestType)
            ?: (null to false)

        if (response?.isBlock() == true) {
            return TwoFaAction.BLOCK
        }
        return if (response?.isRedirectCollect() == true) {
            TwoFaAction.RESTRICT
        } else {
            initUserInfo(username, code)
            requestCode = code

            if (response?.isMfaOtpSmsNeeded() == true) {
                // Runs after initUserInfo, so it overrides the smsAvailable and emailAddress
                // values that initUserInfo set.
                viewState.smsAvailable.set(true)
                viewState.emailAddress.set("")
            } else {
                viewState.smsAvailable.set(false)
            }
            return when (response?.actionNames?.contains(AnalyzeActionName.OOB_SMS)) {
                true -> TwoFaAction.SMS
                else -> TwoFaAction.NONE
            }
        }
    }

    /**
     * Same decision steps as resolveAction, but the analysis runs through analyzeUnlockAccount
     * with the unlock target.
     */
    suspend fun resolveActionWithContext(
        unlockTarget: String,
        username: String,
        requestType: AnalyzeRequestType,
        code: Int,
    ): TwoFaAction {
        lastRequest = null
        twoFaService.twoFaAuthenticationProvider.clear()
        val (response, error) = twoFaService.analyzeUnlockAccount(unlockTarget, username, requestType)
            ?: (null to false)

        if (response?.isBlock() == true) {
            return TwoFaAction.BLOCK
        }
        return if (response?.isRedirectCollect() == true) {
            TwoFaAction.RESTRICT
        } else {
            initUserInfo(username, code)
            requestCode = code

            if (response?.isMfaOtpSmsNeeded() == true) {
                viewState.smsAvailable.set(true)
                viewState.emailAddress.set("")
            } else {
                viewState.smsAvailable.set(false)
            }
            return when (response?.actionNames?.contains(AnalyzeActionName.OOB_SMS)) {
                true -> TwoFaAction.SMS
                else -> TwoFaAction.NONE
            }
        }
    }

    /** resolveActionWithContext under the name the unlock action calls. */
    suspend fun resolveAction(
        unlockTarget: String,
        username: String,
        requestType: AnalyzeRequestType,
        code: Int,
    ): TwoFaAction = resolveActionWithContext(unlockTarget, username, requestType, code)

    /**
     * Tells resendLastRequest which send method to call again.
     */
    enum class DeliveryChannel {
        SMS,
        EMAIL
    }

    class LastRequest(
        @JvmField
        val channel: DeliveryChannel,
        val target: String
    ) {
        /**
         * Two requests are equal when channel and target match, whatever the instance.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LastRequest) return false
            if (channel != other.channel) return false
            if (target != other.target) return false
            return true
        }

        override fun hashCode(): Int {
            // Combines the fields with the usual 31 multiplier, in step with equals.
            var v = channel.hashCode()
            v = 31 * v + target.hashCode()
            return v
        }

        override fun toString(): String {
            // Labels the channel as type in the text output.
            return "LastRequest(type=$channel, target=$target)"
        }
    }
}
