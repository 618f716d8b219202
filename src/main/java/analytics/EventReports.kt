package analytics

import app.analytics.ControlInputEvent
import app.analytics.EventReporter

/** Reports the event with the reporter's default parameters (the screens' name for trackDefaultParameters). */
fun reportAddressCopied(reporter: EventReporter, event: ControlInputEvent) = EventReporter.trackDefaultParameters(reporter, event)
