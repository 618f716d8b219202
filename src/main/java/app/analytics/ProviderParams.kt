package app.analytics

/** A care provider or pharmacy the user acts on: its ratings, where it is, the kind of care; the control value is the number called. */
class ProviderParams(
    @JvmField val serviceRating: Number?,
    @JvmField val costRating: Number?,
    @JvmField val latitude: Number?,
    @JvmField val longitude: Number?,
    @JvmField val typeOfCare: String?,
    controlValue: String? = null,
) : AnalyticsEventParams(controlValue, null)
