package app.home.listeners

import android.widget.TextView
import app.common.UiExtensionsKt
import app.databinding.ProgressSummaryBinding2
import com.zenrador.fismobile.repository.model.account.BalanceInfo

/** The account card's balance, above its breakdown texts. */
val ProgressSummaryBinding2.label: TextView get() = sixthText

/** A balance line, or none: a missing balance hides the line. */
fun TextView.setBalanceText(balanceInfo: BalanceInfo?) = UiExtensionsKt.setBalanceText(this, balanceInfo)

/** Progress from the account's combined balances, whose limit may be missing. */
fun com.zenrador.fismobile.view.OutlineProgressBar.setProgressFromRatio(ratio: Pair<Number?, Number?>) =
    UiExtensionsKt.setProgressFromRatio(this, ratio)
