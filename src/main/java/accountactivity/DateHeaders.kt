package accountactivity

import app.accountactivity2.OtherDateMarker

/** The section headers of the repayment list that are not dates. */
object DateHeaders {
    /** Heads the items that have neither a service start nor a settlement date ("Other"). */
    @JvmField
    val UNKNOWN: OtherDateMarker = OtherDateMarker.INSTANCE
}
