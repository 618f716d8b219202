package app.accountactivity

import com.zenrador.fismobile.repository.model.account.Account

/** isDepositLinkingAllowed() as a property, as the dependent accounts screen reads it. */
val Account.isDepositLinkingAllowed: Boolean get() = isDepositLinkingAllowed()
