/*
 * Lazy initializer that gets ProviderListViewModel from Koin, stored in the activity returned by
 * the owner provider, so every fragment of that activity shares one instance; it passes no
 * qualifier and no parameters.
 */
package com.zenrador.fismobile.fragment.providers

import androidx.fragment.app.Fragment

import app.provider.search.ProviderListViewModel

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class SearchViewModelInitializer(
    private val fragment: Fragment,
    private val owner: SearchActivityOwnerProvider
) : () -> ProviderListViewModel {
    override fun invoke(): ProviderListViewModel {
        return fragment.getSharedViewModel(
            ProviderListViewModel::class, null, owner, null
        )
    }
}
