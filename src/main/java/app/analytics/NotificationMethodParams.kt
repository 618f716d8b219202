package app.analytics

/**
 * A delivery method picked for one kind of notification on the message settings screens: the
 * notification's name, and the method, which is sent as the control value; selected is 1 when
 * the method was switched on by the tap.
 */
class NotificationMethodParams(
    @JvmField val notificationName: String?,
    deliveryMethod: String?,
    @JvmField val selected: Int,
) : AnalyticsEventParams(deliveryMethod)

/** Sends a message settings selection (params first, as the message settings screens pass them). */
fun EventReporter.trackEvent(params: NotificationMethodParams, event: ControlChangeEvent) =
    trackParameters(event, params)
