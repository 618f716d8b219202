package app.analytics

/** A message the user opens, sent with its ID. */
class CommunicationEvent(@JvmField val messageId: Long, screen: AnalyticsScreen? = null) : AnalyticsEventParams(null, screen)
