/*
 * Item-selection listener for the historical tax form screen. Choosing a re-associated account
 * copies four of its identifiers into the fragment's planYrStartDte, planYrEndDte, formStartDate
 * and formEndDate fields. It then reads them back with selectedAccFlexAccId and hands all five to
 * HistoricalTaxFormLoads with the fragment's TaxFormViewModel. A null account list makes
 * selections be ignored.
 */
package com.zenrador.fismobile.fragment.account;

import android.view.View;
import android.widget.AdapterView;

import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.callbacks.TaxFormViewModel;

public final class HistoricalSyreVoSelectionListener implements AdapterView.OnItemSelectedListener {
    public final List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> accounts;
    public final HistoricalSyreVoFragment historicalSyreVoFragment;

    public HistoricalSyreVoSelectionListener(
            List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> list,
            HistoricalSyreVoFragment historicalSyreVoFragment) {
        this.accounts = list;
        this.historicalSyreVoFragment = historicalSyreVoFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i0, long l1) {
        Intrinsics.checkNotNullParameter(adapterView, "parent");
        // This listener also requires a non-null view, so a selection reported with a null view
        // throws before anything is read.
        Intrinsics.checkNotNullParameter(view, "view");
        List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> list = this.accounts;
        if (list != null) {
            // The position indexes the list directly, so the list and the adapter must hold the
            // same entries in the same order.
            ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo mReAssntInfo = list.get(i0);
            // tpaId goes to planYrStartDte, emprId to planYrEndDte, participantId to formStartDate
            // and flexAcctId to formEndDate, in the order of the load arguments.
            historicalSyreVoFragment.planYrStartDte = mReAssntInfo.getTpaId();
            historicalSyreVoFragment.planYrEndDte = mReAssntInfo.getEmprId();
            historicalSyreVoFragment.formStartDate = mReAssntInfo.getParticipantId();
            historicalSyreVoFragment.formEndDate = mReAssntInfo.getFlexAcctId();
            String selectedFlexAccId = historicalSyreVoFragment.selectedAccFlexAccId;
            // Any null value, including an unset selectedAccFlexAccId, throws NullPointerException
            // and the load is skipped.
            Intrinsics.checkNotNull(selectedFlexAccId);
            String planYrStartDte = historicalSyreVoFragment.planYrStartDte;
            Intrinsics.checkNotNull(planYrStartDte);
            String planYrEndDte = historicalSyreVoFragment.planYrEndDte;
            Intrinsics.checkNotNull(planYrEndDte);
            String formStartDate = historicalSyreVoFragment.formStartDate;
            Intrinsics.checkNotNull(formStartDate);
            String formEndDate = historicalSyreVoFragment.formEndDate;
            Intrinsics.checkNotNull(formEndDate);
            TaxFormViewModel viewModel = historicalSyreVoFragment.getViewModel();
            viewModel.getClass();
            // Each selection launches through reAssociatedSyreVo in the view model scope, tying
            // its lifetime to the view model.
            HistoricalTaxFormLoads.getReAssociatedSyreVoDocuments(viewModel, selectedFlexAccId, planYrStartDte, planYrEndDte, formStartDate, formEndDate);

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        Intrinsics.checkNotNullParameter(adapterView, "parent");
    }
}
