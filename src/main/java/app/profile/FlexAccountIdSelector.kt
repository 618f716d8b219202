/*
 * Maps an account to its flex account id; used as the joinToString transform when submitting.
 */
package app.profile

import com.zenrador.fismobile.repository.model.account.Account

internal object FlexAccountIdSelector : (Account) -> String {
    override fun invoke(account: Account): String {
        return account.flexAccountId
    }
}
