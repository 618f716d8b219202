/*
 * Item-selection listener that, when a re-associated account is chosen, copies four of its
 * identifiers into the historical statements fragment and asks the fragment's view model to load
 * statements for them. The fragment fields act as shared state: this listener writes them, then
 * reads them back as load arguments together with the fragment's selectedAccFlexAccId. A null
 * account list makes every selection a no-op.
 */
package com.zenrador.fismobile.fragment.account;

import android.view.View;
import android.widget.AdapterView;

import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.statements.HistoricalStatementsViewModel;

public final class HistoricalStatementsSelectionListener implements AdapterView.OnItemSelectedListener {
    /**
     * Entries indexed by selection position; null turns loading off.
     */
    public final List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> accounts;
    public final HistoricalStatementsFragment historicalStatementsFragment;

    public HistoricalStatementsSelectionListener(
            List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> list,
            HistoricalStatementsFragment historicalStatementsFragment) {
        this.accounts = list;
        this.historicalStatementsFragment = historicalStatementsFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i0, long l1) {
        Intrinsics.checkNotNullParameter(adapterView, "parent");
        List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> list = this.accounts;
        if (list != null) {
            // The position is used directly as a list index, so the list must match the adapter's
            // items, and a position past its end throws IndexOutOfBoundsException.
            ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo mReAssntInfo = list.get(i0);
            // periodStart receives tpaId, periodEnd emprId, accountNumber participantId and
            // customerId flexAcctId, in the order later passed to loadReAssociatedStatements.
            historicalStatementsFragment.periodStart = mReAssntInfo.getTpaId();
            historicalStatementsFragment.periodEnd = mReAssntInfo.getEmprId();
            historicalStatementsFragment.accountNumber = mReAssntInfo.getParticipantId();
            historicalStatementsFragment.customerId = mReAssntInfo.getFlexAcctId();
            String selectedFlexAccId = historicalStatementsFragment.selectedAccFlexAccId;
            // Each value must be non-null; a null one, including a selectedAccFlexAccId the
            // fragment has not yet set, throws NullPointerException before any load starts.
            Intrinsics.checkNotNull(selectedFlexAccId);
            String startPeriodDate = historicalStatementsFragment.periodStart;
            Intrinsics.checkNotNull(startPeriodDate);
            String endPeriodDate = historicalStatementsFragment.periodEnd;
            Intrinsics.checkNotNull(endPeriodDate);
            String accountNumber = historicalStatementsFragment.accountNumber;
            Intrinsics.checkNotNull(accountNumber);
            String customerId = historicalStatementsFragment.customerId;
            Intrinsics.checkNotNull(customerId);
            HistoricalStatementsViewModel viewModel = historicalStatementsFragment.getViewModel();
            viewModel.getClass();
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
            viewModel.loadReAssociatedStatements(selectedFlexAccId, startPeriodDate, endPeriodDate, accountNumber, customerId);

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        Intrinsics.checkNotNullParameter(adapterView, "parent");
    }
}
