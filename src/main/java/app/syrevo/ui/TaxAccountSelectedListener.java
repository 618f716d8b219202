/*
 * Reacts to a choice in the tax account spinner by making the chosen account current and reloading
 * its tax form documents. The position is looked up in the fragment's items, which
 * AccountsLoadedHandler fills in the same order as the spinner entries, so the two must stay
 * aligned. The chosen account is stored in the static SyreVoFragment.selectedAccount, shared by
 * all fragment instances, and the position in spinnerPosition.
 */
package app.syrevo.ui;

import android.view.View;
import android.widget.AdapterView;

import com.zenrador.fismobile.fragment.syrevo.SyreVoFragment;
import com.zenrador.fismobile.repository.model.account.Account;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import app.callbacks.GetSyreVoDocumentListCoroutine;
import app.callbacks.TaxFormViewModel;

public final class TaxAccountSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SyreVoFragment fragment;

    public TaxAccountSelectedListener(SyreVoFragment syreVoFragment) {
        this.fragment = syreVoFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        Intrinsics.checkNotNullParameter(adapterView, "parent");
        ArrayList<Account> arrayList = this.fragment.items;
        // With no items list the selection is ignored.
        if (arrayList != null) {
            SyreVoFragment syreVoFragment = this.fragment;
            // A position beyond the end of items throws IndexOutOfBoundsException.
            Account account = arrayList.get(i);
            Intrinsics.checkNotNullParameter(account, "<set-?>");
            SyreVoFragment.selectedAccount = account;
            syreVoFragment.spinnerPosition = Integer.valueOf(i);
            syreVoFragment.updateReassociationVisibility(SyreVoFragment.SelectedAccountHolder.getSelectedAccount());
            // The load runs in the view model's scope, so it is cancelled when the view model is
            // cleared.
            TaxFormViewModel syreVoViewModel = syreVoFragment.getSyreVoViewModel();
            String flexAccountId = SyreVoFragment.SelectedAccountHolder.getSelectedAccount().getFlexAccountId();
            // A null flex account ID throws here, before any load starts.
            Intrinsics.checkNotNullParameter(flexAccountId, "flexAcctId");
            // reload the tax form documents for the newly selected account
            syreVoViewModel.getTaxFormInfos().launch(ViewModelKt.getViewModelScope(syreVoViewModel), (kotlin.jvm.functions.Function3) new GetSyreVoDocumentListCoroutine(syreVoViewModel, flexAccountId, null));
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Only the parent is checked; the previous selection and spinnerPosition stay as they
        // were.
        Intrinsics.checkNotNullParameter(adapterView, "parent");
    }
}
