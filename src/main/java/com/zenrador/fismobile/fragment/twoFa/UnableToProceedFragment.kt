/*
 * Handles back navigation for an outcome screen. Inside ActivityMain the result depends on the
 * back button action; under any other host the default handling runs.
 */
package com.zenrador.fismobile.fragment.twoFa

import app.login.ui.ActionOutcomes as ActionOutcomesFragment
import com.fbas.fismobile.R
import com.zenrador.fismobile.activity.ActivityMain
import app.common.UiExtensionsKt.popBackStackTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment

internal class UnableToProceedFragment : ActionOutcomesFragment() {

  override fun handleBackAction() {
    val activity = requireBaseActivityFromFragment(this)
    val ushome = activity as? ActivityMain
    if (ushome != null) {
      when (getBackButtonAction()) {
        ActionOutcomesFragment.ActionOutcome.CLOSE_FRAGMENT -> {
          super.handleBackAction()
        }

        ActionOutcomesFragment.ActionOutcome.OPPORTUNITY_FRAGMENT -> {
          // Pops to the notification center and keeps it on the stack, since inclusive is false.
          popBackStackTo(R.id.notification_center_fragment, this, false)
        }

        else -> {
          // Any other action lets the main activity do its own back navigation.
          ushome.navigateBack()
        }
      }
    } else {
      super.handleBackAction()
    }
  }
}
