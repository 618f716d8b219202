package app.analytics

/** The number of open opportunities and the savings score shown with them. */
class OpportunityEvent @JvmOverloads constructor(
    @JvmField val numberOfOpportunities: Int?,
    @JvmField val score: Int?,
    controlValue: String? = null,
    screen: AnalyticsScreen? = null,
) : AnalyticsEventParams(controlValue, screen) {
    /** Java callers pass which values are left out as bits (4: control value, 8: screen). */
    constructor(numberOfOpportunities: Int?, score: Int?, controlValue: String?, defaults: Int) :
        this(numberOfOpportunities, score, if (defaults and 4 != 0) null else controlValue, null)
}
