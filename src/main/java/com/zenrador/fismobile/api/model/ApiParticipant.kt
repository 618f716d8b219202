/*
 * Carries one participant record made of nullable fields and lets Android move it between
 * components as a Parcelable. writeToParcel writes every field in one fixed order, and
 * Creator.createFromParcel reads them back in that same order. Strings and dates encode null
 * themselves. Every other field gets an int marker: 0 for null, or 1 followed by the value. Nested
 * objects call their own writeToParcel and CREATOR, and lists write their size before their
 * elements, so any change to a field must be mirrored on both sides.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Every property is optional with a null default, so a partly filled record can be built and still
 * parcelled. The constructor's parameter order is also the positional order used by
 * createFromParcel.
 */
data class ApiParticipant(
    val PAN: String? = null,
    val IsLocationTrackingEnabled: Boolean? = null,
    val Score: Int? = null,
    var Radius: Int? = null,
    val LastSkippedOnboardingStep: String? = null,
    val Pharmacy: ApiPharmacy? = null,
    val InsuranceInformation: ApiParticipantInsurance? = null,
    val Prescriptions: List<ApiPrescription>? = null,
    val Id: String? = null,
    val CreateDate: Date? = null,
    val LastUpdateDate: Date? = null,
    val IsProvidersSearched: Boolean? = null,
    val IsFundingCalculatorUsed: Boolean? = null,
    val IsTutorialCompleted: Boolean? = null,
    val IsHsaHolder: Boolean? = null,
    val IsPrescriptionAdded: Boolean? = null,
    val Conditions: List<ApiVendorCondition>? = null,
    val RxCardId: Long? = null,
    val IsOnboardingCompleted: Boolean? = null,
    val Details: ApiInsuranceCarrier? = null,
) : Parcelable {

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each step here has a matching read in Creator. Any reordering, or a skipped marker, shifts
     * every later read and corrupts the result.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString stores null on its own, so strings need no presence marker.
        out.writeString(PAN)

        // Nullable booleans take two ints: IsLocationTrackingEnabled = false writes 1 then 0, and
        // null writes only a single 0.
        if (IsLocationTrackingEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (IsLocationTrackingEnabled) 1 else 0)
        }

        if (Score == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(Score)
        }

        // Radius is a var, so the compiler cannot smart-cast it after the null check, which is why
        // the write uses !!.
        if (Radius == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(Radius!!)
        }

        out.writeString(LastSkippedOnboardingStep)

        // The nested object is written inline after its marker, and ApiPharmacy.CREATOR reads it
        // back from the same position.
        if (Pharmacy == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            Pharmacy.writeToParcel(out, flags)
        }

        if (InsuranceInformation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            InsuranceInformation.writeToParcel(out, flags)
        }

        // Lists write marker 1, then the size, then each element. An empty list writes 1 and 0 and
        // reads back as an empty list, not null.
        if (Prescriptions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(Prescriptions.size)
            Prescriptions.forEach {
                it.writeToParcel(out, flags)
            }
        }

        out.writeString(Id)

        // writeSerializable handles a null date, and readSerializable in Creator returns null for
        // it.
        out.writeSerializable(CreateDate)

        out.writeSerializable(LastUpdateDate)

        if (IsProvidersSearched == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (IsProvidersSearched) 1 else 0)
        }

        if (IsFundingCalculatorUsed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (IsFundingCalculatorUsed) 1 else 0)
        }

        if (IsTutorialCompleted == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (IsTutorialCompleted) 1 else 0)
        }

        if (IsHsaHolder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (IsHsaHolder) 1 else 0)
        }

        if (IsPrescriptionAdded == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (IsPrescriptionAdded) 1 else 0)
        }

        if (Conditions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(Conditions.size)
            Conditions.forEach {
                it.writeToParcel(out, flags)
            }
        }

        // RxCardId is a Long, so after its int marker it is stored with writeLong and must be read
        // with readLong.
        if (RxCardId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(RxCardId)
        }

        if (IsOnboardingCompleted == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (IsOnboardingCompleted) 1 else 0)
        }

        // Details is the last field written, so it is also the last field read in
        // createFromParcel.
        if (Details == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            Details.writeToParcel(out, flags)
        }
    }

    /**
     * Rebuilds an ApiParticipant by consuming the parcel in exactly the order writeToParcel
     * produced.
     */
    class Creator : Parcelable.Creator<ApiParticipant> {
        override fun createFromParcel(parcel: Parcel): ApiParticipant {
            val pan = parcel.readString()

            // Any nonzero second int reads as true. Only a leading 0 marker yields null.
            val isLocationTrackingEnabled = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }

            val score = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val radius = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val lastSkippedOnboardingStep = parcel.readString()

            val pharmacy = if (parcel.readInt() == 0) {
                null
            } else {
                ApiPharmacy.CREATOR.createFromParcel(parcel)
            }

            val insuranceInformation = if (parcel.readInt() == 0) {
                null
            } else {
                ApiParticipantInsurance.CREATOR.createFromParcel(parcel)
            }

            // The ArrayList is presized from the stored count, and repeat reads that many
            // prescriptions back to back.
            val prescriptions = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ApiPrescription>(size)

                repeat(size) {
                    list.add(ApiPrescription.CREATOR.createFromParcel(parcel))
                }

                list
            }

            val id = parcel.readString()

            // The cast to Date? accepts the null stored for a missing date.
            val createDate = parcel.readSerializable() as Date?

            val lastUpdateDate = parcel.readSerializable() as Date?

            val isProvidersSearched = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }

            val isFundingCalculatorUsed = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }

            val isTutorialCompleted = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }

            val isHsaHolder = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }

            val isPrescriptionAdded = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }

            // Conditions use the same marker, size and elements layout as prescriptions.
            val conditions = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ApiVendorCondition>(size)

                repeat(size) {
                    list.add(ApiVendorCondition.CREATOR.createFromParcel(parcel))
                }

                list
            }

            val rxCardId = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            }

            val isOnboardingCompleted = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }

            val details = if (parcel.readInt() == 0) {
                null
            } else {
                ApiInsuranceCarrier.CREATOR.createFromParcel(parcel)
            }

            // The arguments are positional, so they must follow the constructor's declaration
            // order. Swapping two same-typed values, such as two Booleans, would compile but put
            // the values in the wrong fields.
            return ApiParticipant(
                pan,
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
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ApiParticipant?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ApiParticipant> = Creator()
    }
}
