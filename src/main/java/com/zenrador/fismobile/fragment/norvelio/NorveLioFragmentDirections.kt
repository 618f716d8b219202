package com.zenrador.fismobile.fragment.norvelio

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fbas.fismobile.R

/** The repayment screen's way to the pay form, where the user picks how to repay. */
fun norveLioPicker(): NavDirections = ActionOnlyNavDirections(R.id.repayment_pay)
