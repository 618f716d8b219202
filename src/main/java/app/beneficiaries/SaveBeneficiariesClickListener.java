/*
 * Handles two buttons on the beneficiaries screen, chosen by mode. Mode 0 toggles account number
 * visibility. Any other mode compares the edited beneficiary list with the saved one entry by
 * entry. It collects update requests for changed percentages and launches the update on the view
 * model's coroutine scope.
 */
package app.beneficiaries;

import app.account.viewmodel.UpdateBeneficiariesBlock;
import app.account.viewmodel.ViewBeneficiariesViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zenrador.fismobile.api.model.ApiUpdatedBeneficiariesRequest;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.OldViewBeneficiaries;
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;
import com.zenrador.fismobile.repository.model.account.ViewBeneficiariesExtKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SaveBeneficiariesClickListener implements android.view.View.OnClickListener {
    public SaveBeneficiariesClickListener(ViewBeneficiariesFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (mode) {
            case 0:
                int noValue = ViewBeneficiariesFragment.NO_VALUE;
                fragment.toggleAccountNumberVisibility();
                break;
            default:

                int noValue2 = ViewBeneficiariesFragment.NO_VALUE;
                ArrayList<ApiUpdatedBeneficiariesRequest> requests = fragment.updatedBeneficiaryRequests;
                // The request list is shared with the fragment and rebuilt from scratch on each
                // save, so it never holds requests from an earlier click.
                requests.clear();
                ArrayList<OldViewBeneficiaries> oldBeneficiaries = fragment.oldBeneficiaries;
                // Sorting is only needed with two or more entries. The saved list is reordered in
                // place so its positions line up with beneficiaryList.
                if(oldBeneficiaries.size() > 1) {
                    kotlin.collections.CollectionsKt.sortWith(oldBeneficiaries, new BeneficiaryTypeComparator<>());
                }
                // Entries are paired by index, so beneficiaryList must have at least as many items
                // as oldBeneficiaries, in the same order. Example: saved percentages 50 and 50
                // against edited 60 and 50 give one request, for index 0.
                for(int i = 0,  oldSize = oldBeneficiaries.size(); i < oldSize; ++i){
                    ArrayList<ViewBeneficiaries> beneficiaries = fragment.beneficiaryList;
                    // Intrinsics.areEqual accepts nulls, so two null percentages count as
                    // unchanged.
                    if(!Intrinsics.areEqual(beneficiaries.get(i).getPercentage(), oldBeneficiaries.get(i).getPercentage())){
                        requests.add(ViewBeneficiariesExtKt.toUpdateViewBeneficiaries(beneficiaries.get(i)));
                    }
                }
                ViewBeneficiariesViewModel viewModel = fragment.getViewModel();
                Account account = fragment.getAccount();
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                UpdateBeneficiariesBlock block = new UpdateBeneficiariesBlock(viewModel, requests, account, null);
                // Runs on viewModelScope, so the update is cancelled if the view model is cleared.
                // The request list is passed even when no percentage changed.
                viewModel.beneficiariesUpdater.launch(scope, block);
                break;
        }

    }

    public final int mode;
    public final ViewBeneficiariesFragment fragment;
}
