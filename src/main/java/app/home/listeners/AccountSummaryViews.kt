package app.home.listeners

import android.widget.TextView
import app.databinding.ProgressSummaryBinding2

/** The account card's balance, above its breakdown texts. */
val ProgressSummaryBinding2.label: TextView get() = sixthText
