package app.analytics

/** The type of the opportunity opened, with the screen it leads to. */
class OpportunityTypeParams(@JvmField val opportunityType: String?, screen: AnalyticsScreen?) :
    AnalyticsEventParams(null, screen)
