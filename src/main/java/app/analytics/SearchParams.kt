/*
 * Holds a care search's inputs as analytics parameters, renaming each constructor argument to the
 * field name the event uses; for example, careType becomes typeOfCare and searchDistance becomes
 * radius.
 */
package app.analytics

import java.util.Date

/** What a find-care or pharmacy search sends: the kind of care, the procedure or specialty searched, the patient's birth date and gender, the zip code and the radius. */
class SearchParams(
    careType: String?,
    procedureCode: String? = null,
    specialistId: String? = null,
    birthDate: Date,
    gender: String?,
    zipCode: String?,
    searchDistance: String?,
) : AnalyticsEventParams() {
    @JvmField val typeOfCare: String? = careType
    @JvmField val typeOfProcedure: String? = procedureCode
    @JvmField val specialty: String? = specialistId
    /**
     * The birth date is the only required value, and the Date is stored as it is given.
     */
    @JvmField val birthDate: Date = birthDate
    @JvmField val patientGender: String? = gender
    @JvmField val zipCode: String? = zipCode
    @JvmField val radius: String? = searchDistance
}
