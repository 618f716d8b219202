/*
 * Supplies an EmployeeViewModel for a lazy delegate, resolved through Koin against the given
 * lifecycle owner, with no qualifier or parameters.
 */
package com.zenrador.fismobile.activity

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.provider.search.EmployeeViewModel

class MainSessionViewModelInitializer(private val owner: LifecycleOwner) :
    () -> EmployeeViewModel {
    override fun invoke(): EmployeeViewModel {
        return owner.getViewModel(
            EmployeeViewModel::class,
            null,
            null
        )
    }
}
