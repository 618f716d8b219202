/*
 * Gives the views held by the account summary, interval row, pie chart and two-choice bindings the
 * names the screens read them by. Each property returns the binding's own field, so every read
 * yields the same view for as long as that binding lives. scrollContainer is the one exception: it
 * looks its view up in the root by id on each read, and it is null when the inflated layout has no
 * view with that id. Nothing is stored here, and no order of calls is needed.
 */
package app.beneficiaries

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AccountSummaryBinding
import app.databinding.ContainerTextBinding
import com.fbas.fismobile.R
import com.zenrador.fismobile.view.account.TitledSectionView

/*
 * The names the account details screen gives the views of its bindings, joined to the views the
 * binding classes hold, by the use each gets there.
 */

/** The interval tracker list. */
val AccountSummaryBinding.itemsList: RecyclerView get() = pulseItemsList

/** The interval period, after its quarter label. */
val AccountSummaryBinding.infoText1: TextView get() = pulseDescText

/** The interval's quarter label. */
val AccountSummaryBinding.infoText2: TextView get() = pulseText

/** The spending balance. */
val AccountSummaryBinding.infoText3: TextView get() = infoText

/** The limit balance. */
val AccountSummaryBinding.infoText4: TextView get() = transactionsText

/** The investments balance. */
val AccountSummaryBinding.infoText5: TextView get() = footerText

/** The balance and its progress bar, shown when the account has a balance field. */
val AccountSummaryBinding.actionLayout: LinearLayout get() = progressLayout

/** The coverage periods' section. */
val AccountSummaryBinding.coveragePeriodsSection: TitledSectionView get() = section4View

/** The plan usage block, shown when the account has a description of it. */
val AccountSummaryBinding.planUsageLayout: View get() = detailsLayout

/** The plan usage description inside the plan usage block. */
val AccountSummaryBinding.scrollContainer: TextView? get() = root.findViewById(R.id.scroll_container)

/** An interval row: the whole row and its period text. */
val ContainerTextBinding.itemContainer: LinearLayout get() = containerLayout

/**
 * The interval's period text inside that row, the one a bound interval fills in.
 */
val ContainerTextBinding.accountItemActionLabelPeriod: TextView get() = secondaryText

/** The pending transfers' list under the investments chart. */
val app.databinding.PieChartBinding.pieRecyclerView: RecyclerView get() = recycler

/** The two-choice screens' buttons and choices. */
val app.databinding.RadioChoiceBinding.radioGroup: android.widget.RadioGroup get() = choiceGroup
/**
 * The primary button, under the name the two-choice screens use.
 */
val app.databinding.RadioChoiceBinding.firstButton: android.widget.Button get() = primaryButton
/**
 * The secondary button, paired with firstButton on the same binding.
 */
val app.databinding.RadioChoiceBinding.secondButton: android.widget.Button get() = secondaryButton
