package app.analytics

/**
 * What an analytics event carries besides its name: the value of the control the user used, sent
 * as "Control value", and the screen the event leads to, which can stand in for the event's own
 * destination screen.
 */
open class AnalyticsEventParams @JvmOverloads constructor(
    @JvmField val controlValue: String? = null,
    @JvmField val screen: AnalyticsScreen? = null,
) {
    /** Java callers pass which values are left out as bits (1: control value, 2: screen); both default to null. */
    constructor(controlValue: String?, screen: AnalyticsScreen?, defaults: Int) :
        this(if (defaults and 1 != 0) null else controlValue, if (defaults and 2 != 0) null else screen)
}
