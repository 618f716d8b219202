package args

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fbas.fismobile.R

/** Where the prescription savings screen leads. */
object PrescriptionSavingsFragmentDirections {
    /** To the pharmacy search, to pick the pharmacy the savings are compared at. */
    fun actionToSearch(): NavDirections = ActionOnlyNavDirections(R.id.action_prescription_savings_to_search)
}
