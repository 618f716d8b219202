/*
 * Builds the list of tax-form delivery types to show by asking hsaSyreVoService for the delivery
 * option once per current HSA account id.
 */
package app.callbacks

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType
import com.zenrador.fismobile.repository.model.user.UserInfo

        /**
         * Each returned code goes through TaxFormType.fromInt. UNKNOWN is dropped and repeats
         * collapse, so three accounts returning the same code give a one-element list, and no
         * accounts give an empty list.
         */
        suspend fun ReloadSyreVoSuspend(
    viewModel: TaxFormViewModel,
    selectedAccount: Account,
    userInfo: UserInfo
): List<TaxFormType> =
    viewModel.loadHsaAccountIds(userInfo).map {
        TaxFormType.fromInt(
            viewModel.syreVoProvider.hsaSyreVoService.syreVoDeliveryOption(
                tpaId = userInfo.tpaId,
                employerId = userInfo.employerId,
                participantId = userInfo.employeeId,
                flexAcctId = selectedAccount.flexAccountId
            )
        )

    }
        .filter { it != TaxFormType.UNKNOWN }
        .distinct()
