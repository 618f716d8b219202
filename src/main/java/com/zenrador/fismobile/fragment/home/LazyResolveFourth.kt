/*
 * Resolves through Koin the RepaymentViewModel kept in the store of the activity that
 * FragmentActivityGetterFourth returns, with no qualifier or parameters.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.norvelio.coroutines.RepaymentViewModel

class LazyResolveFourth(
    private val fragment: Fragment,
    private val getOwner: FragmentActivityGetterFourth
) : () -> RepaymentViewModel {
    /**
     * If the fragment is detached, getOwner throws TypeCastException when Koin calls it.
     */
    override fun invoke(): RepaymentViewModel = fragment.getSharedViewModel(
        RepaymentViewModel::class, null,
        getOwner,
        null
    )
}
