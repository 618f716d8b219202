package app.beneficiaries

import android.view.View
import androidx.fragment.app.Fragment

/**
 * A pharmacy row picked on the results of the medicine cabinet's pharmacy search: the row's
 * provider becomes the selection and the search closes ([ActionClickListener] action 16).
 */
class ProviderClickListener(fragment: Fragment) : View.OnClickListener by ActionClickListener(fragment, 16)
