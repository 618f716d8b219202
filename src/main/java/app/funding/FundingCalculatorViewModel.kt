package app.funding

/** The funding calculator screens name their view model so. */
typealias FundingCalculatorViewModel = FundingCalcViewModel
