package app.norvelio.coroutines

/** The repayment screens name their view model so. */
typealias NorveLioViewModel = RepaymentViewModel
