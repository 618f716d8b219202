/*
 * Lets the details screen ask its host activity to switch the footer between shown and hidden.
 */
package app.beneficiaries

/**
 * The activity that hosts the account details screen with a collapsible footer; the footer's
 * click on that screen asks it to show or hide the footer.
 */
interface AccountBalanceDetailsActivity {
    fun toggleFooter()
}
