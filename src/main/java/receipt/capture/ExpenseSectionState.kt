package receipt.capture

import app.databinding.AbstractExpenseDetailsBinding

/**
 * One expense row's expandable summary: its binding and what the next tap on the row's header
 * does (true: expand). app.listeners2.DispatchingClickListener (kind 20) shows or hides the
 * details and flips the flag.
 */
class ExpenseSectionState(
    val binding: AbstractExpenseDetailsBinding,
    var expanded: Boolean = true
)
