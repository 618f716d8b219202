/*
 * Lists the actions on an account's menu, each paired with the string resource that labels its
 * menu item. The two investment entries share one label but are handled as separate actions.
 */
package com.zenrador.fismobile.fragment.account

import androidx.annotation.StringRes
import com.fbas.fismobile.R

enum class AccountAction(@StringRes val resId: Int) {
    DETAILS(R.string.accounts_details_item),
    CONTRIBUTIONS(R.string.accounts_contributions_item),
    INVESTMENTS(R.string.accounts_investments_item),
    HSA_ADVANCE(R.string.accounts_hsa_advance_item),
    TRANSACTIONS(R.string.accounts_transactions_item),
    CONNECTED_CASH(R.string.accounts_connected_cash),
    BACK(R.string.back_to_accounts),
    /**
     * Uses the same label as INVESTMENTS, so only the enum value tells the two items apart when
     * clicked.
     */
    INVESTMENTS_WEB_PORTAL(R.string.accounts_investments_item),
    PREFERENCES(R.string.preferences),
    HIGH_YIELD(R.string.interest_options),
    VIEW_BENEFICIARIES(R.string.accounts_view_beneficiary),
    TAX_FORM(R.string.tax_form_title),
    HSA_STATEMENTS(R.string.hsa_statements);

    companion object
}
