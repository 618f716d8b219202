/*
 * Holds one signed-in participant's identity, access rights, partner ids and onboarding flags, and
 * sends it across Android components as a Parcelable. Feature visibility is decided by checking
 * which partner id strings appear in innoPartnerIDs, so several features switch on and off
 * together. Parcelling is symmetric: writeToParcel writes each field in a fixed sequence and
 * Creator.createFromParcel reads them back in that same sequence, so both must change together.
 */
package com.zenrador.fismobile.repository.model.user

import app.parallel.FeatureFlag
import android.os.Parcel
import android.os.Parcelable
import com.zenrador.fismobile.repository.model.profile.GenderEnum
import java.util.Date
import app.common.hasFlag as containsAccessRight

data class UserInfo(
    val employeeId: String,
    val employerId: String,
    val tpaId: String,
    val username: String,
    var participantId: String,
    val participantAccessRights: Long,
    var employeeFirstName: String,
    val employeeMiddleInitial: String?,
    val employeeLastName: String?,
    val pan: String,
    val innoPartnerIDs: List<String>,
    val rxCardId: String = "",
    var providersSearched: Boolean = false,
    var locationTrackingEnabled: Boolean = false,
    var fundingCalculatorUsed: Boolean = false,
    var tutorialCompleted: Boolean = false,
    var onboardingCompleted: Boolean = false,
    val employeeBirthDate: Date,
    val employeeGender: GenderEnum,
    val investmentSolutionStates: List<InvestmentSolutionState>,
) : Parcelable {

    fun fullUserName(): String {
        // Joining always puts two spaces between parts, and the regex collapses runs of
        // whitespace, e.g. "Ann", null, "Lee" gives "Ann  Lee" and then "Ann Lee".
        return "$employeeFirstName ${employeeMiddleInitial.orEmpty()} ${employeeLastName.orEmpty()}".replace("\\s+".toRegex(), " ")
    }

    /**
     * All rights live in the single Long participantAccessRights, and this check goes through the
     * aliased hasFlag helper.
     */
    fun hasAccessRight(accessRight: FeatureFlag): Boolean =
        containsAccessRight(participantAccessRights, accessRight)


    /**
     * Matching is exact string equality, so an id must include its leading zeros: "006" matches
     * HSA but "6" does not.
     */
    fun isHSAStore() = innoPartnerIDs.contains(HSA)

    fun isFSAStore() = innoPartnerIDs.contains(FSA)

    /**
     * Several features share one partner id, so drug search, pharmacy, RenvaVikRx and medicine
     * cabinet always appear together.
     */
    fun isDrugSearchVisible() = innoPartnerIDs.contains(ORCHESTRA_RX)

    /**
     * Shares RIBBON_HEALTH with isFundingCalcVisible, so those two features always show or hide
     * together.
     */
    fun isQuanoTixVisible() = innoPartnerIDs.contains(RIBBON_HEALTH)

    fun isFindPharmacyVisible() = innoPartnerIDs.contains(ORCHESTRA_RX)

    fun isFundingCalcVisible() = innoPartnerIDs.contains(RIBBON_HEALTH)

    fun isRenvaVikRxVisible() = innoPartnerIDs.contains(ORCHESTRA_RX)

    fun isZenviLioVisible() = innoPartnerIDs.contains(ORCHESTRA_RX)

    /**
     * This is the only feature check that uses INNO_PARTNER_FLEX_MINDER.
     */
    fun isTpaStreamVisible() = innoPartnerIDs.contains(INNO_PARTNER_FLEX_MINDER)

    companion object {

        // Inno partner ids that enable features
        const val HSA = "006"
        const val FSA = "005"
        const val INNO_PARTNER_FLEX_MINDER = "010"
        const val ORCHESTRA_RX = "014"
        const val RIBBON_HEALTH = "013"

        // @JvmField exposes CREATOR as a static Java field, which is where the Android Parcelable
        // machinery looks for it.
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = Creator()
    }

    class Creator : Parcelable.Creator<UserInfo> {

        /**
         * A !! read throws NullPointerException if that slot held null, so every non-null field
         * must have been written non-null.
         */
        override fun createFromParcel(parcel: Parcel) = UserInfo(
            employeeId = parcel.readString()!!,
            employerId = parcel.readString()!!,
            tpaId = parcel.readString()!!,
            username = parcel.readString()!!,
            participantId = parcel.readString()!!,
            participantAccessRights = parcel.readLong(),
            employeeFirstName = parcel.readString()!!,
            employeeMiddleInitial = parcel.readString(),
            employeeLastName = parcel.readString(),
            pan = parcel.readString()!!,
            innoPartnerIDs = parcel.createStringArrayList()!!,
            rxCardId = parcel.readString()!!,
            providersSearched = parcel.readInt() != 0,
            locationTrackingEnabled = parcel.readInt() != 0,
            fundingCalculatorUsed = parcel.readInt() != 0,
            tutorialCompleted = parcel.readInt() != 0,
            onboardingCompleted = parcel.readInt() != 0,
            employeeBirthDate = parcel.readSerializable() as Date,
            employeeGender = GenderEnum.valueOf(parcel.readString()!!),
            investmentSolutionStates = parcel.readInt().let { size ->
                ArrayList<InvestmentSolutionState>(size).apply {
                    // The count written first fixes how many entries are read, so later fields in
                    // the parcel stay aligned.
                    repeat(size) { add(InvestmentSolutionState.CREATOR.createFromParcel(parcel)) }
                }
            },
        )

        /**
         * Slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(employeeId)
            writeString(employerId)
            writeString(tpaId)
            writeString(username)
            writeString(participantId)
            writeLong(participantAccessRights)
            writeString(employeeFirstName)
            // Null middle initial or last name is written as null and reads back as null.
            writeString(employeeMiddleInitial)
            writeString(employeeLastName)
            writeString(pan)
            writeStringList(innoPartnerIDs)
            writeString(rxCardId)
            // Booleans travel as 1 or 0, and the reader treats any nonzero value as true.
            writeInt(if (providersSearched) 1 else 0)
            writeInt(if (locationTrackingEnabled) 1 else 0)
            writeInt(if (fundingCalculatorUsed) 1 else 0)
            writeInt(if (tutorialCompleted) 1 else 0)
            writeInt(if (onboardingCompleted) 1 else 0)
            writeSerializable(employeeBirthDate)
            // The enum goes by name, so renaming a GenderEnum constant makes valueOf throw
            // IllegalArgumentException on read.
            writeString(employeeGender.name)
            // Writing the size before the elements lets the reader know where the list ends.
            writeInt(investmentSolutionStates.size)
            for (state in investmentSolutionStates) {
                state.writeToParcel(this, flags)
            }
        }
    }
}
