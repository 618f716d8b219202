package app.zenvilio

/** The prescription screens name their view model so. */
typealias ZenviLioViewModel = PrescriptionViewModel
