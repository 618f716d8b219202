/*
 * Analytics parameters for opening a message, keyed by the message id, with a subject field the
 * caller can set.
 */
package app.analytics

/** A message the user opens, sent with its ID. */
class CommunicationEvent(@JvmField val messageId: Long, screen: AnalyticsScreen? = null) : AnalyticsEventParams(null, screen) {
    /** The message's subject, given by the screens that open or mark a message; not sent. */
    @JvmField var subject: String? = null

    /**
     * This form takes no screen, so screen stays null; subject is set after the primary
     * constructor runs.
     */
    constructor(messageId: Long, subject: String?) : this(messageId) {
        this.subject = subject
    }
}
