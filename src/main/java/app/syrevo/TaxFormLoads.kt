/*
 * Starts the tax form screen's requests on the view model's scope. Each function hands a block to
 * a request object, which calls it with the signed-in user so the service gets that user's tpa,
 * employer and employee ids. The result lands in the named request that the screen observes.
 * loadTaxFormTypes turns the per-HSA types into a Set, so equal types collapse to one entry. emit
 * and setAccountTaxFormType take the account from SyreVoFragment.selectedAccount, which must
 * already hold the account on screen.
 */
package app.syrevo

import androidx.lifecycle.viewModelScope
import app.callbacks.TaxFormViewModel
import app.callbacks.getSyreVoDocumentListCoroutine
import com.zenrador.fismobile.fragment.syrevo.SyreVoFragment

/*
 * The tax forms screen's loads, through the tax form view model's requests and the user's ids.
 */

/** Loads the tax forms of the account with that flex account id into taxFormInfos. */
fun TaxFormViewModel.loadTaxForms(flexAcctId: String) =
    taxFormInfos.loadInScopeWithUser(viewModelScope) { user -> getSyreVoDocumentListCoroutine(flexAcctId, user) }

/** Loads again the tax forms of the account the screen shows (after one was chosen on another screen). */
fun TaxFormViewModel.emit() = loadTaxForms(SyreVoFragment.selectedAccount.flexAccountId)

/** Loads one tax form's document (a PDF) of that account into taxFormDocument. */
fun TaxFormViewModel.loadTaxFormDocument(documentKey: Int, flexAcctId: String) =
    taxFormDocument.loadInScopeWithUser(viewModelScope) { user ->
        syreVoProvider.hsaSyreVoService.viewDocument(user.tpaId, user.employerId, user.employeeId, documentKey, flexAcctId)
    }

/** Loads the accounts reassociated with the account with that flex account id (the historical tax forms' years). */
fun TaxFormViewModel.getReAssociatedAccounts(flexAcctId: String) =
    reAssociatedAccounts.loadInScopeWithUser(viewModelScope) { user ->
        syreVoProvider.hsaSyreVoService.reAssociatedAccountList(user.tpaId, user.employerId, user.employeeId, flexAcctId)
    }

/** Loads the tax form delivery types the account's HSAs have (one type when they agree) into taxFormTypesState. */
fun TaxFormViewModel.loadTaxFormTypes(account: com.zenrador.fismobile.repository.model.account.Account) =
    taxFormTypesState.loadInScopeWithUser(viewModelScope) { user -> app.callbacks.ReloadSyreVoSuspend(this@loadTaxFormTypes, account, user).toSet() }

/** Saves that delivery type for the HSAs of the account the screen shows. */
fun TaxFormViewModel.setAccountTaxFormType(type: com.zenrador.fismobile.repository.model.taxForm.TaxFormType?) {
    // Stored before the update is called, so the type is already set on the view model when
    // updateTaxFormDeliveryType runs.
    selectedTaxFormType = type
    updateTaxFormDeliveryType(SyreVoFragment.selectedAccount)
}
