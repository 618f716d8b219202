package com.zenrador.fismobile.fragment.contactus

import app.base.BaseBindingActivity

/**
 * Hides the loading indicator.
 */
class HideSpinnerAction(private val activity: BaseBindingActivity<*>): () -> Unit
{
    /**
     * Invokes the action on the receiver, hiding the loading indicator.
     */
    override fun invoke()
    {
        // Paired with the show action, so the spinner is cleared when loading ends.
        activity.hideSpinner()
    }
}
