package app.beneficiaries

/**
 * The account preferences screen's name for [AccountViewModel]: the account whose auto payment and
 * auto reimbursement its child screens change, with their refresh, dismiss and account events.
 */
typealias AccountPreferencesViewModel = AccountViewModel
