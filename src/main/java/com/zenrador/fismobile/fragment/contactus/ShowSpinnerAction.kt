package com.zenrador.fismobile.fragment.contactus

import app.base.BaseBindingActivity

/**
 * Shows the loading indicator.
 */
class ShowSpinnerAction(private val activity: BaseBindingActivity<*>): () -> Unit
{
    /**
     * Invokes the action on the receiver, showing the loading indicator.
     */
    override fun invoke()
    {
        // Runs on the activity passed in at construction, which must still be valid when the
        // loader calls this.
        activity.showSpinner()
    }
}
