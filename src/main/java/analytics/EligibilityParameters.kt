/*
 * Packages the barcode scanner's eligibility result as analytics parameters and sends it. The
 * attribute map is built from the params, and the event goes to the reporter's tracker together
 * with a sender made from the same reporter, params and event.
 */
package analytics

import app.analytics.AnalyticsEventParams
import app.analytics.AnalyticsEventSender
import app.analytics.ControlChangeEvent
import app.analytics.EventReporter

/**
 * What the "item eligibility" event of the barcode scanner carries: whether the scanned product is
 * eligible and the description the lookup gave for it.
 */
class EligibilityParameters(
    @JvmField val isEligible: Boolean,
    @JvmField val description: String?
) : AnalyticsEventParams() {

    /** The event's attributes, by the names the analytics service shows (a null description is left out). */
    fun attributes(): Map<String, String> = listOf(
        "Is Eligible" to isEligible.toString(),
        "Item Description" to description
    ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
}

/** Sends [event] with the eligibility attributes of [params]. */
fun EventReporter.trackEventWithExtraParameters(event: ControlChangeEvent, params: EligibilityParameters) {
    // The sender is handed to the tracker as the callback that receives an attribute map.
    val sender = AnalyticsEventSender(this, params, event)
    // The lambda only adapts the sender to the callback type. The last argument is the eligibility
    // map; for example, an eligible item with no description yields just "Is Eligible" to "true".
    tracker.trackEvent(event, params, { attributes -> sender.invoke(attributes) }, params.attributes())
}
