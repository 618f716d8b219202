/*
 * Plain getters that return the binding's views, so the screen's code and the binding share the
 * same view objects and nothing is cached or created. All but cancelButton are non-null fields of
 * the binding. cancelButton is looked up by id on every read, and findViewById yields null when
 * the layout has no cancel_button, so callers must handle null.
 */
package com.zenrador.fismobile.fragment.contribution

import android.widget.Button
import android.widget.TextView
import app.databinding.ContributionFormBinding2
import com.fbas.fismobile.R
import com.zenrador.fismobile.view.CurrencyEditTextView
import com.zenrador.fismobile.view.LabeledRadioButtonView
import com.zenrador.fismobile.view.common.ArrowedContainerView
import com.zenrador.fismobile.view.contribution.ContributionSummaryView

/*
 * The views of the make-contribution form (fragment_make_contribution) by the names the screen
 * uses; the binding names them after their place in the form.
 */

/** The amount to contribute. */
internal val ContributionFormBinding2.contributionAmountInput: CurrencyEditTextView
    get() = amountInput

/** The account's contributions and IRS limits for the chosen year. */
internal val ContributionFormBinding2.contributionSummary: ContributionSummaryView
    get() = summaryView

/** Current or prior year. */
internal val ContributionFormBinding2.contributionYearSelector: LabeledRadioButtonView
    get() = radioContainer

/**
 * The form's forward action is the binding's saveButton; the cancel button below is the only view
 * the binding does not hold.
 */
internal val ContributionFormBinding2.continueButton: Button
    get() = saveButton

/** Why a prior-year contribution can't be made (hidden when it can). */
internal val ContributionFormBinding2.priorYearHint: TextView
    get() = amountLabel

/** The receiving account's row; opens the account list when there is a choice. */
internal val ContributionFormBinding2.accountSelector: ArrowedContainerView
    get() = contributionModeContainer

/** The contribution date's row; opens the date screen. */
internal val ContributionFormBinding2.contributionDateSelector: ArrowedContainerView
    get() = limitContainer

/** The withdrawal bank account's row; opens the list when there are several. */
internal val ContributionFormBinding2.withdrawalAccountSelector: ArrowedContainerView
    get() = detailsContainer

/** The form's cancel button, where the layout has one. */
internal val ContributionFormBinding2.cancelButton: Button?
    get() = root.findViewById(R.id.cancel_button)
