/*
 * Holds an analyze result and derives from it the two-factor channel and whether to show challenge
 * questions, a password screen, a lock or a redirect. The raw action strings are parsed once into
 * actionNames, and the derived values secureLogonTwoFaActionType and analyzeRequestStatus are
 * fixed at construction. The Parcelable code carries the raw strings, so a parcelled copy derives
 * the same values again.
 */
package com.zenrador.fismobile.repository.model.user

import android.os.Parcel
import android.os.Parcelable

data class AnalyzeResponse(
        val actionCode:  String,
        private val actionNamesStr:  List<String>?,
        @get:JvmName("isRSAEnabled") val isRSAEnabled: Boolean,
        @get:JvmName("isRSAUser") val isRSAUser: Boolean,
        val userExist: Boolean,
        val userTypeCde: Int,
        val forcePasswordChange: Boolean
) : Parcelable {

    /**
     * A null list yields an empty one, and unknown names become NONE rather than being dropped, so
     * ["OOB_SMS","FOO"] gives [OOB_SMS, NONE]. It is declared above the derived properties because
     * they read it during construction.
     */
    val actionNames = actionNamesStr.orEmpty().map {
        try {
            AnalyzeActionName.valueOf(it)
        } catch (e: Throwable){
            null
        } ?: AnalyzeActionName.NONE
    }

    /**
     * First match wins, so SMS with email gives BOTH even if QUESTION is present; an empty list
     * matches nothing and gives ANY.
     */
    val secureLogonTwoFaActionType: TwoFaAction = when{
        actionNames.contains(AnalyzeActionName.OOB_SMS) && actionNames.contains(AnalyzeActionName.OTP_EMAIL) -> TwoFaAction.BOTH
        actionNames.contains(AnalyzeActionName.OOB_SMS) -> TwoFaAction.SMS
        actionNames.contains(AnalyzeActionName.OTP_EMAIL) -> TwoFaAction.EMAIL
        actionNames.contains(AnalyzeActionName.NONE) || actionNames.contains(AnalyzeActionName.QUESTION) -> TwoFaAction.NONE
        else -> TwoFaAction.ANY
    }

    /**
     * ANY and NONE both count as not required, so an empty action list needs no two-factor step.
     */
    val twoFaRequired: Boolean
        get() = secureLogonTwoFaActionType in listOf(TwoFaAction.BOTH, TwoFaAction.SMS, TwoFaAction.EMAIL)

    fun isBlock(): Boolean {
        return actionNames.contains(AnalyzeActionName.BLOCK)
    }

    /**
     * Challenge questions are never needed when an SMS OTP is requested. They are needed when
     * questions are requested, or on COLLECT unless an existing RSA-enabled user has action code NONE.
     */
    fun isChallengeNeeded(): Boolean {
        return if (actionNames.contains(AnalyzeActionName.OOB_SMS)) {
            false
        } else if (actionNames.contains(AnalyzeActionName.QUESTION)) {
            true
        } else if(actionNames.contains(AnalyzeActionName.COLLECT)){
            // This branch returns the exact opposite of passwordNeeded, so a COLLECT response
            // without SMS or QUESTION leads to either questions or a password.
            actionCode !=  "NONE" || !isRSAEnabled || !userExist
        } else {
            false
        }
    }

    val isRegistrationUnfinished
        get() = actionCode == "REDIRECT_COLLECT"

    val passwordNeeded: Boolean
        get() = actionNames.contains(AnalyzeActionName.COLLECT) && actionCode == "NONE" && isRSAEnabled && userExist

    /**
     * First match wins: REDIRECT_COLLECT with forcePasswordChange gives
     * RESET_QUESTIONS_RESET_PASSWORD, and [QUESTION, BLOCK] gives SHOW_CHAL_QUESTIONS because
     * questions outrank BLOCK.
     */
    val analyzeRequestStatus = when  {
        isRegistrationUnfinished && forcePasswordChange -> AnalyzeRequestStatus.RESET_QUESTIONS_RESET_PASSWORD
        forcePasswordChange -> AnalyzeRequestStatus.SHOW_RESET_PASSWORD
        isRegistrationUnfinished -> AnalyzeRequestStatus.REDIRECT_COLLECT
        isChallengeNeeded() -> AnalyzeRequestStatus.SHOW_CHAL_QUESTIONS
        actionNames.contains(AnalyzeActionName.BLOCK) -> AnalyzeRequestStatus.USER_LOCKED
        // An existing user with any action name, even a parsed NONE, gets the real password
        // screen; an unknown user or an empty list falls through to the fake one.
        passwordNeeded || (userExist && actionNames.isNotEmpty()) -> AnalyzeRequestStatus.SHOW_PASSWORD
        else -> AnalyzeRequestStatus.SHOW_FAKE_PASSWORD
    }

    /**
     * True only for SMS without email, matching SMS rather than BOTH in
     * secureLogonTwoFaActionType.
     */
    fun isMfaOtpSmsNeeded(): Boolean {
        return if (actionNames.contains(AnalyzeActionName.OOB_SMS) && actionNames.contains(AnalyzeActionName.OTP_EMAIL)) {
            false
        } else if (actionNames.contains(AnalyzeActionName.OOB_SMS)) {
            true
        } else {
            false
        }
    }

    /**
     * Compares the derived status, so REDIRECT_COLLECT with forcePasswordChange returns false here
     * even though isRegistrationUnfinished is true.
     */
    fun isRedirectCollect(): Boolean {
        return analyzeRequestStatus == AnalyzeRequestStatus.REDIRECT_COLLECT
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(actionCode)
        // The raw strings are written, not actionNames, so the reader derives every computed value
        // again.
        out.writeStringList(actionNamesStr)
        out.writeInt(if (isRSAEnabled) 1 else 0)
        out.writeInt(if (isRSAUser) 1 else 0)
        out.writeInt(if (userExist) 1 else 0)
        out.writeInt(userTypeCde)
        out.writeInt(if (forcePasswordChange) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyzeResponse> = object : Parcelable.Creator<AnalyzeResponse> {
            // Reads in the order writeToParcel wrote, with each non-zero int read as true; a null
            // list comes back null, which actionNames treats as empty.
            override fun createFromParcel(parcel: Parcel) = AnalyzeResponse(
                    actionCode = parcel.readString(),
                    actionNamesStr = parcel.createStringArrayList(),
                    isRSAEnabled = parcel.readInt() != 0,
                    isRSAUser = parcel.readInt() != 0,
                    userExist = parcel.readInt() != 0,
                    userTypeCde = parcel.readInt(),
                    forcePasswordChange = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<AnalyzeResponse>(size)
        }
    }
}
