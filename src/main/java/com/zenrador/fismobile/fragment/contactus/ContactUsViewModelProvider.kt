package com.zenrador.fismobile.fragment.contactus

import androidx.lifecycle.LifecycleOwner
import contact.viewmodel.EmployeeContactsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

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
        return owner.getViewModel(EmployeeContactsViewModel::class, null, null)
    }
}
