package com.zenrador.fismobile.fragment.profile

import app.accountactivity.ReimbursementMethodMapper
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod

/** The label of the reimbursement method, as a string resource (ReimbursementMethodMapper). */
val ReimbursementMethod.resId: Int get() = ReimbursementMethodMapper.getReimbursementLabel(this)
