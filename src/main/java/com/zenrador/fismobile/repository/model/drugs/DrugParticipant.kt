/*
 * Carries one participant's profile flags, scores, linked pharmacy, insurance, prescriptions and
 * conditions as a data record that Android can pass between components through a Parcel.
 * writeToParcel flattens the fields in a fixed order, and the nested Creator reads them back in
 * exactly that order to rebuild the object, so the two methods form one wire format that must
 * always change together. Nested Pharmacy, ParticipantInsurance, InsuranceCarrier, Prescription
 * and VendorCondition values are written by their own writeToParcel and read by their own CREATOR,
 * so each of those types must also stay symmetric. The companion exposes a single Creator instance
 * as the CREATOR field the platform looks up.
 */
package com.zenrador.fismobile.repository.model.drugs

import android.os.Parcel
import android.os.Parcelable
import com.zenrador.fismobile.repository.model.condition.VendorCondition
import com.zenrador.fismobile.repository.model.quanotix.InsuranceCarrier
import com.zenrador.fismobile.repository.model.quanotix.ParticipantInsurance
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy
import java.util.Date

/**
 * All twenty properties default to null, so a partial record can be built with named arguments,
 * and the data class derives equals, hashCode and copy from every one of them; radius is the only
 * mutable property.
 */
data class DrugParticipant(
    val PAN: String? = null,
    val isLocationTrackingEnabled: Boolean? = null,
    val score: Int? = null,
    var radius: Int? = null,
    val lastSkippedOnboardingStep: String? = null,
    val pharmacy: Pharmacy? = null,
    val insuranceInformation: ParticipantInsurance? = null,
    val prescriptions: List<Prescription>? = null,
    val id: String? = null,
    val createDate: Date? = null,
    val lastUpdateDate: Date? = null,
    val isProvidersSearched: Boolean? = null,
    val isFundingCalculatorUsed: Boolean? = null,
    val isTutorialCompleted: Boolean? = null,
    val isHsaHolder: Boolean? = null,
    val isPrescriptionAdded: Boolean? = null,
    val conditions: List<VendorCondition>? = null,
    val rxCardId: Long? = null,
    val isOnboardingCompleted: Boolean? = null,
    val details: InsuranceCarrier? = null

) : Parcelable {

    /**
     * Zero declares that the flattened form holds no file descriptors, which fits the plain values
     * written below.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Every nullable value is preceded by a presence flag: 0 for null, 1 otherwise.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // PAN, lastSkippedOnboardingStep and id are written bare with writeString, without a
        // presence flag, and createFromParcel reads them with readString at the matching
        // positions.
        out.writeString(PAN)

        if (isLocationTrackingEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A nullable Boolean takes one or two ints: null writes a single 0, true writes 1 then
            // 1, and false writes 1 then 0, which is why the reader must always read the flag
            // before deciding whether a value follows.
            out.writeInt(if (isLocationTrackingEnabled) 1 else 0)
        }
        if (score == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(score)
        }
        if (radius == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // radius is a var, so the compiler cannot smart-cast it after the null check and the
            // value is unwrapped explicitly.
            out.writeInt(radius!!)
        }
        out.writeString(lastSkippedOnboardingStep)
        if (pharmacy == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object is written inline right after its flag with no length prefix, so
            // the reader depends on Pharmacy.CREATOR consuming exactly what Pharmacy.writeToParcel
            // produced.
            pharmacy?.writeToParcel(out, flags)
        }
        if (insuranceInformation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            insuranceInformation?.writeToParcel(out, flags)
        }


        // A list is written as flag, size, then each element inline: two prescriptions give 1, 2,
        // record, record, while an empty list gives 1, 0 and reads back as an empty list rather
        // than null.
        if (prescriptions == null) {
            out.writeInt(0)
        } else {
            prescriptions?.let {
                out.writeInt(1)
                out.writeInt(it.size)
                for (prescription in it) {
                    prescription.writeToParcel(out, flags)
                }
            }
        }

        out.writeString(id)
        // Both dates go through Java serialization with no presence flag, and readSerializable at
        // the same position restores them.
        out.writeSerializable(createDate)
        out.writeSerializable(lastUpdateDate)
        if (isProvidersSearched == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isProvidersSearched) 1 else 0)
        }
        if (isFundingCalculatorUsed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isFundingCalculatorUsed) 1 else 0)
        }
        if (isTutorialCompleted == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isTutorialCompleted) 1 else 0)
        }
        if (isHsaHolder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isHsaHolder) 1 else 0)
        }
        if (isPrescriptionAdded == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isPrescriptionAdded) 1 else 0)
        }
        // Conditions use the same flag, size and inline-element layout as prescriptions.
        if (conditions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(conditions.size)
            for (condition in conditions) {
                condition.writeToParcel(out, flags)
            }
        }

        if (rxCardId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // rxCardId is written as a long, so the reader must use readLong after the flag;
            // reading an int instead would shift every field after it.
            out.writeLong(rxCardId!!)
        }

        if (isOnboardingCompleted == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isOnboardingCompleted) 1 else 0)
        }

        if (details == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            details?.writeToParcel(out, flags)
        }
    }

    /**
     * Builds DrugParticipant instances from parcels written by writeToParcel; one shared instance
     * is published through the companion's CREATOR.
     */
    class Creator : Parcelable.Creator<DrugParticipant> {

        /**
         * Reads each value in the exact order writeToParcel wrote it; one missing or extra read
         * shifts every later field and can make a nested CREATOR or the date cast fail.
         */
        override fun createFromParcel(parcel: Parcel): DrugParticipant {
            val pAN = parcel.readString()
            val isLocationTrackingEnabled: Boolean?
            if (parcel.readInt() == 0) {
                isLocationTrackingEnabled = null
            } else {
                // Any nonzero int after the flag reads as true, matching the 1 or 0 written for
                // true or false.
                isLocationTrackingEnabled = parcel.readInt() != 0
            }

            val score: Int?
            if (parcel.readInt() == 0) {
                score = null
            } else {
                score = parcel.readInt()
            }
            val radius: Int?
            if (parcel.readInt() == 0) {
                radius = null
            } else {
                radius = parcel.readInt()
            }
            val lastSkippedOnboardingStep = parcel.readString()
            val pharmacy: Pharmacy?
            if (parcel.readInt() == 0) {
                pharmacy = null
            } else {
                // Pharmacy's CREATOR continues reading from the current parcel position, consuming
                // the nested record before the next flag.
                pharmacy = Pharmacy.CREATOR.createFromParcel(parcel)
            }

            val insuranceInformation: ParticipantInsurance?
            if (parcel.readInt() == 0) {
                insuranceInformation = null
            } else {
                insuranceInformation = ParticipantInsurance.CREATOR.createFromParcel(parcel)
            }

            val prescriptions: ArrayList<Prescription>?
            if (parcel.readInt() == 0) {
                prescriptions = null
            } else {
                val count = parcel.readInt()
                // The list is presized with the count just read, then filled with exactly that
                // many elements in written order.
                prescriptions = ArrayList(count)
                repeat(count) {
                    prescriptions.add(Prescription.CREATOR.createFromParcel(parcel))
                }
            }

            val id = parcel.readString()
            // readSerializable returns a Serializable, so both dates are cast to Date?; the cast
            // throws ClassCastException if the value at this position is of another type, as after
            // a misaligned read.
            val createDate = parcel.readSerializable() as Date?
            val lastUpdateDate = parcel.readSerializable() as Date?
            val isProvidersSearched: Boolean?
            if (parcel.readInt() == 0) {
                isProvidersSearched = null
            } else {
                isProvidersSearched = parcel.readInt() != 0
            }
            val isFundingCalculatorUsed: Boolean?
            if (parcel.readInt() == 0) {
                isFundingCalculatorUsed = null
            } else {
                isFundingCalculatorUsed = parcel.readInt() != 0
            }
            val isTutorialCompleted: Boolean?
            if (parcel.readInt() == 0) {
                isTutorialCompleted = null
            } else {
                isTutorialCompleted = parcel.readInt() != 0
            }
            val isHsaHolder: Boolean?
            if (parcel.readInt() == 0) {
                isHsaHolder = null
            } else {
                isHsaHolder = parcel.readInt() != 0
            }
            val isPrescriptionAdded: Boolean?
            if (parcel.readInt() == 0) {
                isPrescriptionAdded = null
            } else {
                isPrescriptionAdded = parcel.readInt() != 0
            }
            val conditions: ArrayList<VendorCondition>?
            if (parcel.readInt() == 0) {
                conditions = null
            } else {
                val count = parcel.readInt()
                conditions = ArrayList(count)
                repeat(count) {
                    conditions.add(VendorCondition.CREATOR.createFromParcel(parcel))
                }
            }

            val rxCardId: Long?
            if (parcel.readInt() == 0) {
                rxCardId = null
            } else {
                rxCardId = parcel.readLong()
            }

            val isOnboardingCompleted: Boolean?
            if (parcel.readInt() == 0) {
                isOnboardingCompleted = null
            } else {
                isOnboardingCompleted = parcel.readInt() != 0
            }

            val details: InsuranceCarrier?
            if (parcel.readInt() == 0) {
                details = null
            } else {
                details = InsuranceCarrier.CREATOR.createFromParcel(parcel)
            }
            // Arguments are positional and must follow the constructor's declaration order;
            // swapping two adjacent Boolean locals would still compile but silently exchange their
            // values.
            return DrugParticipant(
                pAN,
                isLocationTrackingEnabled,
                score,
                radius,
                lastSkippedOnboardingStep,
                pharmacy,
                insuranceInformation,
                prescriptions,
                id,
                createDate,
                lastUpdateDate,
                isProvidersSearched,
                isFundingCalculatorUsed,
                isTutorialCompleted,
                isHsaHolder,
                isPrescriptionAdded,
                conditions,
                rxCardId,
                isOnboardingCompleted,
                details
            )
        }

        /**
         * Supplies a typed array of the requested size with every slot null, for the platform to
         * fill when unparceling arrays.
         */
        override fun newArray(size: Int): Array<DrugParticipant?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrugParticipant> = Creator()
    }
}
