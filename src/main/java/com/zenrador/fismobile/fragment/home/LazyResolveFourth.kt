package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import kotlinx.coroutines.s0_2
import app.norvelio.coroutines.RepaymentViewModel

class LazyResolveFourth(
    private val fragment: Fragment,
    private val getOwner: FragmentActivityGetterFourth
) : () -> Any {
    /**
     * The repayment view model is resolved against the activity, so its state outlives this
     * fragment.
     */
    override fun invoke(): Any = s0_2.h(
        fragment,
        RepaymentViewModel::class,
        getOwner,
        null
    )
}
