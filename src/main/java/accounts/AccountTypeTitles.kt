package accounts

import app.accountactivity.ProfileMapper
import com.zenrador.fismobile.repository.model.profile.AccountType

/** The label of the account type (checking, savings...) as a string resource, as the withdrawal screens show it. */
val AccountType.titleId: Int get() = ProfileMapper.getAccountTypeLabel(this)
