package com.zenrador.fismobile.fragment.contactus

import androidx.lifecycle.LifecycleOwner
import contact.viewmodel.EmployeeContactsViewModel
import kotlinx.coroutines.z_2

/**
 * Provides a view model.
 */
class ContactUsViewModelProvider(private val owner: LifecycleOwner): () -> EmployeeContactsViewModel
{
    /**
     * Invokes the provider, returning the view model.
     */
    override fun invoke(): EmployeeContactsViewModel
    {
        // The view model is scoped to the given lifecycle owner, so repeated calls for the same
        // owner should return the same instance.
        return z_2.e(owner, EmployeeContactsViewModel::class, null, null)
    }
}
