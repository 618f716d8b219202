package app.analytics

/**
 * The filters applied to the account activity list: each filter group's title with the display
 * texts of its selected options.
 */
class ActivityFilterParams(@JvmField val filters: Map<String, List<String>>) : AnalyticsEventParams(null, null)
